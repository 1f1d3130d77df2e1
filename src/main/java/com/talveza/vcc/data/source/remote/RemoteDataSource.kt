/*
 * Declares the server calls the app can make, in two styles. Suspend functions hand back the
 * parsed result directly, either nullable or wrapped in the repository's Result type. Plain
 * functions return nothing and report only through a RemoteDataSourceCallback's onSuccess or
 * onError. Implementations supply every call. The interface itself adds two helpers: getErrorMsg,
 * which turns a caught Throwable into a ServerResponseError carrying one of the fixed message
 * texts, and an extension that treats a missing or non-2xx Retrofit Response as failure. The
 * message texts are private to the companion, so callers see them only through getErrorMsg.
 */
package com.talveza.vcc.data.source.remote

import android.util.MalformedJsonException
import com.google.gson.JsonSyntaxException
import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.ForceUpdateInfo
import com.talveza.vcc.data.ResponseDownloadFileDetail
import com.talveza.vcc.data.ZoneSetDetail
import com.talveza.vcc.data.countrystate.CityList
import com.talveza.vcc.data.countrystate.CityRequestDto
import com.talveza.vcc.data.countrystate.CountryStateDetail
import com.talveza.vcc.data.energy.outside_temprature.OutSideTempResponse
import com.talveza.vcc.data.energy.saveEnergyRates.RequestEnergyRatesBody
import com.talveza.vcc.data.energy.top_5_energy_consuming_zone.Top5EnergyConsumingZonesResponse
import com.talveza.vcc.data.energy.top_energy_consuming_hour.TopEnergyConsumingHourResponse
import com.talveza.vcc.data.energy.top_running_hours_unit.TopRunningHoursUnitResponse
import com.talveza.vcc.data.energy.total_uses.TotalUsesResponse
import com.talveza.vcc.data.energyconsumption.ResponseEnergyConsumption
import com.talveza.vcc.data.errmgmt.ErrorDownloadRequestDto
import com.talveza.vcc.data.helpfeedbk.RequestSubmitFeedback
import com.talveza.vcc.data.helpfeedbk.UploadFileInfo
import com.talveza.vcc.data.notification.RequestAddDeviceToken
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.data.odu.OduDetailDownloadRequestDto
import com.talveza.vcc.data.peakday.RequestPeakDayBody
import com.talveza.vcc.data.peakday.ResponsePeakday
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.recentactivities.RecentActivitiesBody
import com.talveza.vcc.data.recentactivities.RecentActivitiesModel
import com.talveza.vcc.data.recentactivities.RecentActivitiesResponse
import com.talveza.vcc.data.recentactivities.RecentActivityGroup
import com.talveza.vcc.data.repository.Result
import com.talveza.vcc.data.runninghour.FloorData
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.runninghour.ResponseRunningHr
import com.talveza.vcc.model.addZone.ZoningInfo
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo
import com.talveza.vcc.model.gatewaylist.GatewayInfoList
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.model.projectError.ErrorListResponse
import com.talveza.vcc.model.projectError.dto.ErrorHistoryDto
import com.talveza.vcc.model.projectError.dto.IduDetailsDto
import com.talveza.vcc.model.projectError.iduError.IDUErrorResponse
import com.talveza.vcc.model.projectError.iduError.IDUErrors
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail
import com.talveza.vcc.model.replacegateway.ReplaceGatewayDto
import com.talveza.vcc.model.thing.dto.ThingDto
import com.talveza.vcc.uam.RolePrivilegesBody
import com.talveza.vcc.uam.RolePrivilegesResponse
import com.talveza.vcc.uam.SavePrivilegesRequest
import com.talveza.vcc.util.ConstantValues
import com.tn.data.source.remote.NullResponseError
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Members without a body must be implemented; getErrorMsg and checkIsRemoteResponseSuccessful come
 * with default bodies and need no override.
 */
interface RemoteDataSource {

