package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard

/**
 * Room converters for the project-wise scorecard.
 * They store the same text as RoomDataTypeConverter.
 */
class CommonScoreConverters {

    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertProjectWiseScorecardToString(projectWiseScorecard: ProjectWiseScorecard?): String? = converter.convertProjectWiseScorecardToString(projectWiseScorecard)

    @TypeConverter
    fun convertStringToProjectWiseScorecard(value: String?): ProjectWiseScorecard? = converter.convertStringToProjectWiseScorecard(value)
}
