package com.cydafen.mundoseat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Argument of the transport screen. It carries no data, so nothing is written to the parcel.
 */
public class TransportMenu implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransportMenu> CREATOR = new Creator<TransportMenu>() {
        @Override
        public TransportMenu createFromParcel(Parcel in) {
            return new TransportMenu();
        }

        @Override
        public TransportMenu[] newArray(int size) {
            return new TransportMenu[size];
        }
    };
}
