/*
 * Holds one billing set (day strings, date and time range, exception flag, optional id, rate and
 * name) and parcels it field by field. writeToParcel and createFromParcel follow the constructor
 * order, so a new field must go into both at the same position.
 */
package com.talveza.vcc.data.energy.saveEnergyRates

import android.os.Parcel
import android.os.Parcelable

data class BillingSetsItem(
    val days: List<String>,
    val endDate: String,
    val endTime: String,
    val exception: Boolean,
    val id: String?,
    val rate: Double,
    val setName: String,
    val startDate: String,
    val startTime: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BillingSetsItem> {
        override fun createFromParcel(parcel: Parcel): BillingSetsItem {
            // Only id may read back as null; a null for the day list or any other string throws at
            // its non-null assertion.
            return BillingSetsItem(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BillingSetsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(days)
        dest.writeString(endDate)
        dest.writeString(endTime)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (exception) 1 else 0)
        dest.writeString(id)
        dest.writeDouble(rate)
        dest.writeString(setName)
        dest.writeString(startDate)
        dest.writeString(startTime)
    }
}
