package com.welvatra.lhsistemasapp.model.enums;

/**
 * Order type. Declaration order is the spinner order; the first one is the default.
 */
public enum TipoPedido {

    VENDA(1, "Venda"),
    BONIFICAÇÃO(2, "Bonificação");

    private final int cod;
    private final String descricao;

    TipoPedido(int cod, String descricao) {
        this.cod = cod;
        this.descricao = descricao;
    }

    public int getCod() {
        return cod;
    }

    public String getDescricao() {
        return descricao;
    }

    /** By description, as the spinner shows it. */
    public static TipoPedido toEnum(String descricao) {
        for (TipoPedido x : values()) {
            if (x.getDescricao().equals(descricao)) {
                return x;
            }
        }
        throw new IllegalArgumentException("Tipo de pedido inválido: " + descricao);
    }
}
