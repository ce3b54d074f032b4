/*
 * An OkHttp interceptor made through its Builder. Each call rebuilds the request with the
 * collected headers and logs the method and URL. It then passes the request down the chain and
 * logs the status and elapsed milliseconds.
 */
package com.minenix.android.utils.logger

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the given headers to every request and logs one line per request and per response.
 */
class LoggingInterceptor private constructor(
    private val headers: Map<String, String>,
    private val logger: Logger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any existing value of that name, so these values win over headers set
        // earlier.
        headers.forEach { (name, value) -> builder.header(name, value) }
        val request = builder.build()
        logger.log(Log.INFO, TAG, "--> ${request.method} ${request.url}")
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        // The result is whole milliseconds, truncated: 2,700,000 ns gives 2 ms.
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        logger.log(Log.INFO, TAG, "<-- ${response.code} ${request.method} ${request.url} (${tookMs} ms)")
        return response
    }

    class Builder {
        private val headers = LinkedHashMap<String, String>()
        private var logger = Logger.DEFAULT

        fun addHeader(name: String, value: String) = apply { headers[name] = value }

        fun logger(logger: Logger) = apply { this.logger = logger }

        /**
         * toMap copies the headers, so later addHeader calls do not change an interceptor already
         * built.
         */
        fun build() = LoggingInterceptor(headers.toMap(), logger)
    }

    companion object {
        private const val TAG = "LoggingInterceptor"
    }
}
