package com.cydafen.mundoseat.webservice.model.comment

import android.os.Parcel
import android.os.Parcelable

/**
 * One comment of an article. fecha is a "yyyy-MM-dd" date; id is what a report sends back.
 */
data class Comment(
        val id: String,
        val nick: String,
        val comment: String,
        val fecha: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. A null string becomes "null"
     * through toString.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nick)
        parcel.writeString(comment)
        parcel.writeString(fecha)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
