/*
 * Shared string constants; ARQUIVO names the app-private file that Util reads, writes and deletes.
 */
package com.welvatra.lhsistemasapp.utils;

public class Const {

    public static final String ARQUIVO = "config.txt";
    public static final String ALTERAR_VENCIMENTO = "alterar vencimento";
}
