/*
 * One match event with moment, description, action, team and action type, all strings. Gson fills
 * them from the JSON keys named in SerializedName, and the event is passed as a Parcelable. There
 * are no setters, so values come only from JSON or a parcel. The parcel writer and reader list the
 * five fields in the same order, and a change on one side must be made on the other.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameEvent implements Parcelable {
    @SerializedName("moment")
    private String moment;
    @SerializedName("description")
    private String description;
    @SerializedName("action")
    private String action;
    @SerializedName("team")
    private String team;
    @SerializedName("action_type")
    private String action_type;

    /**
     * The no-argument constructor lets Gson create the object before it fills the fields by
     * reflection.
     */
    public GameEvent() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(moment);
        parcel.writeString(description);
        parcel.writeString(action);
        parcel.writeString(team);
        parcel.writeString(action_type);
    }

    /**
     * Reads the fields in write order: moment, description, action, team, action_type.
     */
    protected GameEvent(Parcel in) {
        moment = in.readString();
        description = in.readString();
        action = in.readString();
        team = in.readString();
        action_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name when it rebuilds events from a Parcel.
     */
    public static final Creator<GameEvent> CREATOR = new Creator<GameEvent>() {
        @Override
        public GameEvent createFromParcel(Parcel parcel) {
            return new GameEvent(parcel);
        }

        @Override
        public GameEvent[] newArray(int i) {
            return new GameEvent[i];
        }
    };

    public String getAction() {
        return action;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getDescription() {
        return description;
    }

    public String getMoment() {
        return moment;
    }

    public String getTeam() {
        return team;
    }
}
