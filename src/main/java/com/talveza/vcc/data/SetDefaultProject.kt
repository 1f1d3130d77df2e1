/*
 * Parcelable holder of a nullable project id and a default flag, so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must use the same field order, flag
 * byte first and then the id string, or the fields read back misaligned.
 */
package com.talveza.vcc.data

import android.os.Parcel
import android.os.Parcelable

class SetDefaultProject() : Parcelable {
    var projectId: String? = ""
    var isProjectSetDefault: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isProjectSetDefault = parcel.readByte() != 0.toByte()
        projectId = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isProjectSetDefault) 1 else 0)
        parcel.writeString(projectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, through the Parcel constructor, and to
     * size arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<SetDefaultProject> {
        override fun createFromParcel(parcel: Parcel): SetDefaultProject {
            return SetDefaultProject(parcel)
        }

        override fun newArray(size: Int): Array<SetDefaultProject?> {
            return arrayOfNulls(size)
        }
    }
}
