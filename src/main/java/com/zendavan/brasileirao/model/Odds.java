/*
 * Holds betting odds for a game: three odds strings, team, draw and visitor, each paired with its
 * own link, plus partner_image, no_odds_image and no_odds_link. Gson fills the fields from the
 * JSON keys in the annotations, and the Parcelable methods write and read all nine strings in one
 * fixed order. Values stay as received, since nothing here parses the odds or checks the links.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Odds implements Parcelable {
    @SerializedName("partner_image")
    private String partner_image;

    @SerializedName("no_odds_image")
    private String no_odds_image;

    @SerializedName("no_odds_link")
    private String no_odds_link;

    /**
     * team, draw and visitor line up with link_team, link_draw and link_visitor; keep the pairs
     * aligned when adding outcomes.
     */
    @SerializedName("team")
    private String team;

    @SerializedName("draw")
    private String draw;

    @SerializedName("visitor")
    private String visitor;

    @SerializedName("link_team")
    private String link_team;

    @SerializedName("link_draw")
    private String link_draw;

    @SerializedName("link_visitor")
    private String link_visitor;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // All nine fields are strings, so a misordered read would not fail; it would silently put
        // one value under another field, such as a link in an odds slot. The order here must match
        // the Parcel constructor exactly.
        parcel.writeString(this.partner_image);
        parcel.writeString(this.no_odds_image);
        parcel.writeString(this.no_odds_link);
        parcel.writeString(this.team);
        parcel.writeString(this.draw);
        parcel.writeString(this.visitor);
        parcel.writeString(this.link_team);
        parcel.writeString(this.link_draw);
        parcel.writeString(this.link_visitor);
    }

    public Odds() {
    }

    /**
     * Reads the nine strings in write order: the three image and no-odds fields, the three odds
     * values, then the three links.
     */
    protected Odds(Parcel parcel) {
        this.partner_image = parcel.readString();
        this.no_odds_image = parcel.readString();
        this.no_odds_link = parcel.readString();
        this.team = parcel.readString();
        this.draw = parcel.readString();
        this.visitor = parcel.readString();
        this.link_team = parcel.readString();
        this.link_draw = parcel.readString();
        this.link_visitor = parcel.readString();
    }

    public static final Creator<Odds> CREATOR = new Creator<Odds>() {
        @Override
        public Odds createFromParcel(Parcel parcel) {
            return new Odds(parcel);
        }

        @Override
        public Odds[] newArray(int size) {
            return new Odds[size];
        }
    };

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDraw() {
        return draw;
    }

    public String getLink_draw() {
        return link_draw;
    }

    public String getLink_team() {
        return link_team;
    }

    public String getLink_visitor() {
        return link_visitor;
    }

    public String getNo_odds_image() {
        return no_odds_image;
    }

    public String getNo_odds_link() {
        return no_odds_link;
    }

    public String getPartner_image() {
        return partner_image;
    }

    public String getTeam() {
        return team;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setLink_draw(String link_draw) {
        this.link_draw = link_draw;
    }

    public void setLink_team(String link_team) {
        this.link_team = link_team;
    }

    public void setLink_visitor(String link_visitor) {
        this.link_visitor = link_visitor;
    }

    public void setNo_odds_image(String no_odds_image) {
        this.no_odds_image = no_odds_image;
    }

    public void setNo_odds_link(String no_odds_link) {
        this.no_odds_link = no_odds_link;
    }

    public void setPartner_image(String partner_image) {
        this.partner_image = partner_image;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}
