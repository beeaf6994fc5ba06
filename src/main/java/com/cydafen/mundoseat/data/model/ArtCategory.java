package com.cydafen.mundoseat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An article category: its CMS tag id and its display name. Parcelable, so lists of it travel as
 * intent extras and fragment arguments.
 */
public class ArtCategory implements Parcelable {

    /**
     * The full tag id, e.g. "SEAT:mundoseat_app_cathegory/con_video".
     */
    private final String tag;
    private final String name;

    public ArtCategory(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ArtCategory(Parcel in) {
        tag = in.readString();
        name = in.readString();
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArtCategory> CREATOR = new Creator<ArtCategory>() {
        @Override
        public ArtCategory createFromParcel(Parcel in) {
            return new ArtCategory(in);
        }

        @Override
        public ArtCategory[] newArray(int size) {
            return new ArtCategory[size];
        }
    };
}
