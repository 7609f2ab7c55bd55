package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.welvatra.lhsistemasapp.model.Auth;
import com.welvatra.lhsistemasapp.model.LocalUser;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;
import com.welvatra.lhsistemasapp.utils.ConfigInstance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One blocking HTTP call with JSON both ways, shared by every service (callers are worker threads).
 * After a call, getStatus() is the HTTP status, or 0 when the server could not be reached; on any
 * failure getError() holds the server's error body (or a made-up one with the same shape).
 */
public class HttpClient {

    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

    private int status;
    private ValidationError error;

    /** URL of a path on the chosen company's ERP server. */
    public static String erp(String path) {
        return ConfigInstance.getConfig().getEndpoint() + path;
    }

    /** A query-string value, URL-encoded; null becomes "". */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value != null ? value : "", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Report query: codfun (left out when null) and the period as yyyy-MM-dd. */
    public static String periodo(String codfun, Date dataInicial, Date dataFinal) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return (codfun != null ? "codfun=" + encode(codfun) + "&" : "")
                + "dataInicial=" + (dataInicial != null ? f.format(dataInicial) : "")
                + "&dataFinal=" + (dataFinal != null ? f.format(dataFinal) : "");
    }

    /** The session token: Auth's, or else the stored user's (after a cold start only it has one). */
    public static String bearer() {
        if (Auth.getAuthorization() != null) {
            return Auth.getAuthorization();
        }
        LocalUser localUser = LocalUserService.getPreferences() != null ? LocalUserService.getLocalUser() : null;
        return localUser != null ? localUser.getToken() : null;
    }

    public <T> T get(String path, Type type) {
        return send("GET", erp(path), null, type, bearer());
    }

    public <T> T post(String path, Object body, Type type) {
        return send("POST", erp(path), body, type, bearer());
    }

    public <T> T put(String path, Object body, Type type) {
        return send("PUT", erp(path), body, type, bearer());
    }

    /** The response body on 2xx (null if empty), else null with getStatus()/getError() set. */
    public <T> T send(String method, String url, Object body, Type type, String token) {
        status = 0;
        error = null;
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(15000);
            con.setReadTimeout(60000);
            con.setRequestMethod(method);
            con.setRequestProperty("Accept", "application/json");
            if (token != null) {
                con.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = con.getOutputStream()) {
                    out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = con.getResponseCode();
            String text = read(code < 400 ? con.getInputStream() : con.getErrorStream());
            status = code;
            if (code >= 200 && code < 300) {
                return text.isEmpty() ? null : GSON.<T>fromJson(text, type);
            }
            try {
                error = GSON.fromJson(text, ValidationError.class);
            } catch (JsonParseException e) {
                error = null;
            }
            if (error == null) {
                error = erro(code, "Erro " + code, con.getResponseMessage());
            }
            if (error.getStatus() == null) {
                error.setStatus(code);
            }
        } catch (IOException e) {
            status = 0;
            error = erro(503, "Servidor indisponível", "Não foi possível conectar ao servidor.");
        } catch (JsonParseException e) {
            error = erro(status, "Resposta inválida", e.getMessage());
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }

    /** HTTP status of the last call; 0 when the server could not be reached. */
    public int getStatus() {
        return status;
    }

    public boolean isOffline() {
        return status == 0;
    }

    public ValidationError getError() {
        return error;
    }

    private static ValidationError erro(int status, String titulo, String mensagem) {
        ValidationError e = new ValidationError();
        e.setStatus(status);
        e.setError(titulo);
        e.setMessage(mensagem);
        return e;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = is.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8").trim();
        }
    }
}
