/*
 * Room entity for table grupo holding a group code and its description, also Parcelable so
 * instances can pass between Android components. writeToParcel and the Parcel constructor must
 * handle the same three fields in the same order, and CREATOR rebuilds objects through that
 * constructor.
 */
package com.welvatra.lhsistemasapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "grupo")
public class Grupo implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String grupo;
    private String descricao;

    public Grupo() {
    }

    @Ignore
    protected Grupo(Parcel in) {
        // readValue pairs with writeValue and brings back a null id as null, which readInt could
        // not do.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        grupo = in.readString();
        descricao = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(grupo);
        dest.writeString(descricao);
    }

    public static final Creator<Grupo> CREATOR = new Creator<Grupo>() {
        @Override
        public Grupo createFromParcel(Parcel in) {
            return new Grupo(in);
        }

        @Override
        public Grupo[] newArray(int size) {
            return new Grupo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the Parcel carries no file descriptors.
        return 0;
    }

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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
