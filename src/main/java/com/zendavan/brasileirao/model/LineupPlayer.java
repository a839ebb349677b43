/*
 * A lineup entry with number, name and position, all strings. Gson reads it from JSON, and it is
 * passed as a Parcelable. The shirt number stays a string and is shown as received, without
 * numeric parsing.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LineupPlayer implements Parcelable {
    @SerializedName("number")
    private String number;
    @SerializedName("name")
    private String name;
    @SerializedName("position")
    private String position;

    public LineupPlayer() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(number);
        parcel.writeString(name);
        parcel.writeString(position);
    }

    /**
     * Reads in the order writeToParcel wrote: number, name, position. A parcel has no field names,
     * so swapping two reads silently mixes up the values.
     */
    protected LineupPlayer(Parcel in) {
        number = in.readString();
        name = in.readString();
        position = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this static CREATOR by name when it unparcels lineup entries.
     */
    public static final Creator<LineupPlayer> CREATOR = new Creator<LineupPlayer>() {
        @Override
        public LineupPlayer createFromParcel(Parcel parcel) {
            return new LineupPlayer(parcel);
        }

        @Override
        public LineupPlayer[] newArray(int i) {
            return new LineupPlayer[i];
        }
    };

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }
}
