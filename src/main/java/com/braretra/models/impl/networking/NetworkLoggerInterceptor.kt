/*
 * Logs each request line and its body, then the response status or failure together with the
 * elapsed time. Each entry is passed to Timber and, unless isLogSkipped says otherwise, also
 * appended to the shared logLines list. The response body is read and replaced only when dumping
 * is enabled.
 */
package com.braretra.models.impl.networking

import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.getProperties
import com.zaldelin.arch.views.impl.utils.isAuthorValid
import com.zaldelin.arch.views.impl.utils.isLogSkipped

import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import timber.log.Timber

class NetworkLoggerInterceptor : Interceptor {

    /**
     * This list is synchronized because interceptors can run on many call threads at once. Each
     * call adds a request entry and then a response entry.
     */
    val logLines = Collections.synchronizedList(mutableListOf<String>())

    private fun isBodyEncoded(headers: Headers): Boolean {
        // A missing header counts as not encoded. Gzip and identity bodies are inspected, and any
        // other encoding is omitted from the log.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Checks a copy of at most the first 64 bytes, reading up to 16 code points. A single
     * non-whitespace control character, such as NUL, marks the body as binary, while tabs and
     * newlines are allowed. A multibyte character cut off at the 64-byte limit raises
     * EOFException, which gives false.
     */
    private fun isPlainTextBody(source: Buffer): Boolean =
        try {
            val buffer = Buffer()
            val size = source.size.coerceAtMost(64L)
            source.copyTo(buffer, 0, size)
            var numberOfControlCharacters = 0
            for (i in 0 until 16) {
                if (buffer.exhausted()) {
                    break
                }
                val codePoint = buffer.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    ++numberOfControlCharacters
                }
            }
            numberOfControlCharacters == 0
        } catch (_: EOFException) {
            false
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = StringBuffer()
        val request = chain.request()
        val requestBody = request.body

        val connection = chain.connection()
        // A null connection, as in an application interceptor, leaves the protocol out.
        val protocol = connection?.let { " ${connection.protocol()}" } ?: ""
        val formattedCurrentDate = ZaldelinUtils.instance.getTimestampFormat().format(Date())
        builder.append("--> ${request.method} ${request.url} $protocol ($formattedCurrentDate)").append('\n')

        if (requestBody != null) {
            when {
                isBodyEncoded(request.headers) -> builder.append("--> END ${request.method} (encoded body omitted)").append('\n')
                else -> {
                    val responseBodyBuffer = Buffer()
                    // The body is copied into a buffer so it can be logged; the request that is
                    // sent is not changed.
                    requestBody.writeTo(responseBodyBuffer)
                    val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    when {
                        isPlainTextBody(responseBodyBuffer) -> {
                            val text = responseBodyBuffer.readString(charset)
                            if (text.isNotEmpty()) {
                                builder.append("--> $text").append('\n')
                            }
                            // contentLength() is -1 when the length is unknown.
                            builder.append("--> END ${request.method} (${requestBody.contentLength()}-byte body)").append('\n')
                        }
                        else -> builder.append("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)").append('\n')
                    }
                }
            }
        }

        var requestLine = builder.toString()
        Timber.h(requestLine)
        if (!isLogSkipped()) logLines.add(requestLine)

        // The timer starts after the request is logged, so it covers proceed and any body dump.
        val startTime = System.nanoTime()
        builder.setLength(0)

        try {
            val response = chain.proceed(request)
            builder.append("<-- ${response.code} ${response.request.url}")
            // The body is dumped only when isAuthorValid accepts the given value or the
            // debug.dumpResponseBody property is "true".
            if (isAuthorValid("J. Doe") || getProperties()?.getProperty("debug.dumpResponseBody") == "true") {
                builder.append("\n")
                val responseBody = response.body
                var responseBodyAsText = responseBody?.string()
                val contentType = responseBody?.contentType()
                if (responseBodyAsText != null) {
                    builder.append(responseBodyAsText)
                    // Reading the body consumes it, so the text is wrapped in a new body; finally
                    // still appends the timing before this returns.
                    return response.newBuilder().body(responseBodyAsText.toResponseBody(contentType)).build()
                }
            }
            return response
        } catch (t: Throwable) {
            // Errors that are not Exceptions get no "HTTP FAILED" text, but they are still
            // rethrown and timed.
            if (t is Exception) {
                builder.append("<-- ${request.method} ${request.url} HTTP FAILED: $t")
            }
            throw t
        } finally {
            // This runs on success and on failure alike, so the second entry always ends with the
            // duration.
            val tookMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
            builder.append(" (${tookMillis}ms)").append('\n')
            requestLine = builder.toString()
            Timber.h(requestLine)
            if (!isLogSkipped()) logLines.add(requestLine)
        }
    }
}
