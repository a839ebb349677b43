/*
 * A team with an id, a name and a logo id. Gson fills it from JSON, and it is passed as a
 * Parcelable. There are no setters, so values come only from JSON or from a parcel. The parcel
 * order is id, name, logo_id.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Team implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_id")
    private String logo_id;

    public Team() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(logo_id);
    }

    /**
     * Must read the three strings in the same order writeToParcel wrote them.
     */
    protected Team(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds teams.
     */
    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel parcel) {
            return new Team(parcel);
        }

        @Override
        public Team[] newArray(int i) {
            return new Team[i];
        }
    };

    public String getId() {
        return id;
    }

    public String getLogo_id() {
        return logo_id;
    }

    public String getName() {
        return name;
    }
}
