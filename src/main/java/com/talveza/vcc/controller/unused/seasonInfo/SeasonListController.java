/*
 * Fetches the season list and passes it to a SeasonListListener. start enqueues
 * SeasonListApi.loadSeasonList with no arguments, using this object as the Callback, so the result
 * arrives later instead of being returned. A 2xx response sends the parsed SeasonList, possibly
 * null for an empty body, to seasonListCompleted; an error status or a transport failure sends
 * text to seasonListFailed.
 */
package com.talveza.vcc.controller.unused.seasonInfo;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.season.SeasonListApi;
import com.talveza.vcc.interfaces.season.SeasonListListener;
import com.talveza.vcc.model.season.SeasonList;
import com.talveza.vcc.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SeasonListController extends BaseController implements Callback<SeasonList> {

    private SeasonListListener listener;

    public SeasonListController(SeasonListListener listener) {
        this.listener = listener;
    }

    public void start() {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        SeasonListApi api = retrofit.create(SeasonListApi.class);
        Call<SeasonList> seasonListCall = api.loadSeasonList();
        // Each start makes a new Retrofit instance and call, so repeated starts send separate
        // requests to the same listener.
        seasonListCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<SeasonList> call, Response<SeasonList> response) {
        // For example, a 503 response is not successful and goes to seasonListFailed with the
        // errorText result.
        if (response.isSuccessful()) {
            SeasonList seasonList = response.body();
            Logger.consolePrintError("Season List", "____" + seasonList);
            if (listener != null)
                listener.seasonListCompleted(seasonList);
        } else {
            if (listener != null) {
                listener.seasonListFailed(errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<SeasonList> call, Throwable t) {
        // Failures whose throwable is null are not passed on; one without a message is passed on
        // with its type.
        if (listener != null && t != null) {
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            listener.seasonListFailed(message);
            Logger.consolePrintError("Season List", "____" + message);
        }
    }

    public void removeListener() {
        // Later callbacks find the field null and forward nothing; the request itself is not
        // cancelled.
        listener = null;
    }
}
