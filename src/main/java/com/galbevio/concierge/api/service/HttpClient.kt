package com.galbevio.concierge.api.service

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClient {

    /**
     * This is a getter, not a stored value: every read builds a new OkHttpClient with its own
     * logger.
     */
    val client: OkHttpClient
        get() {
            val interceptor = HttpLoggingInterceptor()
            // Headers only, with the auth token hidden, so passwords and tokens stay out of the log
            interceptor.level = HttpLoggingInterceptor.Level.HEADERS
            interceptor.redactHeader("Authorization")

            return OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build()
        }
}
