/*
 * A feed item with an id, an integer type and the strings channel, title, image, url and
 * description. Gson fills it from the JSON keys named in SerializedName, and it is passed as a
 * Parcelable. There are no setters, so every value comes from JSON or from a parcel.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MundoBolaItem implements Parcelable {
    @SerializedName("id")
    private String id;
    /**
     * The only numeric field. Gson fails the parse if the JSON value cannot be read as an int.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("channel")
    private String channel;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("url")
    private String url;
    @SerializedName("description")
    private String description;

    public MundoBolaItem() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        // type is written with writeInt, second in the sequence, so the reader must call readInt
        // at that same position.
        parcel.writeInt(type);
        parcel.writeString(channel);
        parcel.writeString(title);
        parcel.writeString(image);
        parcel.writeString(url);
        parcel.writeString(description);
    }

    /**
     * Mirrors writeToParcel field by field: id, type, channel, title, image, url, description. Any
     * field added to one method needs the same slot in the other.
     */
    protected MundoBolaItem(Parcel in) {
        id = in.readString();
        type = in.readInt();
        channel = in.readString();
        title = in.readString();
        image = in.readString();
        url = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds items from a Parcel.
     */
    public static final Creator<MundoBolaItem> CREATOR = new Creator<MundoBolaItem>() {
        @Override
        public MundoBolaItem createFromParcel(Parcel parcel) {
            return new MundoBolaItem(parcel);
        }

        @Override
        public MundoBolaItem[] newArray(int i) {
            return new MundoBolaItem[i];
        }
    };

    public String getChannel() {
        return channel;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
