/*
 * Mutable holder for a user account and its linked Fun01 record. The flags are primitive booleans,
 * so they default to false and can never be null, while id and the text fields default to null.
 */
package com.welvatra.lhsistemasapp.dto;

import com.welvatra.lhsistemasapp.model.Fun01;

import java.io.Serializable;

/**
 * User as the server sends it. Serializable: it is passed between screens in an Intent.
 * senhaAntiga, novaSenha and redefinirSenha are only sent with an update.
 */
public class UsuarioDTO implements Serializable {

    private Integer id;
    private String usuario;
    private boolean admin;
    private boolean bloqueado;
    /**
     * foto is kept as a plain string; nothing here encodes or decodes it.
     */
    private String foto;
    /**
     * Serializing this object also serializes fun01, so Fun01 must itself be Serializable or
     * writing fails whenever this field is non-null.
     */
    private Fun01 fun01;
    private String senhaAntiga;
    private String novaSenha;
    /**
     * A primitive, so a user sent without this value reads as false.
     */
    private boolean redefinirSenha;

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

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public Fun01 getFun01() {
        return fun01;
    }

    public void setFun01(Fun01 fun01) {
        this.fun01 = fun01;
    }

    public String getSenhaAntiga() {
        return senhaAntiga;
    }

    public void setSenhaAntiga(String senhaAntiga) {
        this.senhaAntiga = senhaAntiga;
    }

    public String getNovaSenha() {
        return novaSenha;
    }

    public void setNovaSenha(String novaSenha) {
        this.novaSenha = novaSenha;
    }

    public boolean isRedefinirSenha() {
        return redefinirSenha;
    }

    public void setRedefinirSenha(boolean redefinirSenha) {
        this.redefinirSenha = redefinirSenha;
    }
}
