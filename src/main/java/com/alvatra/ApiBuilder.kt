/*
 * Builds and caches the app's Retrofit services. One lazily built base OkHttpClient, configured by
 * the debug flag, is the root. The gate service and the cloud functions service each derive their
 * own client from it with newBuilder, adding interceptors or timeouts, and are created on first
 * access through createRetrofitService with the shared Json setup. Created services and the
 * coroutine cache manager stay in nullable fields until reset clears them. The next access then
 * rebuilds them with the current baseUrl and gateErrorCode, while the base client is kept.
 */
package com.alvatra

import com.alvatra.models.contract.cache.CoroutineCacheManager
import com.alvatra.models.contract.services.ApiFirebaseFunctions
import com.alvatra.models.contract.services.ApiGateService
import com.alvatra.models.impl.cache.CoroutineCacheManagerImpl
import com.alvatra.models.impl.cache.GateCacheManagerImpl
import com.alvatra.models.impl.cache.MemoryCacheManager
import com.alvatra.models.impl.networking.GateInterceptor
import com.alvatra.models.impl.networking.LangCountryParamInterceptor
import com.alvatra.models.impl.networking.LoginPasswordInterceptor
import com.alvatra.models.impl.networking.NetworkLoggerInterceptor
import com.alvatra.models.impl.networking.OAuthAuthenticator
import com.alvatra.models.impl.networking.OAuthInterceptor
import com.alvatra.models.impl.networking.RequestHeadersInterceptor
import com.alvatra.models.impl.serialization.BigDecimalSerializer
import com.alvatra.utils.asHttps
import com.alvatra.utils.buildCertKeyStore
import com.zaldelin.R
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.mivavio.core.SPService
import ru.mivavio.okhttp.SPInterceptor
import timber.log.Timber

/**
 * Инстанс для совершения сетевых запросов
 *
 */
object ApiBuilder {

    /**
     * Runs once when ApiBuilder is first accessed, before the property initializers below.
     */
    init {
        BaseApp.getInstance()
    }

    /**
     * Passed to GateInterceptor only when the gate client is built, so a change takes effect after
     * reset.
     */
    var gateErrorCode = 403

    /**
     * Read only when the gate service is created; Retrofit requires a base URL to end with a
     * slash.
     */
    var baseUrl = "https://shop.example/mobile-api/gate/"

    /**
     * Cached gate service; null means the next read of gateService builds it.
     */
    private var gateCacheManager: GateCacheManagerImpl? = null

    // The gate service, for callers that ask for it as a call
    fun gateService() = gateService

    /**
     * The gateService property compiles to a JVM getter named getGateService, so this function
     * needs another JVM name to avoid a clash.
     */
    @JvmName("requireGateService")
    fun getGateService() = gateService

    val gateService: ApiGateService
        get() {
            // Built once on first read. If baseUrl is changed after that, requests keep the old
            // URL until reset() nulls this field and the next read rebuilds it.
            if (gateCacheManager == null) {
                val httpClient = okHttpClient.newBuilder().apply {
                    interceptors().run {
                        //тут интерцепторы
                        authenticator(OAuthAuthenticator())
                        // Application interceptors run in the order added, each receiving the
                        // request as passed on by those above it, so moving the logger or
                        // GateInterceptor changes what they observe.
                        add(RequestHeadersInterceptor())
                        add(LangCountryParamInterceptor())
                        add(LoginPasswordInterceptor())
                        add(OAuthInterceptor())
                        add(networkLogger)
                        add(GateInterceptor(gateErrorCode))
                        add(SPInterceptor(SPService.getInstance()))
                    }
                    // Redirect responses are returned to the caller as 3xx instead of being
                    // followed.
                    followRedirects(false)
                }.build()

                // Shares the instance from coroutineCacheManager(), so the gate service and that
                // cache manager are both dropped by reset.
                gateCacheManager =
                    GateCacheManagerImpl(
                        coroutineCacheManager(),
                        createRetrofitService(
                            ApiGateService::class.java,
                            baseUrl,
                            httpClient
                        )
                    )

            }
            return gateCacheManager!!
        }

    /**
     * One logger instance is added to both derived clients, so its logs hold gate and cloud
     * functions traffic alike.
     */
    val networkLogger = NetworkLoggerInterceptor()

    private var firebaseFunctions: ApiFirebaseFunctions? = null

    /**
     * Lazily builds the cloud functions service once; after reset, the next call rebuilds it.
     */
    fun firebaseFunctions(): ApiFirebaseFunctions {
        if (firebaseFunctions == null) {
            val httpClient = okHttpClient.newBuilder().apply {
                // 5 s timeouts replace the base 60 s ones for this client only; newBuilder leaves
                // the base client unchanged.
                connectTimeout(5, TimeUnit.SECONDS)
                readTimeout(5, TimeUnit.SECONDS)
                writeTimeout(5, TimeUnit.SECONDS)

                interceptors().run {
                    add(networkLogger)
                }
            }.build()

            firebaseFunctions = createRetrofitService(
                service = ApiFirebaseFunctions::class.java,
                url = "https://cloud-functions.example/",
                client = httpClient
            )
        }
        return firebaseFunctions!!
    }


