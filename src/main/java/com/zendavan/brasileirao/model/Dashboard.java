/*
 * Holds the two parts of the dashboard payload: games in the "realtime" list and groups under
 * "next", with each group nesting championships and their games. Gson fills it from JSON, and
 * writeToParcel and the parcel constructor carry both lists across Android components, realtime
 * first.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Dashboard implements Parcelable {
    @SerializedName("realtime")
    private ArrayList<Game> realtime;
    @SerializedName("next")
    private ArrayList<DashboardNextGames> next;

    public Dashboard() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(realtime);
        parcel.writeTypedList(next);
    }

    protected Dashboard(Parcel in){
        // Each list is rebuilt with its element type's CREATOR, and a list written as null comes
        // back as null.
        realtime = in.createTypedArrayList(Game.CREATOR);
        next = in.createTypedArrayList(DashboardNextGames.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Dashboard> CREATOR = new Creator<Dashboard>() {
        @Override
        public Dashboard createFromParcel(Parcel parcel) {
            return new Dashboard(parcel);
        }

        @Override
        public Dashboard[] newArray(int i) {
            return new Dashboard[i];
        }
    };

    public ArrayList<DashboardNextGames> getNext() {
        return next;
    }

    public ArrayList<Game> getRealtime() {
        return realtime;
    }

    public void setNext(ArrayList<DashboardNextGames> next) {
        this.next = next;
    }

    public void setRealtime(ArrayList<Game> realtime) {
        this.realtime = realtime;
    }
}
