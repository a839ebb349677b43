/*
 * Splits a game's goals into team and visitor lists of SummaryEvent. Gson fills both lists, and
 * parcelling writes and reads them as two typed lists in the same order, team first.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Goals implements Parcelable {
    @SerializedName("team")
    private ArrayList<SummaryEvent> team;

    @SerializedName("visitor")
    private ArrayList<SummaryEvent> visitor;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.team);
        parcel.writeTypedList(this.visitor);
    }

    public Goals() {
    }

    /**
     * This package-private constructor is used by CREATOR and reads team before visitor; reversing
     * either method's order would swap the sides without any error.
     */
    Goals(Parcel parcel) {
        team = parcel.createTypedArrayList(SummaryEvent.CREATOR);
        visitor = parcel.createTypedArrayList(SummaryEvent.CREATOR);
    }

    public static final Creator<Goals> CREATOR = new Creator<Goals>() {
        @Override
        public Goals createFromParcel(Parcel parcel) {
            return new Goals(parcel);
        }

        @Override
        public Goals[] newArray(int size) {
            return new Goals[size];
        }
    };

    /**
     * Returns 0, meaning the parcel includes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<SummaryEvent> getTeam() {
        return team;
    }

    public ArrayList<SummaryEvent> getVisitor() {
        return visitor;
    }

    public void setTeam(ArrayList<SummaryEvent> team) {
        this.team = team;
    }

    public void setVisitor(ArrayList<SummaryEvent> visitor) {
        this.visitor = visitor;
    }
}
