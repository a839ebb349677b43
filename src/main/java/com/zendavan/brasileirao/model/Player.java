/*
 * A player entry with position, name, team logo and goals, all strings. Gson maps it from the JSON
 * keys "position", "name", "team_logo" and "gols", and it is passed as a Parcelable. The goal
 * count stays a string, so any sorting or summing must parse it first.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Player implements Parcelable {
    @SerializedName("position")
    private String position;
    @SerializedName("name")
    private String name;
    @SerializedName("team_logo")
    private String team_logo;
    @SerializedName("gols")
    private String gols;

    public Player() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(position);
        parcel.writeString(name);
        parcel.writeString(team_logo);
        parcel.writeString(gols);
    }

    /**
     * Reads in write order: position, name, team_logo, gols. Parcel keeps no field names, so the
     * two methods must change together.
     */
    protected Player(Parcel in) {
        position = in.readString();
        name = in.readString();
        team_logo = in.readString();
        gols = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this static CREATOR by name when it unparcels players.
     */
    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel parcel) {
            return new Player(parcel);
        }

        @Override
        public Player[] newArray(int i) {
            return new Player[i];
        }
    };

    public String getGols() {
        return gols;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getTeam_logo() {
        return team_logo;
    }
}
