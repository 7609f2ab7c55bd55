package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cid01")
public class Cid01 {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * Text code kept apart from the local numeric id.
     */
    private String codcid;
    private String cidade;
    private String uf;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCodcid() {
        return codcid;
    }

    public void setCodcid(String codcid) {
        this.codcid = codcid;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
}
