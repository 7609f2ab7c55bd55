/*
 * Room entity for table pedido: one order header with totals, dates, type and status codes, bank
 * authorization data, customer and seller, two coordinate and address sets, and a signature. Only
 * the plain fields become columns; the item list, the Cli01, Fun01 and Financeiro objects and the
 * marcado flag are @Ignore and must be filled in memory after loading. Items point back to the
 * order through ItemPedido.pedidoId instead of being stored here.
 */
package com.welvatra.lhsistemasapp.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Order. Column order follows the INSERT of PedidoDao_Impl. vlrTotal starts at zero and itens is
 * never null, since a new order is read before anything is set.
 */
@Entity(tableName = "pedido")
public class Pedido {

    /**
     * Boxed Long left null on a new order so Room assigns the key on insert; ItemPedido.pedidoId
     * holds this value.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * Stored under the column name nro_pedido_erp; every other stored field in this class uses its
     * own name as the column name.
     */
    @ColumnInfo(name = "nro_pedido_erp")
    private String nroPedidoERP;
    private BigDecimal vlrTotal = BigDecimal.ZERO;
    /**
     * Unlike vlrTotal, these amounts have no default and stay null until set.
     */
    private BigDecimal vlrJuros;
    private BigDecimal vlrMulta;
    private BigDecimal vlrDesconto;
    private BigDecimal vlrProdutos;
    private Date dataPedido;
    /**
     * Boxed integer codes, so an order can leave them null.
     */
    private Integer tipoFaturamento;
    private Integer tipoPedido;
    /**
     * Situacao.toEnum(Integer) turns a null or unknown code into ABERTO instead of failing.
     */
    private Integer situacao;
    /**
     * Primitive, so false unless set; the bank and authorization fields below are plain nullable
     * columns.
     */
    private boolean financiamento;
    private String agencia;
    private String conta;
    private String banco;
    private String autorizacao;
    private Date dataAutorizacao;
    private BigDecimal valorAutorizado;
    private String observacao;
    /**
     * Customer and seller are each kept as a text column and as a code column (codCli, codFun);
     * the Cli01 and Fun01 objects below are not stored.
     */
    private String cliente;
    private String local;
    private String funcionario;
    private String codFun;
    private String codCli;
    /**
     * Boxed Doubles, so null can mean no position was recorded; each latitude, longitude and
     * address triple is stored as three separate columns.
     */
    private Double latitLocal;
    private Double longitLocal;
    private String enderecoLocal;
    private Double latitTransm;
    private Double longitTransm;
    private String enderecoTransm;
    /**
     * Stored as a BLOB column; the getter and setter pass the same array, so changing it in place
     * changes this order's data.
     */
    private byte[] assinatura;
    private Long financeiroId;
    /**
     * Not a column; getItens creates an empty list on first read, so an order loaded from Room has
     * no items until they are added.
     */
    @Ignore
    private List<ItemPedido> itens;
    /**
     * Not stored; null after each load until a caller sets it.
     */
    @Ignore
    private Cli01 cli01;
    @Ignore
    private Fun01 fun01;
    @Ignore
    private Financeiro financeiro;
    /**
     * In-memory flag only: it is false on every order read from Room and is lost when the order is
     * reloaded.
     */
    @Ignore
    private boolean marcado;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNroPedidoERP() {
        return nroPedidoERP;
    }

    public void setNroPedidoERP(String nroPedidoERP) {
        this.nroPedidoERP = nroPedidoERP;
    }

    public BigDecimal getVlrTotal() {
        return vlrTotal;
    }

    public void setVlrTotal(BigDecimal vlrTotal) {
        this.vlrTotal = vlrTotal;
    }

    public BigDecimal getVlrJuros() {
        return vlrJuros;
    }

    public void setVlrJuros(BigDecimal vlrJuros) {
        this.vlrJuros = vlrJuros;
    }

    public BigDecimal getVlrMulta() {
        return vlrMulta;
    }

    public void setVlrMulta(BigDecimal vlrMulta) {
        this.vlrMulta = vlrMulta;
    }

    public BigDecimal getVlrDesconto() {
        return vlrDesconto;
    }

    public void setVlrDesconto(BigDecimal vlrDesconto) {
        this.vlrDesconto = vlrDesconto;
    }

