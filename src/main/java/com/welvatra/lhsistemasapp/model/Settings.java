/*
 * Plain data holder, not a Room entity, for two server-side switches about showing cost price and
 * changing the sale price.
 */
package com.welvatra.lhsistemasapp.model;

/**
 * Server-side settings; the single record has id 1.
 */
public class Settings {

    /**
     * Boxed, so null until set.
     */
    private Integer id;
    /**
     * Primitive booleans, so both are false unless set.
     */
    private boolean mostrarPrecoCusto;
    private boolean alterarPrecoVenda;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isMostrarPrecoCusto() {
        return mostrarPrecoCusto;
    }

    public void setMostrarPrecoCusto(boolean mostrarPrecoCusto) {
        this.mostrarPrecoCusto = mostrarPrecoCusto;
    }

    public boolean isAlterarPrecoVenda() {
        return alterarPrecoVenda;
    }

    public void setAlterarPrecoVenda(boolean alterarPrecoVenda) {
        this.alterarPrecoVenda = alterarPrecoVenda;
    }
}
