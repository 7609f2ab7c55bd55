package com.welvatra.lhsistemasapp.services.cloud;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Checks that the ERP server answers and still accepts the session token.
 */
public class VerificacaoOnlineService {

    private final Context context;

    /** Only stores the context: screens build this as a field, before onCreate. */
    public VerificacaoOnlineService(Context context) {
        this.context = context;
    }

    /** The HTTP status of the check, never null: 2xx ok, 4xx rejected, 503 when unreachable. */
    public Integer isOnline() {
        HttpClient http = new HttpClient();
        http.get("/auth/check", JsonObject.class);
        return http.isOffline() ? 503 : http.getStatus();
    }
}
