/*
 * Creates the metrics API client. Each call to createAnalyticsApi builds a new OkHttpClient and
 * Retrofit, and payloads go through the protobuf converter.
 */
package io.evrimex.sdk.network

import io.evrimex.sdk.api.EvrimexAnalyticsApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.protobuf.ProtoConverterFactory

object AnalyticsBuilder {

    private const val baseUrl = "https://metrics.evrimex.io/"

    private fun buildRetrofit() = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ProtoConverterFactory.create())
        .client(buildHttpClient())
        .build()

    private fun buildHttpClient() =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()

    fun createAnalyticsApi(): EvrimexAnalyticsApi {
        return buildRetrofit().create(EvrimexAnalyticsApi::class.java)
    }

}
