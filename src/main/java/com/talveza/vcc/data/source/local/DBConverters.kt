/*
 * Gives Room one annotated converter pair per stored type, each pair turning a value into column
 * text and back. Every method hands its argument, null included, to a single RoomDataTypeConverter
 * held by the instance and returns that result unchanged.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.countrystate.TimeZoneOffset
import com.talveza.vcc.data.odu.OduErrInfo
import com.talveza.vcc.odumgmnt.detail.IduDetailTypeContentInfo

/**
 * Room converters for generic content: maps, paging status, time zones, IDU contents and ODU errors.
 * They store the same text as RoomDataTypeConverter.
 */
class DBConverters {

    /**
     * One delegate per DBConverters object. Nothing here adds checks or state, so what null or
     * malformed text yields depends entirely on this delegate.
     */
    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertMapToString(map: Map<String, Any?>?): String? = converter.convertMapToString(map)

    /**
     * The write side accepts any Map, but reads return a LinkedHashMap, whose iteration follows
     * the order in which entries were put in.
     */
    @TypeConverter
    fun convertStringToMap(value: String?): LinkedHashMap<String, Any?>? = converter.convertStringToMap(value)

    @TypeConverter
    fun convertPagedLoadingStatusToString(pagedLoadingStatus: PagedLoadingStatus?): String? = converter.convertPagedLoadingStatusToString(pagedLoadingStatus)

    @TypeConverter
    fun convertStringToPagedLoadingStatus(value: String?): PagedLoadingStatus? = converter.convertStringToPagedLoadingStatus(value)

    /**
     * Both time-zone methods take and return ArrayList rather than List. A Room entity field
     * therefore has to be declared as ArrayList<TimeZoneOffset> for Room to pick this pair.
     */
    @TypeConverter
    fun convertTimeZoneOffsetToString(list: ArrayList<TimeZoneOffset>?): String? = converter.convertTimeZoneOffsetToString(list)

    @TypeConverter
    fun convertStringToTimeZoneOffset(value: String?): ArrayList<TimeZoneOffset>? = converter.convertStringToTimeZoneOffset(value)

    @TypeConverter
    fun convertIduDetailTypeContentInfoListToString(list: ArrayList<IduDetailTypeContentInfo>?): String? = converter.convertIduDetailTypeContentInfoListToString(list)

    @TypeConverter
    fun convertStringToIduDetailTypeContentInfoList(value: String?): ArrayList<IduDetailTypeContentInfo>? = converter.convertStringToIduDetailTypeContentInfoList(value)

    @TypeConverter
    fun convertOduErrListToString(errList: ArrayList<OduErrInfo>?): String? = converter.convertOduErrListToString(errList)

    @TypeConverter
    fun convertStringToOduErrList(value: String?): ArrayList<OduErrInfo>? = converter.convertStringToOduErrList(value)
}