    /**
     * The result is nullable, so callers must handle a missing ZoningInfo.
     */
    suspend fun getZones(projectId: String): ZoningInfo?

    suspend fun getPrivileges(privilegesBody: RolePrivilegesBody) : Result<RolePrivilegesResponse>

    /**
     * This call and getPrivileges wrap their outcome in the repository's Result type instead of
     * returning a nullable value; the success value here is a plain String rather than a parsed
     * model.
     */
    suspend fun savePrivileges(savePrivilegesBody: SavePrivilegesRequest) : Result<String>

    /**
     * Gives the same ProjectWiseScorecard type as getProjectWiseScoreCard below, but as a suspend
     * return instead of through a callback.
     */
    suspend fun getProjectWiseScoreCardAsync(projectId: String): ProjectWiseScorecard?

    suspend fun rediscoverGatewayAsync(thingDto: ThingDto): Response<ResponseBody>?

    suspend fun replaceGatewayAsync(replaceGatewayDto: ReplaceGatewayDto): Response<ResponseBody>?

    suspend fun loadProjectDetailsAsync(projectId: String): ProjectDetails?

    suspend fun loadZoneListAsync(projectId: String): List<ZoneSetDetail>?

    suspend fun getGatewayDetailsAsync(venderThingId: String) : GatewayDetailsInfo?

    suspend fun getRecentActivities(requestBody: RecentActivitiesBody): RecentActivitiesResponse?

    suspend fun groupActivitiesByDate(activities: List<RecentActivitiesModel>): List<RecentActivityGroup>

    /**
     * Returns the same RequestEnergyRatesBody type that saveEnergyRates and updateEnergyRates
     * accept; those two answer with a nullable String rather than a model. The three top-consumer
     * queries that follow all take a RequestPeakDayBody, the same request type as getPeakDayData.
     */
    suspend fun getEnergyRates(projectId: String): RequestEnergyRatesBody?

    suspend fun saveEnergyRates(requestEnergyRatesBody: RequestEnergyRatesBody): String?

    suspend fun updateEnergyRates(requestEnergyRatesBody: RequestEnergyRatesBody): String?

    suspend fun getTopEnergyConsumingHour(requestRunningHrBody: RequestPeakDayBody): TopEnergyConsumingHourResponse?

    suspend fun getTopEnergyConsumingZone(requestRunningHrBody: RequestPeakDayBody): Top5EnergyConsumingZonesResponse?

    suspend fun getTopRunningHoursUnit(requestRunningHrBody: RequestPeakDayBody):  TopRunningHoursUnitResponse?

    suspend fun loadProjectGatewaysAync(projectId: String): List<ProjectGatewayDetail>?


    fun chkForForceUpdate(remoteDataSourceCallback: RemoteDataSourceCallback<ForceUpdateInfo>)

    /**
     * Nothing is returned here; the outcome reaches the caller only as onSuccess(Unit) or onError
     * on the given callback.
     */
    fun submitFeedbk(requestSubmitFeedback: RequestSubmitFeedback,
                     remoteDataSourceCallback: RemoteDataSourceCallback<Unit>)

    /**
     * Takes only an upload id and no callback, so the caller receives no confirmation of the
     * cancel.
     */
    fun cancelFeedback(uploadId: String)

    /**
     * As with submitFeedbk, completion is reported only as onSuccess(Unit) or onError, with no
     * payload.
     */
    fun uploadFileToServer(uploadFileInfo: UploadFileInfo,
                           remoteDataSourceCallback: RemoteDataSourceCallback<Unit>)

    fun getProjectList(remoteDataSourceCallback: RemoteDataSourceCallback<List<ProjectInfoDetail>>)

    fun loadErrorHistory(
        errorHistoryDto: ErrorHistoryDto,
        remoteDataSourceCallback: RemoteDataSourceCallback<IDUErrorResponse>
    )

