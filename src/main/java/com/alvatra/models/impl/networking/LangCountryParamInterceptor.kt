/*
 * Appends lang and langCountryCode query parameters to every outgoing request before passing it
 * on. Their values come from DataStore's country and language.
 */
package com.alvatra.models.impl.networking

import com.alvatra.DataStore
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class LangCountryParamInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request: Request = chain.request()
    val httpUrl: HttpUrl = request.url
    var newHttpUrl: HttpUrl

    // intercept is not a suspend function, so runBlocking holds the OkHttp thread until the stored
    // value is read.
    val countryLang = runBlocking {
      return@runBlocking DataStore.instance.getCountryLang()
    }

    newHttpUrl =
      httpUrl.newBuilder().addQueryParameter("lang", countryLang.langCode)
        .addQueryParameter("langCountryCode", countryLang.countryIso).build()
    val newRequest =
      request.newBuilder().url(newHttpUrl)
        .build()

    return chain.proceed(newRequest)
  }
}
