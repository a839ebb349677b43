/*
 * Holds the detail payload of one game: its list of GameEvent entries, both scores, both penalty
 * scores and the period. Gson fills it from the JSON keys in the annotations, and it passes
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the six fields in the same order, because a Parcel carries no field names. CREATOR is the entry
 * point Android uses to rebuild the object, and the accessors hand the stored values out without
 * copying.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameDetailEvent implements Parcelable {
    /**
     * Scores, penalty scores and period are kept as strings exactly as delivered; nothing here
     * parses them.
     */
    @SerializedName("events")
    private ArrayList<GameEvent> events;

    @SerializedName("score_team")
    private String score_team;

    @SerializedName("score_visitor")
    private String score_visitor;

    @SerializedName("penalty_score_team")
    private String penalty_score_team;

    @SerializedName("penalty_score_visitor")
    private String penalty_score_visitor;

    @SerializedName("period")
    private String period;


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The events list goes first and is read back first with GameEvent.CREATOR; adding or
        // moving a field here requires the same change in the Parcel constructor.
        parcel.writeTypedList(this.events);
        parcel.writeString(this.score_team);
        parcel.writeString(this.score_visitor);
        parcel.writeString(this.penalty_score_team);
        parcel.writeString(this.penalty_score_visitor);
        parcel.writeString(this.period);
    }

    /**
     * The public no-argument constructor leaves every field null until Gson or the setters fill
     * it.
     */
    public GameDetailEvent() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; any other order would assign score
     * strings to the wrong fields without an error.
     */
    protected GameDetailEvent(Parcel parcel) {
        this.events = parcel.createTypedArrayList(GameEvent.CREATOR);
        this.score_team = parcel.readString();
        this.score_visitor = parcel.readString();
        this.penalty_score_team = parcel.readString();
        this.penalty_score_visitor = parcel.readString();
        this.period = parcel.readString();
    }

    public static final Creator<GameDetailEvent> CREATOR = new Creator<GameDetailEvent>() {
        @Override
        public GameDetailEvent createFromParcel(Parcel parcel) {
            return new GameDetailEvent(parcel);
        }

        @Override
        public GameDetailEvent[] newArray(int size) {
            return new GameDetailEvent[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<GameEvent> getEvents() {
        return events;
    }

    public String getPenalty_score_team() {
        return penalty_score_team;
    }

    public String getPenalty_score_visitor() {
        return penalty_score_visitor;
    }

    public String getPeriod() {
        return period;
    }

    public String getScore_team() {
        return score_team;
    }

    public String getScore_visitor() {
        return score_visitor;
    }

    public void setEvents(ArrayList<GameEvent> events) {
        this.events = events;
    }

    public void setPenalty_score_team(String penalty_score_team) {
        this.penalty_score_team = penalty_score_team;
    }

    public void setPenalty_score_visitor(String penalty_score_visitor) {
        this.penalty_score_visitor = penalty_score_visitor;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setScore_team(String score_team) {
        this.score_team = score_team;
    }

    public void setScore_visitor(String score_visitor) {
        this.score_visitor = score_visitor;
    }
}
