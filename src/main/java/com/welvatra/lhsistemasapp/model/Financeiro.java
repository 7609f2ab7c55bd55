/*
 * Room entity for the financeiro table. Amounts are BigDecimal, and the carrier and payment
 * condition are stored as code and description text. The FinanceiroParcela list is held only in
 * memory; FinanceiroParcela is a separate entity with its own financeiroId column.
 */
package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Payment terms of an order. parcelas is never null; condPag is not stored. descontoValor starts at
 * zero: FinanceiroActivity.calcularParcelas reads it from a new object.
 */
@Entity(tableName = "financeiro")
public class Financeiro {

    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Date dataEmissao;
    private BigDecimal valorProdutos;
    private BigDecimal juros;
    private BigDecimal multa;
    /**
     * Only this amount has a default; juros, multa and the other totals stay null until set.
     */
    private BigDecimal descontoValor = BigDecimal.ZERO;
    /**
     * Stored on its own; nothing here keeps it equal to the size of parcelas.
     */
    private Integer numParcelas;
    private BigDecimal valorTotal;
    private String portador;
    private String descPortador;
    private String condicaoPagamentoCodigo;
    private String condicaoPagamento;
    /**
     * Kept out of the table, so a Financeiro read back from Room has an empty list until it is
     * filled again.
     */
    @Ignore
    private List<FinanceiroParcela> parcelas;
    /**
     * Also not stored: after a reload only condicaoPagamentoCodigo and condicaoPagamento remain,
     * and condPag is null.
     */
    @Ignore
    private CondicaoPagamento condPag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public BigDecimal getValorProdutos() {
        return valorProdutos;
    }

    public void setValorProdutos(BigDecimal valorProdutos) {
        this.valorProdutos = valorProdutos;
    }

    public BigDecimal getJuros() {
        return juros;
    }

    public void setJuros(BigDecimal juros) {
        this.juros = juros;
    }

    public BigDecimal getMulta() {
        return multa;
    }

    public void setMulta(BigDecimal multa) {
        this.multa = multa;
    }

    public BigDecimal getDescontoValor() {
        return descontoValor;
    }

    public void setDescontoValor(BigDecimal descontoValor) {
        this.descontoValor = descontoValor;
    }

    public Integer getNumParcelas() {
        return numParcelas;
    }

    public void setNumParcelas(Integer numParcelas) {
        this.numParcelas = numParcelas;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public String getPortador() {
        return portador;
    }

    public void setPortador(String portador) {
        this.portador = portador;
    }

    public String getDescPortador() {
        return descPortador;
    }

    public void setDescPortador(String descPortador) {
        this.descPortador = descPortador;
    }

    public String getCondicaoPagamentoCodigo() {
        return condicaoPagamentoCodigo;
    }

    public void setCondicaoPagamentoCodigo(String condicaoPagamentoCodigo) {
        this.condicaoPagamentoCodigo = condicaoPagamentoCodigo;
    }

    public String getCondicaoPagamento() {
        return condicaoPagamento;
    }

    public void setCondicaoPagamento(String condicaoPagamento) {
        this.condicaoPagamento = condicaoPagamento;
    }

    public CondicaoPagamento getCondPag() {
        return condPag;
    }

    public void setCondPag(CondicaoPagamento condPag) {
        this.condPag = condPag;
    }

    public List<FinanceiroParcela> getParcelas() {
        // Created on first access and kept, so items added to the returned list stay on this
        // object.
        if (parcelas == null) {
            parcelas = new ArrayList<>();
        }
        return parcelas;
    }

    /**
     * Null is accepted; the next getParcelas call replaces it with a new empty list.
     */
    public void setParcelas(List<FinanceiroParcela> parcelas) {
        this.parcelas = parcelas;
    }
}
