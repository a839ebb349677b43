/*
 * Describes one substitution as four strings (player_out, player_in, period, minute), filled by
 * Gson from JSON and moved between components as a Parcel. The private Parcel constructor and
 * writeToParcel must list the four fields in the same order. The setters let code build or change
 * an instance outside JSON parsing. Substitutions keeps lists of these and parcels them through
 * this class's CREATOR.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Substitution implements Parcelable {

    /**
     * The JSON keys are snake_case, and the fields and getters keep that same spelling.
     */
    @SerializedName("player_out")
    private String player_out;
    @SerializedName("player_in")
    private String player_in;
    @SerializedName("period")
    private String period;
    @SerializedName("minute")
    private String minute;

    public Substitution(){}

    /**
     * The order here mirrors writeToParcel: player_out, player_in, period, minute. Swapping any
     * two would still read back without error, but with the values exchanged.
     */
    private Substitution(Parcel in) {
        player_out = in.readString();
        player_in = in.readString();
        period = in.readString();
        minute = in.readString();
    }

    /**
     * Substitutions also uses this to rebuild its typed lists.
     */
    public static final Creator<Substitution> CREATOR = new Creator<Substitution>() {
        @Override
        public Substitution createFromParcel(Parcel in) {
            return new Substitution(in);
        }

        @Override
        public Substitution[] newArray(int size) {
            return new Substitution[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(player_out);
        dest.writeString(player_in);
        dest.writeString(period);
        dest.writeString(minute);
    }

    public String getMinute() {
        return minute;
    }

    public String getPeriod() {
        return period;
    }

    public String getPlayer_in() {
        return player_in;
    }

    public String getPlayer_out() {
        return player_out;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPlayer_in(String player_in) {
        this.player_in = player_in;
    }

    public void setPlayer_out(String player_out) {
        this.player_out = player_out;
    }
}
