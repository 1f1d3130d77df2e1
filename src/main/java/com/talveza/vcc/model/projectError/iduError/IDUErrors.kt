/*
 * Holds a group's name, affected unit, mode, on/off state, temperatures and error list, and lets
 * Android pass it between components as a Parcelable. Parcel data carries no field names, so the
 * Parcel constructor and writeToParcel handle fields by position, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.talveza.vcc.model.projectError.iduError

import android.os.Parcel
import android.os.Parcelable

class IDUErrors : Parcelable {
    var rcGroupName: String? = null

    var affectedUnit: String? = null

    var otherIduNames: List<String>? = null

    var mode: Int = 0

    var onOff: Int = 0

    var errors: List<IDUErrorInfo>? = null

    var temperature: Double? = null

    var tempFahren: Int = 0

    // Default constructor
    constructor()

    // Deserialization Constructor (Parcel)
    constructor(parcel: Parcel) : this() {
        // Each read must mirror a write in writeToParcel one for one; a mismatch shifts every
        // later value into the wrong field. readValue pairs with writeValue, so a null temperature
        // comes back as null.
        temperature = parcel.readValue(Double::class.java.classLoader) as? Double
        rcGroupName = parcel.readString()
        affectedUnit = parcel.readString()
        // Gives a new list, or null if a null list was written.
        otherIduNames = parcel.createStringArrayList()
        mode = parcel.readInt()
        onOff = parcel.readInt()
        tempFahren = parcel.readInt()
    }

    // Parcelable Writer, same order as the Parcel constructor reads
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(temperature)
        parcel.writeString(rcGroupName)
        parcel.writeString(affectedUnit)
        parcel.writeStringList(otherIduNames)
        parcel.writeInt(mode)
        parcel.writeInt(onOff)
        parcel.writeInt(tempFahren)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    // CREATOR to recreate the object from Parcel
    companion object CREATOR : Parcelable.Creator<IDUErrors> {
        override fun createFromParcel(parcel: Parcel): IDUErrors = IDUErrors(parcel)

        /**
         * Builds an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<IDUErrors?> = arrayOfNulls(size)
    }
}
