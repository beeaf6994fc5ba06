package com.cydafen.mundoseat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dated event of a leisure club. Parcelable because it travels inside Ocio.
 */
public class Fecha implements Parcelable {

    /**
     * The date as display text, not a parsed date.
     */
    private final String date;
    private final String title;
    /**
     * Position among the club's events; events are sorted by it.
     */
    private final int order;

    public Fecha(String date, String title, int order) {
        this.date = date;
        this.title = title;
        this.order = order;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Fecha(Parcel in) {
        date = in.readString();
        title = in.readString();
        order = in.readInt();
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(title);
        dest.writeInt(order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Fecha> CREATOR = new Creator<Fecha>() {
        @Override
        public Fecha createFromParcel(Parcel in) {
            return new Fecha(in);
        }

        @Override
        public Fecha[] newArray(int size) {
            return new Fecha[size];
        }
    };
}
