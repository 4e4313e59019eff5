/*
 * Forwards the request, reads the whole response body once, and then turns the HTTP status and the
 * JSON content into either a rebuilt response or an exception. Codes 503 and 521 raise a
 * maintenance error and code 555 raises a queue error, both before any JSON parsing; any other 5xx
 * becomes an ApiErrorException carrying the body's message. For other codes the body must be a
 * JSON object or array, and objects without a true "success" are checked for maintenance and
 * missing-cart markers. Only a 2xx response with a JSON content type is returned, and every other
 * status throws.
 */
package com.braretra.models.impl.networking

import com.braretra.models.contract.data.ApiErrorException
import com.braretra.models.contract.data.CartNotFoundException
import com.braretra.models.contract.data.MaintenanceException
import com.braretra.models.contract.data.QueueException

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GateInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the path is kept, and every "/gate/" segment becomes "/", so "/gate/cart/add" gives
        // "/cart/add"; this is the service name put into each ApiErrorException.
        val url = request.url.toUrl().path
        val service = url.replace("/gate/", "/")

        val response = chain.proceed(request)
        val peek = response.body!!
        // string() consumes the body, so the response has to be rebuilt before it is returned; a
        // blank body becomes "{}" so that it still parses as an empty JSON object.
        val bodyString = peek.string().trim().ifEmpty { "{}" }

        // The status is checked before parsing, so whatever the body holds is ignored for these
        // codes.
        if (response.code == 503 || response.code == 521){
            val errorDetails = "responseCode: ${response.code}"
            throw MaintenanceException(errorDetails)
        }
        if (response.code == 555){
            var estimatedTime = ""
            // Each field is parsed on its own, and optString gives "" for a missing key; a body
            // that is not JSON leaves all three fields empty instead of failing.
            try { estimatedTime = JSONObject(bodyString).optString("estimatedTime") } catch (e: Exception) {}

            var beforeMe = ""
            try { beforeMe = JSONObject(bodyString).optString("beforeMe") } catch (e: Exception) {}

            var message = ""
            try { message = JSONObject(bodyString).optString("message") } catch (e: Exception) {}

            throw QueueException(estimatedTime, beforeMe, message)
        }

        if (response.code !in 500..599) {
            // The first character chooses the parser: "{" gives an object, "[" gives an array, and
            // anything else, such as an HTML error page, gives an IOException.
            val responseJson = try { if (bodyString.startsWith("{")) {
                // это json обьект
                JSONObject(bodyString)
            } else if (bodyString.startsWith("[")) {
                // это json массив
                JSONArray(bodyString)
            } else {
                throw IOException("Invalid json, response code: ${response.code}")
            } } catch (e: JSONException) {
                // Malformed JSON is reported as the same IOException, with the parse error kept as
                // its cause.
                throw IOException("Invalid json, response code: ${response.code}", e)
            }

            val isJsonObject = responseJson is JSONObject

            if (isJsonObject) {
                (responseJson as JSONObject).let {
                    // A true "success" skips both marker checks; under optBoolean, a missing or
                    // non-boolean flag counts as false.
                    if (it.optBoolean("success")) return@let
                    // These markers apply to any non-5xx status, including 200. JSON arrays never
                    // reach these checks.
                    if (it.optString("type") == "MAINTENANCE") {
                        throw MaintenanceException("type: MAINTENANCE")
                    }
                    if (it.optString("type") == "CartError" && it.optString("reason") == "notFound") {
                        throw CartNotFoundException()
                    }
                }
            }


            if (response.code in 200..299) {
                val responseBody = response.body
                // With no content type, JSON in UTF-8 is assumed, so the check below passes.
                // Parameters are dropped before comparing, so "application/json; charset=utf-8"
                // becomes "application/json".
                val contentType = responseBody?.contentType() ?: "application/json; charset=utf-8".toMediaType()
                val responseType = "${contentType.type}/${contentType.subtype}"

                if ("application/json" != responseType) {
                    throw IOException("Invalid content type: $responseType")
                }

                // The new body holds the trimmed text, or "{}" for an empty body, with the
                // original content type.
                return response.newBuilder()
                    .body(bodyString.toResponseBody(contentType))
                    .build()

            } else {
                println("Response body")
                println(bodyString)
                var responseText = "Invalid response code ${response.code}, url = ${request.url}"
                var success = false
                // For 4xx responses with an object body, the text comes from "message". Even when
                // "success" is true, the throw after this block still runs, so every non-2xx
                // status below 500 ends in an exception.
                if (response.code in 400..499) {
                    if (isJsonObject) {
                        val jsonObject = responseJson as JSONObject
                        responseText = "Response code: ${response.code}, message: ${jsonObject.optString("message")}"
                        success = jsonObject.optBoolean("success")
                    }
                    if (response.code == 401 && !success) throw ApiErrorException(responseText, response.code, service)
                    if (response.code == 403 && !success) throw ApiErrorException(responseText, response.code, service)

                    if (!success) throw ApiErrorException(responseText, response.code, service)

                }
                throw ApiErrorException(responseText, response.code, service)
            }
        } else {
            val message = try {
                JSONObject(bodyString).optString("message")
            } catch (e: Exception) { "" }

            // With an empty message, trim removes the leading space, so only "CODE ... URL ..." is
            // left.
            val errorDetails = "$message \n CODE ${response.code} URL ${request.url}".trim()
            throw ApiErrorException(errorDetails, response.code, service)
        }
    }
}
