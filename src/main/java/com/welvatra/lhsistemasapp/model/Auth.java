package com.welvatra.lhsistemasapp.model;

/**
 * The token of the logged-in user, held for the HTTP services.
 */
public class Auth {

    private static String authorization;

    public static String getAuthorization() {
        return authorization;
    }

    public static void setAuthorization(String authorization) {
        Auth.authorization = authorization;
    }
}
