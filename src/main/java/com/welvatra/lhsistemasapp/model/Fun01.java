package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Salesperson. Serializable because it travels inside UsuarioDTO in an Intent.
 */
@Entity(tableName = "fun01")
public class Fun01 implements Serializable {

    /**
     * Boxed, so a new record can leave it null and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String codfun;
    private String funcio;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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
}
