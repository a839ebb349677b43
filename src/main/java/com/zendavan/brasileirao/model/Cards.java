/*
 * Holds two lists of summary events, one under the JSON key "team" and one under "visitor". Gson
 * fills it, and it is passed between Android components as a Parcelable. The parcel constructor
 * must read the lists in the same order writeToParcel writes them: team first, then visitor.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Cards implements Parcelable {
    @SerializedName("team")
    private ArrayList<SummaryEvent> team;
    @SerializedName("visitor")
    private ArrayList<SummaryEvent> visitor;

    public Cards() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is written as a marker and comes back as null from createTypedArrayList, so
        // a missing side survives the round trip as null rather than as an empty list.
        parcel.writeTypedList(team);
        parcel.writeTypedList(visitor);
    }

    Cards(Parcel parcel){
        team = parcel.createTypedArrayList(SummaryEvent.CREATOR);
        visitor = parcel.createTypedArrayList(SummaryEvent.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cards> CREATOR = new Creator<Cards>() {
        @Override
        public Cards createFromParcel(Parcel parcel) {
            return new Cards(parcel);
        }

        @Override
        public Cards[] newArray(int i) {
            return new Cards[i];
        }
    };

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
