/*
 * Plain data holder, not a Room entity, for a user's id, login name, and admin and blocked flags.
 */
package com.welvatra.lhsistemasapp.model;

public class Usuario {

    private Integer id;
    private String usuario;
    /**
     * Primitive flags, so a user reads as neither admin nor blocked unless they are set.
     */
    private boolean admin;
    private boolean bloqueado;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(boolean bloqueado) {
        this.bloqueado = bloqueado;
    }
}
