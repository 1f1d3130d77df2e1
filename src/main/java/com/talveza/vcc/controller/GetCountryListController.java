/*
 * Loads the country list with one asynchronous Retrofit call and passes the result, or an error
 * text, to a GetCountryListListener. The listener from the constructor gets callbacks until
 * removeListener clears it; a response that arrives after that is dropped. Each run of start
 * builds its own Gson, OkHttp client and Retrofit instead of using BaseController.
 */
package com.talveza.vcc.controller;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.NetworkConnectionInterceptor;
import com.talveza.vcc.interfaces.GetCountryListApi;
import com.talveza.vcc.interfaces.GetCountryListListener;
import com.talveza.vcc.model.profileUpdate.CountryList;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the country list from GET_COUNTRY_URL and reports to the listener.
 */
public class GetCountryListController implements Callback<CountryList> {

    private GetCountryListListener listener;

    public GetCountryListController(GetCountryListListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Lenient Gson accepts slightly malformed JSON instead of failing the parse.
        Gson gson = new GsonBuilder().setLenient().create();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // The BODY level logs the full request and response, headers and bodies included.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(
                new NetworkConnectionInterceptor(JCHApplication.getAppContext())).build();

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.GET_COUNTRY_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        final GetCountryListApi api = retrofit.create(GetCountryListApi.class);
        final Call<CountryList> countryListCall = api.getCountryList("getCountries");
        // The call runs asynchronously, and the result comes back to onResponse or onFailure on
        // this object.
        countryListCall.enqueue(this);
    }

    public void removeListener() {
        this.listener = null;
    }

    @Override
    public void onResponse(Call<CountryList> call, Response<CountryList> response) {
        if (response.isSuccessful()) {
            if (listener != null) {
                // A successful status can still carry a null body, and it is passed on unchanged.
                listener.getCountryListCompleted(response.body());
            }
        } else {
            if (listener != null) {
                try {
                    // The error text is the raw error body; if reading it throws, the HTTP status
                    // message is sent instead.
                    listener.getCountryListFailed(response.errorBody().string());
                } catch (IOException e) {
                    listener.getCountryListFailed(response.message());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<CountryList> call, Throwable t) {
        if (listener != null) {
            // For example, a null t gives "null", and a Throwable without a message gives its
            // toString.
            String message = (t != null && t.getMessage() != null) ? t.getMessage() : String.valueOf(t);
            listener.getCountryListFailed(message);
            // Logging happens only while a listener is set.
            Logger.consolePrintError("Get Country List failed", "____" + message);
        }
    }
}
