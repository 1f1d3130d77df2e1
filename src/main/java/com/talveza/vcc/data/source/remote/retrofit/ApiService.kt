/*
 * Declares the portal's REST endpoints as a Retrofit interface. Retrofit builds the
 * implementation, and the instance from ApiClient.getClient() gives every call that client's base
 * URL, converters, timeouts and interceptors. Methods returning Call do nothing until the caller
 * runs them. Methods returning Deferred<Response<T>> rely on the CoroutineCallAdapterFactory
 * registered in ApiClient and are awaited inside a coroutine. Typed results are parsed from JSON
 * by the Gson converter, while ResponseBody results come back raw. Several paths are declared two
 * or three times, once for each calling style.
 */
package com.talveza.vcc.data.source.remote.retrofit

import com.talveza.vcc.data.ForceUpdateInfo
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
import com.talveza.vcc.data.helpfeedbk.SubmitFeedbkBody
import com.talveza.vcc.data.notification.RequestAddDeviceToken
import com.talveza.vcc.data.notification.inapp.ResponseInAppNotification
import com.talveza.vcc.data.odu.OduDetailDownloadRequestDto
import com.talveza.vcc.data.peakday.RequestPeakDayBody
import com.talveza.vcc.data.peakday.ResponsePeakday
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.recentactivities.RecentActivitiesBody
import com.talveza.vcc.data.recentactivities.RecentActivitiesResponse
import com.talveza.vcc.data.runninghour.RequestRunningHrBody
import com.talveza.vcc.data.runninghour.ResponseRunningHr
import com.talveza.vcc.model.OduDetail.IduDetailsListDto
import com.talveza.vcc.model.OduDetail.IduDetailsListResponse
import com.talveza.vcc.model.OduDetail.OduDetailsDto
import com.talveza.vcc.model.OduDetail.OduDetailsResponse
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
import com.talveza.vcc.util.CommandDto

import kotlinx.coroutines.Deferred

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * API interface
 */
interface ApiService {

    /**
     * This are all defined api interface. Every new api you need to define in this interface
     */

    @GET("rest/app-settings/version-details")
    fun appVersion(@Query("appPlatform") appPlatform: String = "Android"): Call<ForceUpdateInfo>

    @GET("rest/installerDashboard/userWiseProjectList")
    fun getProjectList(): Call<List<ProjectInfoDetail>>

    /**
     * Pairs with loadProjectDetailsSync. The Call returned here sends nothing until the caller
     * runs execute, which blocks the current thread, or enqueue, which reports back through a
     * callback.
     */
    @GET("rest/project/details")
    fun loadProjectDetails(@Query("projectId") projectId: String): Call<ProjectDetails>

    /**
     * Despite the name, nothing blocks: the request starts as soon as the method is called. The
     * Deferred completes with a Response even on HTTP error codes, so callers check isSuccessful.
     * Connection failures surface as an exception from await.
     */
    @GET("rest/project/details")
    fun loadProjectDetailsSync(@Query("projectId") projectId: String): Deferred<Response<ProjectDetails>>

    @GET("rest/project/scorecard")
    fun loadProjectWiseScorecard(@Query("projectId") projectId: String): Call<ProjectWiseScorecard>

    @GET("rest/project/scorecard")
    fun loadProjectWiseScorecardSync(@Query("projectId") projectId: String): Deferred<Response<ProjectWiseScorecard>>

    @GET("rest/error/list")
    fun loadErrorList(@Query("projectId") projectID: String): Call<List<ErrorListResponse>>

    @POST("rest/odu/details")
    fun loadOduDetailList(@Body oduDetail: OduDetailsDto): Call<OduDetailsResponse>

    @POST("rest/idu/iduDetailsList")
    fun loadIduDetailList(@Body iduDetail: IduDetailsListDto): Call<IduDetailsListResponse>

    @POST("rest/idu/downloadIduDetailsCsv")
    fun downloadODUIduDetailCSV(@Body oduDetailDownloadRequestDto: OduDetailDownloadRequestDto): Call<ResponseBody>

    @GET("rest/project/projectWiseThingStatus")
    fun loadProjectGatewayList(@Query("projectId") projectId: String): Call<List<ProjectGatewayDetail>>

