/*
 * Plain data holder, not a Room entity, for one commission report row: salesperson, document,
 * CFOP, total, discount figures, sale count and a list of document numbers. Its natural order is
 * what Collections.sort or a sorted stream uses for the ranking.
 */
package com.welvatra.lhsistemasapp.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A commission report line from the server. Sorted by total, highest first (the ranking order).
 */
public class Mov02 implements Comparable<Mov02> {

    private Integer fun01Id;
    private String codfun;
    private String setor;
    private String funcio;
    private String documento;
    private Date dataDoc;
    private String cfop;
    private BigDecimal total;
    private BigDecimal descCalculado;
    private BigDecimal descValor;
    /**
     * Null until first read; getDocumentos creates it on demand.
     */
    private List<String> documentos;
    private Integer nroVendas;

    public Integer getFun01Id() {
        return fun01Id;
    }

    public void setFun01Id(Integer fun01Id) {
        this.fun01Id = fun01Id;
    }

    public String getCodfun() {
        return codfun;
    }

    public void setCodfun(String codfun) {
        this.codfun = codfun;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public String getFuncio() {
        return funcio;
    }

    public void setFuncio(String funcio) {
        this.funcio = funcio;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getDescCalculado() {
        return descCalculado;
    }

    public void setDescCalculado(BigDecimal descCalculado) {
        this.descCalculado = descCalculado;
    }

    public BigDecimal getDescValor() {
        return descValor;
    }

    public void setDescValor(BigDecimal descValor) {
        this.descValor = descValor;
    }

    public Integer getNroVendas() {
        return nroVendas;
    }

    public void setNroVendas(Integer nroVendas) {
        this.nroVendas = nroVendas;
    }

    public List<String> getDocumentos() {
        // Lazy creation lets callers add documents without a null check, and a list set to null is
        // replaced by a new empty one on the next read.
        if (documentos == null) {
            documentos = new ArrayList<>();
        }
        return documentos;
    }

    public void setDocumentos(List<String> documentos) {
        this.documentos = documentos;
    }

    @Override
    public int compareTo(Mov02 other) {
        // A null total counts as zero, so rows without a total sink to the end of a ranking in
        // which every other total is positive.
        BigDecimal a = total != null ? total : BigDecimal.ZERO;
        BigDecimal b = other.total != null ? other.total : BigDecimal.ZERO;
        // Arguments are swapped for descending order: with total 100 here and 250 in other, 250
        // compared to 100 is positive, so this row sorts after the other. BigDecimal.compareTo
        // ignores scale, so 10.0 and 10.00 tie.
        return b.compareTo(a);
    }
}
