package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;

@Entity(tableName = "item_pedido")
public class ItemPedido {

    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * Same type as Pedido.id; the link is kept by value only, with no foreign key declared here.
     */
    private Long pedidoId;
    private String codProd;
    private String descProd;
    private BigDecimal quantidade;
    private BigDecimal preco;
    /**
     * Primitive, so it is false unless set.
     */
    private boolean promocao;
    @Ignore
    private Prod01 prod01;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPedidoId() {
        return pedidoId;
    }

    public void setPedidoId(Long pedidoId) {
        this.pedidoId = pedidoId;
    }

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

    public BigDecimal getPreco() {
        return preco;
    }

    public void setPreco(BigDecimal preco) {
        this.preco = preco;
    }

    public boolean isPromocao() {
        return promocao;
    }

    public void setPromocao(boolean promocao) {
        this.promocao = promocao;
    }

    public Prod01 getProd01() {
        return prod01;
    }

    public void setProd01(Prod01 prod01) {
        this.prod01 = prod01;
    }
}
