/*
 * Looks up a user from the given details DTO and passes the outcome to a listener. start() queues
 * the call with the controller as its own callback. Every HTTP reply, whatever its status, goes
 * through createSuccessResponse to userFindByEmailCompleted, and transport failures go to
 * userFindByEmailFailed. removeListener() clears the listener so a late reply is dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.UserFindByEmailApi;
import com.talveza.vcc.interfaces.UserFindByEmailListener;
import com.talveza.vcc.model.adduserinproject.AddUserFindByEmail;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserFindByEmailController extends BaseController implements Callback<AddUserFindByEmail> {

    private UserFindByEmailListener listener;

    public UserFindByEmailController(UserFindByEmailListener listener) {
        this.listener = listener;
    }

    public void start(UserDetailsByPropertyDto userDetails) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        UserFindByEmailApi userFindByEmailApi = retrofit.create(UserFindByEmailApi.class);
        Call<AddUserFindByEmail> call = userFindByEmailApi.userFindByEmail(userDetails);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<AddUserFindByEmail> call, Response<AddUserFindByEmail> response) {

        SuccessResponse addUserFindByEmailSuccessResponse = createSuccessResponse(response);
        if (listener != null)
            listener.userFindByEmailCompleted(addUserFindByEmailSuccessResponse);
    }

    @Override
    public void onFailure(Call<AddUserFindByEmail> call, Throwable t) {
        // The failure text is the throwable's message when it has one, else String.valueOf(t),
        // which gives the throwable's toString(), or the text "null" when t itself is null.
        if (listener != null && t != null && t.getMessage() != null)
            listener.userFindByEmailFailed(t.getMessage());
        else if (listener != null)
            listener.userFindByEmailFailed(String.valueOf(t));
    }

    public void removeListener() {
        listener = null;
    }

    public enum UserTypeOptions {
        UNREGISTERED, REGISTERED
    }
}
