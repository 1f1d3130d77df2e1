package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.notification.AppScreen

/**
 * Room converters for the screens a notification strip is shown on.
 * They store the same text as RoomDataTypeConverter.
 */
class StripNotificationListConverts {

    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertNotificationAppScreenListToString(list: ArrayList<AppScreen>?): String? = converter.convertNotificationAppScreenListToString(list)

    @TypeConverter
    fun convertStringToNotificationAppScreenList(value: String?): ArrayList<AppScreen>? = converter.convertStringToNotificationAppScreenList(value)
}
