/*
 * Represents one filter row: a category code, a display name, and a selected flag that the adapter
 * changes in place. It is Parcelable, and its fields are written and read in the same order:
 * category, name, selected.
 */
package com.cydafen.mundoseat.articles.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterRowItem(val category: String = "",
                         val name: String = "",
                         var selected: Boolean = false) : Parcelable {

    /**
     * A null string read from the parcel becomes the text "null", and any nonzero byte reads as
     * selected.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(name)
        // selected is stored as byte 1 or 0 to match the byte check in the parcel constructor.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterRowItem> {
        override fun createFromParcel(parcel: Parcel): FilterRowItem {
            return FilterRowItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterRowItem?> {
            return arrayOfNulls(size)
        }
    }
}
