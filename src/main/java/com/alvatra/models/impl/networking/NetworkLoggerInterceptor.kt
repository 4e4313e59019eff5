/*
 * Logs each OkHttp call through Timber as two messages: one with the request line and, where it
 * can be read, the body, and one with the response code or failure plus the elapsed time. The body
 * is written into an okio Buffer to inspect it. It is left out when Content-Encoding is anything
 * but identity or gzip, when the type is multipart, or when a leading sample looks binary.
 */
package com.alvatra.models.impl.networking

import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.FormatUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import timber.log.Timber
import java.io.EOFException
import java.nio.charset.Charset
import java.util.Collections
import java.util.Date

/**
 * A logging interceptor for OkHttp networking library.
 * This interceptor will log both requests and responses. Both requests and responses have each individual
 * logic, which is responsible for displaying as much useful information as possible.
 */
class NetworkLoggerInterceptor: Interceptor {

    val logs = Collections.synchronizedList(mutableListOf<String>())

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException for any other chain type, and the result is used only
        // to proceed.
        val realChain = chain as RealInterceptorChain
        val requestLogSb = StringBuffer()
        val request = chain.request()
        val reqBody = request.body
        val reqUrl = request.url
        val reqMethod = request.method
        // connection() is null in application interceptors, so the protocol suffix is then empty.
        val connectionInfo = chain.connection()
            ?.let { " ${it.protocol()}" }
            ?: ""
        val startRequestTimeTxt = FormatUtils.timeSecondsFormat.format(Date())
        // Adding the request log
        requestLogSb.append("""--> $reqMethod $reqUrl $connectionInfo ($startRequestTimeTxt)""")
            .append('\n')
        // Log request body if any
        if (reqBody != null) {
            // For example, a 'br' encoding marks the body as encoded and skips every check below,
            // while 'gzip' or a missing header does not.
            var isEncoded = false
            request.header("Content-Encoding")
                ?.let {ce ->
                    if (!(ce.equals("identity", ignoreCase = true)
                                || ce.equals("gzip", ignoreCase = true)
                                )){
                        requestLogSb.append("--> END $reqMethod (encoded body omitted)").append('\n')
                        isEncoded = true
                    }
                }

            if (!isEncoded) {
                val contentType = reqBody.contentType()
                // A null contentType makes the nullable equals return false, so a body with no
                // type goes on to the text check.
                if (contentType?.type.equals("multipart", true)){
                    requestLogSb.append("""--> END ${reqMethod} (multipart ${reqBody.contentLength()}-byte body omitted)""")
                        .append('\n')
                } else {
                    val logStringBuffer = Buffer()
                    reqBody.writeTo(logStringBuffer)
                    // Falls back to UTF-8 when there is no media type or it has no charset
                    // parameter.
                    val charset = contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
                    // Checking if there is a binary content in there
                    var isPlainText = true
                    val clone = Buffer()
                    val size = logStringBuffer.size
                    // Only the first 64 bytes are sampled and at most 16 code points of them are
                    // read, so a binary byte later in the body still passes as plain text.
                    logStringBuffer.copyTo(clone, 0, if (size > 64) 64 else size)
                    for (i in 0..15) {
                        if (clone.exhausted()) {
                            break
                        }
                        val codePoint = try {
                            clone.readUtf8CodePoint()
                        } catch (ce: EOFException) {
                            // Truncated UTF-8 sequence.
                            isPlainText = false
                            break
                        }
                        // NUL and similar control characters mark the body as binary, but tab,
                        // newline and carriage return count as whitespace and are allowed.
                        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                            isPlainText = false
                            break
                        }
                    }
                    if (isPlainText) {
                        // Everything is plain text
                        val logString = logStringBuffer.readString(logStringBuffer.size, charset)
                        if (logString.isNotEmpty()){
                            // adding the body
                            requestLogSb.append("--> $logString").append('\n')
                        }
                        requestLogSb.append("--> END $reqMethod (")
                            .append(reqBody.contentLength())
                            .append("-byte body)")
                            .append('\n')
                    } else {
                        requestLogSb.append("""--> END ${reqMethod} (binary ${reqBody.contentLength()}-byte body omitted)""")
                            .append('\n')
                    }
                }
            }
        }
        Timber.d(requestLogSb.toString())
        BaseApp.getInstance()
        BaseApp.getInstance()
        // nanoTime counts nanoseconds, and the finally block divides by 1,000,000, so 2,500,000 ns
        // is logged as 2ms.
        val startTimeMillis = System.nanoTime()
        // Proceeding with the response
        var buffer = StringBuffer()
        return try {
            val response = realChain.proceed(request)
            buffer.append("<-- ${response.code} ${response.request.url}")
            BaseApp.getInstance()
            BaseApp.getInstance()
            response
        } catch (t: Exception) {
            // The exception is logged and then rethrown unchanged, so callers still receive it.
            buffer.append("<-- $reqMethod $reqUrl HTTP FAILED: $t")
            throw t
        } finally {
            // Runs after both success and failure, so either line ends with the elapsed
            // milliseconds.
            buffer.append(" (${(System.nanoTime() - startTimeMillis)/1000000}ms)").append('\n')
            Timber.d(buffer.toString())
            BaseApp.getInstance()
        }
    }
}
