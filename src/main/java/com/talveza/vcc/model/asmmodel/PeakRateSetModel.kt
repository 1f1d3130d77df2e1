package com.talveza.vcc.model.asmmodel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One peak-rate set of a billing plan as the screens edit it: days and time are display texts,
 * dateRange the picked range text.
 */
class PeakRateSetModel() : Parcelable {
    var id: String? = null
    var setName: String? = null
    var days: String? = null
    var time: String? = null
    var rate: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var dateRange: String? = null
    var isException: Boolean? = null

    /**
     * The day and hour selections the set was made from; used while editing and not carried
     * through the parcel.
     */
    var dayList: ArrayList<DayModel>? = ArrayList()
    var timeList: ArrayList<TimeModel>? = ArrayList()

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        setName = parcel.readString()
        days = parcel.readString()
        time = parcel.readString()
        rate = parcel.readString()
        startDate = parcel.readValue(Long::class.java.classLoader)?.let { Date(it as Long) }
        endDate = parcel.readValue(Long::class.java.classLoader)?.let { Date(it as Long) }
        dateRange = parcel.readString()
        isException = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(setName)
        parcel.writeString(days)
        parcel.writeString(time)
        parcel.writeString(rate)
        parcel.writeValue(startDate?.time)
        parcel.writeValue(endDate?.time)
        parcel.writeString(dateRange)
        parcel.writeValue(isException)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PeakRateSetModel> {
        override fun createFromParcel(parcel: Parcel): PeakRateSetModel = PeakRateSetModel(parcel)

        override fun newArray(size: Int): Array<PeakRateSetModel?> = arrayOfNulls(size)
    }
}
