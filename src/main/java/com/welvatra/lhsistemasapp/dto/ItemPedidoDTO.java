/*
 * Mutable holder for one item of a PedidoDTO, read and written only through its getters and
 * setters; the three amounts are BigDecimal, so they keep their decimal scale, and every field
 * starts null.
 */
package com.welvatra.lhsistemasapp.dto;

import java.math.BigDecimal;

public class ItemPedidoDTO {

    private String codProd;
    private String descProd;
    /**
     * quantidade and qtdAtendida are separate amounts; nothing here ties one to the other.
     */
    private BigDecimal quantidade;
    private BigDecimal qtdAtendida;
    private BigDecimal preco;

    public String getCodProd() {
        return codProd;
    }

    public void setCodProd(String codProd) {
        this.codProd = codProd;
    }

    public String getDescProd() {
        return descProd;
    }

    public void setDescProd(String descProd) {
        this.descProd = descProd;
    }

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public BigDecimal getQtdAtendida() {
        return qtdAtendida;
    }

    public void setQtdAtendida(BigDecimal qtdAtendida) {
        this.qtdAtendida = qtdAtendida;
    }

    public BigDecimal getPreco() {
        return preco;
    }

    public void setPreco(BigDecimal preco) {
        this.preco = preco;
    }
}
