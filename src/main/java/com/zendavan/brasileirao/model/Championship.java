/*
 * A championship whose fields Gson fills from the JSON keys named in SerializedName. It is passed
 * between Android components as a Parcelable. Writer and reader must keep the same order: id,
 * name, label, then display as a single byte.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Championship implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    /**
     * No setter exists for display, so it is set only from JSON or from a parcel.
     */
    @SerializedName("display")
    private boolean display;

    public Championship() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(label);
        // The boolean is written as a byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        parcel.writeByte((byte) (display ? 1 : 0));
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A parcel carries no field names, so
     * reordering one side mixes up the values.
     */
    protected Championship(Parcel in) {
        id = in.readString();
        name = in.readString();
        label = in.readString();
        display = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<Championship> CREATOR = new Creator<Championship>() {
        @Override
        public Championship createFromParcel(Parcel parcel) {
            return new Championship(parcel);
        }

        @Override
        public Championship[] newArray(int i) {
            return new Championship[i];
        }
    };

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }
}
