package com.talveza.vcc.data.source.remote.retrofit

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.talveza.vcc.controller.base.NetworkConnectionInterceptor
import com.talveza.vcc.controller.common.JwtInterceptor
import com.talveza.vcc.util.JCHApplication

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provide retrofit instance
 */
class ApiClient {

    /**
     * static block for sharing common retrofit builder to the all network requests.
     * Used [GsonConverterFactory] for json converter.
     * [NetworkConnectionInterceptor] to intercept each request before sending it to the server for checking network connection is enabled or not
     * [HttpLoggingInterceptor] for request logging, set to [HttpLoggingInterceptor.Level.NONE]
     * [JwtInterceptor] added after the logging interceptor
     */
    companion object {

        /**
         * Built once, the first time the companion object is touched, so
         * JCHApplication.getAppContext() must already return a context by then. Every caller
         * shares this one instance.
         */
        private val retrofit = initClient()

        /**
         * Return retrofit
         * @return Retrofit
         */
        fun getClient(): Retrofit {
            return retrofit
        }

        /**
         * Init retrofit client
         */
        private fun initClient(): Retrofit {

            // Retrofit asks converter factories in the order they were added, so
            // NullOnEmptyConverterFactory sees each type before Gson does.
            return Retrofit.Builder()
                    .baseUrl(System.getProperty("vcc.portal.url", "https://hvac-portal.example/"))
                    .client(getHttpClient())
                    .addConverterFactory(NullOnEmptyConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
        }

        private fun getHttpClient(): OkHttpClient {
            // Connect and read each wait up to 80 seconds. The write timeout keeps the OkHttp
            // default.
            val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(80, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .addInterceptor(NetworkConnectionInterceptor(JCHApplication.getAppContext()))
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level = HttpLoggingInterceptor.Level.NONE
            // Interceptors run in the order added: the connection check, then logging, then
            // JwtInterceptor. The logger therefore sees each request before JwtInterceptor changes
            // it.
            okHttpClient.addInterceptor(logInterceptor).addInterceptor(JwtInterceptor())
            return okHttpClient.build()
        }
    }
}
