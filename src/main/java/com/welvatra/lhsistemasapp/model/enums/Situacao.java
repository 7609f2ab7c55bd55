package com.welvatra.lhsistemasapp.model.enums;

/**
 * Order status. Declaration order is the order of the status filter. A new local order is ABERTO.
 */
public enum Situacao {

    CANCELADO(0, "Cancelado"),
    ABERTO(1, "Aberto"),
    FATURADO(2, "Faturado"),
    IMPORTADO(3, "Importado");

    private final int cod;
    private final String descricao;

    Situacao(int cod, String descricao) {
        this.cod = cod;
        this.descricao = descricao;
    }

    public int getCod() {
        return cod;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Never null: screens show the result directly, so a null or unknown code (server data) is
     * read as ABERTO.
     */
    public static Situacao toEnum(Integer cod) {
        for (Situacao x : values()) {
            if (cod != null && x.getCod() == cod) {
                return x;
            }
        }
        return ABERTO;
    }

    /** By description, as the filter shows it. */
    public static Situacao toEnum(String descricao) {
        for (Situacao x : values()) {
            if (x.getDescricao().equals(descricao)) {
                return x;
            }
        }
        throw new IllegalArgumentException("Situação inválida: " + descricao);
    }
}
