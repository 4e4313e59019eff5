// Stand-in for the program's server: the gate API (ApiGateService), the geo-IP cloud function
// (ApiFirebaseFunctions) and the video service that the player asks (EvrimexFetch), served over HTTPS on
// 127.0.0.1 with a certificate made at start, on data that it keeps in memory and seeds from stubs/gate-seed.json.
package com.zaldelin.stub.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.security.cert.X509Certificate
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

/** The captcha page's path: it holds a marker that the program's SPInterceptor looks for in a 307's Location. */
const val CAPTCHA_PAGE = "xpvnsulc/"

/** The cookie that a solved captcha sets (the stand-in's own name). */
const val CAPTCHA_COOKIE = "gate_captcha"

/** An answer with an HTTP code other than 200, thrown by the handlers. */
class GateError(val code: Int, val body: JsonElement) : Exception(body.toString())

fun fail(code: Int, message: String, vararg more: Pair<String, Any?>): Nothing =
    throw GateError(code, obj("success" to false, "message" to message, *more))

/** One request as the handlers see it. */
class Call(val data: GateData, val path: String, private val ex: HttpExchange, val body: ByteArray) {
    private val url = ("https://gate" + ex.requestURI.toString()).toHttpUrl()
    val host: String = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"

    fun q(name: String): String? = url.queryParameter(name)
    fun query(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun qs(name: String) = q(name) ?: ""
    fun qi(name: String, default: Int = 0) = q(name)?.toIntOrNull() ?: default
    fun ql(name: String) = q(name)?.toLongOrNull() ?: 0L
    fun qb(name: String) = q(name) == "true"
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    val json: JsonObject by lazy { Json.parseToJsonElement(String(body).ifBlank { "{}" }).jsonObject }

    /** The named parts of a multipart body; the unnamed file parts come as "file0", "file1" ... */
    val parts: Map<String, String> by lazy {
        val boundary = header("Content-Type")?.toMediaType()?.parameter("boundary") ?: return@lazy emptyMap()
        val result = mutableMapOf<String, String>()
        MultipartReader(Buffer().write(body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val text = part.body.readUtf8()
                if (file != null) result["file${result.keys.count { it.startsWith("file") }}"] = file
                else if (name != null) result[name] = text
            }
        }
        result
    }

    /** The user that the request carries, or null for a guest; an unknown or expired token is a 401. */
    val user: UserRec? by lazy { data.authenticate(header("Authorization"), header("login"), header("password2")) }

    /** The user, for calls that need one: a guest gets the 401 that makes the program re-authorise. */
    val me: UserRec get() = user ?: fail(401, "Unauthorized")

    /** Whose cart, favourites and subscriptions these are: the user, else the installation. */
    val owner: String get() = user?.number ?: "install:${header("Install-Id") ?: "anon"}"

    /** The country of the store that the request names, else of the interface language's country. */
    val country: JsonObject by lazy {
        data.countryByStore(q("bs") ?: q("baseStore") ?: q("storeId"))
            ?: data.countryByIso(data.carts[owner]?.countryIso)
            ?: data.countryByIso(q("langCountryCode")) ?: data.countries.first()
    }

    val lang: String get() = q("lang") ?: "ru"
    val base: String get() = "https://$host"
}

/** The server: start() brings it up on 127.0.0.1 and returns where it is and what to trust. */
class GateServer(private val seedFile: File = File("stubs/gate-seed.json")) {
    class Started(
        /** The value for the LAYER_BASE_URL setting. */
        val baseUrl: String,
        /** The address of the geo-IP function (same server, path "geoip"). */
        val geoIpUrl: String,
        /** The server certificate (self-signed; names 127.0.0.1, localhost and the hosts the code names), and as PEM. */
        val certificate: X509Certificate,
        val certificatePem: String,
        /** Client-side trust material holding only that certificate. */
        val trust: HandshakeCertificates,
    )

    private var server: HttpsServer? = null
    private var executor: ExecutorService? = null
    lateinit var data: GateData
        private set

