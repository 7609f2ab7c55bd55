package com.welvatra.lhsistemasapp.utils;

/**
 * Check digits of Brazilian CPF and CNPJ numbers (mod 11). The text must be exactly the digits:
 * any other length, any non-digit or all digits equal gives false.
 */
public class BR {

    private static final int[] PESOS_CPF = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
    private static final int[] PESOS_CNPJ = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    public static boolean isValidCPF(String cpf) {
        return isValid(cpf, 11, PESOS_CPF);
    }

    public static boolean isValidCNPJ(String cnpj) {
        return isValid(cnpj, 14, PESOS_CNPJ);
    }

    /**
     * The first check digit uses the last (tamanho - 2) weights, the second one the last
     * (tamanho - 1): CPF 10..2 then 11..2, CNPJ 5,4,3,2,9..2 then 6,5,4,3,2,9..2.
     */
    private static boolean isValid(String numero, int tamanho, int[] pesos) {
        if (numero == null || numero.length() != tamanho || !numero.matches("[0-9]+"))
            return false;
        if (numero.chars().distinct().count() == 1)
            return false;
        return numero.charAt(tamanho - 2) - '0' == digito(numero, tamanho - 2, pesos)
                && numero.charAt(tamanho - 1) - '0' == digito(numero, tamanho - 1, pesos);
    }

    private static int digito(String numero, int quantidade, int[] pesos) {
        int soma = 0;
        int inicio = pesos.length - quantidade;
        for (int i = 0; i < quantidade; i++)
            soma += (numero.charAt(i) - '0') * pesos[inicio + i];
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }
}
