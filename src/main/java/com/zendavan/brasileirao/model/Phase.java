/*
 * Groups the games of one phase under a name, and Games holds a list of these. Gson fills both
 * fields, and parcelling writes the typed Game list before the name, then reads them back in that
 * order through a private constructor reached only via CREATOR.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Phase implements Parcelable {
    @SerializedName("games")
    private ArrayList<Game> games;

    @SerializedName("name")
    private String name;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.games);
        parcel.writeString(this.name);
    }

    public Phase() {
    }

    private Phase(Parcel parcel) {
        // Game.CREATOR rebuilds each list entry, so Game must stay Parcelable for this to compile.
        this.games = parcel.createTypedArrayList(Game.CREATOR);
        this.name = parcel.readString();
    }

    public static final Creator<Phase> CREATOR = new Creator<Phase>() {
        @Override
        public Phase createFromParcel(Parcel parcel) {
            return new Phase(parcel);
        }

        @Override
        public Phase[] newArray(int size) {
            return new Phase[size];
        }
    };

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Game> getGames() {
        return games;
    }

    public String getName() {
        return name;
    }

    public void setGames(ArrayList<Game> games) {
        this.games = games;
    }

    public void setName(String name) {
        this.name = name;
    }
}
