/*
 * Holds one standings result from JSON: an int type plus a flat standings list, a list of named
 * standings groups, or both, since nothing here stops both being set. It is copied between Android
 * components as a Parcelable. type, standings and standingsGroups are written in that order, and
 * the parcel constructor reads them back in the same order.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Classification implements Parcelable {
    @SerializedName("type")
    private int type;
    @SerializedName("standings")
    private ArrayList<ClassificationItem> standings;
    @SerializedName("standingsGroups")
    private ArrayList<ClassificationGroup> standingsGroups;

    public Classification() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        // Either list may be null; a null list is written as a marker and read back as null, not
        // as an empty list.
        parcel.writeTypedList(standings);
        parcel.writeTypedList(standingsGroups);
    }

    protected  Classification(Parcel in){
        type = in.readInt();
        standings = in.createTypedArrayList(ClassificationItem.CREATOR);
        standingsGroups = in.createTypedArrayList(ClassificationGroup.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Classification> CREATOR = new Creator<Classification>() {
        @Override
        public Classification createFromParcel(Parcel parcel) {
            return new Classification(parcel);
        }

        @Override
        public Classification[] newArray(int i) {
            return new Classification[i];
        }
    };

    public ArrayList<ClassificationItem> getStandings() {
        return standings;
    }

    public ArrayList<ClassificationGroup> getStandingsGroups() {
        return standingsGroups;
    }

    public int getType() {
        return type;
    }

    public void setStandings(ArrayList<ClassificationItem> standings) {
        this.standings = standings;
    }

    public void setStandingsGroups(ArrayList<ClassificationGroup> standingsGroups) {
        this.standingsGroups = standingsGroups;
    }

    public void setType(int type) {
        this.type = type;
    }
}
