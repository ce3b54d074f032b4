/*
 * Builds a Retrofit instance for a given base URL whose calls return RxJava2 types and whose
 * bodies are converted with Gson. getRetrofit gets a new OkHttpClient from okHttpClient, which
 * gets a new interceptor from loggingInterceptor, so each call makes its own client and reads
 * SessionManager.deviceId at that moment.
 */
package com.minenix.android.network

import android.util.Log

import com.minenix.android.application.SessionManager
import com.minenix.android.utils.logger.LoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceProvider {

    // timeout is in seconds and applies to connect, read and write
    fun getRetrofit(baseUrl : String, timeout : Long = 120L) : Retrofit {

        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(okHttpClient(timeout))
            .build()
        return retrofit

    }

    /**
     * OkHttp applies these limits to each phase separately, so a slow call can run past the
     * timeout in total.
     */
    private fun okHttpClient(timeout: Long) :OkHttpClient {

        val client = OkHttpClient.Builder()
        client.connectTimeout(timeout, TimeUnit.SECONDS)
        client.readTimeout(timeout, TimeUnit.SECONDS)
        client.writeTimeout(timeout, TimeUnit.SECONDS)
        client.addInterceptor(loggingInterceptor())
        return client.build()

    }

    /**
     * The logger ignores level and writes every message with Log.i under the given tag.
     */
    private fun loggingInterceptor() : LoggingInterceptor {

            val interceptorBuilder = LoggingInterceptor.Builder()
            interceptorBuilder.addHeader("Accept-Language","en")
            interceptorBuilder.addHeader("DeviceId",SessionManager.deviceId)
            interceptorBuilder.addHeader("DeviceOs","android")
            interceptorBuilder.logger { level, tag, msg -> Log.i(tag, msg) }
            return interceptorBuilder.build()

    }


}
