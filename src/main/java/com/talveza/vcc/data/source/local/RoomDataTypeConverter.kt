/*
 * Lets Room keep the app's data objects, enums and lists in single text columns by turning each
 * value into a JSON string with Gson and parsing it back when a row is read. Room picks a
 * converter by its parameter and return types, not its name. Each writer's JSON must therefore be
 * readable by the reader whose TypeToken names the same type. Most methods map null to null in
 * both directions, so a null field stays a NULL column. The exceptions are the enum-name methods
 * for PagedLoadingStatus and the methods with non-null parameters. Every call builds a fresh Gson,
 * and the class keeps no state between calls.
 */
package com.talveza.vcc.data.source.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.data.PagedLoadingStatus
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.data.countrystate.TimeZoneOffset
import com.talveza.vcc.data.energy.outside_temprature.OutdoorTempDtoResult
import com.talveza.vcc.data.energy.saveEnergyRates.BillingSets
import com.talveza.vcc.data.energy.top_5_energy_consuming_zone.Top5EnergyConsumingZone
import com.talveza.vcc.data.energy.top_energy_consuming_hour.HourlyEnergyDataConsuming
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHourUnit
import com.talveza.vcc.data.energy.total_uses.TotalUsesResponse
import com.talveza.vcc.data.energyconsumption.EnergyConsumptionDayContent
import com.talveza.vcc.data.errmgmt.ErrorType
import com.talveza.vcc.data.gateway.DiscoveyRediscoveryErrType
import com.talveza.vcc.data.gateway.GatewayCategory
import com.talveza.vcc.data.gateway.GatewayDiscoveryRediscoveryErrInfo
import com.talveza.vcc.data.helpfeedbk.FileUploadState
import com.talveza.vcc.data.odu.OduErrInfo
import com.talveza.vcc.data.peakday.PeakdayData
import com.talveza.vcc.data.project.ProjectGatewayInformation
import com.talveza.vcc.data.runninghour.RunningHrDayContent
import com.talveza.vcc.data.runninghour.RunningHrDetail
import com.talveza.vcc.data.runninghour.TempInfo
import com.talveza.vcc.model.addZone.RCGroupInfo
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.model.projectError.iduError.ErrorDetails
import com.talveza.vcc.model.projectError.iduError.IduIdInfo
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.IduOduErrorNotificationInfo
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.notification.NotificationActionInfo
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationType
import com.talveza.vcc.odumgmnt.detail.IduDetailTypeContentInfo
import com.talveza.vcc.util.ConstantValues

import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Has no fields, so Room can create an instance and call these methods in any order. Each method's
 * output depends only on its argument.
 */
class RoomDataTypeConverter {

    /**
     * This pair is non-null on both sides, so the FileUploadState column is expected never to hold
     * NULL. The reader parses with the same TypeToken the writer below uses, so the two must
     * change together.
     */
    @TypeConverter
    fun convertStringToFileUploadState(value: String): FileUploadState {
        // The anonymous subclass is how a TypeToken captures its type argument despite runtime
        // erasure. The Kotlin "?" on the argument is lost in the captured Type, so
        // TypeToken<FileUploadState?> gives the same Type as the non-null form.
        val listType: Type = object : TypeToken<FileUploadState?>() {}.type
        // If the stored text is not valid JSON, Gson throws JsonSyntaxException and the exception
        // leaves this converter uncaught.
        return Gson().fromJson<FileUploadState>(value, listType)
    }

    /**
     * Writes Gson's field-by-field JSON for the object. A column written here is read back by
     * convertStringToFileUploadState above.
     */
    @TypeConverter
    fun convertFileUploadStateToString(fileUploadState: FileUploadState): String {
        val listType: Type = object : TypeToken<FileUploadState?>() {}.type
        return Gson().toJson(fileUploadState, listType)
    }


