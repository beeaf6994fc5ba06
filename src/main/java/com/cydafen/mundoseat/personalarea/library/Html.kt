/*
 * A library entry that carries HTML content and display text. As a LibraryCta it passes btnTitle
 * as the title, order as the id and helpText as the help text. It is written to and read from a
 * Parcel by hand.
 */
package com.cydafen.mundoseat.personalarea.library

import android.os.Parcel
import android.os.Parcelable

data class Html(
        val order: Int,
        val btnTitle: String,
        val imgPath: String,
        val sectionTitle: String,
        val title: String,
        val content: String,
        val helpText: String
) : LibraryCta(btnTitle, order, helpText), Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: the int first, then the six
     * strings. A null string becomes the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readString().toString()) {
    }

    /**
     * This order must match the Parcel constructor; if either side is reordered, values land in
     * the wrong fields when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeString(btnTitle)
        parcel.writeString(imgPath)
        parcel.writeString(sectionTitle)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(helpText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable framework looks up this CREATOR companion to rebuild Html instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<Html> {
        override fun createFromParcel(parcel: Parcel): Html {
            return Html(parcel)
        }

        override fun newArray(size: Int): Array<Html?> {
            return arrayOfNulls(size)
        }
    }
}
