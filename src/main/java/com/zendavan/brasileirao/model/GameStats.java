/*
 * Holds one comparison line of game statistics: a label, the team and visitor values as strings,
 * and an int progress. Gson fills the fields, and the object passes between components as a
 * Parcelable, with the three strings written and read first and the int last, in matching order.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameStats implements Parcelable {
    @SerializedName("label")
    private String label;

    @SerializedName("team")
    private String team;

    @SerializedName("visitor")
    private String visitor;

    /**
     * Unlike the other fields, progress is a primitive, so it reads 0 when the JSON omits it.
     */
    @SerializedName("progress")
    private int progress;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeString(this.team);
        parcel.writeString(this.visitor);
        parcel.writeInt(this.progress);
    }

    public GameStats() {
    }

    /**
     * The constructor is private, so outside code rebuilds instances only through CREATOR.
     */
    private GameStats(Parcel parcel) {
        this.label = parcel.readString();
        this.team = parcel.readString();
        this.visitor = parcel.readString();
        this.progress = parcel.readInt();
    }

    public static final Creator<GameStats> CREATOR = new Creator<GameStats>() {
        @Override
        public GameStats createFromParcel(Parcel parcel) {
            return new GameStats(parcel);
        }

        @Override
        public GameStats[] newArray(int size) {
            return new GameStats[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public int getProgress() {
        return progress;
    }

    public String getTeam() {
        return team;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}
