/*
 * Collects the match-sheet data of one game: date, time, venue, referee, attendance and income
 * strings, nested Goals, yellow and red Cards, Substitutions and a list of TV channel names. Gson
 * fills it from the JSON keys in the annotations, and it is Parcelable so the whole summary,
 * nested objects included, can pass between Android components. writeToParcel writes the seven
 * strings, then the four nested Parcelables, then the string list, and the Parcel constructor
 * reads the same sequence. Any change to one must be mirrored in the other, and accessors store
 * and return references as they are.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameSummary implements Parcelable {
    @SerializedName("date")
    private String date;

    @SerializedName("time")
    private String time;

    @SerializedName("stadium")
    private String stadium;

    @SerializedName("city")
    private String city;

    @SerializedName("referee")
    private String referee;

    /**
     * Attendance and income stay strings here; nothing in this class formats or parses them.
     */
    @SerializedName("publicPresent")
    private String publicPresent;

    @SerializedName("income")
    private String income;

    @SerializedName("goals")
    private Goals goals;

    @SerializedName("yellowcards")
    private Cards yellowcards;

    @SerializedName("redcards")
    private Cards redcards;

    @SerializedName("substitutions")
    private Substitutions substitutions;

    /**
     * This is a plain string list, so it is parcelled with writeStringList rather than as typed
     * objects.
     */
    @SerializedName("tv_channels")
    private ArrayList<String> tv_channels;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        parcel.writeString(this.stadium);
        parcel.writeString(this.city);
        parcel.writeString(this.referee);
        parcel.writeString(this.publicPresent);
        parcel.writeString(this.income);
        // writeParcelable records the nested object's class name before its contents and accepts
        // null, so a missing goals, cards or substitutions block comes back as null.
        parcel.writeParcelable(this.goals, i);
        // Yellow and red cards share the Cards type, so only their position in the parcel tells
        // them apart on read-back.
        parcel.writeParcelable(this.yellowcards, i);
        parcel.writeParcelable(this.redcards, i);
        parcel.writeParcelable(this.substitutions, i);
        parcel.writeStringList(this.tv_channels);
    }

    public GameSummary() {
    }

    protected GameSummary(Parcel parcel) {
        this.date = parcel.readString();
        this.time = parcel.readString();
        this.stadium = parcel.readString();
        this.city = parcel.readString();
        this.referee = parcel.readString();
        this.publicPresent = parcel.readString();
        this.income = parcel.readString();
        // Each nested object is read with its own class's loader so Android can resolve the class
        // name stored by writeParcelable.
        this.goals = parcel.readParcelable(Goals.class.getClassLoader());
        this.yellowcards = parcel.readParcelable(Cards.class.getClassLoader());
        this.redcards = parcel.readParcelable(Cards.class.getClassLoader());
        this.substitutions = parcel.readParcelable(Substitutions.class.getClassLoader());
        // Rebuilds the channel list as an ArrayList<String>, last, matching the final write.
        this.tv_channels = parcel.createStringArrayList();
    }

    public static final Creator<GameSummary> CREATOR = new Creator<GameSummary>() {
        @Override
        public GameSummary createFromParcel(Parcel parcel) {
            return new GameSummary(parcel);
        }

        @Override
        public GameSummary[] newArray(int size) {
            return new GameSummary[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getDate() {
        return date;
    }

    public Goals getGoals() {
        return goals;
    }

    public String getIncome() {
        return income;
    }

    public String getPublicPresent() {
        return publicPresent;
    }

    public Cards getRedcards() {
        return redcards;
    }

    public String getReferee() {
        return referee;
    }

    public String getStadium() {
        return stadium;
    }

    public Substitutions getSubstitutions() {
        return substitutions;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<String> getTv_channels() {
        return tv_channels;
    }

    public Cards getYellowcards() {
        return yellowcards;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGoals(Goals goals) {
        this.goals = goals;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setPublicPresent(String publicPresent) {
        this.publicPresent = publicPresent;
    }

    public void setRedcards(Cards redcards) {
        this.redcards = redcards;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    public void setSubstitutions(Substitutions substitutions) {
        this.substitutions = substitutions;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTv_channels(ArrayList<String> tv_channels) {
        this.tv_channels = tv_channels;
    }

    public void setYellowcards(Cards yellowcards) {
        this.yellowcards = yellowcards;
    }
}