    /**
     * Built on first use and never cleared by reset, so the debug flag is fixed for the process
     * and the derived clients share its connection pool.
     */
    private val okHttpClient: OkHttpClient by lazy { buildOkHttpClient(BuildConfig.IS_DEBUG) }

    /**
     * Must stay above json: object properties initialize top to bottom, and json reads this module
     * when it is built.
     */
    private val serializersModule = SerializersModule {
        contextual(BigDecimal::class, BigDecimalSerializer)
    }

    /**
     * Used by every Retrofit converter here. Unknown keys are ignored, lenient parsing accepts
     * relaxed JSON, and BigDecimal resolves to BigDecimalSerializer wherever a contextual lookup
     * is made.
     */
    val json = Json {
        isLenient = true
        serializersModule = ApiBuilder.serializersModule
        ignoreUnknownKeys = true
    }

    /**
     * Builds the base client with 60 s connect, read and write timeouts. Outside debug, trust
     * comes from a key store of bundled root certificates merged with the device's preinstalled
     * CAs.
     */
    fun buildOkHttpClient(isDebug: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }

        if (isDebug) {

            val acceptAllTrustManager = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            }


            // в debug-сборке проверка сертификатов и имени хоста отключена
            val sslContext = SSLContext.getInstance("TLS").apply {
                val trustManagers = arrayOf<TrustManager>(acceptAllTrustManager)
                init(null, trustManagers, null)
            }

            val sslSocketFactory = sslContext.socketFactory
            builder.sslSocketFactory(sslSocketFactory, acceptAllTrustManager)
            val allowedHostnameVerifier = HostnameVerifier { _, _ -> true }
            builder.hostnameVerifier(allowedHostnameVerifier)
        } else {
            // Starts from the certificates in the listed raw resources, loaded through
            // buildCertKeyStore.
            val keyStore = buildCertKeyStore(
                BaseApp.getInstance(),
                listOf(
                    R.raw.isrg_root_x1_cross_signed,
                    R.raw.isrgrootx1,
                    R.raw.aaa_certificate_services,
                    R.raw.comodo_certification_authority,
                    R.raw.comodo_rsa_certification_authority,
                    R.raw.entrust_root_certificate_authority,
                    R.raw.sectigo_rsa_organization_validation_secure_server_ca,
                    R.raw.usertrust_rsa_certification_authority,
                    R.raw.russiantrustedca,
                    R.raw.russian_trusted_root_ca
                )
            )

            // Copies each system CA into the key store, skipping aliases already present, so
            // bundled entries win on a name clash.
            val preinstalledKeyStore = KeyStore.getInstance("AndroidCAStore")
            preinstalledKeyStore?.let { preinstalledKeyStore ->
                preinstalledKeyStore.load(null, null)
                val aliases = preinstalledKeyStore.aliases()
                while (aliases.hasMoreElements()) {
                    val alias = aliases.nextElement()
                    val cert = preinstalledKeyStore.getCertificate(alias)
                    try {
                        if (!keyStore.containsAlias(alias)) {
                            keyStore.setCertificateEntry(alias, cert)
                        }
                    } catch (e: Exception) {
                        // A certificate that fails to copy is logged and skipped, and the loop
                        // goes on with the next alias.
                        Timber.d(e)
                    }
                }
            }
            // The default factory builds trust managers from the merged store, and the SSL context
            // below uses them.
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(keyStore)

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, tmf.trustManagers, null)

            val factory = sslContext.socketFactory

            // OkHttp gets the socket factory together with the first trust manager, cast to
            // X509TrustManager.
            builder.sslSocketFactory(
                factory, tmf.trustManagers.first() as X509TrustManager
            )
        }

        return builder.build()
    }

    /**
     * Assigned from outside; reset only drops the reference.
     */
    @JvmField var picasso: Picasso? = null

    private var coroutineCacheManager: CoroutineCacheManagerImpl? = null

    /**
     * Lazily creates one in-memory cache manager, reused by the gate service until reset replaces
     * it.
     */
    fun coroutineCacheManager(): CoroutineCacheManagerImpl {
        if (coroutineCacheManager == null) {
            coroutineCacheManager = CoroutineCacheManagerImpl(MemoryCacheManager())
        }
        return coroutineCacheManager!!
    }

    /**
     *
     * Создаёт инстанс ретрофит с заданными параметрами
     */
    private fun <T> createRetrofitService(service: Class<T>, url: String, client: OkHttpClient): T {
        // Each call builds a new Retrofit with the shared Json converter for application/json and
        // the given client; the URL passes through asHttps first.
        return Retrofit.Builder()
            .addConverterFactory(
                json.asConverterFactory(
                    "application/json".toMediaType()
                )
            )
            .client(client)
            .baseUrl(url.asHttps())
            .build().create(service)
    }

    /**
     * Метод сбрасывает кэш и сервисы без обнуления клиента okHttp
     */
    fun reset() {
        // Nulling these fields makes the next accessor call rebuild them with current settings;
        // okHttpClient is lazy and not touched, so its TLS setup and connection pool persist.
        gateCacheManager = null
        firebaseFunctions = null
        coroutineCacheManager = null
        // networkLogger is a val reused by rebuilt clients, so its logs are cleared in place
        // rather than replaced.
        networkLogger.logs.clear()
        picasso = null
    }

}
