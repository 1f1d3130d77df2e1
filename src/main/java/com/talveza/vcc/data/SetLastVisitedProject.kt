/*
 * Parcelable holder of a project id and a last-visited flag, so it can be passed between Android
 * components. The Parcel constructor must read fields in the order writeToParcel writes them, flag
 * byte and then id string, or the values come back misaligned.
 */
package com.talveza.vcc.data

import android.os.Parcel
import android.os.Parcelable

class SetLastVisitedProject() : Parcelable {
    var projectId = ""
    var isProjectLastVisited: Boolean = false

    constructor(parcel: Parcel) : this() {
        // A non-zero byte means true; writeToParcel emits 1 for true and 0 for false.
        isProjectLastVisited = parcel.readByte() != 0.toByte()
        projectId = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isProjectLastVisited) 1 else 0)
        parcel.writeString(projectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<SetLastVisitedProject> {
        override fun createFromParcel(parcel: Parcel): SetLastVisitedProject {
            return SetLastVisitedProject(parcel)
        }

        override fun newArray(size: Int): Array<SetLastVisitedProject?> {
            return arrayOfNulls(size)
        }
    }
}
