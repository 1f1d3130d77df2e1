/*
 * Adds the stored JWT, a JSON content type and the selected language code to each outgoing request
 * when a token exists, and forces a logout when such a request gets a 401 reply.
 */
package com.talveza.vcc.controller.common;

import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.JwtHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class JwtInterceptor implements Interceptor {

    public JwtInterceptor() {}

    @Override
    public Response intercept(Chain chain) throws IOException {

        String jwtToken = JwtHelper.getInstance().getJwtToken();

        final Request.Builder requestBuilder = chain.request().newBuilder();

        Response response;

        // Without a token the request is sent unchanged, and a 401 reply does not force a logout.
        if (jwtToken == null) {
            return chain.proceed(requestBuilder.build());
        } else {



            requestBuilder.addHeader("Authorization", jwtToken);
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("languageCode", AppUtilsKt.getSelectedAppLanguageServerCode());

             response = chain.proceed(requestBuilder.build());
            // The 401 response is still returned to the caller after the logout is started.
            if (response.code() == 401) {
               JCHApplication.getInstance().forceLogout();
            }
            return response;
        }



    }
}
