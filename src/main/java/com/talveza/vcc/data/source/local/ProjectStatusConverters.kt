/*
 * Lets Room keep chart series as single String columns: running-hour details and day contents,
 * energy consumption days, temperature info, peak-day data and outdoor temperature results. Every
 * method is a nullable pass-through to one private RoomDataTypeConverter. Room picks a pair by the
 * ArrayList element type, so any two entities that share an element type also share a stored
 * format.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.data.energy.outside_temprature.OutdoorTempDtoResult
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionDayContent
import com.talveza.vcc.data.peakday.PeakdayData
import com.talveza.vcc.data.runninghour.RunningHrDayContent
import com.talveza.vcc.data.runninghour.RunningHrDetail
import com.talveza.vcc.data.runninghour.TempInfo

/**
 * Room converters for the running-hour, energy, temperature and peak-day series.
 * They store the same text as RoomDataTypeConverter.
 */
class ProjectStatusConverters {

    private val converter = RoomDataTypeConverter()

    /**
     * Although it is named for graph data, it is typed on RunningHrDetail lists, so Room applies
     * it to every ArrayList<RunningHrDetail> field, whatever that field is used for.
     */
    @TypeConverter
    fun convertGraphDataToString(errList: ArrayList<RunningHrDetail>?): String? = converter.convertGraphDataToString(errList)

    @TypeConverter
    fun convertStringToGraphData(value: String?): ArrayList<RunningHrDetail>? = converter.convertStringToGraphData(value)

    @TypeConverter
    fun convertRunningHrDayContentListToString(errList: ArrayList<RunningHrDayContent>?): String? = converter.convertRunningHrDayContentListToString(errList)

    @TypeConverter
    fun convertStringToRunningHrDayContentList(value: String?): ArrayList<RunningHrDayContent>? = converter.convertStringToRunningHrDayContentList(value)

    @TypeConverter
    fun convertEnergyConsumptionDayContentListToString(errList: ArrayList<EnergyConsumptionDayContent>?): String? = converter.convertEnergyConsumptionDayContentListToString(errList)

    @TypeConverter
    fun convertStringToEnergyConsumptionDayContentList(value: String?): ArrayList<EnergyConsumptionDayContent>? = converter.convertStringToEnergyConsumptionDayContentList(value)

    @TypeConverter
    fun convertTempInfoListToString(list: ArrayList<TempInfo>?): String? = converter.convertTempInfoListToString(list)

    @TypeConverter
    fun convertStringToTempInfoList(value: String?): ArrayList<TempInfo>? = converter.convertStringToTempInfoList(value)

    /**
     * Peak-day and outdoor-temperature lists have their own converters, separate from TempInfo
     * lists, because Room chooses a converter by element type and not by meaning.
     */
    @TypeConverter
    fun convertPeakDayListToString(list: ArrayList<PeakdayData>?): String? = converter.convertPeakDayListToString(list)

    @TypeConverter
    fun convertStringToPeakDayList(value: String?): ArrayList<PeakdayData>? = converter.convertStringToPeakDayList(value)

    @TypeConverter
    fun convertOutSideTempToString(list: ArrayList<OutdoorTempDtoResult>?): String? = converter.convertOutSideTempToString(list)

    @TypeConverter
    fun convertStringToOutSideTemp(value: String?): ArrayList<OutdoorTempDtoResult>? = converter.convertStringToOutSideTemp(value)
}
