/*
 * Pairs one championship with the games listed under it, forming the inner level of a
 * DashboardNextGames entry. It is mapped by Gson and passed between Android components as a
 * Parcelable. The championship goes first and the game list second, on both the write side and the
 * read side.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardNextChampionships implements Parcelable {
    @SerializedName("championship")
    private Championship championship;
    @SerializedName("games")
    private ArrayList<Game> games;

    public DashboardNextChampionships() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable records the object's class name before its data, so readParcelable needs
        // a class loader that can find Championship. A null championship is written as null and
        // read back as null.
        parcel.writeParcelable(championship, i);
        parcel.writeTypedList(games);
    }

    protected DashboardNextChampionships(Parcel in){
        championship = in.readParcelable(Championship.class.getClassLoader());
        games = in.createTypedArrayList(Game.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DashboardNextChampionships> CREATOR = new Creator<DashboardNextChampionships>() {
        @Override
        public DashboardNextChampionships createFromParcel(Parcel parcel) {
            return new DashboardNextChampionships(parcel);
        }

        @Override
        public DashboardNextChampionships[] newArray(int i) {
            return new DashboardNextChampionships[i];
        }
    };

    public Championship getChampionship() {
        return championship;
    }

    public ArrayList<Game> getGames() {
        return games;
    }

    public void setChampionship(Championship championship) {
        this.championship = championship;
    }

    public void setGames(ArrayList<Game> games) {
        this.games = games;
    }
}
