/*
 * Asks the server to rediscover a gateway described by a ThingDto and reports to a
 * ReDiscoveryGatewayListener. start stores the request and enqueues it. onResponse wraps every
 * reply and decides success from the wrapped metadata; on failure it turns the error body into a
 * rediscovery error type. Transport failures are reported with a null error type, and the
 * controller also holds a ViewModelGatewayList supplied by the caller.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList;
import com.talveza.vcc.interfaces.ReDiscoveryGatewayApi;
import com.talveza.vcc.interfaces.ReDiscoveryGatewayListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.RediscoveryApiErrorInfo;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReDiscoverGatewayController extends BaseController implements Callback<ResponseBody> {
    private ReDiscoveryGatewayListener listener;
    private ViewModelGatewayList viewModelGatewayList;
    private ThingDto thingDto;
    public ReDiscoverGatewayController(ReDiscoveryGatewayListener listener, ViewModelGatewayList viewModelGatewayList) {
        this.listener = listener;
        this.viewModelGatewayList = viewModelGatewayList;
    }


    public void start(ThingDto reDiscoveryGatewayReq) {
        // Kept in the field after the call; a later start overwrites it.
        this.thingDto = reDiscoveryGatewayReq;
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        ReDiscoveryGatewayApi api = retrofit.create(ReDiscoveryGatewayApi.class);
        api.loadReDiscoveryGateway(reDiscoveryGatewayReq).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Wrapped regardless of HTTP status, so error replies still yield metadata to inspect.
        SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);
        ResponseMetadata metadata = successResponse.getResponseMetadata();
        // Success is judged from the metadata, not from response.isSuccessful().
        if (metadata.isSuccessful()) {
            if (listener != null) {
                listener.reDiscoveryGatewayCompleted(successResponse);
            }
        } else {
            if (listener != null) {
                // Parses the error body into RediscoveryApiErrorInfo; the result may be null.
                RediscoveryApiErrorInfo errInfo = metadata.parseErrorBody(RediscoveryApiErrorInfo.class);
                // Falls back to FAILED_TO when the parsed info, its detail or its error type is
                // missing. For example, an error body without the detail object is reported as
                // FAILED_TO.
                ConstantValues.ReDiscoveryGatewayaApiErrType errType = (errInfo != null
                        && errInfo.getRediscoveryApiErrDetail() != null
                        && errInfo.getRediscoveryApiErrDetail().getRediscoveryErrorType() != null) ? errInfo.getRediscoveryApiErrDetail().getRediscoveryErrorType() : ConstantValues.ReDiscoveryGatewayaApiErrType.FAILED_TO;
                listener.reDiscoveryGatewayFailed(errType);
            }

        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (listener != null && t != null && t.getMessage() != null) {
            // A null error type marks a transport failure, distinct from any server-reported type.
            // A throwable without a message triggers no callback.
            listener.reDiscoveryGatewayFailed(null);
        }

        if (t instanceof NoConnectivityException) {

        }
    }

    public void removeListener() {
        listener = null;
    }
}
