package com.welvatra.lhsistemasapp.services;

import android.content.Context;

import com.google.gson.JsonObject;
import com.welvatra.lhsistemasapp.services.cloud.HttpClient;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;

/**
 * Login and token refresh on the ERP server.
 */
public class AuthService {

    private final Context context;
    private ValidationError error;

    /** Only stores the context: screens build this as a field, before onCreate. */
    public AuthService(Context context) {
        this.context = context;
    }

    /** The session token, or null with getError() set (also when the server can't be reached). */
    public String authenticate(String usuario, String senha) {
        JsonObject body = new JsonObject();
        body.addProperty("usuario", usuario);
        body.addProperty("senha", senha);
        HttpClient http = new HttpClient();
        JsonObject resp = http.send("POST", HttpClient.erp("/login"), body, JsonObject.class, null);
        error = http.getError();
        return token(resp, http);
    }

    /**
     * A new token for the given one. Null with getError() set when the server rejected the token;
     * null with getError() null when the server could not be reached or failed (stay offline).
     */
    public String refreshToken(String token) {
        HttpClient http = new HttpClient();
        JsonObject resp = http.send("POST", HttpClient.erp("/auth/refresh_token"), null, JsonObject.class, token);
        error = http.getError();
        String novo = token(resp, http);
        if (http.getStatus() < 400 || http.getStatus() >= 500) {
            error = null;
        }
        return novo;
    }

    public ValidationError getError() {
        return error;
    }

    private String token(JsonObject resp, HttpClient http) {
        if (http.getError() != null) {
            return null;
        }
        if (resp == null || !resp.has("token") || resp.get("token").isJsonNull()) {
            error = new ValidationError();
            error.setStatus(http.getStatus());
            error.setError("Resposta inválida");
            error.setMessage("O servidor não enviou o token.");
            return null;
        }
        return resp.get("token").getAsString();
    }
}
