/*
 * Holds one summary record: a player, a period, and integer minute and type values, filled by Gson
 * and moved between components as a Parcel. Unlike Substitution, minute is an int here. The parcel
 * layout therefore writes two strings and then two ints, and both sides keep the order player,
 * period, minute, type.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SummaryEvent implements Parcelable {

    @SerializedName("player")
    private String player;
    @SerializedName("period")
    private String period;
    /**
     * Because minute and type are primitive ints, they stay 0 when the JSON lacks the key, since
     * Gson leaves unset fields at their Java default.
     */
    @SerializedName("minute")
    private int minute;
    @SerializedName("type")
    private int type;

    public SummaryEvent(){}

    /**
     * Strings are read before ints to match writeToParcel; reading an int where a string was
     * written would misread the rest of the data.
     */
    private SummaryEvent(Parcel in) {
        player = in.readString();
        period = in.readString();
        minute = in.readInt();
        type = in.readInt();
    }

    public static final Creator<SummaryEvent> CREATOR = new Creator<SummaryEvent>() {
        @Override
        public SummaryEvent createFromParcel(Parcel in) {
            return new SummaryEvent(in);
        }

        @Override
        public SummaryEvent[] newArray(int size) {
            return new SummaryEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(player);
        dest.writeString(period);
        dest.writeInt(minute);
        dest.writeInt(type);
    }

    public int getMinute() {
        return minute;
    }

    public String getPeriod() {
        return period;
    }

    public String getPlayer() {
        return player;
    }

    /**
     * type is passed through as a raw int; this class gives it no meaning.
     */
    public int getType() {
        return type;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setType(int type) {
        this.type = type;
    }
}
