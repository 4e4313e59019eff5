/*
 * Creates the fetch API client. Each call to createFetch builds a fresh Retrofit instance backed
 * by Moshi, with an OkHttp client that stamps the given referer onto every request.
 */
package io.evrimex.sdk.network

import com.squareup.moshi.Moshi
import io.evrimex.sdk.api.EvrimexFetch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object FetchBuilder {

    private const val baseUrl = "https://evrimex.io/"

    private fun buildRetrofit(referer: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(buildMoshi()))
        .client(buildHttpClient(referer))
        .build()

    private fun buildMoshi() = Moshi.Builder()
        .build()

    /**
     * Interceptors run in the order they are added. Logging therefore sees each request before the
     * Referer header is set, so logged requests do not show that header.
     */
    private fun buildHttpClient(referer: String) =
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor { chain -> addRefererHeader(referer, chain) }
            .build()

    /**
     * The header call replaces any Referer already on the request rather than adding a second one.
     */
    private fun addRefererHeader(referer: String, chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("Referer", referer)
            .build()
        return chain.proceed(request)
    }

    /**
     * Nothing is cached, so repeated calls create separate clients, each with its own referer.
     */
    fun createFetch(referer: String): EvrimexFetch{
        return buildRetrofit(referer).create(EvrimexFetch::class.java)
    }
}
