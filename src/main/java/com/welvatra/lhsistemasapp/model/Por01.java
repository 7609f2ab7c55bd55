package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "por01")
public class Por01 {

    /**
     * Boxed, so a new row can leave it null and Room assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String portador;
    private String descricao;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPortador() {
        return portador;
    }

    public void setPortador(String portador) {
        this.portador = portador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