    /**
     * The request body is nullable here and in downloadRunningHrDetail, but not in
     * getRunningHrData or getEnergyConsumptionData, so implementations must cope with a null body.
     * All four download calls pair a request with a DownladFileSelectionType and deliver a
     * ResponseDownloadFileDetail.
     */
    fun downloadEnergyConsumption(requestRunningHrBody: RequestRunningHrBody?,
                                  downladFileSelectionType: DownladFileSelectionType,
                                  remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>)

    fun downloadErrorReport(errorDownloadRequestDto: ErrorDownloadRequestDto,
                            downladFileSelectionType: DownladFileSelectionType,
                            remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>)

    fun downloadOduIduDetail(oduDetailDownloadRequestDto: OduDetailDownloadRequestDto,
                             downladFileSelectionType: DownladFileSelectionType,
                             remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>          )

    fun downloadRunningHrDetail(requestRunningHrBody: RequestRunningHrBody?,
                                  downladFileSelectionType: DownladFileSelectionType,
                                  remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>)

    fun loadErrorList(
        projectID: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<ErrorListResponse>>
    )

    /**
     * Delivers the same ProjectDetails type as loadProjectDetailsAsync, through a callback instead
     * of a suspend return. loadProjectGateways and loadProjectGatewaysAync pair up the same way,
     * and so do getZoneList and loadZoneListAsync. replaceGatewayDetail delivers a String, while
     * replaceGatewayAsync returns the raw Response.
     */
    fun loadProjectDetails(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<ProjectDetails>
    )

    fun loadProjectGateways(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<ProjectGatewayDetail>>
    )

    /**
     * Selects gateways by a ConstantValues.ThingType rather than by project id.
     */
    fun loadGatewayList(
        thingType: ConstantValues.ThingType,
        remoteDataSourceCallback: RemoteDataSourceCallback<GatewayInfoList>
    )

    fun loadUnitAffectedIduErrorInfo(iduDetailsDto: IduDetailsDto,
                                     remoteDataSourceCallback: RemoteDataSourceCallback<IDUErrors>)

    fun replaceGatewayDetail(
        replaceGatewayDto: ReplaceGatewayDto,
        remoteDataSourceCallback: RemoteDataSourceCallback<String>
    )

    fun getZoneList(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<ZoneSetDetail>>
    )

    fun getOduList(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<OduDetail>>
    )

    /**
     * Scoped by both the project and an oduId, whereas getOduList needs only the project.
     */
    fun getIduList(
        projectId: String, oduId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<IduDetail>>
    )

    /**
     * Registration takes a RequestAddDeviceToken body, while removeDeviceToken takes just the
     * token string; both report Unit on success.
     */
    fun addDeviceToken(requestAddDeviceToken: RequestAddDeviceToken,
                        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>)

    fun removeDeviceToken(token: String,
                     remoteDataSourceCallback: RemoteDataSourceCallback<Unit>)

    fun fetchInAppNotificationList(remoteDataSourceCallback: RemoteDataSourceCallback<List<InAppNotficationDetail>>)

    /**
     * Shares the RequestRunningHrBody request type with the download calls, but here, as in
     * getEnergyConsumptionData, the body is non-null.
     */
    fun getRunningHrData(requestRunningHrBody: RequestRunningHrBody,
                         remoteDataSourceCallback: RemoteDataSourceCallback<ResponseRunningHr>)

    fun getRunningHrList(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<FloorData>>
    )

    fun getEnergyConsumptionData(requestRunningHrBody: RequestRunningHrBody,
                                 remoteDataSourceCallback: RemoteDataSourceCallback<ResponseEnergyConsumption>)

    fun getCountryStateList(remoteDataSourceCallback: RemoteDataSourceCallback<CountryStateDetail>)


    fun getProjectWiseScoreCard(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<ProjectWiseScorecard>
    )

    /**
     * stateId is typed as a CityRequestDto, not as a plain id.
     */
    fun getCityInfoList(
        stateId: CityRequestDto,
        remoteDataSourceCallback: RemoteDataSourceCallback<CityList>
    )

