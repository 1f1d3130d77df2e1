/*
 * Records the user's acceptance of the privacy policy or terms and conditions and reports to one
 * SaveAcceptanceListener. start builds the API proxy on the calling thread and creates and
 * enqueues the call from BackgroundExecutor. onResponse sorts replies by status: a 500 goes to
 * onFailure with a localized generic message, a 404 goes to serverError, and every other status is
 * wrapped and sent to onSuccess. Transport errors go to onFailure, and removeListener clears the
 * listener so later callbacks are dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.R;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.privacyPolicyNTermsCondition.SaveAcceptanceListener;
import com.talveza.vcc.interfaces.privacyPolicyNTermsCondition.SaveAcceptancePrivacyOrTermsConditionAPI;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.privacyTermsCOnditionUpdation.SaveAcceptanceResponseModel;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.JCHApplication;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveAcceptanceAPIController extends BaseController implements Callback<SaveAcceptanceResponseModel> {

    private SaveAcceptanceListener saveAcceptanceListener;

    public SaveAcceptanceAPIController(SaveAcceptanceListener saveAcceptanceListener){
        this.saveAcceptanceListener=saveAcceptanceListener;
    }

    /**
     * The single String is passed to getSaveAcceptance as it is. How it is sent is decided by that
     * API interface.
     */
    public void start(String acceptanceRequestModel){
        SaveAcceptancePrivacyOrTermsConditionAPI api = getRetrofit(AppConfig.BASE_SERVER_URL).create(SaveAcceptancePrivacyOrTermsConditionAPI.class);
        BackgroundExecutor.post(()-> {
            Call<SaveAcceptanceResponseModel> c = api.getSaveAcceptance(acceptanceRequestModel);
            // A null Call means no request is made and the listener hears nothing.
            if (c != null)
                c.enqueue(this);
        });
    }

    @Override
    public void onResponse(Call<SaveAcceptanceResponseModel> call, Response<SaveAcceptanceResponseModel> response) {
        // The generic message is read from app resources through the application singleton, so it
        // follows the device locale.
        if (response.code()==HttpURLConnection.HTTP_INTERNAL_ERROR){
            if(saveAcceptanceListener !=null){
                saveAcceptanceListener.onFailure(JCHApplication.getInstance().getString(R.string.err_msg_something_went_wrong));
            }
            return;
        }
        else if (response.code()==HttpURLConnection.HTTP_NOT_FOUND){
            // A 404 calls serverError and returns here, so onSuccess is not called.
            if(saveAcceptanceListener !=null){
                saveAcceptanceListener.serverError();
            }
            return;
        }
        // This includes non-2xx codes other than 500 and 404, e.g. a 401 or 503 still reaches
        // onSuccess inside the wrapper.
        SuccessResponse<SaveAcceptanceResponseModel> result = createSuccessResponse(response);

        if(saveAcceptanceListener !=null){
            saveAcceptanceListener.onSuccess(result);
        }
    }

    @Override
    public void onFailure(Call<SaveAcceptanceResponseModel> call, Throwable t) {
        if(saveAcceptanceListener !=null){
            // A failure without a message gets the generic error string.
            if(t!=null && t.getMessage()!=null) {
                saveAcceptanceListener.onFailure(t.getMessage());
            } else {
                // Unlike the other controllers, a throwable with no message never reaches the
                // listener as raw text here.
                saveAcceptanceListener.onFailure(JCHApplication.getInstance().getString(R.string.err_msg_something_went_wrong));
            }
        }
    }

    public void removeListener() {
        this.saveAcceptanceListener = null;
    }
}
