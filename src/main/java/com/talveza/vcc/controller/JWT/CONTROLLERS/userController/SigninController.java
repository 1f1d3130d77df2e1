/*
 * Signs a user in, stores the resulting authorization value in JwtHelper and publishes the wrapped
 * reply through a LiveData. start runs the Retrofit call synchronously on BackgroundExecutor, then
 * moves to the main thread to set the LiveData, which setValue requires. getSignUpResponse returns
 * the same LiveData for every attempt, so observers see only the latest result. A successful reply
 * with an expiry also resets the shared AppConfig.TOKEN_REFRESH_TIME_MILLIS.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.SigninApi;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SignInRequest;
import com.talveza.vcc.model.signin.SigninResponse;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.JwtHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class SigninController extends BaseController {
    MutableLiveData<SuccessResponse<SigninResponse>> signinResponseMutableLiveData = new MutableLiveData<>();
    public void start(String email, String password){
        SignInRequest signInRequest=new SignInRequest(email,password);
        start(signInRequest);
    }

    public void start(SignInRequest signInRequest){
        SigninApi api =  getRetrofit(AppConfig.BASE_SERVER_URL).create(SigninApi.class);
        // The Call is created on the caller's thread, but it is executed only inside the
        // background task.
        Call<SigninResponse> signinResponseCall = api.requestSignin(signInRequest);

        BackgroundExecutor.post(() -> {

            //I'm on background thread now(). So I can do a synchronous call.
            try {
                Response<SigninResponse>  response = signinResponseCall.execute();
                SigninResponse signinResponse=response.body();
                // A reply counts as a sign-in only if it is 2xx, has a body and carries an access
                // token. Anything else leaves jwtToken null, which setJwtToken then stores.
                if(!response.isSuccessful()||signinResponse ==null||signinResponse.getAccesstoken()==null){
                    signinResponse =null;
                }

                String jwtToken=null;
                if(signinResponse !=null){
                    // The value is the token type, one space, then the access token, each trimmed,
                    // e.g. " Bearer " and "abc" give "Bearer abc".
                    jwtToken= signinResponse.getTokenType().trim() + " " + signinResponse.getAccesstoken().trim();
                }
                JwtHelper.getInstance().setJwtToken(jwtToken);
                // This is wrapped even when sign-in failed, so observers get a non-null value for
                // every HTTP reply and null only after an IOException.
                SuccessResponse<SigninResponse > signInResponse= createSuccessResponse(response);
                BackgroundExecutor.postOnMainThread(() -> {
                    //Main.
                    signinResponseMutableLiveData.setValue(signInResponse);
                });

                if(signInResponse.getResponseMetadata().isSuccessful() &&
                        response.body().getExpiredAt()!=null){
                    // The new delay is 90% of the reply's expiredAt value, e.g. 600000 gives
                    // 540000.
                    AppConfig.TOKEN_REFRESH_TIME_MILLIS=(long)(Float.valueOf(response.body().getExpiredAt().longValue()) *0.9f);
                }
            } catch (IOException e) {
                e.printStackTrace();
                BackgroundExecutor.postOnMainThread(() -> {
                    //Main.
                    signinResponseMutableLiveData.setValue(null);
                });
                //Network error happened
            }
        });
    }

    public LiveData<SuccessResponse<SigninResponse>> getSignUpResponse() {
        return  signinResponseMutableLiveData;
    }
}
