package com.welvatra.lhsistemasapp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

@Entity(tableName = "produto_usado")
public class ProdutoUsado {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * Column names differ from field names for the four annotated fields, so SQL against this
     * table must use cod_prod, desc_prod, preco_venda and preco_promocao.
     */
    @ColumnInfo(name = "cod_prod")
    private String codProd;
    @ColumnInfo(name = "desc_prod")
    private String descProd;
    @ColumnInfo(name = "preco_venda")
    private BigDecimal precoVenda;
    @ColumnInfo(name = "preco_promocao")
    private BigDecimal precoPromocao;
    /**
     * The only column besides id that keeps its field name; null when no date was set.
     */
    private Date data;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCodProd() {
        return codProd;
    }

    public void setCodProd(String codProd) {
        this.codProd = codProd;
    }

    public String getDescProd() {
        return descProd;
    }

    public void setDescProd(String descProd) {
        this.descProd = descProd;
    }

    public BigDecimal getPrecoVenda() {
        return precoVenda;
    }

    public void setPrecoVenda(BigDecimal precoVenda) {
        this.precoVenda = precoVenda;
    }

    public BigDecimal getPrecoPromocao() {
        return precoPromocao;
    }

    public void setPrecoPromocao(BigDecimal precoPromocao) {
        this.precoPromocao = precoPromocao;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }
}
