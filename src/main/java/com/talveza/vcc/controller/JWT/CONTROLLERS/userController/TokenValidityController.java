/*
 * Checks whether the stored JWT is still accepted by calling syncJwtToken, and holds helpers that
 * write the logged-in user's token fields to the Repository. checkIfTokenValid runs the request on
 * BackgroundExecutor, updates JwtHelper and answers through a fresh LiveData. storeInfo reads the
 * user id from PreferenceUtil. It then either writes the token type and access token, each passed
 * through Security.encryptA with the keystore.pub asset and Base64-encoded, or hands off to update
 * when the reply lacks a token. Both repository writes run on the RxJava IO scheduler and only log
 * their outcome.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.algo.Security;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.interfaces.SigninApi;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SigninResponse;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.JwtHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Call;

public class TokenValidityController extends BaseController {

    private static final String TAG = "TokenValidityController";
    /**
     * This field and mContext are read only by storeInfo and update. The context supplies
     * preferences and assets, and the repository receives the writes.
     */
    private Repository mRepository;
    private Context mContext;

    public TokenValidityController(Context context ,Repository repository){
        mContext = context;
        mRepository = repository;
    }


    public LiveData<Boolean> checkIfTokenValid(){
        // A new LiveData is made on every call, so each caller observes only its own check.
        // postValue is used because the value is set off the main thread.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        BackgroundExecutor.post(()-> {


            SigninApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(SigninApi.class);
            Call<SigninResponse> call = api.syncJwtToken();

            try {
                SuccessResponse<SigninResponse> res = createSuccessResponse(call.execute());
                ResponseMetadata responseMetadata = res.getResponseMetadata();
                if (responseMetadata.isSuccessful()) {
                    JwtHelper.getInstance().setJwtToken(res.getResponseData().createJwtToken());
                } else if (responseMetadata.isUnAuthorized()) {
                    // Only an unauthorized reply clears the token. Other failures, such as a 500,
                    // leave it as it is but still post false.
                    JwtHelper.getInstance().setJwtToken(null);
                }
                result.postValue(responseMetadata.isSuccessful());
            } catch (IOException e) {
                e.printStackTrace();
                // A network error posts false and leaves the stored token untouched.
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * This returns quietly when no user id is stored. Integer.parseInt on the trimmed id throws
     * NumberFormatException for a non-numeric id, and asset or encryption errors also propagate.
     */
    private void storeInfo(SigninResponse signinResponse) throws Exception{
        UserDetails user = new PreferenceUtil(mContext).getUserDetails();
        if (user == null || user.getUserID() == null)
            return;
        // If either token part is missing, no encrypted fields are written, and update is called
        // with the user id instead.
        if (signinResponse == null || signinResponse.getAccesstoken() == null || signinResponse.getTokenType() == null){
            update(Integer.parseInt(user.getUserID().trim()));
            return;
        }
        User user1 = new User();
        user1.setId(Integer.parseInt(user.getUserID().trim()));
        // The asset is opened afresh for each of the two encryptA calls. Base64.NO_WRAP keeps the
        // encoded text on one line.
        user1.setTokenType(Base64.encodeToString(Security.getInstance().encryptA(signinResponse.getTokenType(),mContext.getAssets().open("keystore.pub")), Base64.NO_WRAP));
        user1.setAccessToken(Base64.encodeToString(Security.getInstance().encryptA(signinResponse.getAccesstoken(),mContext.getAssets().open("keystore.pub")), Base64.NO_WRAP));
        // subscribeOn runs the repository write on an IO thread, and observeOn delivers onComplete
        // or onError on the main thread. Errors are only logged.
        Completable.fromAction(()-> mRepository.update(user1)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //Do Nothing
                    }

                    @Override
                    public void onComplete() {

                        Log.e(TAG, "onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e(TAG, "onError : " +e.getMessage());
                    }
                });

    }

    /**
     * Builds a User carrying only the id, with token, expiration, email and password set to null,
     * and passes it with UGEnum.TOKEN_EXPIRATION_EMAIL_PASSWORD to the repository, using the same
     * threading as storeInfo.
     */
    private void update(int id){
        User user = new User();
        user.setId(id);
        user.setAccessToken(null);
        user.setExpiration(null);
        user.setEmail(null);
        user.setPassword(null);
        Completable.fromAction(()-> mRepository.update(user,UGEnum.TOKEN_EXPIRATION_EMAIL_PASSWORD)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e(TAG, "onError : " +e.getMessage());
                    }
                });


    }
}