    public BigDecimal getVlrProdutos() {
        return vlrProdutos;
    }

    public void setVlrProdutos(BigDecimal vlrProdutos) {
        this.vlrProdutos = vlrProdutos;
    }

    public Date getDataPedido() {
        return dataPedido;
    }

    public void setDataPedido(Date dataPedido) {
        this.dataPedido = dataPedido;
    }

    public Integer getTipoFaturamento() {
        return tipoFaturamento;
    }

    public void setTipoFaturamento(Integer tipoFaturamento) {
        this.tipoFaturamento = tipoFaturamento;
    }

    public Integer getTipoPedido() {
        return tipoPedido;
    }

    public void setTipoPedido(Integer tipoPedido) {
        this.tipoPedido = tipoPedido;
    }

    public Integer getSituacao() {
        return situacao;
    }

    public void setSituacao(Integer situacao) {
        this.situacao = situacao;
    }

    public boolean isFinanciamento() {
        return financiamento;
    }

    public void setFinanciamento(boolean financiamento) {
        this.financiamento = financiamento;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAutorizacao() {
        return autorizacao;
    }

    public void setAutorizacao(String autorizacao) {
        this.autorizacao = autorizacao;
    }

    public Date getDataAutorizacao() {
        return dataAutorizacao;
    }

    public void setDataAutorizacao(Date dataAutorizacao) {
        this.dataAutorizacao = dataAutorizacao;
    }

    public BigDecimal getValorAutorizado() {
        return valorAutorizado;
    }

    public void setValorAutorizado(BigDecimal valorAutorizado) {
        this.valorAutorizado = valorAutorizado;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(String funcionario) {
        this.funcionario = funcionario;
    }

    public String getCodFun() {
        return codFun;
    }

    public void setCodFun(String codFun) {
        this.codFun = codFun;
    }

    public String getCodCli() {
        return codCli;
    }

    public void setCodCli(String codCli) {
        this.codCli = codCli;
    }

    public Double getLatitLocal() {
        return latitLocal;
    }

    public void setLatitLocal(Double latitLocal) {
        this.latitLocal = latitLocal;
    }

    public Double getLongitLocal() {
        return longitLocal;
    }

    public void setLongitLocal(Double longitLocal) {
        this.longitLocal = longitLocal;
    }

    public String getEnderecoLocal() {
        return enderecoLocal;
    }

    public void setEnderecoLocal(String enderecoLocal) {
        this.enderecoLocal = enderecoLocal;
    }

    public Double getLatitTransm() {
        return latitTransm;
    }

    public void setLatitTransm(Double latitTransm) {
        this.latitTransm = latitTransm;
    }

    public Double getLongitTransm() {
        return longitTransm;
    }

    public void setLongitTransm(Double longitTransm) {
        this.longitTransm = longitTransm;
    }

    public String getEnderecoTransm() {
        return enderecoTransm;
    }

    public void setEnderecoTransm(String enderecoTransm) {
        this.enderecoTransm = enderecoTransm;
    }

    public byte[] getAssinatura() {
        return assinatura;
    }

    public void setAssinatura(byte[] assinatura) {
        this.assinatura = assinatura;
    }

    public Long getFinanceiroId() {
        return financeiroId;
    }

    public void setFinanceiroId(Long financeiroId) {
        this.financeiroId = financeiroId;
    }

    public Cli01 getCli01() {
        return cli01;
    }

    public void setCli01(Cli01 cli01) {
        this.cli01 = cli01;
    }

    public Fun01 getFun01() {
        return fun01;
    }

    public void setFun01(Fun01 fun01) {
        this.fun01 = fun01;
    }

    public Financeiro getFinanceiro() {
        return financeiro;
    }

    public void setFinanceiro(Financeiro financeiro) {
        this.financeiro = financeiro;
    }

    public boolean isMarcado() {
        return marcado;
    }

    public void setMarcado(boolean marcado) {
        this.marcado = marcado;
    }

    public List<ItemPedido> getItens() {
        // Creating the list here keeps the getter from ever returning null, even after
        // setItens(null).
        if (itens == null) {
            itens = new ArrayList<>();
        }
        return itens;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show in the order.
     */
    public void setItens(List<ItemPedido> itens) {
        this.itens = itens;
    }
}
