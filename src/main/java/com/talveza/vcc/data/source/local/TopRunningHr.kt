/*
 * Lets Room keep four list types as String columns: top running-hour units, top energy-consuming
 * zones, hourly energy data and total-uses responses. Each type has one nullable to-string and
 * from-string pair. All four pairs forward to a single private RoomDataTypeConverter, so this
 * class adds no logic and the stored text can only change there.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.data.energy.top_5_energy_consuming_zone.Top5EnergyConsumingZone
import com.talveza.vcc.data.energy.top_energy_consuming_hour.HourlyEnergyDataConsuming
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourUnit
import com.talveza.vcc.data.energy.total_uses.TotalUsesResponse

/**
 * Room converters for the top running-hour, energy-consuming zone and hour lists and the total uses.
 * They store the same text as RoomDataTypeConverter.
 */
class TopRunningHr {

    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertTopRunningHourUnitToString(list: ArrayList<TopRunningHourUnit>?): String? = converter.convertTopRunningHourUnitToString(list)

    @TypeConverter
    fun convertStringToTopRunningHourUnit(value: String?): ArrayList<TopRunningHourUnit>? = converter.convertStringToTopRunningHourUnit(value)

    @TypeConverter
    fun convertTopEnergyConsumingZoneToString(list: ArrayList<Top5EnergyConsumingZone>?): String? = converter.convertTopEnergyConsumingZoneToString(list)

    @TypeConverter
    fun convertStringToTopEnergyConsumingZone(value: String?): ArrayList<Top5EnergyConsumingZone>? = converter.convertStringToTopEnergyConsumingZone(value)

    @TypeConverter
    fun convertTopEnergyConsumingHourToString(list: ArrayList<HourlyEnergyDataConsuming>?): String? = converter.convertTopEnergyConsumingHourToString(list)

    @TypeConverter
    fun convertStringToTopEnergyConsumingHour(value: String?): ArrayList<HourlyEnergyDataConsuming>? = converter.convertStringToTopEnergyConsumingHour(value)

    /**
     * Converts a whole ArrayList of TotalUsesResponse. Room applies it only to fields declared
     * with that list type, never to a single response object.
     */
    @TypeConverter
    fun convertTotalUsesToString(list: ArrayList<TotalUsesResponse>?): String? = converter.convertTotalUsesToString(list)

    @TypeConverter
    fun convertStringToTotalUses(value: String?): ArrayList<TotalUsesResponse>? = converter.convertStringToTotalUses(value)
}
