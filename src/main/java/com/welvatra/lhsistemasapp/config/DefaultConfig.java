package com.welvatra.lhsistemasapp.config;

/**
 * Holds the central directory's URL.
 */
public class DefaultConfig {

    /** Base URL of the central directory of companies (a setting; tests assign it). */
    public static String URL_DIRETORIO = System.getProperty("lh.diretorio.url", "http://127.0.0.1:8090/diretorio");
}
