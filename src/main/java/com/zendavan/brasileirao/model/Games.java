/*
 * Top-level container for a set of games: an int current_phase and a list of Phase objects, each
 * holding its own games. Gson fills both fields, and parcelling writes the int first and then the
 * typed list, which the constructor reads back in the same order. There are no setters, so after
 * creation the contents change only by mutating the returned list.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Games implements Parcelable {
    /**
     * A missing JSON key leaves this primitive at 0.
     */
    @SerializedName("current_phase")
    private int current_phase;

    @SerializedName("phases")
    private ArrayList<Phase> phases;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.current_phase);
        parcel.writeTypedList(this.phases);
    }

    public Games() {
    }

    protected Games(Parcel parcel) {
        this.current_phase = parcel.readInt();
        this.phases = parcel.createTypedArrayList(Phase.CREATOR);
    }

    public static final Creator<Games> CREATOR = new Creator<Games>() {
        @Override
        public Games createFromParcel(Parcel parcel) {
            return new Games(parcel);
        }

        @Override
        public Games[] newArray(int size) {
            return new Games[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrent_phase() {
        return current_phase;
    }

    public ArrayList<Phase> getPhases() {
        return phases;
    }
}
