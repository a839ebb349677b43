/*
 * Represents one row of a standings table as read from JSON by Gson. It holds position, team name
 * and team_logo, and the values for points, games, wins, draws, losts, goals_scored, goals_against
 * and goal_difference. Every value, the numeric ones included, is kept as a String, so the row
 * holds exactly what the JSON gave and any arithmetic or sorting must parse first. The eleven
 * strings are parceled in one fixed order, which the private parcel constructor mirrors.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClassificationItem implements Parcelable {
    @SerializedName("position")
    private String position;
    @SerializedName("team")
    private String team;
    @SerializedName("team_logo")
    private String team_logo;
    @SerializedName("points")
    private String points;
    @SerializedName("games")
    private String games;
    @SerializedName("wins")
    private String wins;
    @SerializedName("draws")
    private String draws;
    @SerializedName("losts")
    private String losts;
    @SerializedName("goals_scored")
    private String goals_scored;
    @SerializedName("goals_against")
    private String goals_against;
    @SerializedName("goal_difference")
    private String goal_difference;

    public ClassificationItem() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order written here is the order read in the private constructor: position, team,
        // team_logo, points, games, wins, draws, losts, goals_scored, goals_against,
        // goal_difference. Inserting a field on only one side makes every later field read the
        // wrong value.
        parcel.writeString(position);
        parcel.writeString(team);
        parcel.writeString(team_logo);
        parcel.writeString(points);
        parcel.writeString(games);
        parcel.writeString(wins);
        parcel.writeString(draws);
        parcel.writeString(losts);
        parcel.writeString(goals_scored);
        parcel.writeString(goals_against);
        parcel.writeString(goal_difference);
    }

    private ClassificationItem(Parcel parcel){
        position = parcel.readString();
        team = parcel.readString();
        team_logo = parcel.readString();
        points = parcel.readString();
        games = parcel.readString();
        wins = parcel.readString();
        draws = parcel.readString();
        losts = parcel.readString();
        goals_scored = parcel.readString();
        goals_against = parcel.readString();
        goal_difference = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassificationItem> CREATOR = new Creator<ClassificationItem>() {
        @Override
        public ClassificationItem createFromParcel(Parcel parcel) {
            return new ClassificationItem(parcel);
        }

        @Override
        public ClassificationItem[] newArray(int i) {
            return new ClassificationItem[i];
        }
    };

    public String getDraws() {
        return draws;
    }

    public String getGames() {
        return games;
    }

    public String getGoal_difference() {
        return goal_difference;
    }

    public String getGoals_against() {
        return goals_against;
    }

    public String getGoals_scored() {
        return goals_scored;
    }

    public String getLosts() {
        return losts;
    }

    public String getPoints() {
        return points;
    }

    public String getPosition() {
        return position;
    }

    public String getTeam() {
        return team;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getWins() {
        return wins;
    }

    public void setDraws(String draws) {
        this.draws = draws;
    }

    public void setGames(String games) {
        this.games = games;
    }

    public void setGoal_difference(String goal_difference) {
        this.goal_difference = goal_difference;
    }

    public void setGoals_against(String goals_against) {
        this.goals_against = goals_against;
    }

    public void setGoals_scored(String goals_scored) {
        this.goals_scored = goals_scored;
    }

    public void setLosts(String losts) {
        this.losts = losts;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }
}
