/*
 * A mutable list of BillingSetsItem that can be put in a Parcel. Writing stores one int, and
 * reading consumes that int and returns a new empty list, so only the list's presence travels. The
 * remaining overrides pass each call straight to ArrayList.
 */
package com.talveza.vcc.data.energy.saveEnergyRates

import android.os.Parcel
import android.os.Parcelable

class BillingSets : ArrayList<BillingSetsItem>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the items themselves are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }


    companion object CREATOR : Parcelable.Creator<BillingSets> {
        override fun createFromParcel(parcel: Parcel): BillingSets {
            // Reads the marker only to keep the parcel position in step for whatever the caller
            // reads next; its value is ignored.
            parcel.readInt()
            return BillingSets()
        }

        override fun newArray(size: Int): Array<BillingSets?> {
            return arrayOfNulls(size)
        }
    }

    override val size: Int
        get() = super.size

    override fun contains(element: BillingSetsItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BillingSetsItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BillingSetsItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: BillingSetsItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BillingSetsItem {
        return super.removeAt(index)
    }
}
