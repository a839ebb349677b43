/*
 * A record of a player name, a status and a team logo URL, all strings. Gson fills it from JSON,
 * and it is passed as a Parcelable. There are no setters, and the parcel order is player, status,
 * team_logo_url.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Transaction implements Parcelable {
    @SerializedName("player")
    private String player;
    @SerializedName("status")
    private String status;
    @SerializedName("team_logo_url")
    private String team_logo_url;

    public Transaction() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(player);
        parcel.writeString(status);
        parcel.writeString(team_logo_url);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. A parcel carries no names, so
     * reordering one side swaps the values.
     */
    protected Transaction(Parcel in) {
        player = in.readString();
        status = in.readString();
        team_logo_url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when it unparcels these records.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel parcel) {
            return new Transaction(parcel);
        }

        @Override
        public Transaction[] newArray(int i) {
            return new Transaction[i];
        }
    };

    public String getPlayer() {
        return player;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam_logo_url() {
        return team_logo_url;
    }
}
