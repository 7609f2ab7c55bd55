/*
 * Plain data holder, not a Room entity, for one sales report row: salesperson code and name,
 * document, reference date, billed value and sale count. Its natural order compares valorFat with
 * the arguments swapped.
 */
package com.welvatra.lhsistemasapp.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A sales report line from the server. Sorted by valorFat, highest first (the ranking order).
 */
public class RelatorioVendas implements Comparable<RelatorioVendas> {

    private String codfun;
    private String funcio;
    private String documento;
    private Date dataRef;
    private BigDecimal valorFat;
    private Integer nroVendas;

    public String getCodfun() {
        return codfun;
    }

    public void setCodfun(String codfun) {
        this.codfun = codfun;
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

    public Date getDataRef() {
        return dataRef;
    }

    public void setDataRef(Date dataRef) {
        this.dataRef = dataRef;
    }

    public BigDecimal getValorFat() {
        return valorFat;
    }

    public void setValorFat(BigDecimal valorFat) {
        this.valorFat = valorFat;
    }

    public Integer getNroVendas() {
        return nroVendas;
    }

    public void setNroVendas(Integer nroVendas) {
        this.nroVendas = nroVendas;
    }

    @Override
    public int compareTo(RelatorioVendas other) {
        // A null valorFat counts as zero, so the comparison never throws and such a row ranks
        // below positive values.
        BigDecimal a = valorFat != null ? valorFat : BigDecimal.ZERO;
        BigDecimal b = other.valorFat != null ? other.valorFat : BigDecimal.ZERO;
        // With valorFat 80 here and 120 in other, 120 compared to 80 is positive, so this row
        // sorts after the other; equal values at any scale return 0.
        return b.compareTo(a);
    }
}
