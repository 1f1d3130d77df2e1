/*
 * Sends a role assignment for a user to the server and reports the outcome to an
 * AssignRoleListener. start builds the call from the AssignRole and enqueues it with this object
 * as the callback. Retrofit then calls onResponse for any HTTP reply, or onFailure for a transport
 * error. A successful reply is wrapped by the inherited createSuccessResponse, and the returned
 * updated role ID is stored in the static AssignRoleDetails holder. After removeListener, replies
 * are still processed and that ID is still stored, but no listener is notified.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard.assignRole;

import android.util.Log;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.dialog.AssignRoleDetails;
import com.talveza.vcc.interfaces.AssignRoleApi;
import com.talveza.vcc.interfaces.AssignRoleListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.userList.AssignRole;
import com.talveza.vcc.util.JsonExtensionKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignRoleController extends BaseController implements Callback<AssignRole> {
    private static final String TAG = "AssignRoleController";
    /**
     * Set by the constructor and cleared by removeListener; every callback checks it for null
     * before use.
     */
    private AssignRoleListener listener;
    public AssignRoleController(AssignRoleListener listener){
        this.listener = listener;
    }

    public void start(AssignRole assignRole) {

        Log.d(TAG, "start: body : role id : "+assignRole.getRoleId()+" user id : "+ assignRole.getUserId());

        // The AssignRole passed in is the request body; enqueue returns at once and the result
        // arrives through this class's Callback methods.
        Call<AssignRole> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(AssignRoleApi.class).loadIAssignRole(assignRole);
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<AssignRole> call, Response<AssignRole> response) {
        if (response.isSuccessful()) {
            SuccessResponse<AssignRole> successResponse = createSuccessResponse(response);
            Logger.consolePrintError("Assign Role details","____" + String.valueOf(response.body()));

            // The listener is notified first, so the updated role ID is stored in
            // AssignRoleDetails only after assignRoleCompleted returns.
            if (listener != null) {
                listener.assignRoleCompleted(successResponse);
            }
            AssignRoleDetails.setUpdatedRoleId(response.body().getUpdatedRoleId());
            Log.d("updatedRoleId", String.valueOf(AssignRoleDetails.getUpdatedRoleId()));

        } else {
            // A failed HTTP reply is reported only when a listener is set and the reply has an
            // error body. The body text goes through getErrorMessage, and if reading it throws
            // IOException the listener gets an empty message.
            if (listener != null) {
                if (response.errorBody() != null) {
                    // try-with-resources closes the error body after string() has read it once.
                    try (ResponseBody responseBody = response.errorBody()) {
                        String errorMessage = JsonExtensionKt.getErrorMessage(responseBody.string());
                        listener.assignRoleFailed(errorMessage);
                    } catch (IOException e) {
                        e.printStackTrace();
                        listener.assignRoleFailed("");
                    }
                }
            }
        }
    }


    @Override
    public void onFailure(Call<AssignRole> call, Throwable t) {
        // A throwable without a message is reported with an empty message.
        if (listener != null && t != null) {
            listener.assignRoleFailed(t.getMessage() != null ? t.getMessage() : "");
            Logger.consolePrintError("Project Details","____" + t.getMessage());
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }


}
