/*
 * Lets Room store a project's gateway information and its details as String columns and read them
 * back, with each pair forwarding to one private RoomDataTypeConverter. Both sides are nullable,
 * so an entity may leave either field null, and the shared converter decides what text a null
 * becomes.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.data.project.ProjectGatewayInformation
import com.talveza.vcc.model.projectDetails.ProjectDetails

/**
 * Room converters for the project gateway information and project details.
 * They store the same text as RoomDataTypeConverter.
 */
class ProjectScoreConverters {

    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertProjectGatewayInformationToString(projectGatewayInformation: ProjectGatewayInformation?): String? = converter.convertProjectGatewayInformationToString(projectGatewayInformation)

    @TypeConverter
    fun convertStringToProjectGatewayInformation(value: String?): ProjectGatewayInformation? = converter.convertStringToProjectGatewayInformation(value)

    @TypeConverter
    fun convertProjectDetailsToString(projectDetails: ProjectDetails?): String? = converter.convertProjectDetailsToString(projectDetails)

    @TypeConverter
    fun convertStringToProjectDetails(value: String?): ProjectDetails? = converter.convertStringToProjectDetails(value)
}