    @GET("rest/project/projectWiseThingStatus")
    fun loadProjectGatewayListSync(@Query("projectId") projectId: String): Deferred<Response<List<ProjectGatewayDetail>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, while paths without it are appended to the base URL's path. With a
     * base URL that is a bare host plus slash, both forms reach the same place.
     */
    @GET("/rest/energyData/getTotalUsage")
    fun getTotalUsesData(@Query("projectId") projectId: String): Call<TotalUsesResponse>

    @GET("/rest/energyData/getOutDoorTemperature")
    fun getOutSIdeTepData(@Query("projectId") projectId: String): Call<OutSideTempResponse>

    @POST("rest/energyData/getEnergyData")
    fun getEnergyConsumptionData(@Body requestRunningHrBody: RequestRunningHrBody): Call<ResponseEnergyConsumption>

    @POST("rest/energyData/downloadexcel")
    fun downloadEnergyConsumptionXLS(@Body runningHrBody: RequestRunningHrBody): Call<ResponseBody>

    @POST("rest/energyData/getPeekDayEnergyData")
    fun getPeakDayData(@Body requestRunningHrBody: RequestPeakDayBody): Call<ResponsePeakday>

    @POST("rest/account/getCountryStateList")
    fun getCountryStateData(): Call<CountryStateDetail>

    @POST("rest/account/getCityList")
    fun getCityData(@Body stateId: CityRequestDto): Call<CityList>

    @POST("rest/runninghours/downloadexcel")
    fun downloadRunningHrDetailXLS(@Body runningHrBody: RequestRunningHrBody): Call<ResponseBody>

    /**
     * Returns the same type that saveEnergyRates and updateEnergyRates take, so a fetched rate set
     * can be edited and sent back. Save uses POST and update uses PUT, on separate paths.
     */
    @GET("rest/energyRates/getProjectBillingSet")
    fun getEnergyRates(@Query("projectId") projectId: String): Deferred<Response<RequestEnergyRatesBody>>

    /**
     * Response<Any> leaves the JSON result untyped: Gson turns objects into maps, arrays into
     * lists and numbers into Double.
     */
    @POST("rest/energyRates/save")
    fun saveEnergyRates(@Body requestEnergyRatesBody: RequestEnergyRatesBody): Deferred<Response<Any>>

    @PUT("rest/energyRates/update")
    fun updateEnergyRates(@Body requestEnergyRatesBody: RequestEnergyRatesBody): Deferred<Response<Any>>

    @POST("rest/runninghours/getTotalRunningHours")
    fun getRunningHrsData(@Body requestRunningHrBody: RequestRunningHrBody): Call<ResponseRunningHr>

    @GET("rest/thing/thingProperty")
    fun getGatewayDetailSynchronous(@Query("vendorThingId") vendorThingId: String): Deferred<Response<GatewayDetailsInfo>>

    @POST("/rest/project/getRecentActivities")
    fun getRecentActivities(@Body recentActivitiesBody: RecentActivitiesBody): Deferred<Response<RecentActivitiesResponse>>

    /**
     * rest/zone/list is reached three ways: this Call, plus getZones and getZoneListSync, which
     * are identical Deferred forms.
     */
    @GET("rest/zone/list")
    fun getZoneList(@Query("projectId") projectId: String): Call<ZoningInfo>

    @POST("/rest/project/roleWisePrivileges")
    fun getPrivileges(@Body rolePrivilegesBody: RolePrivilegesBody): Deferred<Response<RolePrivilegesResponse>>

    @POST("/rest/project/saveUserPrivileges")
    fun savePrivileges(@Body rolePrivileges: SavePrivilegesRequest): Deferred<Response<String>>

    @GET("rest/zone/list")
    fun getZones(@Query("projectId") projectId: String): Deferred<Response<ZoningInfo>>

    @GET("rest/zone/list")
    fun getZoneListSync(@Query("projectId") projectId: String): Deferred<Response<ZoningInfo>>

    @POST("rest/error/history")
    fun loadErrorHistory(@Body errorHistoryDto: ErrorHistoryDto): Call<IDUErrorResponse>

    @POST("rest/error/iduDetails")
    fun loadUnitAffectedIduDetails(@Body iduDetailsDto: IduDetailsDto): Call<IDUErrors>

    /**
     * reDiscoveryGateway and rediscoverGatewayAsync hit the same PUT endpoint with a ThingDto, and
     * only the calling style differs. replaceGateway and replaceGatewayAsync follow the same
     * pattern.
     */
    @PUT("rest/thing/reDiscoverGateway")
    fun reDiscoveryGateway(@Body body: ThingDto): Call<ResponseBody>

