package com.welvatra.lhsistemasapp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "subgrupo")
public class Subgrupo {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String grupo;
    /**
     * Column names are sub_grupo and desc_sub while grupo keeps its own name; prod01 has grupo and
     * sub_grupo columns with the same names.
     */
    @ColumnInfo(name = "sub_grupo")
    private String subGrupo;
    @ColumnInfo(name = "desc_sub")
    private String descSub;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getSubGrupo() {
        return subGrupo;
    }

    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }

    public String getDescSub() {
        return descSub;
    }

    public void setDescSub(String descSub) {
        this.descSub = descSub;
    }
}
