/*
 * Immutable holder for a new account: the constructor sets all four fields once and only getters
 * follow, so a changed value needs a new object.
 */
package com.welvatra.lhsistemasapp.dto;

/**
 * Body of a new user request.
 */
public class UsuarioNewDTO {

    private String usuario;
    private String senha;
    private boolean bloqueado;
    private boolean admin;

    public UsuarioNewDTO(String usuario, String senha, boolean bloqueado, boolean admin) {
        this.usuario = usuario;
        this.senha = senha;
        this.bloqueado = bloqueado;
        this.admin = admin;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getSenha() {
        return senha;
    }

    public boolean isBloqueado() {
        return bloqueado;
    }

    public boolean isAdmin() {
        return admin;
    }
}
