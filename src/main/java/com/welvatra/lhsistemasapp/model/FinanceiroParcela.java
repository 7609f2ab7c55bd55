/*
 * Room entity for one installment in the financeiro_parcela table, with a number, amounts as
 * BigDecimal, a due date and the carrier as code and description. It declares no foreign key, so
 * financeiroId is an ordinary column that the database does not check.
 */
package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

@Entity(tableName = "financeiro_parcela")
public class FinanceiroParcela {

    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * A Long, the same type as Financeiro's id; nothing here fills it.
     */
    private Long financeiroId;
    /**
     * An Integer that may be null; nothing here numbers the installments.
     */
    private Integer numParcela;
    private BigDecimal valorLiquido;
    private BigDecimal desconto;
    /**
     * valorLiquido, desconto and valorTotal are each set on their own; no method here derives one
     * from the others.
     */
    private BigDecimal valorTotal;
    private Date dataVencimento;
    private String portador;
    private String descPortador;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFinanceiroId() {
        return financeiroId;
    }

    public void setFinanceiroId(Long financeiroId) {
        this.financeiroId = financeiroId;
    }

    public Integer getNumParcela() {
        return numParcela;
    }

    public void setNumParcela(Integer numParcela) {
        this.numParcela = numParcela;
    }

    public BigDecimal getValorLiquido() {
        return valorLiquido;
    }

    public void setValorLiquido(BigDecimal valorLiquido) {
        this.valorLiquido = valorLiquido;
    }

    public BigDecimal getDesconto() {
        return desconto;
    }

    public void setDesconto(BigDecimal desconto) {
        this.desconto = desconto;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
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
}
