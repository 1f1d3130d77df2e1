/*
 * Fetches the state list for one country code from the location service asynchronously and hands
 * it to a listener, using the same CountryList model as the city lookup. start assembles a fresh
 * Gson, OkHttp client and Retrofit instance per call and enqueues itself as the callback. Retrofit
 * then invokes onResponse for any HTTP reply and onFailure for transport errors. Clearing the
 * listener with removeListener silences both paths.
 */
package com.talveza.vcc.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.controller.base.NetworkConnectionInterceptor;
import com.talveza.vcc.interfaces.GetStateListApi;
import com.talveza.vcc.interfaces.GetStateListListener;
import com.talveza.vcc.model.profileUpdate.CountryList;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetStateListController implements Callback<CountryList> {

    private GetStateListListener listener;

    public GetStateListController(GetStateListListener listener) {
        this.listener = listener;
    }

    public void start(String countryShortcode) {
        Gson gson = new GsonBuilder().setLenient().create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level writes headers and complete request and response bodies to the log for every
        // call.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // interceptor network connection here
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(
                new NetworkConnectionInterceptor(JCHApplication.getAppContext())).build(); //for http communication

        // Retrofit interprets the response through a converter and it turns the response string into something else.
        // Customize Retrofit by using your preferred client
        final Retrofit retrofit = new Retrofit.Builder() //building the implementation class
                .baseUrl(AppConfig.GET_COUNTRY_URL)  // base of the end point url
                .addConverterFactory(GsonConverterFactory.create(gson)) // convert the response to java object
                .client(client)
                .build();
        final GetStateListApi api = retrofit.create(GetStateListApi.class); // implementing the interface -  auto-generated implementation
        // Only the country code is sent alongside the fixed "getStates" argument; there is no
        // state id here.
        final Call<CountryList> LoginCall = api.getStateList("getStates", countryShortcode);
        LoginCall.enqueue(this);
    }

    public void removeListener() {
        this.listener = null;
    }

    @Override
    public void onResponse(Call<CountryList> call, Response<CountryList> response) {
        // isSuccessful means a 2xx status; anything else, such as a 404, goes to
        // getStateListFailed with text built by BaseController.errorText.
        if (response.isSuccessful()) {
            CountryList successResponse = response.body();

            if (listener != null) {
                listener.getStateListCompleted(successResponse);
            }
        } else {
            if (listener != null) {
                listener.getStateListFailed(BaseController.errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<CountryList> call, Throwable t) {

        if (listener != null) {
            // String.valueOf(t) gives the class name for a throwable without a message, and "null"
            // for a null one.
            String message = (t != null && t.getMessage() != null) ? t.getMessage() : String.valueOf(t);
            listener.getStateListFailed(message);
            // Only logged while a listener is attached.
            Logger.consolePrintError("Get State List failed", "____" + message);
        }
        if (t instanceof NoConnectivityException) {

        }
    }
}
