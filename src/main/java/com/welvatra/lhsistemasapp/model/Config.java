/*
 * A company record passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the six fields in the same order, and CREATOR lets the platform rebuild the
 * object. The four-argument constructor leaves razaoSocial null and liberadoPedido false.
 */
package com.welvatra.lhsistemasapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A company: its ERP endpoint and whether it may send orders (liberadoPedido, from the
 * directory server only).
 */
public class Config implements Parcelable {

    private Integer id;
    private String cnpj;
    private String razaoSocial;
    private String endpoint;
    private String port;
    private boolean liberadoPedido;

    public Config() {
    }

    public Config(Integer id, String cnpj, String endpoint, String port) {
        this.id = id;
        this.cnpj = cnpj;
        this.endpoint = endpoint;
        this.port = port;
    }

    protected Config(Parcel in) {
        // readValue paired with writeValue keeps a null id null, which readInt could not do.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        // The read order must match writeToParcel field for field; a swap would put each value in
        // the wrong field without any error.
        cnpj = in.readString();
        razaoSocial = in.readString();
        endpoint = in.readString();
        port = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false, and any nonzero byte reads
        // back as true.
        liberadoPedido = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(cnpj);
        dest.writeString(razaoSocial);
        dest.writeString(endpoint);
        dest.writeString(port);
        dest.writeByte((byte) (liberadoPedido ? 1 : 0));
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            // Only allocates; every slot stays null.
            return new Config[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because nothing here holds file descriptors.
        return 0;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isLiberadoPedido() {
        return liberadoPedido;
    }

    public void setLiberadoPedido(boolean liberadoPedido) {
        this.liberadoPedido = liberadoPedido;
    }
}