    /**
     * A NULL column yields null at once, without calling Gson. A non-null value is parsed as the
     * JSON form of GatewayMode that the writer below produces.
     */
    @TypeConverter
    fun convertStringToGatewayMode(value: String?): ConstantValues.GatewayMode? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ConstantValues.GatewayMode?>() {}.type
        return Gson().fromJson<ConstantValues.GatewayMode>(value, listType)
    }

    @TypeConverter
    fun convertGatewayModeToString(gatewayMode: ConstantValues.GatewayMode?): String? {
        // Without this guard Gson.toJson would return the text null. The column would then hold a
        // four-character string instead of SQL NULL, and IS NULL queries would no longer match it.
        if(gatewayMode == null){
            return null
        }
        val listType: Type = object : TypeToken<ConstantValues.GatewayMode?>() {}.type
        return Gson().toJson(gatewayMode, listType)
    }

    /**
     * Follows the same null-to-null rule as the GatewayMode pair. A present value is parsed with
     * the identical TypeToken that convertGatewayCategoryToString writes with. For an enum, Gson's
     * form is the quoted constant name.
     */
    @TypeConverter
    fun convertStringToGatewayCategory(value: String?): GatewayCategory? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<GatewayCategory?>() {}.type
        return Gson().fromJson<GatewayCategory>(value, listType)
    }

    /**
     * Returns NULL for a null category so the column is not filled with the literal JSON text
     * null.
     */
    @TypeConverter
    fun convertGatewayCategoryToString(gatewayCategory: GatewayCategory?): String? {
        if(gatewayCategory == null){
            return null
        }
        val listType: Type = object : TypeToken<GatewayCategory?>() {}.type
        return Gson().toJson(gatewayCategory, listType)
    }

    /**
     * Unlike the OduErrInfo pair below, this pair takes and returns a non-null list, so it has no
     * null guard. An empty list is stored as [] and read back as an empty ArrayList.
     */
    @TypeConverter
    fun convertGatewayDiscovErrListToString(errList: ArrayList<GatewayDiscoveryRediscoveryErrInfo>): String {
        // The element type inside the TypeToken is what lets Gson build
        // GatewayDiscoveryRediscoveryErrInfo objects on read. With a raw ArrayList type, the
        // elements would come back as Gson's generic map objects instead.
        val listType: Type = object : TypeToken<ArrayList<GatewayDiscoveryRediscoveryErrInfo>?>() {}.type
        return Gson().toJson(errList, listType)
    }

    /**
     * Must parse with the same list TypeToken as the writer above, or the elements read back will
     * not be GatewayDiscoveryRediscoveryErrInfo instances.
     */
    @TypeConverter
    fun convertStringToGatewayDiscovErrList(value: String): ArrayList<GatewayDiscoveryRediscoveryErrInfo> {
        val listType: Type = object : TypeToken<ArrayList<GatewayDiscoveryRediscoveryErrInfo>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * Reads a DiscoveyRediscoveryErrType stored by the writer below. NULL maps to null, and any
     * other text must be Gson JSON for that type.
     */
    @TypeConverter
    fun convertStringToDiscoveryErrType(value: String?): DiscoveyRediscoveryErrType? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<DiscoveyRediscoveryErrType?>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * Keeps a null error type as SQL NULL. Otherwise the value is stored as its Gson JSON form.
     */
    @TypeConverter
    fun convertDiscoveryErrTypeToString(discoveyRediscoveryErrType: DiscoveyRediscoveryErrType?): String? {
        if(discoveyRediscoveryErrType == null){
            return null
        }
        val listType: Type = object : TypeToken<DiscoveyRediscoveryErrType?>() {}.type
        return Gson().toJson(discoveyRediscoveryErrType, listType)
    }

    /**
     * A null list is stored as NULL and an empty list as [], so the two stay distinguishable after
     * a round trip. Element order is kept because JSON arrays are ordered.
     */
    @TypeConverter
    fun convertOduErrListToString(errList: ArrayList<OduErrInfo>?): String? {
        if(errList == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<OduErrInfo>?>() {}.type
        return Gson().toJson(errList, listType)
    }

    /**
     * Parses the array back into an ArrayList of OduErrInfo in stored order. The element type
     * comes from the TypeToken, not from the JSON text.
     */
    @TypeConverter
    fun convertStringToOduErrList(value: String?): ArrayList<OduErrInfo>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<OduErrInfo>?>() {}.type
        return Gson().fromJson<ArrayList<OduErrInfo>>(value, listType)
    }

    /**
     * Handles ArrayList<RunningHrDetail>. Because Room matches converters by type, this pair
     * serves every column of that list type, whatever the method is called.
     */
    @TypeConverter
    fun convertGraphDataToString(errList: ArrayList<RunningHrDetail>?): String? {
        if(errList == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<RunningHrDetail>?>() {}.type
        return Gson().toJson(errList, listType)
    }

    /**
     * Reads the RunningHrDetail array written by the method above. NULL gives null; [] gives an
     * empty list.
     */
    @TypeConverter
    fun convertStringToGraphData(value: String?): ArrayList<RunningHrDetail>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<RunningHrDetail>?>() {}.type
        return Gson().fromJson<ArrayList<RunningHrDetail>>(value, listType)
    }

    /**
     * Each map entry becomes one JSON property, in the map's iteration order. Values typed Any?
     * are serialized according to their runtime class.
     */
    @TypeConverter
    fun convertMapToString(map: Map<String, Any?>?): String? {
        if(map == null){
            return null
        }
        val listType: Type = object : TypeToken<LinkedHashMap<String, Any?>?>() {}.type
        return Gson().toJson(map, listType)
    }

    /**
     * On read, {"count":3,"on":true} becomes a LinkedHashMap in which count is the Double 3.0 and
     * on is a Boolean. Gson maps untyped JSON numbers to Double by default, and nested objects
     * come back as maps, so callers cannot cast values back to their original classes.
     * LinkedHashMap keeps the key order of the stored JSON.
     */
    @TypeConverter
    fun convertStringToMap(value: String?): LinkedHashMap<String, Any?>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<LinkedHashMap<String, Any?>?>() {}.type
        return Gson().fromJson<LinkedHashMap<String, Any?>>(value, listType)
    }

    /**
     * Stores a non-null ErrorType as Gson JSON and a null one as SQL NULL.
     */
    @TypeConverter
    fun convertErrorTypeToString(errorType: ErrorType?): String? {
        if(errorType == null){
            return null
        }
        val listType: Type = object : TypeToken<ErrorType?>() {}.type
        return Gson().toJson(errorType, listType)
    }

    /**
     * Reads ErrorType JSON written by the method above. Text in any other shape makes Gson throw
     * rather than return null.
     */
    @TypeConverter
    fun convertStringToErrorType(value: String?): ErrorType? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ErrorType?>() {}.type
        return Gson().fromJson<ErrorType?>(value, listType)
    }

    /**
     * ErrorDetails is stored whole as one JSON object. Every field Gson can see on the class goes
     * into the column.
     */
    @TypeConverter
    fun convertErrorDetailsToString(errorDetails: ErrorDetails?): String? {
        if(errorDetails == null){
            return null
        }
        val listType: Type = object : TypeToken<ErrorDetails?>() {}.type
        return Gson().toJson(errorDetails, listType)
    }

    /**
     * Parses ErrorDetails with the same TypeToken as the writer, so adding or renaming its fields
     * changes what older rows parse into.
     */
    @TypeConverter
    fun convertStringToErrorDetails(value: String?): ErrorDetails? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ErrorDetails?>() {}.type
        return Gson().fromJson<ErrorDetails>(value, listType)
    }

    /**
     * Keeps null IduIdInfo as SQL NULL; otherwise it writes the object's Gson JSON.
     */
    @TypeConverter
    fun convertIduIdInfoToString(iduIdInfo: IduIdInfo?): String? {
        if(iduIdInfo == null){
            return null
        }
        val listType: Type = object : TypeToken<IduIdInfo?>() {}.type
        return Gson().toJson(iduIdInfo, listType)
    }

    /**
     * Inverse of convertIduIdInfoToString: NULL maps to null, JSON text to an IduIdInfo.
     */
    @TypeConverter
    fun convertStringToIduIdInfo(value: String?): IduIdInfo? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<IduIdInfo?>() {}.type
        return Gson().fromJson<IduIdInfo?>(value, listType)
    }

    /**
     * Stores the bare enum constant name, not JSON, so LOADING is stored as LOADING without
     * quotes. This format cannot be read by the Gson-based readers, and theirs cannot be read
     * here.
     */
    @TypeConverter
    fun convertPagedLoadingStatusToString(pagedLoadingStatus: PagedLoadingStatus?): String? {
        return pagedLoadingStatus?.name
    }

    /**
     * Matches the five listed constants exactly and case-sensitively. Any other text, and NULL,
     * falls through to LOADED. For example, PAGING returns PAGING, paging returns LOADED, and a
     * null written above reads back as LOADED, not null. A constant added to PagedLoadingStatus
     * needs its own branch here, or it will read back as LOADED.
     */
    @TypeConverter
    fun convertStringToPagedLoadingStatus(value: String?): PagedLoadingStatus? {
        // Each matching branch returns from the whole function, so the value of the let block
        // itself is never used.
        value?.let {
            when (it) {
                PagedLoadingStatus.LOADING.name -> return PagedLoadingStatus.LOADING
                PagedLoadingStatus.LOADED.name -> return PagedLoadingStatus.LOADED
                PagedLoadingStatus.ERROR.name -> return PagedLoadingStatus.ERROR
                PagedLoadingStatus.PAGING.name -> return PagedLoadingStatus.PAGING
                PagedLoadingStatus.REFRESHING.name -> return PagedLoadingStatus.REFRESHING
            }
        }
        // Reached when value is null or matched none of the branches above.
        return PagedLoadingStatus.LOADED
    }

    /**
     * Stores the ArrayList of IduDetailTypeContentInfo as a JSON array. Null stays NULL.
     */
    @TypeConverter
    fun convertIduDetailTypeContentInfoListToString(list: ArrayList<IduDetailTypeContentInfo>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<IduDetailTypeContentInfo>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Rebuilds IduDetailTypeContentInfo elements through the typed TypeToken, keeping the stored
     * order.
     */
    @TypeConverter
    fun convertStringToIduDetailTypeContentInfoList(value: String?): ArrayList<IduDetailTypeContentInfo>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<IduDetailTypeContentInfo>?>() {}.type
        return Gson().fromJson<ArrayList<IduDetailTypeContentInfo>>(value, listType)
    }

    /**
     * Serializes the ZoneSetDetail list as one JSON array. Null becomes NULL and an empty list
     * becomes [].
     */
    @TypeConverter
    fun convertZoneSetDetailListToString(list: ArrayList<ZoneSetDetail>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<ZoneSetDetail>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Parses the array written above back into ZoneSetDetail objects.
     */
    @TypeConverter
    fun convertStringToZoneSetDetailList(value: String?): ArrayList<ZoneSetDetail>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<ZoneSetDetail>?>() {}.type
        return Gson().fromJson<ArrayList<ZoneSetDetail>>(value, listType)
    }

    /**
     * Writes the RCGroupInfo list as a JSON array; null stays NULL.
     */
    @TypeConverter
    fun convertRCGroupInfoListToString(list: ArrayList<RCGroupInfo>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<RCGroupInfo>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Reads the RCGroupInfo array back using the element type in the TypeToken.
     */
    @TypeConverter
    fun convertStringToRCGroupInfoList(value: String?): ArrayList<RCGroupInfo>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<RCGroupInfo>?>() {}.type
        return Gson().fromJson<ArrayList<RCGroupInfo>>(value, listType)
    }

    /**
     * ["a","b"] is stored as ["a","b"], with quotes and JSON escaping. A value containing a comma
     * or a quote therefore round-trips intact, which plain joining would not guarantee.
     */
    @TypeConverter
    fun convertStringListToString(list: ArrayList<String>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<String>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Turns the JSON array back into an ArrayList of String. Null elements in the array come back
     * as null entries.
     */
    @TypeConverter
    fun convertStringToStringList(value: String?): ArrayList<String>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<String>?>() {}.type
        return Gson().fromJson<ArrayList<String>>(value, listType)
    }

    /**
     * Stores the RunningHrDayContent list as a JSON array, keeping null and empty lists apart.
     */
    @TypeConverter
    fun convertRunningHrDayContentListToString(errList: ArrayList<RunningHrDayContent>?): String? {
        if(errList == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<RunningHrDayContent>?>() {}.type
        return Gson().toJson(errList, listType)
    }

    /**
     * Parses the RunningHrDayContent array written above; NULL maps to null.
     */
    @TypeConverter
    fun convertStringToRunningHrDayContentList(value: String?): ArrayList<RunningHrDayContent>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<RunningHrDayContent>?>() {}.type
        return Gson().fromJson<ArrayList<RunningHrDayContent>>(value, listType)
    }

    /**
     * Same pattern for EnergyConsumptionDayContent lists: a JSON array on write, NULL for null.
     */
    @TypeConverter
    fun convertEnergyConsumptionDayContentListToString(errList: ArrayList<EnergyConsumptionDayContent>?): String? {
        if(errList == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<EnergyConsumptionDayContent>?>() {}.type
        return Gson().toJson(errList, listType)
    }

    /**
     * Reads the EnergyConsumptionDayContent array back with the typed TypeToken.
     */
    @TypeConverter
    fun convertStringToEnergyConsumptionDayContentList(value: String?): ArrayList<EnergyConsumptionDayContent>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<EnergyConsumptionDayContent>?>() {}.type
        return Gson().fromJson<ArrayList<EnergyConsumptionDayContent>>(value, listType)
    }

    /**
     * Stores NotificationCategory as its Gson JSON form, or NULL for null.
     */
    @TypeConverter
    fun convertNotificationCategoryToString(notificationCategory: NotificationCategory?): String? {
        if(notificationCategory == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationCategory?>() {}.type
        return Gson().toJson(notificationCategory, listType)
    }

    /**
     * Parses NotificationCategory JSON written by the method above.
     */
    @TypeConverter
    fun convertStringToNotificationCategory(value: String?): NotificationCategory? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationCategory?>() {}.type
        return Gson().fromJson<NotificationCategory>(value, listType)
    }

    /**
     * NotificationActionInfo is kept whole as one JSON object in a single column.
     */
    @TypeConverter
    fun convertNotificationActionInfoToString(notificationActionInfo: NotificationActionInfo?): String? {
        if(notificationActionInfo == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationActionInfo?>() {}.type
        return Gson().toJson(notificationActionInfo, listType)
    }

    /**
     * Inverse of the writer above. Its TypeToken must name the same type, or the object read back
     * will differ.
     */
    @TypeConverter
    fun convertStringToNotificationActionInfo(value: String?): NotificationActionInfo? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationActionInfo?>() {}.type
        return Gson().fromJson<NotificationActionInfo>(value, listType)
    }

    /**
     * Stores NotificationType as Gson JSON; a null type stays SQL NULL.
     */
    @TypeConverter
    fun convertNotificationTypeToString(notificationType: NotificationType?): String? {
        if(notificationType == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationType?>() {}.type
        return Gson().toJson(notificationType, listType)
    }

    /**
     * Reads NotificationType JSON back; NULL maps to null.
     */
    @TypeConverter
    fun convertStringToNotificationType(value: String?): NotificationType? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationType?>() {}.type
        return Gson().fromJson<NotificationType>(value, listType)
    }

    /**
     * Handles a list of AppScreen, while the pair further down handles a single AppScreen. Room
     * tells them apart by type. A list column holds a JSON array, which the single-value reader
     * cannot parse.
     */
    @TypeConverter
    fun convertNotificationAppScreenListToString(list: ArrayList<AppScreen>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<AppScreen>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Parses the AppScreen array back in stored order.
     */
    @TypeConverter
    fun convertStringToNotificationAppScreenList(value: String?): ArrayList<AppScreen>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<AppScreen>?>() {}.type
        return Gson().fromJson<ArrayList<AppScreen>>(value, listType)
    }

    /**
     * Stores the TempInfo list as a JSON array; null becomes NULL.
     */
    @TypeConverter
    fun convertTempInfoListToString(list: ArrayList<TempInfo>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TempInfo>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Rebuilds TempInfo elements from the stored array.
     */
    @TypeConverter
    fun convertStringToTempInfoList(value: String?): ArrayList<TempInfo>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TempInfo>?>() {}.type
        return Gson().fromJson<ArrayList<TempInfo>>(value, listType)
    }

    /**
     * Stores ReDiscoveryGatewayInfo as one JSON object, or NULL for null.
     */
    @TypeConverter
    fun convertGatewayRediscoverInfoToString(reDiscoveryGatewayInfo: ReDiscoveryGatewayInfo?): String? {
        if(reDiscoveryGatewayInfo == null) {
            return null
        }
        val listType: Type = object : TypeToken<ReDiscoveryGatewayInfo?>() {}.type
        return Gson().toJson(reDiscoveryGatewayInfo, listType)
    }

    /**
     * Parses the object written above; NULL gives null.
     */
    @TypeConverter
    fun convertStringToReDiscoveryGatewayInfo(value: String?): ReDiscoveryGatewayInfo? {
        if(value == null) {
            return null
        }
        val listType: Type = object : TypeToken<ReDiscoveryGatewayInfo?>() {}.type
        return Gson().fromJson<ReDiscoveryGatewayInfo?>(value, listType)
    }

    /**
     * Stores NotificationAction as Gson JSON; a null action stays SQL NULL.
     */
    @TypeConverter
    fun convertNotificationActionToString(notificationAction: NotificationAction?): String? {
        if(notificationAction == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationAction?>() {}.type
        return Gson().toJson(notificationAction, listType)
    }

    /**
     * Reads NotificationAction JSON back with the same TypeToken as the writer.
     */
    @TypeConverter
    fun convertStringToNotificationAction(value: String?): NotificationAction? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<NotificationAction?>() {}.type
        return Gson().fromJson<NotificationAction>(value, listType)
    }

    /**
     * Single AppScreen value. Its JSON is not an array, so a column written here must not be read
     * by the list reader above.
     */
    @TypeConverter
    fun convertNotificationAppScreenToString(appScreen: AppScreen?): String? {
        if(appScreen == null){
            return null
        }
        val listType: Type = object : TypeToken<AppScreen?>() {}.type
        return Gson().toJson(appScreen, listType)
    }

    /**
     * Parses a single AppScreen value; NULL maps to null.
     */
    @TypeConverter
    fun convertStringToNotificationAppScreen(value: String?): AppScreen? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<AppScreen?>() {}.type
        return Gson().fromJson<AppScreen>(value, listType)
    }

    /**
     * Converts an ArrayList of TimeZoneOffset, so a column using it holds a JSON array, never a
     * single offset object.
     */
    @TypeConverter
    fun convertTimeZoneOffsetToString(list: ArrayList<TimeZoneOffset>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TimeZoneOffset>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Returns the whole TimeZoneOffset list parsed from the stored array.
     */
    @TypeConverter
    fun convertStringToTimeZoneOffset(value: String?): ArrayList<TimeZoneOffset>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TimeZoneOffset>?>() {}.type
        return Gson().fromJson<ArrayList<TimeZoneOffset>>(value, listType)
    }


    /**
     * Stores ProjectWiseScorecard whole as one JSON object; null stays NULL.
     */
    @TypeConverter
    fun convertProjectWiseScorecardToString(projectWiseScorecard: ProjectWiseScorecard?): String? {
        if(projectWiseScorecard == null){
            return null
        }
        val listType: Type = object : TypeToken<ProjectWiseScorecard?>() {}.type
        return Gson().toJson(projectWiseScorecard, listType)
    }

    /**
     * Parses ProjectWiseScorecard from the text written above.
     */
    @TypeConverter
    fun convertStringToProjectWiseScorecard(value: String?): ProjectWiseScorecard? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ProjectWiseScorecard?>() {}.type
        return Gson().fromJson<ProjectWiseScorecard>(value, listType)
    }

    /**
     * Stores ProjectGatewayInformation as Gson JSON, or NULL for null.
     */
    @TypeConverter
    fun convertProjectGatewayInformationToString(projectGatewayInformation: ProjectGatewayInformation?): String? {
        if(projectGatewayInformation == null){
            return null
        }
        val listType: Type = object : TypeToken<ProjectGatewayInformation?>() {}.type
        return Gson().toJson(projectGatewayInformation, listType)
    }

    /**
     * Reads ProjectGatewayInformation back with the matching TypeToken.
     */
    @TypeConverter
    fun convertStringToProjectGatewayInformation(value: String?): ProjectGatewayInformation? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ProjectGatewayInformation?>() {}.type
        return Gson().fromJson<ProjectGatewayInformation>(value, listType)
    }


    /**
     * The ProjectDetails object, with its nested fields, goes into one JSON column.
     */
    @TypeConverter
    fun convertProjectDetailsToString(projectDetails: ProjectDetails?): String? {
        if(projectDetails == null){
            return null
        }
        val listType: Type = object : TypeToken<ProjectDetails?>() {}.type
        return Gson().toJson(projectDetails, listType)
    }

    /**
     * Rebuilds ProjectDetails from the stored JSON; NULL maps to null.
     */
    @TypeConverter
    fun convertStringToProjectDetails(value: String?): ProjectDetails? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ProjectDetails?>() {}.type
        return Gson().fromJson<ProjectDetails>(value, listType)
    }

    /**
     * Stores IduOduErrorNotificationInfo as Gson JSON; a null value stays SQL NULL.
     */
    @TypeConverter
    fun convertIduOduErrorNotificationInfoToString(iduOduErrorNotificationInfo: IduOduErrorNotificationInfo?): String? {
        if(iduOduErrorNotificationInfo == null){
            return null
        }
        val listType: Type = object : TypeToken<IduOduErrorNotificationInfo?>() {}.type
        return Gson().toJson(iduOduErrorNotificationInfo, listType)
    }

    /**
     * Parses IduOduErrorNotificationInfo written by the method above.
     */
    @TypeConverter
    fun convertStringToIduOduErrorNotificationInfo(value: String?): IduOduErrorNotificationInfo? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<IduOduErrorNotificationInfo?>() {}.type
        return Gson().fromJson<IduOduErrorNotificationInfo>(value, listType)
    }
    /**
     * Writes the PeakdayData list. Its reader, convertStringToPeakDayList, comes after the
     * OutdoorTempDtoResult pair, and the two still pair up because both use
     * ArrayList<PeakdayData>.
     */
    @TypeConverter
    fun convertPeakDayListToString(list: ArrayList<PeakdayData>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<PeakdayData>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Stores the OutdoorTempDtoResult list as a JSON array; null stays NULL.
     */
    @TypeConverter
    fun convertOutSideTempToString(list: ArrayList<OutdoorTempDtoResult>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<OutdoorTempDtoResult>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Parses OutdoorTempDtoResult elements back through the typed TypeToken.
     */
    @TypeConverter
    fun convertStringToOutSideTemp(value: String?): ArrayList<OutdoorTempDtoResult>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<OutdoorTempDtoResult>?>() {}.type
        return Gson().fromJson<ArrayList<OutdoorTempDtoResult>>(value, listType)
    }

    /**
     * Reads the PeakdayData array written by convertPeakDayListToString; NULL maps to null.
     */
    @TypeConverter
    fun convertStringToPeakDayList(value: String?): ArrayList<PeakdayData>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<PeakdayData>?>() {}.type
        return Gson().fromJson<ArrayList<PeakdayData>>(value, listType)
    }


    /**
     * Stores the TotalUsesResponse list as a JSON array, keeping null and [] apart.
     */
    @TypeConverter
    fun convertTotalUsesToString(list: ArrayList<TotalUsesResponse>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TotalUsesResponse>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Rebuilds TotalUsesResponse elements in stored order.
     */
    @TypeConverter
    fun convertStringToTotalUses(value: String?): ArrayList<TotalUsesResponse>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TotalUsesResponse>?>() {}.type
        return Gson().fromJson<ArrayList<TotalUsesResponse>>(value, listType)
    }

    /**
     * Stores the TopRunningHourUnit list as a JSON array.
     */
    @TypeConverter
    fun convertTopRunningHourUnitToString(list: ArrayList<TopRunningHourUnit>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TopRunningHourUnit>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Parses the TopRunningHourUnit array back; NULL gives null.
     */
    @TypeConverter
    fun convertStringToTopRunningHourUnit(value: String?): ArrayList<TopRunningHourUnit>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<TopRunningHourUnit>?>() {}.type
        return Gson().fromJson<ArrayList<TopRunningHourUnit>>(value, listType)
    }

    /**
     * Stores the Top5EnergyConsumingZone list as a JSON array, in list order.
     */
    @TypeConverter
    fun convertTopEnergyConsumingZoneToString(list: ArrayList<Top5EnergyConsumingZone>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<Top5EnergyConsumingZone>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Reads the Top5EnergyConsumingZone array; the element type comes from the TypeToken.
     */
    @TypeConverter
    fun convertStringToTopEnergyConsumingZone(value: String?): ArrayList<Top5EnergyConsumingZone>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<Top5EnergyConsumingZone>?>() {}.type
        return Gson().fromJson<ArrayList<Top5EnergyConsumingZone>>(value, listType)
    }

    /**
     * Stores the HourlyEnergyDataConsuming list as a JSON array.
     */
    @TypeConverter
    fun convertTopEnergyConsumingHourToString(list: ArrayList<HourlyEnergyDataConsuming>?): String? {
        if(list == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<HourlyEnergyDataConsuming>?>() {}.type
        return Gson().toJson(list, listType)
    }

    /**
     * Parses the HourlyEnergyDataConsuming array back; NULL maps to null.
     */
    @TypeConverter
    fun convertStringToTopEnergyConsumingHour(value: String?): ArrayList<HourlyEnergyDataConsuming>? {
        if(value == null){
            return null
        }
        val listType: Type = object : TypeToken<ArrayList<HourlyEnergyDataConsuming>?>() {}.type
        return Gson().fromJson<ArrayList<HourlyEnergyDataConsuming>>(value, listType)
    }


    /**
     * Takes a non-null String, so the column read here is expected never to be NULL. The text must
     * be Gson JSON for BillingSets; malformed text makes Gson throw JsonSyntaxException.
     */
    @TypeConverter
    fun convertStringToEnergyBillingRates(value: String): BillingSets {
        val listType: Type = object : TypeToken<BillingSets?>() {}.type
        return Gson().fromJson<BillingSets>(value, listType)
    }
}
