package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "condicao_pagto")
public class CondicaoPagamento {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * Financeiro stores a code and a description in its own columns and holds this object only in
     * an ignored field, so no foreign key links the two tables.
     */
    private String codigo;
    private String descricao;
    private String imprime;
    private String libera;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getImprime() {
        return imprime;
    }

    public void setImprime(String imprime) {
        this.imprime = imprime;
    }

    public String getLibera() {
        return libera;
    }

    public void setLibera(String libera) {
        this.libera = libera;
    }
}
