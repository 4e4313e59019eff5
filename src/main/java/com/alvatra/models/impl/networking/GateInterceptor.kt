/*
 * Turns each HTTP response into either a validated JSON response or a typed exception. It forwards
 * the request, reads the whole body once and then decides by status code. The cases are 503/521
 * for maintenance, antiBotCode for bot rejection, 555 for the queue and other 5xx codes for an API
 * error. In the remaining case the body must be a JSON object or array, and objects without
 * success true may signal maintenance or a missing cart. A 2xx with JSON content type is rebuilt
 * around the read body; anything else becomes ApiErrorException tagged with the gate path.
 */
package com.alvatra.models.impl.networking

import com.alvatra.BaseApp
import com.alvatra.models.contract.data.exceptoin.AntiBotException
import com.alvatra.models.contract.data.exceptoin.ApiErrorException
import com.alvatra.models.contract.data.exceptoin.CartNotFoundException
import com.alvatra.models.contract.data.exceptoin.MaintenanceException
import com.alvatra.models.contract.data.exceptoin.QueueException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

internal class GateInterceptor(private val antiBotCode: Int) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request: Request = chain.request()
    val httpUrl: HttpUrl = request.url
    val path: String = try {
      URL(httpUrl.toString()).path
    } catch (e: MalformedURLException) {
      throw RuntimeException(e)
    }
    BaseApp.instance
    // For example "/mobile-api/gate/catalog/list/" becomes "catalog/list"; a path without that
    // prefix keeps its leading slash.
    val gatePath =
      path.removePrefix("/mobile-api/gate/").removeSuffix("/")


    val response: Response = chain.proceed(request)

    val responseBody: ResponseBody = response.body
    val responseCode = response.code
    // The body can be read only once, so this string is reused for parsing and for the rebuilt
    // response; a blank body becomes "{}".
    var responseBodyString = responseBody.string().trim().ifEmpty { "{}" }

    // Checked before antiBotCode, so an antiBotCode of 503 would still produce
    // MaintenanceException.
    if (responseCode == 503 || responseCode == 521) {
      throw MaintenanceException("responseCode: $responseCode")
    }
    if (responseCode == antiBotCode) {
      var json: JSONObject? = null
      try {
        // A non-JSON body or one without an "error" object leaves ip and id empty.
        json = JSONObject(responseBodyString).optJSONObject("error")
      } catch (e: Exception) {
      }
      var ip = ""
      if (json != null) {
        try {
          ip = json.optString("IP").orEmpty()
        } catch (e: Exception) {
        }
      }
      var id = ""
      if (json != null) {
        try {
          id = json.optString("ID").orEmpty()
        } catch (e: Exception) {
        }
      }
      throw AntiBotException(ip, id)
      // Запрос не прошел проверку на бота
    } else if (responseCode == 555) {
      // Слишком большая очередь
      var estimatedTime = ""
      try {
        // Each field is parsed on its own; a missing key gives an empty string from optString.
        estimatedTime = JSONObject(responseBodyString).optString("estimatedTime")
      } catch (e: Exception) {
      }

      var beforeMe = ""
      try {
        beforeMe = JSONObject(responseBodyString).optString("beforeMe")
      } catch (e: Exception) {
      }

      var message = ""
      try {
        message = JSONObject(responseBodyString).optString("message")
      } catch (e: Exception) {
      }

      throw QueueException(
        estimatedTime,
        beforeMe,
        message
      )
    } else if (responseCode >= 500 && responseCode < 600) {
      var message = ""
      try {
        message = JSONObject(responseBodyString).optString("message")
      } catch (e: Exception) {
      }
      // With an empty message the text is trimmed, e.g. " \n CODE 500 URL x" becomes "CODE 500 URL
      // x".
      throw ApiErrorException(
        (message + " \n" +
            " CODE " + responseCode +
            " URL " + httpUrl)
          .trim(),
        responseCode,
        gatePath
      )
    } else {
      var `object`: Any
      try {
        // A body such as "ok" or "<html>" fails here even on 2xx; JSONException is also rethrown
        // as IOException.
        if (responseBodyString.startsWith("{")) {
          `object` = JSONObject(responseBodyString)
        } else if (responseBodyString.startsWith("[")) {
          `object` = JSONArray(responseBodyString)
        } else {
          throw IOException("Invalid json, response code: $responseCode")
        }
      } catch (e: JSONException) {
        throw IOException("Invalid json, response code: $responseCode", e)
      }

      if (`object` is JSONObject) {
        // A missing success flag reads as false, so such objects are also checked for type.
        if (!`object`.optBoolean("success")) {
          if ((`object`.optString("type") == "MAINTENANCE")) {
            throw MaintenanceException("type: MAINTENANCE")
          }
          if ((`object`.optString("type") == "CartError") && (`object`.optString("reason") == "notFound")) {
            throw CartNotFoundException()
          }
        }
      }

      if (responseCode in 200..<300) {
        val contentType = responseBody.contentType() ?: "application/json; charset=utf-8".toMediaType()
        // Only type/subtype are compared, so "application/json; charset=utf-8" passes and
        // "text/plain" throws; a missing content type counts as JSON.
        if (("application/json" == "${contentType.type}/${contentType.subtype}")) {
          val newResponse = response.newBuilder()

          newResponse.body(responseBodyString.toResponseBody(contentType))

          return newResponse.build()
        } else throw IOException(
          "Invalid content type: ${contentType.type}/${contentType.subtype}"
        )
      }

      println("Response body")
      println(responseBodyString)
      var message = "Invalid response code $responseCode, url = $httpUrl"
      var success = false

      // Every non-2xx response here ends in ApiErrorException; for a 4xx JSON object the message
      // becomes e.g. "Response code: 404, message: Not found".
      if (responseCode in 400..<500) {
        if (`object` is JSONObject) {
          message = "Response code: " + responseCode + ", message: " + `object`.optString("message")
          success = `object`.optBoolean("success")
        }
        if (responseCode == 401 && !success ) {
          throw ApiErrorException(message, responseCode, gatePath)
        }
        if (!success ) {
          throw ApiErrorException(message, responseCode, gatePath)
        }
      }
      throw ApiErrorException(message, responseCode, gatePath)
    }
  }
}
