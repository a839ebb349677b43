/*
 * Holds one player's record as Gson reads it from JSON and carries it between Android components
 * in a Parcel. Parcel writing and reading go through the same five strings in the same order, so a
 * field added on one side must be added on the other at the same position. There are no setters,
 * so after Gson or the Parcel constructor fills the fields they are only read.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerStats implements Parcelable {

    /**
     * Each annotation ties the field to the JSON key with the same spelling; a Java field can be
     * renamed only while its annotation keeps the old key.
     */
    @SerializedName("Id")
    private String Id;
    @SerializedName("IdJogadorSubstituto")
    private String IdJogadorSubstituto;
    @SerializedName("Nome")
    private String Nome;
    @SerializedName("Posicao")
    private String Posicao;
    @SerializedName("Substituido")
    private String Substituido;

    public PlayerStats(){}

    /**
     * Reads in exactly the order writeToParcel writes; since every field is a String, a mismatch
     * would not fail but would put values into the wrong fields.
     */
    private PlayerStats(Parcel in) {
        Id = in.readString();
        IdJogadorSubstituto = in.readString();
        Nome = in.readString();
        Posicao = in.readString();
        Substituido = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays of this type from a Parcel, as Parcelable
     * requires.
     */
    public static final Creator<PlayerStats> CREATOR = new Creator<PlayerStats>() {
        @Override
        public PlayerStats createFromParcel(Parcel in) {
            return new PlayerStats(in);
        }

        @Override
        public PlayerStats[] newArray(int size) {
            return new PlayerStats[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(IdJogadorSubstituto);
        dest.writeString(Nome);
        dest.writeString(Posicao);
        dest.writeString(Substituido);
    }

    public String getId() {
        return Id;
    }

    public String getIdJogadorSubstituto() {
        return IdJogadorSubstituto;
    }

    public String getNome() {
        return Nome;
    }

    public String getPosicao() {
        return Posicao;
    }

    public String getSubstituido() {
        return Substituido;
    }
}
