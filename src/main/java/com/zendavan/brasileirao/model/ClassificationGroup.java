/*
 * Pairs a group name with its own standings rows and carries both through Gson and Android
 * parcels. The write and read sides handle name before standings, and both must keep that order.
 */
package com.zendavan.brasileirao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClassificationGroup implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("standings")
    private ArrayList<ClassificationItem> standings;

    public ClassificationGroup() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        // A null standings list is written as a marker and read back as null.
        parcel.writeTypedList(standings);
    }

    /**
     * Private, so instances come back from a parcel only through CREATOR; each row is recreated
     * with ClassificationItem.CREATOR.
     */
    private ClassificationGroup(Parcel parcel){
        name = parcel.readString();
        standings = parcel.createTypedArrayList(ClassificationItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassificationGroup> CREATOR = new Creator<ClassificationGroup>() {
        @Override
        public ClassificationGroup createFromParcel(Parcel parcel) {
            return new ClassificationGroup(parcel);
        }

        @Override
        public ClassificationGroup[] newArray(int i) {
            return new ClassificationGroup[i];
        }
    };

    public String getName() {
        return name;
    }

    public ArrayList<ClassificationItem> getStandings() {
        return standings;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStandings(ArrayList<ClassificationItem> standings) {
        this.standings = standings;
    }
}
