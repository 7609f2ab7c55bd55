package com.welvatra.lhsistemasapp.services;

import android.content.SharedPreferences;

import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.model.Auth;
import com.welvatra.lhsistemasapp.model.LocalUser;
import com.welvatra.lhsistemasapp.services.cloud.HttpClient;

/**
 * The logged-in user, kept as JSON in the "LH_SHARED2" preferences. One instance is cached once
 * loaded, so in-memory changes (PedidoActivity's default seller) are seen by later screens.
 */
public class LocalUserService {

    private static final String LOCAL_USER = "localUser";

    private static SharedPreferences preferences;
    private static LocalUser localUser;
    private static boolean carregado;

    public static void setPreferences(SharedPreferences prefs) {
        if (prefs != preferences) {
            preferences = prefs;
            localUser = null;
            carregado = false;
        }
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    /** The stored user, or null when none is stored. */
    public static synchronized LocalUser getLocalUser() {
        if (!carregado && preferences != null) {
            String json = preferences.getString(LOCAL_USER, null);
            localUser = json != null ? HttpClient.GSON.fromJson(json, LocalUser.class) : null;
            carregado = true;
        }
        return localUser;
    }

    /** Stores the user with its token and now as last login; insert(null, null) forgets the user. */
    public static synchronized void insert(UsuarioDTO usuarioDTO, String token) {
        Auth.setAuthorization(token);
        if (usuarioDTO == null && token == null) {
            localUser = null;
        } else {
            localUser = new LocalUser();
            localUser.setToken(token);
            localUser.setUsuarioDTO(usuarioDTO);
            localUser.setUltimoLogin(System.currentTimeMillis());
        }
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            (localUser == null ? editor.remove(LOCAL_USER) : editor.putString(LOCAL_USER, HttpClient.GSON.toJson(localUser))).commit();
        }
        carregado = true;
    }

    public static synchronized void clean() {
        Auth.setAuthorization(null);
        localUser = null;
        carregado = true;
        if (preferences != null) {
            preferences.edit().clear().commit();
        }
    }
}