    @PUT("rest/thing/reDiscoverGateway")
    fun rediscoverGatewayAsync(@Body thingDto: ThingDto): Deferred<Response<ResponseBody>>

    /**
     * The Gson converter turns the map into a JSON object with one field per key, so callers
     * choose the filter fields at run time.
     */
    @POST("rest/installerDashboard/userWiseThings")
    fun getGatewayList(@Body thingsType: HashMap<String, Any?>): Call<GatewayInfoList>

    @POST("rest/error/downloadexcel")
    fun downloadErrorReportInXLS(@Body errorDownloadRequestDto: ErrorDownloadRequestDto): Call<ResponseBody>

    @POST("rest/error/downloadcsv")
    fun downloadErrorReportInCSV(@Body errorDownloadRequestDto: ErrorDownloadRequestDto): Call<ResponseBody>

    //Feedback
    @Multipart
    @POST("rest/feedback/upload")
    fun uploadFeedbackImage(@Part("uploadFile") uploadFile: RequestBody, @Part("uploadId") uploadId: RequestBody, @Part("fileName") fileName: RequestBody): Call<Any>

    /**
     * Same endpoint as uploadFeedbackImage, but here the caller supplies the whole body. Building
     * the multipart form and its content type with boundary is therefore the caller's job, and
     * Retrofit sends that content type as given.
     */
    @POST("rest/feedback/upload")
    fun uploadFeedbackImageNew(@Body body: RequestBody):Call<Any>

    /**
     * Mixes a RequestBody file part with String parts. Unlike RequestBody parts, the String values
     * pass through the registered request converters before being sent.
     */
    @Multipart
    @POST("rest/feedback/upload")
    fun uploadFeedbackImageUpd(@Part("uploadFile") uploadFile: RequestBody, @Part("uploadId") uploadId: String, @Part("fileName") fileName: String): Call<Any>

    @Multipart
    @POST("rest/feedback/feedbackCancel")
    fun cancelFeedback(@Part("uploadId") uploadId: RequestBody): Call<Any>

    /**
     * The feedback goes as the JSON body, while languageCode is appended to the URL as a query
     * parameter.
     */
    @POST("rest/feedback/addFeedback")
    fun postFeedback(@Body submitFeedbkBody: SubmitFeedbkBody, @Query("languageCode") languageCode: String): Call<Any>

    @POST("rest/thing/replace")
    fun replaceGateway(@Body replaceGatewayDto: ReplaceGatewayDto): Call<ResponseBody>

    @POST("rest/thing/replace")
    fun replaceGatewayAsync(@Body replaceGatewayDto: ReplaceGatewayDto): Deferred<Response<ResponseBody>>

    /**
     * A PUT that sends a CommandDto batch. The raw ResponseBody is returned unparsed, so the
     * caller must read or close it.
     */
    @PUT("/rest/IotCommand/executeBatch")
    fun startStopIduOdu(@Body commandDto: CommandDto): Deferred<Response<ResponseBody>>

    @POST("rest/notification/adddevicetoken")
    fun addDeviceToken(@Body requestAddDeviceToken: RequestAddDeviceToken): Call<ResponseBody>

    /**
     * A DELETE with no body: the token travels in the devicetoken query parameter, and Retrofit
     * URL-encodes it.
     */
    @DELETE("rest/notification/removedevicetoken")
    fun deleteDeviceToken(@Query("devicetoken") deviceToken: String): Call<ResponseBody>

    @GET("rest/notification/getAllNotifications")
    fun getAllNotification(): Call<ResponseInAppNotification>

    /**
     * These three top-ranking energy and running-hour queries all take a RequestPeakDayBody, the
     * same type as getPeakDayData, so one filter object can drive every one of them.
     */
    @POST("/rest/energyData/getTopEnergyConsumingHour")
    fun getTopEnergyConsumingHour(@Body requestRunningHrBody: RequestPeakDayBody): Deferred<Response<TopEnergyConsumingHourResponse>>

    @POST("/rest/energyData/getTopEnergyConsumingZones")
    fun getTopEnergyConsumingZones(@Body requestRunningHrBody: RequestPeakDayBody): Deferred<Response<Top5EnergyConsumingZonesResponse>>

    @POST("/rest/runninghours/getTopRunningHoursUnit")
    fun getTopRunningHoursUnit(@Body requestRunningHrBody: RequestPeakDayBody): Deferred<Response<TopRunningHoursUnitResponse>>
}
