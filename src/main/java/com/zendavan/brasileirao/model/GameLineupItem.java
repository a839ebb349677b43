/*
 * Carries the lineups of both sides of a game: formation and coach strings plus four LineupPlayer
 * lists for starters and bench, each split into team and visitor. Gson fills the fields from the
 * JSON keys in the annotations, and the Parcelable methods let the whole object travel between
 * Android components. Serialization writes the four strings first and then the four lists, and the
 * Parcel constructor reads them back in that same order. The accessors hand out the stored lists
 * themselves, so a caller that changes a returned list changes this object.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameLineupItem implements Parcelable {
    /**
     * Team-side and visitor-side fields come in pairs, and each pair must stay in step in both
     * parcel methods.
     */
    @SerializedName("team_formation")
    private String team_formation;

    @SerializedName("visitor_formation")
    private String visitor_formation;

    @SerializedName("team_coach")
    private String team_coach;

    @SerializedName("visitor_coach")
    private String visitor_coach;

    @SerializedName("team_lineup")
    private ArrayList<LineupPlayer> team_lineup;

    @SerializedName("visitor_lineup")
    private ArrayList<LineupPlayer> visitor_lineup;

    @SerializedName("team_bench")
    private ArrayList<LineupPlayer> team_bench;

    @SerializedName("visitor_bench")
    private ArrayList<LineupPlayer> visitor_bench;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings come first, then lists, matching the Parcel constructor; the two methods must be
        // changed together.
        parcel.writeString(this.team_formation);
        parcel.writeString(this.visitor_formation);
        parcel.writeString(this.team_coach);
        parcel.writeString(this.visitor_coach);
        // Each list is written as a typed list, with its size ahead of the items, and is rebuilt
        // with LineupPlayer.CREATOR, so LineupPlayer must stay Parcelable.
        parcel.writeTypedList(this.team_lineup);
        parcel.writeTypedList(this.visitor_lineup);
        parcel.writeTypedList(this.team_bench);
        parcel.writeTypedList(this.visitor_bench);
    }

    public GameLineupItem() {
    }

    /**
     * All four lists share one type, so swapping any two reads would silently put, for example,
     * the visitor's lineup in team_lineup.
     */
    protected GameLineupItem(Parcel parcel) {
        this.team_formation = parcel.readString();
        this.visitor_formation = parcel.readString();
        this.team_coach = parcel.readString();
        this.visitor_coach = parcel.readString();
        this.team_lineup = parcel.createTypedArrayList(LineupPlayer.CREATOR);
        this.visitor_lineup = parcel.createTypedArrayList(LineupPlayer.CREATOR);
        this.team_bench = parcel.createTypedArrayList(LineupPlayer.CREATOR);
        this.visitor_bench = parcel.createTypedArrayList(LineupPlayer.CREATOR);
    }

    public static final Creator<GameLineupItem> CREATOR = new Creator<GameLineupItem>() {
        @Override
        public GameLineupItem createFromParcel(Parcel parcel) {
            return new GameLineupItem(parcel);
        }

        @Override
        public GameLineupItem[] newArray(int size) {
            return new GameLineupItem[size];
        }
    };

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<LineupPlayer> getTeam_bench() {
        return team_bench;
    }

    public String getTeam_coach() {
        return team_coach;
    }

    public String getTeam_formation() {
        return team_formation;
    }

    public ArrayList<LineupPlayer> getTeam_lineup() {
        return team_lineup;
    }

    public ArrayList<LineupPlayer> getVisitor_bench() {
        return visitor_bench;
    }

    public String getVisitor_coach() {
        return visitor_coach;
    }

    public String getVisitor_formation() {
        return visitor_formation;
    }

    public ArrayList<LineupPlayer> getVisitor_lineup() {
        return visitor_lineup;
    }

    public void setTeam_bench(ArrayList<LineupPlayer> team_bench) {
        this.team_bench = team_bench;
    }

    public void setTeam_coach(String team_coach) {
        this.team_coach = team_coach;
    }

    public void setTeam_formation(String team_formation) {
        this.team_formation = team_formation;
    }

    public void setTeam_lineup(ArrayList<LineupPlayer> team_lineup) {
        this.team_lineup = team_lineup;
    }

    public void setVisitor_bench(ArrayList<LineupPlayer> visitor_bench) {
        this.visitor_bench = visitor_bench;
    }

    public void setVisitor_coach(String visitor_coach) {
        this.visitor_coach = visitor_coach;
    }

    public void setVisitor_formation(String visitor_formation) {
        this.visitor_formation = visitor_formation;
    }

    public void setVisitor_lineup(ArrayList<LineupPlayer> visitor_lineup) {
        this.visitor_lineup = visitor_lineup;
    }
}
