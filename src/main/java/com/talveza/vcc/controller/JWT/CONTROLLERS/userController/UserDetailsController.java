/*
 * Fetches the user details on a background thread, then on the main thread parses the map body
 * into UserDetails. The parsed result is published to the returned LiveData and stored on the
 * application instance. Any exception from the request instead publishes network-failure metadata
 * with null data.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.UserDetailsApi;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.JCHApplication;

import java.util.Map;

import retrofit2.Response;

public class UserDetailsController extends BaseController {

    public LiveData<SuccessResponse<UserDetails>> start() {
        final MutableLiveData<SuccessResponse<UserDetails>> data = new MutableLiveData<>();
        final UserDetailsApi userDetailsApi = getRetrofit(AppConfig.BASE_SERVER_URL).create(UserDetailsApi.class);
        BackgroundExecutor.post(() -> {
            try {
                // execute() blocks, so it runs inside BackgroundExecutor.post.
                Response<Map<String, Object>> response = userDetailsApi.fetchUserDetails().execute();
                BackgroundExecutor.postOnMainThread(() -> {
                    SuccessResponse<UserDetails> userSuccessResponse = createSuccessResponse(response, UserDetails.class);
                    // LiveData.setValue must be called on the main thread, hence postOnMainThread.
                    data.setValue(userSuccessResponse);
                    // processResponse returns null on a parsing failure, so null can be stored
                    // here.
                    JCHApplication.getInstance().setUserDetails(userSuccessResponse.getResponseData());
                });
            } catch (Exception e) {
                e.printStackTrace();
                BackgroundExecutor.postOnMainThread(() -> data.setValue(new SuccessResponse<>(createResponseMetadata(e), null)));
            }
        });
        // The LiveData starts empty and gets a value only once the request finishes.
        return data;
    }

}
