/*
 * Bundles a name and a list of Team objects with a nullable highlight flag. It can be read by
 * Gson, built directly, or parcelled. The parcel layout is the name, then the team list through
 * Team.CREATOR, then highlight as a tagged value, and the protected Parcel constructor reads them
 * back in that order.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamGroup implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("teams")
    private ArrayList<Team> teams;
    /**
     * A Boolean object rather than a boolean, so it is null when the JSON omits it; unboxing a
     * null value throws NullPointerException, so callers must check for null.
     */
    @SerializedName("highlight")
    private Boolean highlight;

    /**
     * Keeps the list passed in, not a copy, so the caller's later changes to it are seen here.
     */
    public TeamGroup(String name, ArrayList<Team> teams, Boolean highlight) {
        this.name = name;
        this.teams = teams;
        this.highlight = highlight;
    }

    public TeamGroup(){}

    public Boolean getHighlight() {
        return highlight;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeams(ArrayList<Team> teams) {
        this.teams = teams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeTypedList(this.teams);
        // writeValue records the value's type along with it, so null, true and false all survive;
        // readValue below reverses this, and the cast yields null when null was written.
        dest.writeValue(this.highlight);
    }

    protected TeamGroup(Parcel in) {
        this.name = in.readString();
        // Each element is rebuilt through Team.CREATOR; a null list written above comes back as
        // null.
        this.teams = in.createTypedArrayList(Team.CREATOR);
        this.highlight = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TeamGroup> CREATOR = new Parcelable.Creator<TeamGroup>() {
        @Override
        public TeamGroup createFromParcel(Parcel source) {
            return new TeamGroup(source);
        }

        @Override
        public TeamGroup[] newArray(int size) {
            return new TeamGroup[size];
        }
    };
}
