/*
 * Implements RemoteDataSource by turning each repository request into a call on one Retrofit
 * ApiService that ApiClient builds lazily. Two styles exist side by side. The callback methods
 * enqueue a Call and pass the caller's RemoteDataSourceCallback to a dedicated callback object,
 * which delivers the result once the response arrives. The suspend methods await the response
 * themselves and return a body, a status string, a Result or null. getRunningHrList and
 * groupActivitiesByDate make no network call at all. The only state shared across calls is the
 * lazily created apiService and the TAG used for logging.
 */
package com.talveza.vcc.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.talveza.vcc.data.runninghour.RunningHour
import com.talveza.vcc.data.source.remote.retrofit.ApiClient
import com.talveza.vcc.data.source.remote.retrofit.ApiService
import com.talveza.vcc.model.OduDetail.IduDetailsListDto
import com.talveza.vcc.model.OduDetail.OduDetailsDto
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
import com.talveza.vcc.util.getErrorMessage
import com.talveza.vcc.util.getGsonString
import com.talveza.vcc.util.logDetails
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no per-request state: each method builds its own request objects and Gson instances, so
 * concurrent calls share nothing mutable except the service created once by apiService.
 */
class RetrofitRemoteDataSource : RemoteDataSource {

    /**
     * Built on first access rather than at construction, so creating this data source does not
     * touch ApiClient. Kotlin's default lazy mode is synchronized, so concurrent first calls still
     * create a single ApiService.
     */
    private val apiService: ApiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }

    /**
     * Starts the request and returns at once. ForceUpdateCallback alone decides how the server
     * reply becomes a ForceUpdateInfo and when the caller's callback fires.
     */
    override fun chkForForceUpdate(remoteDataSourceCallback: RemoteDataSourceCallback<ForceUpdateInfo>) {
        apiService.appVersion().enqueue(
            ForceUpdateCallback(remoteDataSourceCallback)
        )
    }

    override fun uploadFileToServer(
        uploadFileInfo: UploadFileInfo,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
        // Builds a multipart/form-data body with three parts in this order: the file itself, then
        // the fileName text field, then the uploadId text field.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The file part takes the file's on-disk name as its filename and a generic binary media
        // type, so the raw bytes are sent whatever the format. uploadFileInfo.fileName goes
        // separately and can differ from that on-disk name.
        builder.addFormDataPart(
            "uploadFile",
            uploadFileInfo.file.name,
            RequestBody.create("application/octet-stream".toMediaTypeOrNull(), uploadFileInfo.file)
        )
        builder.addFormDataPart("fileName", uploadFileInfo.fileName)
        builder.addFormDataPart("uploadId", uploadFileInfo.uploadId)
        val requestBody = builder.build()

        // The file is only opened when OkHttp writes the body during the call. A missing or
        // unreadable file therefore fails inside the call and reaches UploadFileCallback, not this
        // method.
        apiService.uploadFeedbackImageNew(requestBody).enqueue(
            UploadFileCallback(remoteDataSourceCallback)
        )
    }

    override fun cancelFeedback(uploadId: String) {
        // The upload id is sent as a text/plain body. CancelFeedbackCallback receives the outcome,
        // and the caller of cancelFeedback gets no success or failure signal back.
        apiService.cancelFeedback(RequestBody.create("text/plain".toMediaTypeOrNull(), uploadId))
            .enqueue(CancelFeedbackCallback())
    }

    override fun submitFeedbk(
        requestSubmitFeedback: RequestSubmitFeedback,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
        // The feedback body and the language code go to postFeedback as separate arguments. The
        // caller hears back only through SubmitFeedbackCallback, which reports Unit.
        apiService.postFeedback(
            requestSubmitFeedback.submitFeedbkBody,
            requestSubmitFeedback.languageCode
        )
            .enqueue(
                SubmitFeedbackCallback(remoteDataSourceCallback)
            )
    }

    override fun loadGatewayList(
        thingType: ConstantValues.ThingType,
        remoteDataSourceCallback: RemoteDataSourceCallback<GatewayInfoList>
    ) {
        // thingType.body supplies the request payload, so this one endpoint serves every
        // ConstantValues.ThingType value that the caller picks.
        apiService.getGatewayList(thingType.body).enqueue(GatewayListCallback(remoteDataSourceCallback))
    }

    override fun getRunningHrList(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<FloorData>>
    ) {
        // Unlike the other list loaders, this parses an embedded JSON document with Gson instead
        // of calling the server. The TypeToken tells Gson to build a RunningHour. The document
        // holds three floor entries, each with an array under data_1 and a single object under
        // data_2, and RunningHour's nested types must match that shape for the parse to succeed.
        val runningHrList: RunningHour = Gson().fromJson(
            "{\n" +
                    "  \"data\": [\n" +
                    "    {\n" +
                    "      \"id\": \"floorId_1\",\n" +
                    "      \"title\": \"Floor 1\",\n" +
                    "      \"data_1\": [{\n" +
                    "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"1136\",\n" +
                    "        \"minTemp\": 10,\n" +
                    "        \"maxTemp\": 20,\n" +
                    "        \"diff\": +19\n" +
                    "      },{\n" +
                    "        \"Time\": \"02/08/2020\",\n" +
                    "        \"RunningHour\": \"4\",\n" +
                    "        \"minTemp\": 8,\n" +
                    "        \"maxTemp\": 15,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"03/08/2020\",\n" +
                    "        \"RunningHour\": \"6\",\n" +
                    "        \"minTemp\": 15,\n" +
                    "        \"maxTemp\": 30,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"04/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 25,\n" +
                    "        \"maxTemp\": 35,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"05/08/2020\",\n" +
                    "        \"RunningHour\": \"4\",\n" +
                    "        \"minTemp\": 30,\n" +
                    "        \"maxTemp\": 35,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"06/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 40,\n" +
                    "        \"maxTemp\": 50,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"07/08/2020\",\n" +
                    "        \"RunningHour\": \"12\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      }],\n" +
                    "      \"data_2\": {\n" +
                    "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"12\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      }\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"floorId_2\",\n" +
                    "      \"title\": \"Floor 2\",\n" +
                    "      \"data_1\":  [{\n" +
                    "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"1432\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": +19\n" +
                    "      },{\n" +
                    "        \"Time\": \"02/08/2020\",\n" +
                    "        \"RunningHour\": \"4\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"03/08/2020\",\n" +
                    "        \"RunningHour\": \"6\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"04/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"05/08/2020\",\n" +
                    "        \"RunningHour\": \"4\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"06/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"07/08/2020\",\n" +
                    "        \"RunningHour\": \"12\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      }],\n" +
                    "      \"data_2\": {\n" +
                    "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"60 min\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      }\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"id\": \"floorId_3\",\n" +
                    "      \"title\": \"Floor 3\",\n" +
                    "      \"data_1\":  [{\n" +
                    "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"1280\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": -8\n" +
                    "      },{\n" +
                    "        \"Time\": \"02/08/2020\",\n" +
                    "        \"RunningHour\": \"4\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"03/08/2020\",\n" +
                    "        \"RunningHour\": \"6\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"04/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"05/08/2020\",\n" +
                    "        \"RunningHour\": \"4\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"06/08/2020\",\n" +
                    "        \"RunningHour\": \"8\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      },{\n" +
                    "        \"Time\": \"07/08/2020\",\n" +
                    "        \"RunningHour\": \"12\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      }],\n" +
                    "      \"data_2\": {\n" +
                    "        \"Time\": \"01/08/2020\",\n" +
                    "        \"RunningHour\": \"60 min\",\n" +
                    "        \"minTemp\": 5,\n" +
                    "        \"maxTemp\": 8,\n" +
                    "        \"diff\": 30\n" +
                    "      }\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}",
            object : TypeToken<RunningHour>() {}.type
        )

        // The callback runs synchronously on the calling thread before this method returns, unlike
        // the enqueued methods, so callers must not assume it fires later.
        remoteDataSourceCallback.onSuccess(runningHrList.data)
    }

    override fun getOduList(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<OduDetail>>
    ) {
        // The ODU request carries only the project id. Every other OduDetailsDto field keeps
        // whatever default the DTO gives it.
        val odListRequestDto = OduDetailsDto()
        odListRequestDto.projectId = projectId

        apiService.loadOduDetailList(odListRequestDto).enqueue(
            OduListCallback(remoteDataSourceCallback)
        )
    }

    override fun getIduList(
        projectId: String,
        oduId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<IduDetail>>
    ) {
        val iduDetailsListDto = IduDetailsListDto()
        iduDetailsListDto.projectId = projectId
        // oduId arrives as a String, but the DTO needs an Int. toInt throws NumberFormatException
        // for text such as "12a" or a value beyond Int range, and that exception reaches the
        // caller before any request is sent.
        iduDetailsListDto.oduId = oduId.toInt()

        apiService.loadIduDetailList(iduDetailsListDto).enqueue(
            IduListCallback(remoteDataSourceCallback)
        )
    }

    override fun loadErrorList(
        projectID: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<ErrorListResponse>>

    ) {
        // The project id is passed straight to the endpoint, and ErrorListCallback turns the reply
        // into the list of ErrorListResponse handed to the caller.
        apiService.loadErrorList(projectID).enqueue(
            ErrorListCallback(remoteDataSourceCallback)
        )
    }

    override fun loadErrorHistory(
        errorHistoryDto: ErrorHistoryDto,
        remoteDataSourceCallback: RemoteDataSourceCallback<IDUErrorResponse>
    ) {
        apiService.loadErrorHistory(errorHistoryDto).enqueue(
            ErrorHistoryCallback(remoteDataSourceCallback)
        )
    }

    override fun loadUnitAffectedIduErrorInfo(
        iduDetailsDto: IduDetailsDto,
        remoteDataSourceCallback: RemoteDataSourceCallback<IDUErrors>
    ) {
        // The caller's DTO is sent unchanged, and UnitAffectedIduErrorCallback converts the reply
        // into the IDUErrors result.
        apiService.loadUnitAffectedIduDetails(iduDetailsDto).enqueue(
            UnitAffectedIduErrorCallback(remoteDataSourceCallback)
        )
    }

    override fun replaceGatewayDetail(
        replaceGatewayDto: ReplaceGatewayDto,
        remoteDataSourceCallback: RemoteDataSourceCallback<String>
    ) {
        // ReplaceGatewayCallback reports a String result. replaceGatewayAsync below is the
        // coroutine counterpart that takes the same DTO type.
        apiService.replaceGateway(replaceGatewayDto).enqueue(
            ReplaceGatewayCallback(remoteDataSourceCallback)
        )
    }

    override suspend fun replaceGatewayAsync(replaceGatewayDto: ReplaceGatewayDto): Response<ResponseBody>? {
        // Returns the raw Response so callers can inspect the status and body themselves. Any
        // exception, such as a network failure, becomes null, and unlike most suspend methods here
        // it is not logged.
        return try {
            apiService.replaceGatewayAsync(replaceGatewayDto).await()
        } catch (e: Exception) {
            null
        }
    }

    override fun downloadErrorReport(
        errorDownloadRequestDto: ErrorDownloadRequestDto,
        downladFileSelectionType: DownladFileSelectionType,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>
    ) {
        // when is used as an expression whose value is the Call to enqueue, so it must cover every
        // DownladFileSelectionType constant. Adding a constant to that enum stops this from
        // compiling until a branch is added. The chosen type is also passed to
        // DownloadErrorReportCallback.
        when (downladFileSelectionType) {
            DownladFileSelectionType.XLS -> {
                apiService.downloadErrorReportInXLS(errorDownloadRequestDto)
            }
            DownladFileSelectionType.CSV -> {
                apiService.downloadErrorReportInCSV(errorDownloadRequestDto)
            }
        }.enqueue(
            DownloadErrorReportCallback(remoteDataSourceCallback, downladFileSelectionType)
        )
    }

    override fun downloadOduIduDetail(
        oduDetailDownloadRequestDto: OduDetailDownloadRequestDto,
        downladFileSelectionType: DownladFileSelectionType,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>
    ) {
        // This download goes through a single endpoint. The request DTO and the selection type
        // travel to DownloadOduIduDetailCallback, so both are available when the response arrives.
        apiService.downloadODUIduDetailCSV(
            oduDetailDownloadRequestDto
        ).enqueue(
            DownloadOduIduDetailCallback(
                remoteDataSourceCallback,
                oduDetailDownloadRequestDto,
                downladFileSelectionType
            )
        )
    }

    override fun getProjectList(remoteDataSourceCallback: RemoteDataSourceCallback<List<ProjectInfoDetail>>) {
        // Takes no parameters. ProjectListCallback converts the reply into the list of
        // ProjectInfoDetail for the caller.
        apiService.getProjectList().enqueue(
            ProjectListCallback(remoteDataSourceCallback)
        )
    }

    override fun getProjectWiseScoreCard(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<ProjectWiseScorecard>
    ) {
        apiService.loadProjectWiseScorecard(projectId).enqueue(
            ProjectWiseScoreCardCallback(remoteDataSourceCallback)
        )
    }

    override fun loadProjectGateways(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<ProjectGatewayDetail>>
    ) {
        apiService.loadProjectGatewayList(projectId).enqueue(
            ProjectGatewaysCallback(remoteDataSourceCallback)
        )
    }

    override fun loadProjectDetails(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<ProjectDetails>
    ) {
        apiService.loadProjectDetails(projectId).enqueue(
            ProjectDetailsCallback(remoteDataSourceCallback)
        )
    }

    override suspend fun loadZoneListAsync(projectId: String): List<ZoneSetDetail>? {
        return try {
            // await suspends until the response arrives. Retrofit's body() is null for a non-2xx
            // status, so an HTTP error returns null here without any exception.
            val zoningInfo = apiService.getZoneListSync(projectId).await().body()
            // zoneList goes through a round trip: getGsonString produces a string that Gson parses
            // back as List<ZoneSetDetail>, which maps the server's element type onto ZoneSetDetail
            // by field names. A null body or a null zoneList skips this and returns null.
            zoningInfo?.zoneList?.let {
                Gson().fromJson<List<ZoneSetDetail>>(getGsonString(it),
                    object : TypeToken<List<ZoneSetDetail>>() {}.type)
            }
        } catch (e : Exception) {
            // Network, adapter and parsing failures alike are logged under TAG and reported as
            // null. A null result therefore covers both failures and a missing body.
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override suspend fun getProjectWiseScoreCardAsync(projectId: String): ProjectWiseScorecard? {
        return try {
            // Same shape as the other Sync-endpoint loaders below: await, take body(), and turn
            // any exception into a logged null. A non-2xx status also gives null, because body()
            // is then null.
            apiService.loadProjectWiseScorecardSync(projectId).await().body()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override suspend fun loadProjectGatewaysAync(projectId: String): List<ProjectGatewayDetail>? {
        return try {
            // The gateway list is returned exactly as Retrofit parsed it, with no conversion step,
            // unlike loadZoneListAsync.
            apiService.loadProjectGatewayListSync(projectId).await().body()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override suspend fun loadProjectDetailsAsync(projectId: String): ProjectDetails? {
        return try {
            apiService.loadProjectDetailsSync(projectId).await().body()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override fun getZoneList(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<List<ZoneSetDetail>>
    ) {
        // Callback counterpart of loadZoneListAsync. Whatever conversion produces the
        // List<ZoneSetDetail> happens inside ZoneListCallback.
        apiService.getZoneList(projectId).enqueue(
            ZoneListCallback(remoteDataSourceCallback)
        )
    }

    override fun addDeviceToken(
        requestAddDeviceToken: RequestAddDeviceToken,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
        apiService.addDeviceToken(requestAddDeviceToken).enqueue(
            AddDeviceTokenCallback(remoteDataSourceCallback)
        )
    }

    override fun removeDeviceToken(
        token: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
    ) {
        // The token is passed as-is to deleteDeviceToken. RemoveDeviceTokenCallback reports Unit
        // to the caller.
        apiService.deleteDeviceToken(token).enqueue(
            RemoveDeviceTokenCallback(remoteDataSourceCallback)
        )
    }

    override fun getRunningHrData(
        requestRunningHrBody: RequestRunningHrBody,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseRunningHr>
    ) {
        val bodyJson = Gson().toJson(requestRunningHrBody)
        // The request DTO itself is the body Retrofit serializes. RunningHrDataCallback converts
        // the reply into ResponseRunningHr.
        apiService.getRunningHrsData(requestRunningHrBody).enqueue(
            RunningHrDataCallback(remoteDataSourceCallback)
        )
    }

    override fun getEnergyConsumptionData(
        requestRunningHrBody: RequestRunningHrBody,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseEnergyConsumption>
    ) {
        val bodyJson = Gson().toJson(requestRunningHrBody)
        // Takes the same RequestRunningHrBody as getRunningHrData but hits the energy-consumption
        // endpoint. EnergyConsumptionDataCallback yields ResponseEnergyConsumption.
        apiService.getEnergyConsumptionData(requestRunningHrBody).enqueue(
            EnergyConsumptionDataCallback(remoteDataSourceCallback)
        )
    }

    override fun getPeakDayData(
        requestRunningHrBody: RequestPeakDayBody,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponsePeakday>
    ) {
        // The parameter named requestRunningHrBody is a RequestPeakDayBody here. It is sent
        // unchanged, and PeakDayDataCallback produces ResponsePeakday.
        apiService.getPeakDayData(requestRunningHrBody).enqueue(
            PeakDayDataCallback(remoteDataSourceCallback)
        )
    }

    override fun getOutDoorTemperature(
        projectId: String, remoteDataSourceCallback: RemoteDataSourceCallback<OutSideTempResponse>
    ) {
        apiService.getOutSIdeTepData(projectId).enqueue(
            OutDoorTemperatureCallback(remoteDataSourceCallback)
        )
    }

    override fun getTotalUses(
        projectId: String,
        remoteDataSourceCallback: RemoteDataSourceCallback<TotalUsesResponse>
    ) {
        apiService.getTotalUsesData(projectId).enqueue(
            TotalUsesCallback(remoteDataSourceCallback)
        )
    }

    override fun fetchInAppNotificationList(remoteDataSourceCallback: RemoteDataSourceCallback<List<InAppNotficationDetail>>) {
        apiService.getAllNotification().enqueue(InAppNotificationListCallback(remoteDataSourceCallback))
    }

    override fun getCountryStateList(remoteDataSourceCallback: RemoteDataSourceCallback<CountryStateDetail>) {
        apiService.getCountryStateData().enqueue(CountryStateListCallback(remoteDataSourceCallback))
    }

    /**
     * The parameter named stateId is a whole CityRequestDto, sent as the request for the city
     * lookup. CityInfoListCallback yields CityList.
     */
    override fun getCityInfoList(stateId:CityRequestDto,remoteDataSourceCallback: RemoteDataSourceCallback<CityList>) {
        apiService.getCityData(stateId).enqueue(CityInfoListCallback(remoteDataSourceCallback))
    }

    override suspend fun getGatewayDetailsAsync(venderThingId: String): GatewayDetailsInfo? {
        return try {
            // The vendor thing id selects the gateway. The result is null on any exception or
            // whenever the response carries no parsed body.
            apiService.getGatewayDetailSynchronous(venderThingId).await().body()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override suspend fun rediscoverGatewayAsync(thingDto: ThingDto): Response<ResponseBody>? {
        return try {
            // Returns the whole Response so callers can read the status code of the rediscovery.
            // Exceptions are logged under TAG and become null.
            apiService.rediscoverGatewayAsync(thingDto).await()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override fun downloadRunningHrDetail(
        runningHrBody: RequestRunningHrBody?,
        downladFileSelectionType: DownladFileSelectionType,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>
    ) {
        // When runningHrBody is null, nothing is sent and remoteDataSourceCallback is never
        // called. Otherwise the XLS endpoint is used, and the selection type is handed to
        // DownloadRunningHrDetailCallback.
        runningHrBody?.let {
            apiService.downloadRunningHrDetailXLS(runningHrBody).enqueue(
                DownloadRunningHrDetailCallback(
                    remoteDataSourceCallback,
                    downladFileSelectionType
                )
            )
        }
    }

    override fun downloadEnergyConsumption(
        runningHrBody: RequestRunningHrBody?,
        downladFileSelectionType: DownladFileSelectionType,
        remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>
    ) {
        // Same null rule as downloadRunningHrDetail: a null body sends nothing and never calls
        // back. A non-null body is posted to the energy-consumption XLS endpoint.
        runningHrBody?.let {
            apiService.downloadEnergyConsumptionXLS(runningHrBody).enqueue(
                DownloadEnergyConsumptionCallback(
                    remoteDataSourceCallback,
                    downladFileSelectionType
                )
            )
        }
    }

    override suspend fun getTopRunningHoursUnit(requestRunningHrBody: RequestPeakDayBody): TopRunningHoursUnitResponse? {
        return try {
            // The three top-N loaders share one shape: send the RequestPeakDayBody, await, and
            // return the parsed body. Exceptions are logged and become null, and so does an error
            // status with no body.
            apiService.getTopRunningHoursUnit(requestRunningHrBody).await().body()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override suspend fun getTopEnergyConsumingZone(requestRunningHrBody: RequestPeakDayBody): Top5EnergyConsumingZonesResponse? {
        return try {
            // Top-five energy-consuming zones, following the same null-on-failure contract as
            // getTopRunningHoursUnit above.
            apiService.getTopEnergyConsumingZones(requestRunningHrBody).await().body()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override suspend fun getTopEnergyConsumingHour(requestRunningHrBody: RequestPeakDayBody): TopEnergyConsumingHourResponse? {
        return try {
            // Top energy-consuming hour, following the same null-on-failure contract as the two
            // loaders above.
            apiService.getTopEnergyConsumingHour(requestRunningHrBody).await().body()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            null
        }
    }

    override suspend fun saveEnergyRates(requestEnergyRatesBody: RequestEnergyRatesBody): String? {
        return try {
            // Returns the HTTP status as text whatever the outcome, for example "200" or "400",
            // because code() is read for error statuses too. Only a thrown exception, such as a
            // network failure, yields the empty string instead.
            apiService.saveEnergyRates(requestEnergyRatesBody).await().code().toString()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            ""
        }
    }

    override suspend fun updateEnergyRates(requestEnergyRatesBody: RequestEnergyRatesBody): String? {
        return try {
            // Same contract as saveEnergyRates, applied to the update endpoint: a status code as
            // text, or the empty string on an exception.
            apiService.updateEnergyRates(requestEnergyRatesBody).await().code().toString()
        } catch (e: Exception) {
            logDetails(e.localizedMessage, TAG)
            ""
        }
    }

    override suspend fun getEnergyRates(projectId: String): RequestEnergyRatesBody? {
        var inputValue:RequestEnergyRatesBody? =null
        try {
            val response  = apiService.getEnergyRates(projectId).await()
            // isSuccessful alone accepts any 2xx status. The extra equality check means a success
            // with any other 2xx code leaves inputValue null.
            if (response.isSuccessful && response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_200){
                inputValue = response.body()
            }
        } catch (e: Exception) {
            // Exceptions are logged and leave the value null. A null result therefore covers a
            // network failure, a non-matching status and an empty body alike.
            logDetails(e.localizedMessage, TAG)
        }

        return inputValue
    }

    /**
     * Get Recent Activities API
     */
    override suspend fun getRecentActivities(requestBody: RecentActivitiesBody): RecentActivitiesResponse?{
        var recentActivitiesResponse: RecentActivitiesResponse? = null
        try {
            val response  = apiService.getRecentActivities(requestBody).await()
            // Uses the same status rule as getEnergyRates: only a success whose code equals
            // SUCCESS_RESPONSE_CODE_200 yields the parsed body.
            if (response.isSuccessful && response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_200){
                recentActivitiesResponse = response.body()
            }
        } catch (e: Exception) {
            // localizedMessage can be null, and the let skips logging in that case rather than
            // passing null to logDetails.
            e.localizedMessage?.let { logDetails(it,TAG) }
        }
        return recentActivitiesResponse
    }

    override suspend fun groupActivitiesByDate(activities: List<RecentActivitiesModel>): List<RecentActivityGroup> {
        // The key is the text before the first T, so an activityAt of "D1T08:30" gives "D1", and a
        // value without any T becomes its own key in full. groupBy keeps keys in order of first
        // appearance and activities in input order, so groups follow the input order and are not
        // sorted by date.
        val grouped = activities.groupBy { activity ->
            activity.activityAt.split("T")[0] // Extract date part
        }

        // Each map entry becomes one RecentActivityGroup holding that date string and its
        // activities. An empty input list gives an empty result.
        return grouped.map { (date, groupedActivities) ->
            RecentActivityGroup(date, groupedActivities)
        }
    }

    override suspend fun getPrivileges(privilegesBody: RolePrivilegesBody): Result<RolePrivilegesResponse> {
        return try {
            val response = apiService.getPrivileges(privilegesBody).await()
            if (response.isSuccessful) {
                // A 2xx status wraps the body in Result.Success. The !! throws when that body is
                // null, and the generic Exception branch below then turns this into Result.Error
                // with a null code.
                Result.Success(response.body()!!)
            } else {
                // The HTTP reason phrase is used first. When it is empty, as it is over HTTP/2,
                // the error body is read and passed to getErrorMessage, and a missing error body
                // gives an empty message.
                val message = response.message()
                Result.Error(response.code(), message.ifEmpty {
                    response.errorBody()?.string()?.let {
                        it.getErrorMessage()
                    } ?: ""
                })
            }
        }catch (e: HttpException){
            // HttpException must be caught before the general Exception branch so that its status
            // code reaches Result.Error. Every other exception carries a null code and its
            // localized message.
            Result.Error(e.code(), e.message(), e)
        } catch (e: Exception){
            Result.Error(null, e.localizedMessage, e)
        }
    }

    override suspend fun savePrivileges(savePrivilegesBody: SavePrivilegesRequest): Result<String> {
        return try {
            val response = apiService.savePrivileges(savePrivilegesBody).await()
            if (response.isSuccessful) {
                // Success carries only the status code as text, for example "200", and never a
                // body. Failures follow the same message and exception rules as getPrivileges.
                Result.Success(response.code().toString())
            } else {
                val message = response.message()
                Result.Error(response.code(), message.ifEmpty {
                    response.errorBody()?.string()?.let {
                        it.getErrorMessage()
                    } ?: ""
                })
            }
        }catch (e: HttpException){
            Result.Error(e.code(), e.message(), e)
        } catch (e: Exception){
            Result.Error(null, e.localizedMessage, e)
        }
    }

    override suspend fun getZones(projectId: String): ZoningInfo? {
        var zoningResponse: ZoningInfo? = null
        try {
            val response  = apiService.getZones(projectId).await()
            // Same rule as getEnergyRates: only a success with code SUCCESS_RESPONSE_CODE_200
            // yields the body. Anything else, including a thrown exception, returns null.
            if (response.isSuccessful && response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_200){
                zoningResponse = response.body()
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { logDetails(it, TAG) }
        }
        return zoningResponse
    }

    companion object{
        /**
         * Labels every logDetails call made by this class.
         */
        private const val TAG = "Remote"
    }
}
