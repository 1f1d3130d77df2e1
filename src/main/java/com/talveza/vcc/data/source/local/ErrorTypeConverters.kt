/*
 * Each method only delegates to the shared converter field, so that class alone decides the text
 * format and what null or unreadable input becomes.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.data.errmgmt.ErrorType
import com.talveza.vcc.model.projectError.iduError.ErrorDetails
import com.talveza.vcc.model.projectError.iduError.IduIdInfo

/**
 * Room converters for error records: type, details and IDU.
 * They store the same text as RoomDataTypeConverter.
 */
class ErrorTypeConverters {

    /**
     * A single instance serves all six methods. Each ToString method must stay paired with its
     * StringTo counterpart so that a written column reads back as the same type.
     */
    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertErrorTypeToString(errorType: ErrorType?): String? = converter.convertErrorTypeToString(errorType)

    @TypeConverter
    fun convertStringToErrorType(value: String?): ErrorType? = converter.convertStringToErrorType(value)

    @TypeConverter
    fun convertErrorDetailsToString(errorDetails: ErrorDetails?): String? = converter.convertErrorDetailsToString(errorDetails)

    @TypeConverter
    fun convertStringToErrorDetails(value: String?): ErrorDetails? = converter.convertStringToErrorDetails(value)

    @TypeConverter
    fun convertIduIdInfoToString(iduIdInfo: IduIdInfo?): String? = converter.convertIduIdInfoToString(iduIdInfo)

    @TypeConverter
    fun convertStringToIduIdInfo(value: String?): IduIdInfo? = converter.convertStringToIduIdInfo(value)
}
