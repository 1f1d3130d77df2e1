/*
 * Requests a season add and reports the outcome to an AddSeasonListener. start takes no arguments,
 * so the request carries only what AddSeasonApi.loadSeasonAdd defines. Retrofit later calls
 * onResponse or onFailure, and each checks the listener before forwarding a SeasonInfo or an error
 * text.
 */
package com.talveza.vcc.controller.unused.seasonInfo;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.season.AddSeasonApi;
import com.talveza.vcc.interfaces.season.AddSeasonListener;
import com.talveza.vcc.model.season.SeasonInfo;
import com.talveza.vcc.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddSeasonController extends BaseController implements Callback<SeasonInfo> {

    private AddSeasonListener listener;

    public AddSeasonController(AddSeasonListener listener) {
        this.listener = listener;
    }

    public void start() {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        AddSeasonApi api = retrofit.create(AddSeasonApi.class);
        Call<SeasonInfo> seasonInfoCall = api.loadSeasonAdd();
        // enqueue returns immediately; the result comes back later through this object's
        // callbacks.
        seasonInfoCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<SeasonInfo> call, Response<SeasonInfo> response) {
        // Only 200 to 299 count as success; a 400 response is reported through seasonAddFailed.
        if (response.isSuccessful()) {
            SeasonInfo seasonInfo = response.body();
            Logger.consolePrintError("Season Add", "____" + seasonInfo);
            if (listener != null)
                listener.seasonAddCompleted(seasonInfo);
        } else {
            if (listener != null) {
                listener.seasonAddFailed(errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<SeasonInfo> call, Throwable t) {
        if (listener != null && t != null) {
            // A throwable with no message falls back to toString, which carries at least the class
            // name.
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            listener.seasonAddFailed(message);
            Logger.consolePrintError("Season Add", "____" + message);
        }
    }

    /**
     * Does not cancel the call; it only stops the result from reaching a listener.
     */
    public void removeListener() {
        listener = null;
    }
}
