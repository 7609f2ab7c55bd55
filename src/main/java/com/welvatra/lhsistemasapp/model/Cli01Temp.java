/*
 * Plain mutable holder for a client record, with no Room entity annotation: fourteen fields, all
 * text except the Integer id, each with a getter and setter and each null until set.
 */
package com.welvatra.lhsistemasapp.model;

/**
 * Pre-registered client kept on the server only.
 */
public class Cli01Temp {

    /**
     * The Cli01 copying constructor builds its codcli from this id.
     */
    private Integer id;
    private String razaoSocial;
    /**
     * Kept only here; the Cli01 copy uses razaoSocial as the client name.
     */
    private String nomeFantasia;
    /**
     * One text field holds either document number, so leading zeros are kept.
     */
    private String cpfOuCnpj;
    private String ieRg;
    private String email;
    /**
     * Becomes telefone1 in the Cli01 copy.
     */
    private String telefone;
    /**
     * The address is split over endereco, numero, complemento, bairro, cidade, uf and cep; of
     * these only cidade and uf are copied into Cli01.
     */
    private String endereco;
    private String numero;
    private String complemento;
    private String bairro;
    private String cidade;
    private String uf;
    private String cep;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getCpfOuCnpj() {
        return cpfOuCnpj;
    }

    public void setCpfOuCnpj(String cpfOuCnpj) {
        this.cpfOuCnpj = cpfOuCnpj;
    }

    public String getIeRg() {
        return ieRg;
    }

    public void setIeRg(String ieRg) {
        this.ieRg = ieRg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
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

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }
}
