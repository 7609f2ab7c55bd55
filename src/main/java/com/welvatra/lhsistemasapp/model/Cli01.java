/*
 * Room entity for the cli01 client table. Room fills it through the no-argument constructor and
 * setters, while a client built from a Cli01Temp gets its fields copied in; Room never uses that
 * copying constructor.
 */
package com.welvatra.lhsistemasapp.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvatra.lhsistemasapp.utils.Util;

@Entity(tableName = "cli01")
public class Cli01 {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String codcli;
    private String cliente;
    private String cgc;
    private String cidade;
    private String estado;
    private String email;
    private String telefone1;

    public Cli01() {
    }

    /**
     * A pre-registered client used for an order. Its code is "PRE" plus the id padded to five
     * digits, as ClientesTempAdapter shows it; the local id stays null.
     */
    @Ignore
    public Cli01(Cli01Temp temp) {
        // For an id of 42 this gives "PRE00042"; a null id becomes the text "null" before padding.
        this.codcli = "PRE" + Util.lpad("" + temp.getId(), "0", 5);
        // Fields map across as razaoSocial to cliente, cpfOuCnpj to cgc, uf to estado and telefone
        // to telefone1; nomeFantasia, ieRg and the address fields other than cidade are not
        // copied.
        this.cliente = temp.getRazaoSocial();
        this.cgc = temp.getCpfOuCnpj();
        this.cidade = temp.getCidade();
        this.estado = temp.getUf();
        this.email = temp.getEmail();
        this.telefone1 = temp.getTelefone();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCodcli() {
        return codcli;
    }

    public void setCodcli(String codcli) {
        this.codcli = codcli;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getCgc() {
        return cgc;
    }

    public void setCgc(String cgc) {
        this.cgc = cgc;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone1() {
        return telefone1;
    }

    public void setTelefone1(String telefone1) {
        this.telefone1 = telefone1;
    }
}
