/*
 * Fetches the user list and reports it to a listener, and separately holds three LiveData lists:
 * all users, registered users and invited users. start enqueues the call with this controller as
 * callback. Successful replies go to userListCompleted, while error statuses and network failures
 * go to userListFailed. The network path never writes the three lists; callers fill them through
 * the setters.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.UserListApi;
import com.talveza.vcc.interfaces.UserListListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.userList.UserListDetails;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListController extends BaseController implements Callback<List<UserListDetails>> {

    private static final String TAG = "UserListController";
    private UserListListener listener;
    /**
     * Filled only through setAllUserListLiveData and exposed read-only by its getter.
     */
    private MutableLiveData<List<UserListDetails>> allUserListLiveData = new MutableLiveData<>();

    /**
     * Holds the registered-user list; nothing here derives it from the full list, so callers must
     * set it.
     */
    private MutableLiveData<List<UserListDetails>> allRegisteredUserListLiveData = new MutableLiveData<>();

    /**
     * Holds the invited-user list, set only by setAllInvitedUserListLiveData.
     */
    private MutableLiveData<List<UserListDetails>> allInvitedUserListLiveData = new MutableLiveData<>();

    public UserListController(UserListListener listener){
        this.listener = listener;
    }


    public void start(){
        Call<List<UserListDetails>> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(UserListApi.class).loadIUserList();
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<List<UserListDetails>> call, Response<List<UserListDetails>> response) {

        if (response.isSuccessful()) {
            List<UserListDetails> userList = response.body();
            // Logs the body's toString; the body itself reaches the listener only inside the
            // SuccessResponse.
            Logger.consolePrintError(TAG, "____" + response.body());
            SuccessResponse sResponse = createSuccessResponse(response);
            if(listener != null){
                listener.userListCompleted(sResponse);
            }
        }else{
            if(listener != null){
                listener.userListFailed(errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<List<UserListDetails>> call, Throwable t) {
        // Unlike the other controllers, a null message is passed on as it is, and a null t skips
        // the listener entirely.
        if(listener != null && t != null){
            listener.userListFailed(t.getMessage());

            Logger.consolePrintError("User List", "____" + t.getMessage());
        }
        if(t instanceof NoConnectivityException){

        }
    }

    public void removeListener(){
        listener = null;
    }

    /**
     * Returning the LiveData type keeps setValue out of observers' reach; writes go through the
     * setters below.
     */
    public LiveData<List<UserListDetails>> getAllUserListLiveData(){
        return allUserListLiveData;
    }

    /**
     * setValue must run on the main thread, and it notifies active observers at once.
     */
    public void setAllUserListLiveData(List<UserListDetails> userList){
        allUserListLiveData.setValue(userList);
    }

    public LiveData<List<UserListDetails>> getAllRegisteredUserListLiveData(){
        return allRegisteredUserListLiveData;
    }

    public void setAllRegisteredUserListLiveData(List<UserListDetails> registeredUserList){
        allRegisteredUserListLiveData.setValue(registeredUserList);
    }


    public LiveData<List<UserListDetails>> getAllInvitedUserListLiveData(){
        return allInvitedUserListLiveData;
    }

    public void setAllInvitedUserListLiveData(List<UserListDetails> invitedUserList){
        allInvitedUserListLiveData.setValue(invitedUserList);
    }
}
