/*
 * Groups lists of championship games under a text label with a future flag; it is the element type
 * of the dashboard's "next" list. Gson fills it from JSON, and it crosses Android components as a
 * Parcelable, written and read in the order championships, label, future.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardNextGames implements Parcelable {
    @SerializedName("championships")
    private ArrayList<DashboardNextChampionships> championships;
    @SerializedName("label")
    private String label;
    @SerializedName("future")
    private boolean future;

    public DashboardNextGames() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(championships);
        parcel.writeString(label);
        // The flag travels as one byte: true writes 1 and false writes 0. The reader maps any
        // non-zero byte back to true, so a flag set in one component arrives unchanged in the
        // next.
        parcel.writeByte((byte) (future ? 1 : 0));
    }

    protected DashboardNextGames(Parcel in){
        championships = in.createTypedArrayList(DashboardNextChampionships.CREATOR);
        label = in.readString();
        future = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DashboardNextGames> CREATOR = new Creator<DashboardNextGames>() {
        @Override
        public DashboardNextGames createFromParcel(Parcel parcel) {
            return new DashboardNextGames(parcel);
        }

        @Override
        public DashboardNextGames[] newArray(int i) {
            return new DashboardNextGames[i];
        }
    };

    public ArrayList<DashboardNextChampionships> getChampionships() {
        return championships;
    }

    public String getLabel() {
        return label;
    }

    public boolean isFuture() {
        return future;
    }

    public void setChampionships(ArrayList<DashboardNextChampionships> championships) {
        this.championships = championships;
    }

    public void setFuture(boolean future) {
        this.future = future;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
