/*
 * Carries ids, billing type, currency, unit, project id, two pairs of date strings and an optional
 * BillingSets, all mutable with defaults, and parcels them. writeToParcel emits nine strings in
 * constructor order, then a presence int and the BillingSets data, and createFromParcel reads that
 * same sequence back.
 */
package com.talveza.vcc.data.energy.saveEnergyRates

import android.os.Parcel
import android.os.Parcelable

data class RequestEnergyRatesBody(
    var id: String? = null,
    var billingType: String? = null,
    var currencyType: String? = null,
    var billingUnit: String? = null,
    var projectId : String = "0",
    var startDate : String? = null,
    var endDate : String? = null,
    var currentStartDate : String? = null,
    var currentEndDate : String? = null,
    var billingSets: BillingSets? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<RequestEnergyRatesBody> {
        override fun createFromParcel(parcel: Parcel): RequestEnergyRatesBody {
            // The fifth string is projectId, the only non-null string, so a null there fails the
            // assertion.
            return RequestEnergyRatesBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a missing billingSets
                if (parcel.readInt() == 0) null else BillingSets.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RequestEnergyRatesBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(billingType)
        parcel.writeString(currencyType)
        parcel.writeString(billingUnit)
        parcel.writeString(projectId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(currentStartDate)
        parcel.writeString(currentEndDate)
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val billingSets = billingSets
        if (billingSets == null) {
            parcel.writeInt(0)
        } else {
            // A present list takes two ints: this one, read by createFromParcel above, and a
            // second written by BillingSets and read inside its own creator. For example, a list
            // of three items reads back as a non-null but empty BillingSets.
            parcel.writeInt(1)
            billingSets.writeToParcel(parcel, flags)
        }
    }

}