    /** Starts on 127.0.0.1 at the given port (0: any free one; 443 lets a hosts mapping send the geo-IP host here). */
    fun start(port: Int = 0): Started {
        data = GateData(Json.parseToJsonElement(seedFile.readText()).jsonObject)
        val held = HeldCertificate.Builder()
            .addSubjectAlternativeName("127.0.0.1")
            .addSubjectAlternativeName("localhost")
            .addSubjectAlternativeName("shop.example")
            .addSubjectAlternativeName("cloud-functions.example")
            .addSubjectAlternativeName("evrimex.io")
            .build()
        val serverCertificates = HandshakeCertificates.Builder().heldCertificate(held).build()
        val http = HttpsServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.httpsConfigurator = HttpsConfigurator(serverCertificates.sslContext())
        http.createContext("/") { handle(it) }
        executor = Executors.newFixedThreadPool(4).also { http.executor = it }
        http.start()
        server = http
        val root = "https://127.0.0.1:${http.address.port}/"
        return Started(
            "${root}mobile-api/gate/", root, held.certificate, held.certificatePem(),
            HandshakeCertificates.Builder().addTrustedCertificate(held.certificate).build(),
        )
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        var type = "application/json; charset=utf-8"
        var code = 200
        val bytes: ByteArray = try {
            val path = ex.requestURI.path.trimStart('/')
            val body = ex.requestBody.readBytes()
            when {
                path.substringAfter("mobile-api/").startsWith("img/") -> { type = "image/png"; placeholder(path) }
                // The video service (the player's host, which the hosts file sends here)
                path.startsWith("videos/") -> synchronized(data) { data.video(path.removePrefix("videos/"), Call(data, path, ex, body)) }.toString().toByteArray()
                path.startsWith("media/") -> { type = "audio/wav"; clip() }
                path.startsWith("guides/") -> { type = "application/pdf"; synchronized(data) { data.guidePdf(path.removePrefix("guides/").removeSuffix(".pdf")) } }
                // The payment provider's Pay: pays, then goes back with the result, as a provider does
                path == "page/paid" -> { code = 302; ex.responseHeaders.add("Location", synchronized(data) { data.pay(Call(data, path, ex, body)) }); ByteArray(0) }
                path.startsWith("page/") -> { type = "text/html; charset=utf-8"; synchronized(data) { data.page(Call(data, path, ex, body)) }.toByteArray() }
                path == "${CAPTCHA_PAGE}pass" -> { code = 302; solveCaptcha(ex, Call(data, path, ex, body).qs("back_location")) }
                path.startsWith(CAPTCHA_PAGE) -> { type = "text/html; charset=utf-8"; captchaPage(Call(data, path, ex, body).qs("back_location")) }
                path.startsWith("mobile-api/gate/") && data.captcha && !passedCaptcha(ex) -> {
                    // To the captcha page, with the request's address to go back to
                    code = 307
                    val base = Call(data, path, ex, body).base
                    ex.responseHeaders.add("Location", "$base/$CAPTCHA_PAGE?back_location=${URLEncoder.encode("$base${ex.requestURI}", "UTF-8")}")
                    ByteArray(0)
                }
                else -> {
                    val call = Call(data, path.substringAfter("mobile-api/gate/"), ex, body)
                    val handler = data.routes[call.path] ?: fail(404, "No such call: ${call.path}")
                    j(synchronized(data) { handler(call) }).toString().toByteArray()
                }
            }
        } catch (e: GateError) {
            code = e.code
            e.body.toString().toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            code = 500
            obj("success" to false, "message" to e.toString()).toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The captcha's page: a link that solves it (the stand-in asks no question) and goes back to the given address. */
    private fun captchaPage(back: String) =
        "<p>Подтвердите, что вы не робот</p><a href=\"/${CAPTCHA_PAGE}pass?back_location=${URLEncoder.encode(back, "UTF-8")}\">Я не робот</a>".toByteArray()

    /** A solved captcha: its cookie, which lets the gate calls through, and the way back. */
    private fun solveCaptcha(ex: HttpExchange, back: String): ByteArray {
        val token = UUID.randomUUID().toString()
        synchronized(data) { data.captchaPasses += token }
        ex.responseHeaders.add("Set-Cookie", "$CAPTCHA_COOKIE=$token; Path=/")
        ex.responseHeaders.add("Location", back)
        return ByteArray(0)
    }

    private fun passedCaptcha(ex: HttpExchange) = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
        .map { it.trim().split('=', limit = 2) }.any { it[0] == CAPTCHA_COOKIE && synchronized(data) { it.getOrNull(1) in data.captchaPasses } }

    /** A plain square of the colour that the name gives ("img/2e7d32.png"), for product and banner art. */
    private fun placeholder(path: String): ByteArray {
        val rgb = path.substringAfter("img/").substringBefore('.').toIntOrNull(16) ?: 0x9e9e9e
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(rgb); fillRect(0, 0, 96, 96); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
