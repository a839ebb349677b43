/*
 * Describes one match as delivered by JSON. It holds ids and logo ids for both sides; date, time
 * and stadium as text; scores and penalty scores as strings; status, period, minute, phaseName and
 * group; the owning championship; and three flags for stats, events and lineup. Gson fills the
 * fields through the no-arg constructor. As a Parcelable, the object is flattened field by field
 * and rebuilt by the protected constructor, which must read the 23 values in exactly the order
 * writeToParcel writes them. Dashboard and DashboardNextChampionships keep lists of these and
 * rebuild them through CREATOR.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Game implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("team_id")
    private String team_id;
    @SerializedName("team_logo_id")
    private String team_logo_id;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("stadium")
    private String stadium;
    @SerializedName("name_team")
    private String name_team;
    /**
     * Scores are kept as text exactly as the JSON sent them; parse them before comparing, since
     * "10" sorts before "9" as a string.
     */
    @SerializedName("score_team")
    private String score_team;
    @SerializedName("name_visitor")
    private String name_visitor;
    @SerializedName("visitor_id")
    private String visitor_id;
    @SerializedName("visitor_logo_id")
    private String visitor_logo_id;
    @SerializedName("score_visitor")
    private String score_visitor;
    @SerializedName("status")
    private String status;
    /**
     * The three booleans are primitives, so a JSON object lacking one of them leaves it false,
     * which reads the same as an explicit false.
     */
    @SerializedName("stats")
    private boolean stats;
    @SerializedName("events")
    private boolean events;
    @SerializedName("lineup")
    private boolean lineup;
    /**
     * Held apart from the main scores and may be null when the JSON omits it; a null string is
     * written to the parcel and read back as null.
     */
    @SerializedName("penalty_score_team")
    private String penalty_score_team;
    @SerializedName("penalty_score_visitor")
    private String penalty_score_visitor;
    @SerializedName("group")
    private String group;
    /**
     * A nested object; unlike the string fields, it is parceled with writeParcelable, so its class
     * name travels with it.
     */
    @SerializedName("championship")
    private Championship championship;
    @SerializedName("period")
    private String period;
    @SerializedName("minute")
    private String minute;
    @SerializedName("phaseName")
    private String phaseName;

    public Game() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(team_id);
        parcel.writeString(team_logo_id);
        parcel.writeString(date);
        parcel.writeString(time);
        parcel.writeString(stadium);
        parcel.writeString(name_team);
        parcel.writeString(score_team);
        parcel.writeString(name_visitor);
        parcel.writeString(visitor_id);
        parcel.writeString(visitor_logo_id);
        parcel.writeString(score_visitor);
        parcel.writeString(status);
        // Each flag becomes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        parcel.writeByte((byte) (stats ? 1 : 0));
        parcel.writeByte((byte) (events ? 1 : 0));
        parcel.writeByte((byte) (lineup ? 1 : 0));
        parcel.writeString(penalty_score_team);
        parcel.writeString(penalty_score_visitor);
        parcel.writeString(group);
        // Passing the flags i on gives the nested championship the same write flags as the game
        // itself; a null championship is written as null.
        parcel.writeParcelable(championship, i);
        parcel.writeString(period);
        parcel.writeString(minute);
        parcel.writeString(phaseName);
    }

    protected Game(Parcel in){
        id = in.readString();
        team_id = in.readString();
        team_logo_id = in.readString();
        date = in.readString();
        time = in.readString();
        stadium = in.readString();
        name_team = in.readString();
        score_team = in.readString();
        name_visitor = in.readString();
        visitor_id = in.readString();
        visitor_logo_id = in.readString();
        score_visitor = in.readString();
        status = in.readString();
        stats = in.readByte() != 0;
        events = in.readByte() != 0;
        lineup = in.readByte() != 0;
        penalty_score_team = in.readString();
        penalty_score_visitor = in.readString();
        group = in.readString();
        // Uses Championship's own class loader to resolve the class name that writeParcelable
        // stored; a null championship comes back as null.
        championship = in.readParcelable(Championship.class.getClassLoader());
        period = in.readString();
        minute = in.readString();
        phaseName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Game> CREATOR = new Creator<Game>() {
        // createTypedArrayList and readParcelable look up CREATOR to rebuild games, so it must
        // stay public, static and named CREATOR.
        @Override
        public Game createFromParcel(Parcel parcel) {
            return new Game(parcel);
        }

        @Override
        public Game[] newArray(int i) {
            return new Game[i];
        }
    };

    public Championship getChampionship() {
        return championship;
    }

    public String getDate() {
        return date;
    }

    public String getGroup() {
        return group;
    }

    public String getId() {
        return id;
    }

    public String getMinute() {
        return minute;
    }

    public String getName_team() {
        return name_team;
    }

    public String getName_visitor() {
        return name_visitor;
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

    public String getPhaseName() {
        return phaseName;
    }

    public String getScore_team() {
        return score_team;
    }

    public String getScore_visitor() {
        return score_visitor;
    }

    public String getStadium() {
        return stadium;
    }

    public String getStatus() {
        return status;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_logo_id() {
        return team_logo_id;
    }

    public String getTime() {
        return time;
    }

    public String getVisitor_id() {
        return visitor_id;
    }

    public String getVisitor_logo_id() {
        return visitor_logo_id;
    }

    public boolean isEvents() {
        return events;
    }

    public boolean isLineup() {
        return lineup;
    }

    public boolean isStats() {
        return stats;
    }

    public void setChampionship(Championship championship) {
        this.championship = championship;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEvents(boolean events) {
        this.events = events;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineup(boolean lineup) {
        this.lineup = lineup;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setName_team(String name_team) {
        this.name_team = name_team;
    }

    public void setName_visitor(String name_visitor) {
        this.name_visitor = name_visitor;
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

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setScore_team(String score_team) {
        this.score_team = score_team;
    }

    public void setScore_visitor(String score_visitor) {
        this.score_visitor = score_visitor;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    public void setStats(boolean stats) {
        this.stats = stats;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_logo_id(String team_logo_id) {
        this.team_logo_id = team_logo_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVisitor_id(String visitor_id) {
        this.visitor_id = visitor_id;
    }

    public void setVisitor_logo_id(String visitor_logo_id) {
        this.visitor_logo_id = visitor_logo_id;
    }
}
