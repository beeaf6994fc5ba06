package com.cydafen.mundoseat.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Argument of the library screen. It carries no data, so nothing is written to the parcel.
 */
public class LibraryMenu implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LibraryMenu> CREATOR = new Creator<LibraryMenu>() {
        @Override
        public LibraryMenu createFromParcel(Parcel in) {
            return new LibraryMenu();
        }

        @Override
        public LibraryMenu[] newArray(int size) {
            return new LibraryMenu[size];
        }
    };
}
