/*
 * Room entity for table prod01 describing a product: codes, descriptions, group and subgroup,
 * three prices, a promotion date and flag, image path, unit and stock levels. It is also
 * Parcelable; writeToParcel and the Parcel constructor move the same seventeen fields in the same
 * order, and CREATOR rebuilds objects through that constructor. Ten fields get column names that
 * differ from their field names through @ColumnInfo.
 */
package com.welvatra.lhsistemasapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Product. Column order follows the INSERT of ProdutoDao_Impl. imagem (base64) comes only from
 * the server and is neither stored nor parcelled.
 */
@Entity(tableName = "prod01")
public class Prod01 implements Parcelable {

    /**
     * Boxed, so a new product can leave it null and Room assigns the key; readValue keeps that
     * null across a Parcel.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    @ColumnInfo(name = "cod_prod")
    private String codProd;
    /**
     * The field is descricao but the column is desc_prod, so queries must use the column name.
     */
    @ColumnInfo(name = "desc_prod")
    private String descricao;
    @ColumnInfo(name = "sub_grupo")
    private String subGrupo;
    private String grupo;
    private String fabrica;
    private String ean;
    private String ref;
    /**
     * Sale, promotion and cost prices; BigDecimal keeps exact decimal values, and each may be
     * null.
     */
    @ColumnInfo(name = "preco_ven")
    private BigDecimal precoVen;
    @ColumnInfo(name = "preco_pro")
    private BigDecimal precoPro;
    @ColumnInfo(name = "preco_cus")
    private BigDecimal precoCus;
    @ColumnInfo(name = "data_pro")
    private Date dataPro;
    /**
     * Primitive, so false unless set, and sent through a Parcel as a single byte.
     */
    @ColumnInfo(name = "promocao_valida")
    private boolean promocaoValida;
    @ColumnInfo(name = "path_imagem")
    private String pathImagem;
    private String unidade;
    /**
     * Stock and minimum stock as BigDecimal; both can be null.
     */
    private BigDecimal estoque;
    @ColumnInfo(name = "estoque_minimo")
    private BigDecimal estoqueMinimo;
    @Ignore
    private String imagem;

    /**
     * Class loader given to every readValue call; Parcel.writeValue stores Integer directly and
     * BigDecimal and Date as Serializable, and reading them back needs a loader.
     */
    private static final ClassLoader CL = Prod01.class.getClassLoader();

    public Prod01() {
    }

    @Ignore
    protected Prod01(Parcel in) {
        // Reads must follow writeToParcel field for field; moving or adding a field on one side
        // only puts every value after it out of step.
        id = (Integer) in.readValue(CL);
        codProd = in.readString();
        descricao = in.readString();
        subGrupo = in.readString();
        grupo = in.readString();
        fabrica = in.readString();
        ean = in.readString();
        ref = in.readString();
        precoVen = (BigDecimal) in.readValue(CL);
        precoPro = (BigDecimal) in.readValue(CL);
        precoCus = (BigDecimal) in.readValue(CL);
        dataPro = (Date) in.readValue(CL);
        // The boolean was written as 1 or 0, and any nonzero byte reads back as true.
        promocaoValida = in.readByte() != 0;
        pathImagem = in.readString();
        unidade = in.readString();
        estoque = (BigDecimal) in.readValue(CL);
        estoqueMinimo = (BigDecimal) in.readValue(CL);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; writeValue tags each value with
        // its type, so a null id, price, date or stock value survives the trip.
        dest.writeValue(id);
        dest.writeString(codProd);
        dest.writeString(descricao);
        dest.writeString(subGrupo);
        dest.writeString(grupo);
        dest.writeString(fabrica);
        dest.writeString(ean);
        dest.writeString(ref);
        dest.writeValue(precoVen);
        dest.writeValue(precoPro);
        dest.writeValue(precoCus);
        dest.writeValue(dataPro);
        dest.writeByte((byte) (promocaoValida ? 1 : 0));
        dest.writeString(pathImagem);
        dest.writeString(unidade);
        dest.writeValue(estoque);
        dest.writeValue(estoqueMinimo);
    }

    public static final Creator<Prod01> CREATOR = new Creator<Prod01>() {
        @Override
        public Prod01 createFromParcel(Parcel in) {
            return new Prod01(in);
        }

        @Override
        public Prod01[] newArray(int size) {
            return new Prod01[size];
        }
    };

    /**
     * Zero, because the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getSubGrupo() {
        return subGrupo;
    }

    public void setSubGrupo(String subGrupo) {
        this.subGrupo = subGrupo;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getFabrica() {
        return fabrica;
    }

    public void setFabrica(String fabrica) {
        this.fabrica = fabrica;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public BigDecimal getPrecoVen() {
        return precoVen;
    }

    public void setPrecoVen(BigDecimal precoVen) {
        this.precoVen = precoVen;
    }

    public BigDecimal getPrecoPro() {
        return precoPro;
    }

    public void setPrecoPro(BigDecimal precoPro) {
        this.precoPro = precoPro;
    }

    public BigDecimal getPrecoCus() {
        return precoCus;
    }

    public void setPrecoCus(BigDecimal precoCus) {
        this.precoCus = precoCus;
    }

    public Date getDataPro() {
        return dataPro;
    }

    public void setDataPro(Date dataPro) {
        this.dataPro = dataPro;
    }

    public boolean isPromocaoValida() {
        return promocaoValida;
    }

    public void setPromocaoValida(boolean promocaoValida) {
        this.promocaoValida = promocaoValida;
    }

    public String getPathImagem() {
        return pathImagem;
    }

    public void setPathImagem(String pathImagem) {
        this.pathImagem = pathImagem;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public BigDecimal getEstoque() {
        return estoque;
    }

    public void setEstoque(BigDecimal estoque) {
        this.estoque = estoque;
    }

    public BigDecimal getEstoqueMinimo() {
        return estoqueMinimo;
    }

    public void setEstoqueMinimo(BigDecimal estoqueMinimo) {
        this.estoqueMinimo = estoqueMinimo;
    }

    /**
     * Read-only accessor: no setter exists and the Parcel constructor does not set the field, so a
     * copy made from a Parcel returns null.
     */
    public String getImagem() {
        return imagem;
    }
}
