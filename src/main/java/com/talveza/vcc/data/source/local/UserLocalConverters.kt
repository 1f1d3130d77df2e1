/*
 * Lets Room store upload states, gateway modes, gateway categories and lists of gateway discovery
 * errors as String columns, with each method forwarding to one private RoomDataTypeConverter. The
 * upload-state and error-list pairs take and return non-null types, while the gateway mode and
 * category pairs are nullable. Entity fields that use the first two must therefore be non-null for
 * Room to match them.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.talveza.vcc.data.gateway.GatewayCategory
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo
import com.talveza.vcc.data.helpfeedbk.FileUploadState
import com.talveza.vcc.util.ConstantValues

/**
 * Room converters for the user's local records: uploaded files and gateways.
 * They store the same text as RoomDataTypeConverter.
 */
class UserLocalConverters {

    private val converter = RoomDataTypeConverter()

    @TypeConverter
    fun convertFileUploadStateToString(fileUploadState: FileUploadState): String = converter.convertFileUploadStateToString(fileUploadState)

    @TypeConverter
    fun convertStringToFileUploadState(value: String): FileUploadState = converter.convertStringToFileUploadState(value)

    @TypeConverter
    fun convertGatewayModeToString(gatewayMode: ConstantValues.GatewayMode?): String? = converter.convertGatewayModeToString(gatewayMode)

    @TypeConverter
    fun convertStringToGatewayMode(value: String?): ConstantValues.GatewayMode? = converter.convertStringToGatewayMode(value)

    @TypeConverter
    fun convertGatewayCategoryToString(gatewayCategory: GatewayCategory?): String? = converter.convertGatewayCategoryToString(gatewayCategory)

    @TypeConverter
    fun convertStringToGatewayCategory(value: String?): GatewayCategory? = converter.convertStringToGatewayCategory(value)

    /**
     * This pair is non-null in both directions, so an entity with no errors must hold an empty
     * ArrayList rather than null.
     */
    @TypeConverter
    fun convertGatewayDiscovErrListToString(errList: ArrayList<GatewayDiscoveryRediscoveryErrInfo>): String = converter.convertGatewayDiscovErrListToString(errList)

    @TypeConverter
    fun convertStringToGatewayDiscovErrList(value: String): ArrayList<GatewayDiscoveryRediscoveryErrInfo> = converter.convertStringToGatewayDiscovErrList(value)
}
