/*
 * Keeps the stored JWT current by repeatedly calling syncJwtToken and rescheduling itself, and
 * tells subclasses through onRefreshStopped whenever refreshing pauses or ends. start refreshes
 * only while the app is in the foreground, and startBackgroundFetching refreshes regardless. A
 * success stores the new token and schedules start again. Failures retry at once up to a limit,
 * while being offline or over the limit waits AppConfig.TOKEN_REFRESH_TIME_MILLIS before calling
 * start. An unauthorized reply stops the cycle with no reschedule.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.SigninApi;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SigninResponse;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.JwtHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class TokenRefreshController extends BaseController {

    /**
     * This counts consecutive failures. It is reset only by a success, by start while in the
     * background, or by startBackgroundFetching, so a foreground start after the limit keeps
     * waiting instead of fetching.
     */
    int failedCount=0;
    public void start(){
        if(!JCHApplication.getInstance().isAppInBackground()) {
            startFetching();

        }else{
            // No reschedule is posted here, so the cycle stays stopped until a caller starts it
            // again.
            failedCount=0;
            onRefreshStopped();
        }
    }

    public void startBackgroundFetching(){
        failedCount=0;
        startFetching();
    }


    private void startFetching() {

        if(!ConstantValues.isOnline(JCHApplication.getInstance()) || failedCount>=5){

            onRefreshStopped();
            BackgroundExecutor.postDelayed(this::start,AppConfig.TOKEN_REFRESH_TIME_MILLIS);
            return;
        }



        BackgroundExecutor.post(() -> {

            try{

                SigninApi api=getRetrofit(AppConfig.BASE_SERVER_URL).create(SigninApi.class);
                Call<SigninResponse> responseCall=api.syncJwtToken();


                Response<SigninResponse> signinResponse=responseCall.execute();

                SuccessResponse<SigninResponse> response =createSuccessResponse(signinResponse);
                if(response.isCompletelySuccessful()){

                    SigninResponse signinResponse1=response.getResponseData();
                    String jwtToken=signinResponse1.createJwtToken();
                    JwtHelper.getInstance().setJwtToken(jwtToken);
                    failedCount=0;

                    // The next refresh comes after 90% of expiredAt, e.g. 600000 gives a delay of
                    // 540000.
                    long refreshTime=(long)(Float.valueOf(signinResponse1.getExpiredAt().longValue()) *0.9f);

                    BackgroundExecutor.postDelayed(this::start,refreshTime);
                }else{

                    if(response.getResponseMetadata().isUnAuthorized()){
                        //Stop refreshing
                        onRefreshStopped();
                    }else{
                        //Try again. It must have failed due to some exception
                        startFetching();
                        // startFetching checks the count before this increment. So, starting from
                        // zero, six requests fail in a row before the limit stops retries.
                        failedCount=failedCount+1;
                    }

                }

            }catch (IOException ioException){

                ioException.printStackTrace();
                //Try again. It must have failed due to some exception
                startFetching();
                failedCount=failedCount+1;
            }


        });
    }

    public abstract void onRefreshStopped();
}
