/*
 * Sends a batch of device commands for one project to the server and reports the result to an
 * optional SendCommandListener and through commandStatusLivedata. start turns the given map into a
 * CommandDto with the inherited processResponse, stamps the project ID on each batch command,
 * remembers the command type, and enqueues the call with this object as the callback. onResponse
 * maps HTTP statuses to two fixed error messages or to a completion that carries the stored
 * command type. onFailure handles transport errors. The no-argument constructor leaves the
 * listener null, so only the LiveData reports the outcome.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.R;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.SendCommandApi;
import com.talveza.vcc.interfaces.SendCommandListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendCommand.Result;
import com.talveza.vcc.util.CommandDto;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import java9.util.stream.StreamSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendCommandController extends BaseController implements Callback<List<Result>> {

    private SendCommandListener listener = null;
    /**
     * Holds the type from the most recent start call; sendCommandCompleted receives whatever value
     * is stored when the reply arrives.
     */
    private ConstantValues.IDUCommandType commandType;

    public SendCommandController(SendCommandListener listener) {
        this.listener = listener;
    }

    public SendCommandController() {
        super();
    }

    public void start(ConstantValues.IDUCommandType commandType, HashMap<String, Object> map, String projectID) {
        // Set before enqueue so the value is in place when the callback reads it.
        this.commandType = commandType;

        CommandDto commandDto = processResponse(map, CommandDto.class);
        // Every command in the batch is given the project ID passed to start.
        StreamSupport.stream(commandDto.getBatchCommands()).forEach(s -> s.setProjectID(projectID));
        Call<List<Result>> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(SendCommandApi.class).loadSendCommad(commandDto);
        call.enqueue(this);

    }

    /**
     * Posts true for a successful response, and false for any other response or a transport
     * failure. postValue is used because it may be called from any thread.
     */
    public LiveData<Boolean> commandStatusLivedata = new MutableLiveData<>();


    @Override
    public void onResponse(Call<List<Result>> call, Response<List<Result>> response) {
        // 400 and 404 are reported as a deleted project and 409 as a gateway replacement error.
        // Every other status code, including other error codes, reaches sendCommandCompleted, whose
        // metadata tells success from failure.
        if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST || response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            if (listener != null) {
                listener.sendCommandFailed(JCHApplication.getInstance().getString(R.string.deleted_project_msg_for_api));
            }
            ((MutableLiveData<Boolean>) commandStatusLivedata).postValue(false);
        } else if (response.code() == HttpURLConnection.HTTP_CONFLICT) {
            if (listener != null) {
                listener.sendCommandFailed(JCHApplication.getInstance().getString(R.string.replace_gateway_error_msg));
            }
            ((MutableLiveData<Boolean>) commandStatusLivedata).postValue(false);
        } else {
            // Any other code, success or error, is wrapped by createSuccessResponse and passed on.
            // For example, a 500 reaches sendCommandCompleted while the LiveData receives false
            // from isSuccessful.
            SuccessResponse<List<Result>> sCResponse = createSuccessResponse(response);

            if (listener != null) {
                listener.sendCommandCompleted(sCResponse, commandType);
            }
            ((MutableLiveData<Boolean>) commandStatusLivedata).postValue(response.isSuccessful());
        }

    }

    @Override
    public void onFailure(Call<List<Result>> call, Throwable t) {
        ((MutableLiveData<Boolean>) commandStatusLivedata).postValue(false);
        // A throwable with a message is reported by that message and logged. Otherwise the
        // listener receives String.valueOf(t), which is the text "null" when t itself is null. The
        // LiveData has already been posted false whether or not a listener is set.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.sendCommandFailed(t.getMessage());
            Logger.consolePrintError("Send Command", "____" + t.getMessage());
        } else if (listener != null) {
            listener.sendCommandFailed(String.valueOf(t));
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }

}
