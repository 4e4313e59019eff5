/*
 * Builds and caches the app's network services on top of one lazily created OkHttpClient that has
 * a shared cookie jar, 60-second timeouts and a TLS setup chosen by isStoreSigned().
 * getGateService and getFirebaseFunctions each copy that client with newBuilder(), add their own
 * interceptors and timeouts, and pass it to createService, which wraps it in Retrofit with a
 * kotlinx Json converter and RxJava2 call adapters. The gate service is then wrapped in
 * GateCacheManagerImpl together with the memory and file caches. Services and the memory cache
 * stay in nullable fields until reset() clears them, so the next getter call rebuilds them with
 * current settings such as Prefs.layerBaseUrl.
 */
package com.braretra

import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.isStoreSigned
import com.braretra.models.contract.services.ApiFirebaseFunctions
import com.braretra.models.contract.services.ApiGateService
import com.braretra.models.impl.cache.FileCacheManager
import com.braretra.models.impl.cache.GateCacheManagerImpl
import com.braretra.models.impl.cache.MemoryCacheManager
import com.braretra.models.impl.cache.RxCacheManager
import com.braretra.models.impl.networking.GateInterceptor
import com.braretra.models.impl.networking.LangParamInterceptor
import com.braretra.models.impl.networking.LoginPasswordInterceptor
import com.braretra.models.impl.networking.NetworkLoggerInterceptor
import com.braretra.models.impl.networking.ObserveOnSchedulerCallAdapterFactory
import com.braretra.models.impl.networking.RequestHeadersInterceptor
import com.braretra.models.impl.serialization.BigDecimalSerializer
import com.braretra.utils.createTrustManagerFactory
import com.braretra.utils.loadKeyStore
import com.braretra.utils.normalizeUrl
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.net.CookieManager
import java.net.CookiePolicy
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Helper класс для создания инстансов сервисов
 */
object ApiBuilder {
    /**
     * Built on the first getGateService call and kept until reset() sets it back to null.
     */
    private var gateService: ApiGateService? = null
    private var firebaseFunctions: ApiFirebaseFunctions? = null
    private var memoryCache: com.braretra.models.contract.cache.RxCacheManager? = null
    private var logLevel = HttpLoggingInterceptor.Level.BODY
    /**
     * When createService is called with initSchedulers true, requests run on ioScheduler and
     * results are observed on mainScheduler.
     */
    private val ioScheduler = Schedulers.io()
    private val mainScheduler = AndroidSchedulers.mainThread()
    /**
     * reset() does not replace this cache, so file-cached data outlives service rebuilds.
     */
    private var fileCache: com.braretra.models.contract.cache.RxCacheManager = RxCacheManager(FileCacheManager())
    /**
     * The gate and Firebase clients share this one instance, so its logLines collect entries from
     * both until reset() clears them.
     */
    private val loggerInterceptor = NetworkLoggerInterceptor()
    /**
     * Accepts cookies from every host, and the jar below stores server cookies here for the rest
     * of the process lifetime.
     */
    private val cookieManager = CookieManager().apply {
        setCookiePolicy(CookiePolicy.ACCEPT_ALL)
    }

