/*
 * Lets Room keep lists of zone details, RC group info and strings as single String columns, with
 * each method forwarding to one private RoomDataTypeConverter. Room matches converters by declared
 * type, so an entity field needs one of these exact ArrayList types to pick them up.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.model.addZone.RCGroupInfo

/**
 * Room converters for the zone tree, its RC groups and breadcrumbs.
 * They store the same text as RoomDataTypeConverter.
 */
class ProjectDAConverters {

    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertZoneSetDetailListToString(list: ArrayList<ZoneSetDetail>?): String? = converter.convertZoneSetDetailListToString(list)

    @TypeConverter
    fun convertStringToZoneSetDetailList(value: String?): ArrayList<ZoneSetDetail>? = converter.convertStringToZoneSetDetailList(value)

    @TypeConverter
    fun convertRCGroupInfoListToString(list: ArrayList<RCGroupInfo>?): String? = converter.convertRCGroupInfoListToString(list)

    @TypeConverter
    fun convertStringToRCGroupInfoList(value: String?): ArrayList<RCGroupInfo>? = converter.convertStringToRCGroupInfoList(value)

    @TypeConverter
    fun convertStringListToString(list: ArrayList<String>?): String? = converter.convertStringListToString(list)

    @TypeConverter
    fun convertStringToStringList(value: String?): ArrayList<String>? = converter.convertStringToStringList(value)
}
