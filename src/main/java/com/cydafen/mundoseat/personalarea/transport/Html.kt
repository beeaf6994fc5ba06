/*
 * Html is a transport call-to-action that also carries an image path, section title, title and
 * content, and can be sent through an Android Parcel. The secondary constructor reads the fields
 * in the same order that writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.cydafen.mundoseat.personalarea.transport

import android.os.Parcel
import android.os.Parcelable

data class Html(
    val order: Int,
    val btnTitle: String,
    val imgPath: String,
    val sectionTitle: String,
    val title: String,
    val content: String,
    val helpText: String,
) : TransportCta(btnTitle, order, helpText), Parcelable {

    /**
     * A null string read here becomes the text "null" through toString(), so this constructor
     * never yields null fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
    )

    /**
     * The write order must stay in step with the reading constructor, or the fields come back
     * shifted.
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

    companion object CREATOR : Parcelable.Creator<Html> {
        override fun createFromParcel(parcel: Parcel): Html {
            return Html(parcel)
        }

        override fun newArray(size: Int): Array<Html?> {
            return arrayOfNulls(size)
        }
    }
}
