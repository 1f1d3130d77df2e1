/*
 * Gives Room paired converters that turn notification type, category and action, gateway
 * rediscovery info and IDU/ODU error info into String columns and back. Each method is a one-line
 * pass-through to a single private RoomDataTypeConverter, so any change to the stored text belongs
 * there. Every parameter and result is nullable, and how a null field is written is also decided
 * by that shared converter.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.notification.IduOduErrorNotificationInfo
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationType

/**
 * Room converters for in-app notification fields.
 * They store the same text as RoomDataTypeConverter.
 */
class NotificationListInfoConverters {

    /**
     * One instance is created per converter object and reused by every method, and it holds all
     * the conversion logic in this class.
     */
    private val converter = RoomDataTypeConverter()

    /**
     * Each to-string method has a from-string partner below. Room needs a converter in each
     * direction for a non-primitive column, so add or remove them in pairs.
     */
    @TypeConverter
    fun convertNotificationTypeToString(notificationType: NotificationType?): String? = converter.convertNotificationTypeToString(notificationType)

    @TypeConverter
    fun convertStringToNotificationType(value: String?): NotificationType? = converter.convertStringToNotificationType(value)

    @TypeConverter
    fun convertNotificationCategoryToString(notificationCategory: NotificationCategory?): String? = converter.convertNotificationCategoryToString(notificationCategory)

    @TypeConverter
    fun convertStringToNotificationCategory(value: String?): NotificationCategory? = converter.convertStringToNotificationCategory(value)

    @TypeConverter
    fun convertNotificationActionToString(notificationAction: NotificationAction?): String? = converter.convertNotificationActionToString(notificationAction)

    @TypeConverter
    fun convertStringToNotificationAction(value: String?): NotificationAction? = converter.convertStringToNotificationAction(value)

    @TypeConverter
    fun convertGatewayRediscoverInfoToString(reDiscoveryGatewayInfo: ReDiscoveryGatewayInfo?): String? = converter.convertGatewayRediscoverInfoToString(reDiscoveryGatewayInfo)

    @TypeConverter
    fun convertStringToReDiscoveryGatewayInfo(value: String?): ReDiscoveryGatewayInfo? = converter.convertStringToReDiscoveryGatewayInfo(value)

    @TypeConverter
    fun convertIduOduErrorNotificationInfoToString(iduOduErrorNotificationInfo: IduOduErrorNotificationInfo?): String? = converter.convertIduOduErrorNotificationInfoToString(iduOduErrorNotificationInfo)

    @TypeConverter
    fun convertStringToIduOduErrorNotificationInfo(value: String?): IduOduErrorNotificationInfo? = converter.convertStringToIduOduErrorNotificationInfo(value)
}
