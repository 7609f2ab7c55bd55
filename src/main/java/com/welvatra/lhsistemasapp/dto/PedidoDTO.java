/*
 * Mutable holder for an order as it comes back from the server, with its header fields and a list
 * of ItemPedidoDTO lines; every field starts null and is filled through setters.
 */
package com.welvatra.lhsistemasapp.dto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Read-only detail of an order on the server.
 */
public class PedidoDTO {

    private Integer id;
    private Date dataPedido;
    private String codCli;
    private String cliente;
    /**
     * Stored as given; nothing here sums the items to check it.
     */
    private BigDecimal vlrTotal;
    private Integer situacao;
    /**
     * Text, so any leading zeros are kept.
     */
    private String nroPedidoERP;
    /**
     * getItens returns this list itself, not a copy, so changes made through it affect this
     * object; it stays null until setItens is called.
     */
    private List<ItemPedidoDTO> itens;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Date getDataPedido() {
        return dataPedido;
    }

    public void setDataPedido(Date dataPedido) {
        this.dataPedido = dataPedido;
    }

    public String getCodCli() {
        return codCli;
    }

    public void setCodCli(String codCli) {
        this.codCli = codCli;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public BigDecimal getVlrTotal() {
        return vlrTotal;
    }

    public void setVlrTotal(BigDecimal vlrTotal) {
        this.vlrTotal = vlrTotal;
    }

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public String getNroPedidoERP() {
        return nroPedidoERP;
    }

    public void setNroPedidoERP(String nroPedidoERP) {
        this.nroPedidoERP = nroPedidoERP;
    }

    public List<ItemPedidoDTO> getItens() {
        return itens;
    }

    public void setItens(List<ItemPedidoDTO> itens) {
        this.itens = itens;
    }
}
