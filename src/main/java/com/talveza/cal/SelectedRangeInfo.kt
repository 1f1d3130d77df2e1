package com.talveza.cal

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Holds the start date, end date and formatted value for a selected date range.
 */
data class SelectedRangeInfo(

        /**
         * Start date of the selected range.
         */
        val startDate: Date?,

        /**
         * End date of the selected range.
         */
        val endDate: Date? = null,

        /**
         * Formatted date range as a string.
         */
        val formattedValue: String? = ""

): Parcelable {
    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled
     * representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     */
    override fun describeContents() = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or
     * PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the read order in createFromParcel. Null dates are written
        // and read back as null.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeString(formattedValue)
    }

    /**
     * Parcelable Creator.
     */
    class Creator : Parcelable.Creator<SelectedRangeInfo> {
        /**
         * Reads in write order: start date, end date, text.
         */
        override fun createFromParcel(parcel: Parcel): SelectedRangeInfo =
                SelectedRangeInfo(
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readString()
                )

        override fun newArray(size: Int): Array<SelectedRangeInfo?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Android looks up this static CREATOR field by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedRangeInfo> = Creator()
    }
}