    fun getPeakDayData(
        requestRunningHrBody: RequestPeakDayBody,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponsePeakday>
    )

    fun getOutDoorTemperature(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<OutSideTempResponse>
    )

    fun getTotalUses(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<TotalUsesResponse>
    )

    /**
     * Checks run top to bottom and the first matching type wins. Every branch yields one of the
     * companion's fixed texts, except that an incoming ServerResponseError keeps its own msg.
     * Example: an UnknownHostException gives NETWORK_ERR, a JsonSyntaxException gives
     * SERVER_ERROR_JSON_EXCEPTION, and a plain IllegalArgumentException matches nothing and gives
     * SERVER_TIMEOUT_ERROR.
     */
    fun getErrorMsg(error: Throwable?): ServerResponseError {
        // A null error has no type to inspect, so it gets the same timeout text as unrecognised
        // errors.
        return if (error == null) {
            ServerResponseError(
                SERVER_TIMEOUT_ERROR
            )
        } else {
            // UnknownHostException means the host name could not be resolved, which is reported as
            // a connectivity problem on the device side.
            if (error is UnknownHostException) {
                ServerResponseError(
                    NETWORK_ERR
                )
            } else if (error is ConnectException) {
                // ConnectException means the connection attempt to the resolved address failed, so
                // the text points at the server.
                ServerResponseError(
                    SERVER_CONNECTION_ERROR
                )
            } else if (error is NullResponseError) {
                // NullResponseError maps to the generic server error text.
                ServerResponseError(
                    SERVER_ERR
                )
            } else if (error is ServerResponseError) {
                // The new instance is built from msg alone, so the incoming msgResId does not
                // carry over and the result's msgResId is null.
                ServerResponseError(
                    error.msg
                )
            } else if (error is IllegalStateException || error is JsonSyntaxException || error is MalformedJsonException) {
                // JSON parse failures land here: Gson's JsonSyntaxException, android.util's
                // MalformedJsonException, and IllegalStateException, which Gson also raises on
                // some type mismatches. Any IllegalStateException, whatever its source, gets the
                // invalid-response text.
                ServerResponseError(
                    SERVER_ERROR_JSON_EXCEPTION
                )
            } else {
                // Every other Throwable, SocketTimeoutException included, lands here with the
                // timeout text.
                ServerResponseError(
                    SERVER_TIMEOUT_ERROR
                )
            }
        }
    }

    /**
     * Declared as a member extension, so it can be called only where a RemoteDataSource is in
     * receiver scope, such as inside implementations. A null Response counts as failure; otherwise
     * Retrofit's isSuccessful decides, and it is true only for HTTP codes 200 to 299. So 204 gives
     * true, while 404 or null give false. It suits the nullable raw Response returned by
     * rediscoverGatewayAsync and replaceGatewayAsync.
     */
    fun Response<*>?.checkIsRemoteResponseSuccessful(): Boolean {
        return this?.isSuccessful ?: false
    }

    /**
     * The media type strings are public. The error texts are private and reach callers only as
     * ServerResponseError messages from getErrorMsg.
     */
    companion object {
        const val MEDIA_TYPE_APPLICATION_OCTET: String = "application/octet-stream"
        /**
         * A wildcard media type, so it names no specific image format.
         */
        const val MEDIA_TYPE_IMAGE: String = "image/*"
        const val MEDIA_TYPE_TEXT: String = "text/plain"

        private const val SERVER_TIMEOUT_ERROR: String =
            "Server is taking too much time to load."
        private const val NETWORK_ERR: String =
            "Please check your internet connection and try again."
        private const val SERVER_CONNECTION_ERROR: String =
            "Failed to connect to the server, please try after some time."
        private const val SERVER_ERR: String =
            "Server error, please try again after some time."
        private const val SERVER_ERROR_JSON_EXCEPTION: String =
            "Server response is invalid."
    }
}
