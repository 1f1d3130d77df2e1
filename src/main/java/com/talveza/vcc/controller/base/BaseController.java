package com.talveza.vcc.controller.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.talveza.vcc.controller.common.JwtInterceptor;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit setup and response wrapping for all controllers. The client, Gson and Retrofit
 * cache are static, so every instance shares them.
 */
public class BaseController {

    /**
     * Holds one Retrofit per base URL. Each is built on the first request for that URL and reused
     * afterwards.
     */
    private static HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    public static Gson gson;
    private static HttpLoggingInterceptor interceptor;
    private static OkHttpClient client;

    /**
     * method to create the okHttpClient
     * @return - new okHttpClient
     */
    private OkHttpClient createHttpClient() {
        // Interceptors run in the order they are added: the connectivity check first, then the JWT
        // step. Connect and read each allow 80 seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectionInterceptor(JCHApplication.getAppContext()))
                .addInterceptor(new JwtInterceptor())
                .readTimeout(80, TimeUnit.SECONDS)
                .connectTimeout(80, TimeUnit.SECONDS)
                .build();
    }

    /**
     *
     * @param baseUrl base of the url
     * @return - retrofit object configured
     */
    public Retrofit getRetrofit(String baseUrl) {
        if (interceptor == null) {
            interceptor =
                    new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        if (client == null) {
            client = createHttpClient();
        }

        // Gson is created once. All Retrofit instances and processResponse share this
        // configuration.
        if (gson == null) {

            gson = new GsonBuilder()
                    .setLenient()
                    .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (src, typeOfSrc, context) -> {
                        // Whole-number doubles serialize as integers, so 5.0 becomes 5 while 2.5
                        // stays 2.5.
                        if (src == src.longValue())
                            return new JsonPrimitive(src.longValue());
                        return new JsonPrimitive(src);
                    })
                    .create();
        }

        // A Retrofit built here keeps the client and Gson that existed at that moment.
        if (!retrofitHashMap.containsKey(baseUrl)) {
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
            retrofitHashMap.put(baseUrl, retrofit);
            return retrofit;
        } else {
            return retrofitHashMap.get(baseUrl);
        }
    }

    /**
     * Method to hook in details for the requests
     * @param request base of the request
     * @param <T> type of the request values
     * @return the same request, unchanged
     */
    public <T> Map<String, T> addUserIdToRequest(Map<String, T> request) {
        return request;
    }
    /**
     * Method to process the responses
     * @param response response of the request
     * @param <T> type of the response
     * @return - response metadata
     */
    public <T> ResponseMetadata createResponseMetadata(Response<T> response) {
        ResponseMetadata responseMetadata = new ResponseMetadata();
        try {
            // For error statuses the message is the error body text, and reading it consumes that
            // body. If reading throws, the message stays unset while the flag and code are still
            // filled in.
            responseMetadata.setMessage(response.isSuccessful() ? response.message() : response.errorBody().string());
        } catch (IOException e) {
            e.printStackTrace();
        }
        responseMetadata.setSuccessful(response.isSuccessful());
        responseMetadata.setResponseCode(response.code());
        return responseMetadata;
    }

    /**
     * The text of an error response: its body, or the status message when the body can't be read.
     */
    public static String errorText(Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return response.message();
        }
    }

    /**
     *
     * @param t - the error
     * @param <T> unused type parameter
     * @return - response metadata describing the error
     */
    public <T> ResponseMetadata createResponseMetadata(Throwable t) {
        ResponseMetadata responseMetadata = new ResponseMetadata();
        responseMetadata.setMessage(t.getMessage());
        responseMetadata.setSuccessful(false);
        // -1 means no HTTP response was received, which no real status code can collide with.
        responseMetadata.setResponseCode(ConstantValues.StatusCodes.RESPONSE_CODE_NETWORK_FAILED);
        return responseMetadata;
    }
    /**
     *
     * @param responseObject raw body of the response
     * @param classType - type of class
     * @param <T> type of the response
     * @return the parsed object, or null if parsing fails
     */

    public <T> T processResponse(Map<String, Object> responseObject, Class<T> classType) {
        try {
            // A body wrapped as {statusCode, responseBody} is unwrapped to responseBody; any other
            // map is parsed whole. For example, {"statusCode":200,"responseBody":{...}} is parsed
            // from the inner object.
            JsonElement jsonElement = responseObject.containsKey("statusCode")
                    ? gson.toJsonTree(responseObject.get("responseBody"))
                    : gson.toJsonTree(responseObject);
            // Converting through a JsonElement turns the untyped map into classType. Any parse
            // error returns null instead of throwing.
            return gson.fromJson(jsonElement, classType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     *
     * @param response response of the request
     * @param classType - type of class
     * @param <T> type of the response
     * @return the metadata and the parsed body
     */
    public <T> SuccessResponse<T> createSuccessResponse(Response<Map<String, Object>> response, Class<T> classType) {
        // The metadata reflects the HTTP status, and the body is parsed separately. A failed parse
        // leaves the data null even when the metadata says successful.
        return new SuccessResponse<>(createResponseMetadata(response), processResponse(response.body(), classType));
    }

    /**
     *
     * @param response response of the request
     * @param <T> type of the response
     * @return the metadata and the body
     */
    public <T> SuccessResponse<T> createSuccessResponse(Response<T> response) {
        return new SuccessResponse<>(createResponseMetadata(response), response.body());
    }
}
