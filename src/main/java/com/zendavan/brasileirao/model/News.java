/*
 * A news entry with title, link, image and publication date. Gson maps it from JSON, and it is
 * passed as a Parcelable. Parcel has no Date type, so the date travels as a long of epoch
 * milliseconds.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class News implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;
    @SerializedName("date_publish")
    private Date date_publish;

    public News() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(link);
        parcel.writeString(image);
        // A null date is written as -1. A date of 1,000 ms is written as 1000 and read back as new
        // Date(1000).
        parcel.writeLong(date_publish != null ? date_publish.getTime() : -1);
    }

    protected News(Parcel in) {
        title = in.readString();
        link = in.readString();
        image = in.readString();
        long tmpDatePublish = in.readLong();
        // Reading -1 gives back null, which restores the missing date written above.
        date_publish = tmpDatePublish == -1 ? null : new Date(tmpDatePublish);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android resolves this static CREATOR by name when it unparcels news entries.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel parcel) {
            return new News(parcel);
        }

        @Override
        public News[] newArray(int i) {
            return new News[i];
        }
    };

    public Date getDate_publish() {
        return date_publish;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
