/*
 * Groups substitutions into two lists, one under the JSON key "team" and one under "visitor". Both
 * are parcelled as typed lists of Substitution, team first and then visitor, on both the write
 * side and the read side.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Substitutions implements Parcelable {

    /**
     * CREATOR is this constructor's only caller here. createTypedArrayList returns null when
     * writeTypedList was given null, so a missing list stays null across a parcel.
     */
    Substitutions(Parcel in) {
        team = in.createTypedArrayList(Substitution.CREATOR);
        visitor = in.createTypedArrayList(Substitution.CREATOR);
    }

    @SerializedName("team")
    private ArrayList<Substitution> team;
    @SerializedName("visitor")
    private ArrayList<Substitution> visitor;

    public Substitutions(){}

    public static final Creator<Substitutions> CREATOR = new Creator<Substitutions>() {
        @Override
        public Substitutions createFromParcel(Parcel in) {
            return new Substitutions(in);
        }

        @Override
        public Substitutions[] newArray(int size) {
            return new Substitutions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList calls each Substitution's own writeToParcel, so element order and
        // contents survive the round trip.
        dest.writeTypedList(team);
        dest.writeTypedList(visitor);
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this object.
     */
    public ArrayList<Substitution> getTeam() {
        return team;
    }

    public ArrayList<Substitution> getVisitor() {
        return visitor;
    }

    public void setTeam(ArrayList<Substitution> team) {
        this.team = team;
    }

    public void setVisitor(ArrayList<Substitution> visitor) {
        this.visitor = visitor;
    }
}