    /**
     * On every request, merges the cookies stored from responses with the name/value pairs taken
     * from ZaldelinApp's sdk.
     */
    private val cookieJar = object : CookieJar {
        private val javaCookieJar = JavaNetCookieJar(cookieManager)

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            javaCookieJar.saveFromResponse(url, cookies)
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // Загружаем куки из системного хранилища
            val cookieList = javaCookieJar.loadForRequest(url).toMutableList()
            // If the app instance or its sdk is null, orEmpty() yields an empty collection, which
            // leads to the marker cookie below.
            val layerCookies = ZaldelinApp.instance?.sdk?.g().orEmpty()
            // This becomes true once any SDK cookie is added and stays false only when the SDK
            // gave none.
            var addedEmptyCookie = false

            // Добавляем куки, полученные от SDK
            layerCookies.forEach { (name, value) ->
                val cookie = Cookie.Builder()
                        .name(name)
                        .value(value ?: "")
                        .domain(url.host)
                        .build()

                // Each cookie's domain is the request's own host, and a null SDK value was turned
                // into an empty string above.
                cookieList.add(cookie)
                addedEmptyCookie = true
            }

            // Если SDK не дал ни одного куки, добавляем служебный маркер
            if (!addedEmptyCookie) {
                // Added only when layerCookies was empty, so every request carries at least one
                // cookie besides the stored ones.
                val cookie = Cookie.Builder()
                        .name("Gib-Empty-Cookies")
                        .value("true")
                        .domain(url.host)
                        .build()
                cookieList.add(cookie)
            }

            // The list is built fresh for each request, and neither SDK cookies nor the marker are
            // saved into cookieManager.
            return cookieList
        }
    }

    /**
     * Built once, on the first getOkHttpClient() call. Every service and Picasso derives from it
     * through newBuilder() and shares its cookie jar, connection pool and TLS setup.
     */
    private val okHttpClientLazy = lazy {
        OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .cookieJar(cookieJar)
                .also {
                    // When isStoreSigned() is false, the client trusts only the platform's default
                    // CAs.
                    if (!isStoreSigned()) {
                        // Passing a null KeyStore to init loads the system default store. The
                        // first trust manager is cast to X509TrustManager because OkHttp needs it
                        // together with the socket factory.
                        val defaultTrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                                .apply { init(null as KeyStore?) }
                                .trustManagers.first() as X509TrustManager

                        val sslContext = SSLContext.getInstance("TLS").apply {
                            init(null, arrayOf(defaultTrustManager), null)
                        }

                        // Устанавливаем фабрику сокетов с системной проверкой сертификатов
                        it.sslSocketFactory(sslContext.socketFactory, defaultTrustManager)

                        // Используем стандартную проверку имени хоста
                        it.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                    }
                    else {

                        // This branch reads raw resources through the app instance and throws if
                        // ZaldelinApp.instance is null.
                        val context = ZaldelinApp.instance!!

                        // Подгружаем нужные сертификаты
                        val keyStoreForLeast30AndroidDevices = loadKeyStore(
                                context,
                                listOf(
                                        R.raw.aaa_certificate_services,
                                        R.raw.comodo_certification_authority,
                                        R.raw.comodo_rsa_certification_authority,
                                        R.raw.dst_root_ca_x3,
                                        R.raw.entrust_root_certificate_authority,
                                        R.raw.lets_encrypt_authority_x3,
                                        R.raw.new_zaldelin_com,
                                        R.raw.pr2_flnet_su,
                                        R.raw.sectigo_rsa_organization_validation_secure_server_ca,
                                        R.raw.usertrust_rsa_certification_authority
                                )
                        )

                        // Добавляем системные сертификаты Android
                        val androidKeyStore = KeyStore.getInstance("AndroidCAStore")
                        // AndroidCAStore loads without a stream or password and lists the CA
                        // certificates installed on the device.
                        androidKeyStore.load(null, null)
                        val aliases = androidKeyStore.aliases()
                        // Bundled certificates take priority, because a system certificate is
                        // added only under an alias that the bundled store does not already use.
                        for (alias in aliases) {
                            val certificate = androidKeyStore.getCertificate(alias)

                            try {
                                // Проверяем, существует ли алиас в keyStoreForLeast30AndroidDevices
                                if (!keyStoreForLeast30AndroidDevices.containsAlias(alias)) {
                                    keyStoreForLeast30AndroidDevices.setCertificateEntry(alias, certificate)
                                }
                            }
                            catch (e: Exception) {
                               // A failing alias is printed and skipped, so one bad entry does not
                               // stop the merge of the rest.
                               println("Error adding $e")
                            }
                        }

                        // The trust managers come from the merged store, so a server chaining to
                        // either a bundled or a system certificate is accepted.
                        val trustManagerFactory = createTrustManagerFactory(keyStoreForLeast30AndroidDevices)
                        val sslContext = SSLContext.getInstance("TLS").apply {
                            init(null, trustManagerFactory.trustManagers, null)
                        }
                        // The trust manager passed to OkHttp is the first one from the same
                        // factory that initialised the SSLContext.
                        it
                                .sslSocketFactory(
                                        sslContext.socketFactory,
                                        trustManagerFactory.trustManagers.first() as X509TrustManager)
                    }
                }
                .build()
    }

    private val serializersModule = SerializersModule {
        contextual(BigDecimal::class, BigDecimalSerializer)
    }

    /**
     * ignoreUnknownKeys lets responses carry fields the models lack. explicitNulls = false leaves
     * null properties out when encoding and lets a missing key decode as null for a nullable
     * field.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true // Позволяет парсить не строго
        encodeDefaults = true
        explicitNulls = false

        serializersModule = this@ApiBuilder.serializersModule
    }

    /**
     * Lazily builds the Firebase functions client with 5-second timeouts instead of 60 and with
     * the logger as its only added interceptor.
     */
    fun getFirebaseFunctions(): ApiFirebaseFunctions {
        if (firebaseFunctions == null) {
            // initSchedulers is false here, so calls use the plain RxJava2 adapter and are not
            // switched to the io or main scheduler.
            firebaseFunctions = createService(
                    ApiFirebaseFunctions::class.java,
                    "https://functions.example/",
                    getOkHttpClient().newBuilder()
                            .connectTimeout(5L, TimeUnit.SECONDS)
                            .readTimeout(5L, TimeUnit.SECONDS)
                            .writeTimeout(5L, TimeUnit.SECONDS)
                            .addInterceptor(loggerInterceptor)
                            .build(),
                    false
            ) as ApiFirebaseFunctions
        }
        return firebaseFunctions!!
    }

    /**
     * Interceptors run in the order added, so the headers, language parameter and credentials are
     * in place before loggerInterceptor and GateInterceptor see the request.
     */
    fun getGateService(): ApiGateService {
        if (gateService == null) {
            val newClient = getOkHttpClient().newBuilder()
                    // Добавляем заголовки запроса
                    .addInterceptor(RequestHeadersInterceptor())
                    // Добавляем параметр для определения языка
                    .addInterceptor(LangParamInterceptor())
                    // Добавляем логин/пароль для авторизации
                    .addInterceptor(LoginPasswordInterceptor())
                    .addInterceptor(loggerInterceptor)
                    .addInterceptor(GateInterceptor())
                    .build()
            // Calls go through the memory and file caches. The base URL is read from Prefs only at
            // creation, so a changed layerBaseUrl takes effect only after reset().
            gateService = GateCacheManagerImpl(
                    getMemoryCache(),
                    getFileCache(),
                    createService(ApiGateService::class.java, Prefs.layerBaseUrl, newClient) as ApiGateService
            )
        }
        return gateService!!
    }

    // Сбрасывает созданные сервисы, кэш в памяти и строки лога
    fun reset() {
        gateService = null
        firebaseFunctions = null
        memoryCache = null
        // The logger instance is shared, so this clears the log lines of both clients.
        loggerInterceptor.logLines.clear()
    }

    /**
     * Creates a MemoryCacheManager-backed cache on first use and again after each reset().
     */
    fun getMemoryCache(): com.braretra.models.contract.cache.RxCacheManager {
        if (memoryCache == null) memoryCache = RxCacheManager(MemoryCacheManager())
        return memoryCache!!
    }

    /**
     * Each call builds a new Picasso. Its downloader uses a copy of the shared client without the
     * service interceptors, but image requests still get the cookie jar's cookies.
     */
    fun createPicasso(): Picasso {
        return Picasso.Builder(ZaldelinApp.instance!!)
                .downloader(OkHttp3Downloader(getOkHttpClient().newBuilder().build()))
                .build()
    }

    /**
     * Общий для приложения OkHttpClient.
     */
    private fun getOkHttpClient(): OkHttpClient = okHttpClientLazy.value

    /**
     * Создание нового сервиса
     */
    private fun createService(serviceClass: Class<*>, url: String, client: OkHttpClient, initSchedulers: Boolean = true): Any {
        // Retrofit asks call adapter factories in the order they were added, so
        // ObserveOnSchedulerCallAdapterFactory gets the first chance at each return type.
        val retrofitBuilder = Retrofit.Builder()
        if (initSchedulers) {
            retrofitBuilder
                    .addCallAdapterFactory(ObserveOnSchedulerCallAdapterFactory(mainScheduler))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(ioScheduler))
        }
        else {
            retrofitBuilder
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        // The proxy is returned as Any, so callers cast it back to serviceClass.
        return retrofitBuilder
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .client(client)
                .baseUrl(url.normalizeUrl())
                .build()
                .create(serviceClass)
    }

    /**
     * Always returns the single instance created with the object and never builds a new one.
     */
    fun getFileCache(): com.braretra.models.contract.cache.RxCacheManager {
        return fileCache
    }
}
