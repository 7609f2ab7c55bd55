package com.welvatra.lhsistemasapp.model;

import com.welvatra.lhsistemasapp.dto.UsuarioDTO;

/**
 * The logged-in user kept on the device, with the token and the time of the last login.
 */
public class LocalUser {

    private String token;
    private UsuarioDTO usuarioDTO;
    private Long ultimoLogin;

    /** A login older than this (in milliseconds, like ultimoLogin) must be renewed: 7 days. */
    public static final long EXPIRATION_TIME = 7L * 24 * 60 * 60 * 1000;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UsuarioDTO getUsuarioDTO() {
        return usuarioDTO;
    }

    public void setUsuarioDTO(UsuarioDTO usuarioDTO) {
        this.usuarioDTO = usuarioDTO;
    }

    public Long getUltimoLogin() {
        return ultimoLogin;
    }

    public void setUltimoLogin(Long ultimoLogin) {
        this.ultimoLogin = ultimoLogin;
    }
}
