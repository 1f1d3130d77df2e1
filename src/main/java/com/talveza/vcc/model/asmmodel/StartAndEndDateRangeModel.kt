/*
 * Carries a start and end Long through Android Parcels: writeToParcel writes both values and the
 * static CREATOR rebuilds an instance from them.
 */
package com.talveza.vcc.model.asmmodel

import android.os.Parcel
import android.os.Parcelable

class StartAndEndDateRangeModel(val startDate: Long, val endDate: Long) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startDate)
        dest.writeLong(endDate)
    }

    class Creator : Parcelable.Creator<StartAndEndDateRangeModel> {
        override fun createFromParcel(parcel: Parcel): StartAndEndDateRangeModel {
            // Kotlin evaluates arguments left to right, so the first readLong fills startDate,
            // matching the write order in writeToParcel.
            return StartAndEndDateRangeModel(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<StartAndEndDateRangeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartAndEndDateRangeModel> = Creator()
    }
}
