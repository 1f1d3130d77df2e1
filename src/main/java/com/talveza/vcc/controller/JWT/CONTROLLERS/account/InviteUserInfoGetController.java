/*
 * Posts a UserDetailsByPropertyDto to the main server and receives the same type back, reporting
 * to an InviteUserInfoGetListener. Each start builds the API from BaseController.getRetrofit and
 * enqueues the call with this controller as the callback, so the result arrives later in
 * onResponse or onFailure.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.InviteUserInfoGetApi;
import com.talveza.vcc.interfaces.InviteUserInfoGetListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InviteUserInfoGetController extends BaseController implements Callback<UserDetailsByPropertyDto> {
    /**
     * Null once removeListener runs; both callbacks check it.
     */
    private InviteUserInfoGetListener listener;

    public InviteUserInfoGetController(InviteUserInfoGetListener listener) {
        this.listener = listener;
    }

    public void start(UserDetailsByPropertyDto body) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final InviteUserInfoGetApi api = retrofit.create(InviteUserInfoGetApi.class); // implementing the interface -  auto-generated implementation

        final Call<UserDetailsByPropertyDto> inviteUserInfoGetCall = api.inviteUserInfoGet(body);
        inviteUserInfoGetCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<UserDetailsByPropertyDto> call, Response<UserDetailsByPropertyDto> response) {
        // Called for every HTTP status; on a non-2xx reply Retrofit leaves the parsed body null,
        // so createSuccessResponse then receives a response without a body.
        final SuccessResponse successResponse = createSuccessResponse(response);
        if (listener != null) {
            listener.inviteUserInfoGetSuccess(successResponse);
        }
    }

    @Override
    public void onFailure(Call<UserDetailsByPropertyDto> call, Throwable t) {
        // A transport failure without a message passes the throwable's text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.inviteUserInfoGetFailed(t.getMessage());
        } else if (listener != null) {
            listener.inviteUserInfoGetFailed(String.valueOf(t));
        }
    }

    /**
     * After this, both callbacks become no-ops while the request itself keeps running.
     */
    public void removeListener() {
        this.listener = null;
    }
}
