/*
 * Models a named group of championships with a highlight flag, mapped from JSON by Gson and copied
 * across Android components as a Parcelable. Writing and reading go through the same three fields
 * in the same order: name, championships, highlight. Changing one side without the other shifts
 * every later read.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChampionshipGroup implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("championships")
    private ArrayList<Championship> championships;
    @SerializedName("highlight")
    private Boolean highlight;

    /**
     * Stores the given list by reference, so later changes made through the caller's list show up
     * in this group as well.
     */
    public ChampionshipGroup(String name, ArrayList<Championship> championships, Boolean highlight) {
        this.name = name;
        this.championships = championships;
        this.highlight = highlight;
    }

    public ChampionshipGroup() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeTypedList(championships);
        // highlight is a boxed Boolean, so writeValue is used instead of a byte. A null flag is
        // written as null and read back as null, while true and false keep their values.
        parcel.writeValue(highlight);
    }

    protected ChampionshipGroup(Parcel in) {
        name = in.readString();
        championships = in.createTypedArrayList(Championship.CREATOR);
        highlight = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChampionshipGroup> CREATOR = new Creator<ChampionshipGroup>() {
        @Override
        public ChampionshipGroup createFromParcel(Parcel parcel) {
            return new ChampionshipGroup(parcel);
        }

        @Override
        public ChampionshipGroup[] newArray(int i) {
            return new ChampionshipGroup[i];
        }
    };

    public ArrayList<Championship> getChampionships() {
        return championships;
    }

    public Boolean getHighlight() {
        return highlight;
    }

    public String getName() {
        return name;
    }

    public void setChampionships(ArrayList<Championship> championships) {
        this.championships = championships;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public void setName(String name) {
        this.name = name;
    }
}
