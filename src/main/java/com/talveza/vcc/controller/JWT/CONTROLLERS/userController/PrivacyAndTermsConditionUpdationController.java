/*
 * Fetches the latest privacy-policy and terms-and-conditions data and passes it to one
 * PolicyUpdateListener. start builds the API proxy on the calling thread, then creates and
 * enqueues the call from BackgroundExecutor, so start returns before any request is made.
 * onResponse wraps each HTTP reply through createSuccessResponse and calls onSuccess, while
 * transport errors go to onFailure. removeListener nulls the listener so later callbacks do
 * nothing.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.privacyPolicyNTermsCondition.PolicyUpdateListener;
import com.talveza.vcc.interfaces.privacyPolicyNTermsCondition.PrivacyPolicyAndTermsConditionUpdateAPI;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.privacyTermsCOnditionUpdation.UpdatePrivacyNTermsConditionModel;
import com.talveza.vcc.util.BackgroundExecutor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyAndTermsConditionUpdationController extends BaseController implements Callback<UpdatePrivacyNTermsConditionModel> {

    private PolicyUpdateListener policyUpdateListener;

    public PrivacyAndTermsConditionUpdationController(PolicyUpdateListener policyUpdateListener){
        this.policyUpdateListener=policyUpdateListener;
    }

    public void start(){
        PrivacyPolicyAndTermsConditionUpdateAPI api = getRetrofit(AppConfig.BASE_SERVER_URL).create(PrivacyPolicyAndTermsConditionUpdateAPI.class);
        BackgroundExecutor.post(()-> {
            Call<UpdatePrivacyNTermsConditionModel> c = api.getUpdatedPrivacyAndTermsCondition();
            // If the API method yields no Call, nothing is enqueued and the listener is never
            // called back.
            if (c != null)
                c.enqueue(this);
        });
    }

    @Override
    public void onResponse(Call<UpdatePrivacyNTermsConditionModel> call, Response<UpdatePrivacyNTermsConditionModel> response) {

        // This is reached for 4xx and 5xx replies as well as 2xx, because Retrofit calls onFailure
        // only for transport or conversion errors. Status checks are therefore left to the
        // listener.
        SuccessResponse<UpdatePrivacyNTermsConditionModel> result = createSuccessResponse(response);

        if(policyUpdateListener !=null){
            policyUpdateListener.onSuccess(result);
        }
    }

    @Override
    public void onFailure(Call<UpdatePrivacyNTermsConditionModel> call, Throwable t) {
        if(policyUpdateListener !=null){
            // A failure without a message passes the throwable's text instead.
            if(t!=null && t.getMessage()!=null) {
                policyUpdateListener.onFailure(t.getMessage());
            } else {
                policyUpdateListener.onFailure(String.valueOf(t));
            }
        }
    }
    public void removeListener() {
        this.policyUpdateListener = null;
    }
}
