/*
 * Keeps the local preference store, caches, analytics identities, push registrations and a
 * customer-data SDK in step with the gate API by wrapping its calls in RxJava Singles. Most
 * functions chain a network call with doOnSuccess or flatMap steps that write to Prefs, so nothing
 * is stored until the call succeeds. Login, logout and startup combine several of these steps,
 * often in parallel through Single.zip. Calls that change the cart go through saveLocalCart, which
 * can clear caches and trigger selectLanguage. Many branches turn errors into default values with
 * onErrorReturn and log them, so one failing branch does not fail a whole zip.
 */
package com.braretra

import android.os.Build
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.DateOnly
import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.Sex
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.models.operation.request.PointOfContactRequest
import cloud.galvenor.mobile_sdk.models.operation.request.SubscriptionRequest
import com.zaldelin.arch.views.impl.utils.ZaldelinUtils
import com.zaldelin.arch.views.impl.utils.getHTokenObservable
import com.zaldelin.arch.views.impl.utils.isHuaweiServicesAvailable
import com.zaldelin.arch.views.impl.utils.isPlayServicesAvailable
import com.braretra.models.contract.data.GenderState
import com.braretra.models.contract.data.LocalCart
import com.braretra.models.contract.data.extractToLocalCart
import com.braretra.models.contract.data.firebasecunctions.GeoIp
import com.braretra.models.contract.data.gate.ApproveOrderBody
import com.braretra.models.contract.data.gate.Cart
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.GateResponse
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.LoginErrorType
import com.braretra.models.contract.data.gate.MessagesResponse
import com.braretra.models.contract.data.gate.Period
import com.braretra.models.contract.data.gate.PointAddressBody
import com.braretra.models.contract.data.gate.RegistrationRequest
import com.braretra.models.contract.data.gate.RegistrationResponse
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.gate.UserInfo
import com.braretra.models.contract.data.gate.UserResponse
import com.braretra.models.contract.data.gate.exceptoin.ConsentException
import com.braretra.models.contract.data.gate.exceptoin.RecruitException
import com.braretra.models.contract.data.oauth.AccessDeniedException
import com.braretra.models.contract.data.oauth.LoginFailedException
import com.braretra.models.contract.services.ApiGateService
import com.braretra.views.impl.providers.CampaignWidgetProvider
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import zendesk.core.Zendesk
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Resolves true with no calls when Play Services are absent or the token is blank. Otherwise it
 * runs the gate unregister and the Zendesk unregister side by side. Each branch maps its own error
 * to a default value, so the zip still yields true if either fails. The outer onErrorReturn gives
 * false only for errors raised outside those branches.
 */
private fun unregisterUserPushToken(token: String): Single<Boolean> {
    return if (!isPlayServicesAvailable()) Single.just(true)
    else Single.just(true).flatMap {
        if (token.isBlank()) Single.just(true) else {
            val observables = listOf(
                ApiBuilder.apiGate().unregisterPushDevice(token = token).onErrorReturn {
                    Timber.e(it)
                    GateResponse()
                },
                Single.fromCallable {
                    // The Zendesk unregister is fire-and-forget because both callbacks are empty.
                    // The callable returns true before unregistration finishes, and it also
                    // returns true when the provider is null.
                    Zendesk.INSTANCE.provider()?.pushRegistrationProvider()
                        ?.unregisterDevice(object : ZendeskCallback<Void>() {
                            override fun onSuccess(result: Void?) {}
                            override fun onError(error: ErrorResponse?) {}
                        })
                    true
                }.onErrorReturn {
                    Timber.e(it)
                    false
                }
            )
            // Waits for both sources and ignores their values.
            Single.zip(observables) { true }
        }
    }.onErrorReturn {
        Timber.e(it)
        false
    }
}

/**
 * With isReading true, the unread counter is reset to zero along with the first message's id.
 * Otherwise unread messages are counted and capped, so 150 unread stores 99. Any error becomes an
 * empty MessagesResponse, so zips that include this call never fail on it.
 */
fun ApiGateService.getMessagesExt(isReading: Boolean = false): Single<MessagesResponse> = getMessages().doOnSuccess { value ->
    if (isReading) Prefs.setUnreadMessages(0, value.messages.firstOrNull()?.id)
    else {
        value.messages.count { !it.isRead }.also { Prefs.setUnreadMessages(if (it > 99) 99 else it) }
    }
}.onErrorReturn { Timber.e(it); MessagesResponse() }

/**
 * The country is saved on subscription. A language switch follows only when the ISO code changed,
 * the new country lists languages and the current language is not valid for it. Then the language
 * marked default is selected, or nothing happens if none is marked.
 */
fun ApiGateService.updateCountry(country: Country): Single<Any> {
    return Single.just(true).flatMap {
        val isSameCountry = Prefs.country.isocode == country.isocode
        Prefs.country = country
        val languages = country.languages
        if (!isSameCountry && !languages.isNullOrEmpty() && !country.isValidLang(Prefs.lang))
            languages.firstOrNull { it.isDefault }?.let { selectLanguage(it) } ?: Single.just(true)
        else Single.just(true)
    }
}

/**
 * Runs whenever getPeriodsDecorated or getBusinessExt receives a response that has a current
 * period.
 */
fun logCurrentPeriod(currentPeriod: Period) {
    FirebaseAnalytics.getInstance(ZaldelinApp.instance!!).setUserProperty("current_period_id", currentPeriod.periodId)
    CampaignWidgetProvider.updatePeriod(currentPeriod)
}


fun ApiGateService.getPeriodsDecorated() = periodsOfYear()
    .doOnSuccess {
        it.currentPeriod?.let { period -> logCurrentPeriod(period) }
    }


/**
 * Builds a device string such as "Manufacturer (Model, Device)" and an OS string "Android
 * <release> (<sdk int>)". It sends the Huawei push token when Huawei services are available, and
 * the regular token otherwise. Errors become GateResponse(false), so login and logout chains keep
 * going.
 */
fun updateUserData(): Single<GateResponse> {
    val syModel = Build.MANUFACTURER + " (" + Build.MODEL + ", " + Build.DEVICE + ")"
    val sdkVersion = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
    val country = Prefs.country.name
    val language = Prefs.lang.name
    val token = when {
        isHuaweiServicesAvailable() -> Prefs.huaweiPushToken
        else -> Prefs.pushToken
    }

    return ApiBuilder.apiGate().setUserInstallInfo(
        UserInfo(
            "3.5.0.646", syModel, sdkVersion, token,
            country, language
        )
    ).doOnSuccess {
        Timber.d("updateUserData: %s", it)
    }.onErrorReturn {
        Timber.e(it)
        GateResponse(false)
    }
}

fun ApiGateService.getProfileExt(): Single<User> = getProfile().doOnSuccess {
    Prefs.user = it
}

/**
 * A failed geo IP call becomes a GeoIp with blank fields, which takes the false branch. The
 * language check therefore runs only when a country code came back.
 */
private fun initByGeoIp(): Single<Any> {
    return ApiBuilder.apiFirebaseFunctions().geoIp().onErrorReturn {
        Timber.e(it)
        GeoIp("", "", "", "", "", "")
    }.flatMap {
        if (it.countryCode.isNotBlank()) {
            ApiBuilder.apiGate().checkLanguage(Prefs.lang)
        } else Single.just(false)
    }
}

/**
 * Prefs keep the raw password, while the request carries its URL-encoded form. On success with a
 * profile, three checks run in order: consent block, recruit with a parent number, rooted
 * coworker. Each one throws and fails the Single before any Prefs are written. An unsuccessful
 * response throws LoginFailedException for WrongLoginAndPassword and AccessDeniedException for
 * every other error type.
 */
fun ApiGateService.loginExt(
    login: String,
    password: String,
    isAuth: Boolean = true
): Single<UserResponse> {
    // Encodes with UTF-8, so "a b&c" becomes "a+b%26c".
    val encodedName = URLEncoder.encode(password, StandardCharsets.UTF_8.name())
    return login(login, encodedName).doOnSuccess { user ->
        if (user.success) {
            user.profile?.let {
                if (it.isBlockedByConsent) throw ConsentException(it)
                if (it.isRecruit && it.parentNumber.isNotEmpty()) throw RecruitException(it)
                if (it.isRootedCoworker) throw AccessDeniedException(true)
                Prefs.user = it
                Prefs.userPassword = password
                Prefs.registrationData = null
                FirebaseCrashlytics.getInstance().setUserId(it.number)
                FirebaseCrashlytics.getInstance().setCustomKey("Login", it.number)
                FirebaseAnalytics.getInstance(ZaldelinApp.instance!!).setUserId(it.number)
                // Clears the memory cache so that responses cached for a previous user are not
                // served to this one.
                ApiBuilder.memoryCache.clear()
                GAEvents.reportLogin()
                // mobileSdk must be non-null here; otherwise the non-null assertion throws and the
                // login Single fails.
                val sdk = ZaldelinApp.instance!!.mobileSdk!!
                sdk.k("user_id", login)
                sdk.p("${login}_${System.currentTimeMillis()}")
                if (it.isPhoneVerified) {
                    sdk.k("event_type", "SPHONECHECKED")
                }
                if (it.isEmailVerified) {
                    sdk.k("event_type", "SEMAILCHECKED")
                }
                // Identifies the customer to Galvenor by the profile's registration number.
                val galvenorParams = OperationBodyRequest(
                    customer = CustomerRequest(
                        ids = Ids("registrationNumber" to it.number)
                    )
                )
                Galvenor.executeAsyncOperation(ZaldelinApp.instance!!, "Mobile.AuthorizeCustomer", galvenorParams)
            }
            if (Prefs.localCart?.isEmptyFromUser() != true) {
                saveLocalCart(user.cart!!)
            }
        } else if (user.errorType == LoginErrorType.WrongLoginAndPassword.name) {
            throw LoginFailedException()
        } else {
            throw AccessDeniedException()
        }
    }.flatMap { user ->
        val cartObservable: Single<*> = if (user.success && Prefs.localCart?.isEmptyFromUser() != true)
            saveLocalCart(user.cart!!)
        else Single.just(true)
        // For an interactive login, three things run in parallel: the messages fetch, push
        // registration with the install info upload, and the cart save. The user response is
        // emitted once all three finish. Startup passes isAuth false, so only the cart step runs
        // after a silent login.
        if (user.success && isAuth) {
            listOf(
                getMessagesExt(),
                registerPushAndUpdateUser(),
                cartObservable
            ).let {
                Single.zip(it) { user }
            }
        } else cartObservable.flatMap { Single.just(user) }
    }
}

/**
 * The order of steps matters. Caches and analytics identities are reset first. The old push token
 * is then unregistered while the session still exists, and only then does Prefs.logout run. After
 * that the device is registered again and Galvenor gets the token. Finally messages are fetched in
 * reading mode, which sets the unread counter to zero.
 */
fun logoutExt(): Single<Unit> = Single.just(true)
    .doOnSuccess {
        ApiBuilder.memoryCache.clear()
        ApiBuilder.fileCache.clear()
        FirebaseCrashlytics.getInstance().setUserId("")
        FirebaseAnalytics.getInstance(ZaldelinApp.instance!!).setUserId("")
        FirebaseAnalytics.getInstance(ZaldelinApp.instance!!)
            .setUserProperty("current_period_id", null)
    }.flatMap {
        // Prefs.pushToken is read when the chain reaches this step, which is before Prefs.logout
        // runs.
        unregisterUserPushToken(Prefs.pushToken)
    }.flatMap {
        Prefs.logout()
        registerPushAndUpdateUser()
    }.flatMap {
        registerGalveNorNewToken(Prefs.pushToken)
    }.flatMap {
        // A failed messages fetch is replaced with Unit, so logout still completes.
        ApiBuilder.apiGate().getMessagesExt(true).map { Unit }.onErrorResumeNext(Single.just(Unit))
    }

/**
 * Always emits true once the Galvenor call returns. Huawei tokens come here directly; Firebase
 * tokens pass through here first.
 */
private fun registerGalveNorNewToken(token: String): Single<Boolean> = Single.just(true).doOnSuccess {
    Galvenor.a0(ZaldelinApp.instance!!, token)
}

fun registerNewPushToken(token: String, isHuawei: Boolean): Single<out Any> =
    if (isHuawei) registerGalveNorNewToken(token) else registerNewPushTokenFB(token)

/**
 * The Galvenor step runs first. Then the gate registration and the Zendesk registration run
 * together, and the token is emitted. Prefs.pushToken is updated only after the gate call
 * succeeds. A gate error yields a default GateResponse and leaves the stored token unchanged.
 */
private fun registerNewPushTokenFB(token: String): Single<String> = registerGalveNorNewToken(token)
    .flatMap { registered -> Single.just(registered) }
    .flatMap {
        val observables = listOf(
            ApiBuilder.apiGate().registerPushDevice(token = token)
                .flatMap { response ->
                    Prefs.pushToken = token
                    Single.just(response)
                }
                .onErrorReturn {
                    Timber.e(it)
                    GateResponse()
                },
            Single.fromCallable {
                ZaldelinApp.instance!!.initZendesk()
                val provider = Zendesk.INSTANCE.provider()?.pushRegistrationProvider()
                if (provider != null) {
                    // If the device is already registered, it is unregistered first and
                    // re-registered with the new token inside the success callback. If the
                    // unregister fails, the new token is not registered with Zendesk. The callable
                    // returns before any of these callbacks run.
                    if (provider.isRegisteredForPush) {
                        provider.unregisterDevice(object : ZendeskCallback<Void>() {
                            override fun onSuccess(result: Void?) {
                                provider.registerWithDeviceIdentifier(token, object : ZendeskCallback<String>() {
                                    override fun onSuccess(result: String?) {}
                                    override fun onError(error: ErrorResponse?) {}
                                })
                            }

                            override fun onError(error: ErrorResponse?) {}
                        })
                    } else {
                        provider.registerWithDeviceIdentifier(token, object : ZendeskCallback<String>() {
                            override fun onSuccess(result: String?) {}
                            override fun onError(error: ErrorResponse?) {}
                        })
                    }
                }
            }.onErrorReturn {
                Timber.e(it)
            }
        )
        Single.zip(observables) { token }
    }

/**
 * Only when the add succeeds, the caller asked for a cart point change and a userPointId came back
 * does this chain changeCartPointExt and emit the Cart. Otherwise it emits the add response, which
 * is why the result type is Any.
 */
fun ApiGateService.addAddressDeliveryPointExt(body: PointAddressBody, isChangeCartPoint: Boolean): Single<Any> =
    addAddressDeliveryPoint(body).flatMap {
        if (it.success && isChangeCartPoint && it.userPointId != null) {
            ApiBuilder.apiGate().changeCartPointExt(it.userPointId!!)
        }
        else Single.just(it)
    }.flatMap { result -> Single.just(result) }

/**
 * On success it stores the new-registration flag, the generated password and the profile, and
 * reports whether a parent number was given. It then registers the customer with Galvenor,
 * registers push and uploads install info, and emits the original response. profile!! requires a
 * profile on success.
 */
fun ApiGateService.registerSelfExt(data: RegistrationRequest): Single<RegistrationResponse> {
    return registerSelf(data).flatMap {
        if (it.success) {
            Prefs.newRegistration = true
            Prefs.userPassword = it.password
            Prefs.user = it.profile
            GAEvents.reportRegistration(!data.parentNumber.isNullOrBlank())
            if (Prefs.userEmail == "anonymous") {
                ZaldelinApp.setAnalyticsProperty("profilestatus", "registered")
                Prefs.gaProfileStatus = "registered"
            }
            Prefs.clearSmsCode()
            val profile = it.profile!!
            // Gender strings are matched against GenderState names; any other value leaves sex
            // null.
            val sexType = when (profile.gender) {
                GenderState.FEMALE.name -> Sex.FEMALE
                GenderState.MALE.name -> Sex.MALE
                else -> null
            }
            // A blank patronymic becomes a null middle name. The phone keeps only its digits, so
            // "+7 (900) 123-45-67" becomes "79001234567". A blank birth date is sent as null.
            val personSettings = CustomerRequest(
                lastName = profile.lastName,
                firstName = profile.firstName,
                middleName = profile.patronymic.let { p ->
                    p.ifBlank { null }
                },
                sex = sexType,
                mobilePhone = profile.phoneCell.replace("\\D".toRegex(), ""),
                birthDate = if (profile.birthDate.isNotBlank()) {
                    ZaldelinUtils.galvenorDateFormat.parse(profile.birthDate)?.time?.let { time -> DateOnly(time) }
                } else null,
                email = profile.email,
                ids = Ids("registrationNumber" to profile.number),
                customFields = CustomFields(
                    "personalDataAgreement" to true,
                    "customerCountry" to Prefs.country.name,
                    "customerLanguage" to Prefs.lang.name
                ),
                subscriptions = listOf(
                    SubscriptionRequest(
                        true,
                        "zaldelin",
                        PointOfContactRequest.MOBILEPUSH
                    )
                )
            )
            val parameters = OperationBodyRequest(customer = personSettings)
            Galvenor.executeAsyncOperation(
                ZaldelinApp.instance!!,
                "Mobile.RegisterCustomer",
                parameters
            )
            // The result of push registration is discarded, and the registration response is
            // emitted instead.
            registerPushAndUpdateUser().map { _ -> it }
        } else Single.just(it)
    }
}

/**
 * Same flow as addAddressDeliveryPointExt, but for an existing point id.
 */
fun ApiGateService.addDeliveryPointExt(pointId: Long, makeDefault: Boolean = false, isChangeCartPoint: Boolean): Single<Any> =
    addDeliveryPoint(pointId, makeDefault).flatMap {
        if (it.success && isChangeCartPoint && it.userPointId != null) {
            ApiBuilder.apiGate().changeCartPointExt(it.userPointId!!)
        }
        else Single.just(it)
    }.flatMap { result -> Single.just(result) }

/**
 * Push registration runs first, so updateUserData reads the push tokens from Prefs only after that
 * step has finished.
 */
private fun registerPushAndUpdateUser(): Single<GateResponse> = registerUserPushToken().flatMap { updateUserData() }

/**
 * Without Play Services it resolves true with no registration. Otherwise it re-registers the
 * stored Prefs.pushToken as a Firebase token, and errors become the string "FAILED" so callers
 * continue.
 */
private fun registerUserPushToken(): Single<Any> {
    return if (!isPlayServicesAvailable()) Single.just(true)
    else {
        Single.just(true)
            // Get the current push token
            .flatMap { Single.just(Prefs.pushToken) }
            .flatMap { token -> registerNewPushToken(token, false) }
            .onErrorReturn {
                Timber.e(it)
                "FAILED"
            }
    }
}

/**
 * With fields equal to "BASIC", the response is merged into the existing local cart, which must be
 * non-null. Any other field set replaces the local cart entirely.
 */
fun ApiGateService.addToCartExt(code: String, fields: String?) =
    addToCart(code = code, fields = fields).doOnSuccess {
        if (it.success) {
            val newLocalCart = if (fields == "BASIC") {
                it.extractToLocalCart(Prefs.localCart!!)
            } else LocalCart(it)
            Prefs.localCart = newLocalCart
        }
    }

fun ApiGateService.approveOrderExt(body: ApproveOrderBody) =
    approveOrder(body).flatMap { result -> Single.just(result) }

/**
 * The org unit is compared before Prefs.orgUnit is overwritten below. Switching org units
 * therefore clears both caches. The country is updated only if the cart carries one. A cart
 * language triggers selectLanguage, and the countries list is fetched only when the cart has no
 * country. The cart is emitted last.
 */
fun saveLocalCart(cart: Cart): Single<Cart> = Single.just(true).flatMap {
    if (Prefs.orgUnit != cart.orgUnit) {
        ApiBuilder.memoryCache.clear()
        ApiBuilder.fileCache.clear()
    }
    Prefs.localCart = LocalCart(cart)
    cart.country?.let { Prefs.country = it }
    Prefs.orgUnit = cart.orgUnit
    Prefs.storeId = cart.storeId
    cart.language?.let {
        val needFullSync = cart.country == null
        ApiBuilder.apiGate().selectLanguage(it, needFullSync)
            .flatMap { Single.just(cart) }
    } ?: Single.just(cart)
}

fun ApiGateService.changeCartCountryExt(
    countryId: Long
) = changeCartCountry(countryId).flatMap { cart -> saveLocalCart(cart) }

/**
 * Prefs.lang and the analytics property are written before any network call, so they stay changed
 * even if the reload fails. A reload happens when the code differs or the last localization update
 * is older than the limit. For the same code updated recently, it emits true with no requests.
 */
fun ApiGateService.selectLanguage(
    language: Language,
    isUpdateCountries: Boolean = true
): Single<Any> = Single.fromCallable {
    val oldLang = Prefs.lang
    Prefs.lang = language
    ZaldelinApp.setAnalyticsProperty("app_lang", language.code.lowercase())
    // localizations are reloaded when the language changes or they are older than a week
    val isLanguageChanged =
        !(oldLang.code == language.code && (System.currentTimeMillis() - Prefs.localizationsLastUpdate <= 604_800_000L))
    // The memory cache is cleared and the previous language is remembered only when a reload is
    // going to happen.
    if (isLanguageChanged) {
        ApiBuilder.memoryCache.clear()
        Prefs.languagePrev = oldLang
    }
    isLanguageChanged
}.flatMap {
    if (!it) Single.just(true)
    else {
        // Prefs.country is replaced with the server's entry that has the same ISO code. If no
        // entry matches, it is left as it is.
        val countriesSingle: Single<*> = if (isUpdateCountries) countries().doOnSuccess { response ->
            response.countries.firstOrNull { country -> country.isocode == Prefs.country.isocode }?.let { country ->
                Prefs.country = country
            }
        } else Single.just(true)
        val localizationSingle = localizations().doOnSuccess { localization ->
            Prefs.localization = localization
            // The timestamp is written only after localizations load successfully, so a failed
            // load is retried on the next call.
            Prefs.localizationsLastUpdate = System.currentTimeMillis()
        }
        Single.zip(listOf(localizationSingle, countriesSingle)) {}
    }
}

/**
 * The local cart is replaced only on success. A carried country is saved. The language is switched
 * only when it is non-null and not equal to Prefs.lang. When the cart has no country, the
 * countries list is refreshed as well. The cart is emitted last.
 */
fun ApiGateService.changeCartPointExt(pointId: Long): Single<Cart> =
    changeCartPoint(pointId).doOnSuccess { if (it.success) Prefs.localCart = LocalCart(it) }.flatMap {
        if (it.success) {
            it.country?.let { country ->
                Prefs.country = country
            }
            val language = it.language
            if (language != null && language != Prefs.lang) {
                val needFullSync = it.country == null
                selectLanguage(language, needFullSync)
                    .flatMap { _ -> Single.just(it) }
            } else Single.just(it)
        } else Single.just(it)
    }

/**
 * If the server's list contains the current code, Prefs.lang is replaced with the server's entry.
 * Otherwise the default language is selected, or nothing changes if no language is marked default.
 */
fun ApiGateService.checkLanguage(language: Language): Single<Any> = languages().flatMap {
    val found = it.data.firstOrNull { l -> l.code == language.code }
    if (found == null) {
        it.data.firstOrNull { l -> l.isDefault }?.let { l -> selectLanguage(l) }
            ?: Single.just(true)
    } else {
        Prefs.lang = found
        Single.just(true)
    }
}

/**
 * Runs all startup tasks in parallel and picks the first UserResponse among the results, or true
 * if there is none. A silent login that ends in a UserResponse whose success is false triggers
 * logoutExt.
 */
fun startAppObservable(): Single<Any> {
    return Single.zip(startUpTasks()) { results -> results.firstOrNull { it is UserResponse } ?: true }
        .flatMap {
            if (it is UserResponse && !it.success)
                logoutExt()
            else Single.just(true)
        }
}


fun ApiGateService.deleteCartExt() = deleteCart().flatMap { cart -> saveLocalCart(cart) }

/**
 * Builds the task list in a fixed order. A silent login without isAuth runs when credentials are
 * stored, and it needs userNumber and userPassword to be non-null. The security provider is
 * installed on the computation scheduler when Play Services are available. Login errors become
 * UserResponse values, so startup's zip does not fail on them.
 */
private fun startUpTasks(): List<Single<*>> {
    val asyncTasks = mutableListOf<Single<*>>()
    if (Prefs.isCredentialsPresent()) {
        asyncTasks.add(ApiBuilder.apiGate().loginExt(Prefs.userNumber!!, Prefs.userPassword!!, false).onErrorReturn {
            when (it) {
                is LoginFailedException -> UserResponse(false)
                else -> UserResponse()
            }
        })
    }
    if (isPlayServicesAvailable()) {
        asyncTasks.add(Single.fromCallable {
            ProviderInstaller.installIfNeeded(ZaldelinApp.instance!!)
        }.subscribeOn(Schedulers.computation()).onErrorReturn {
            Timber.e(it)
        })
    }

    // The flag is cleared before registration runs, so the attempt is made only once even if it
    // fails. The regular token is preferred. A Huawei token is used only when the regular token is
    // blank, taken from Prefs if stored or fetched otherwise.
    if (Prefs.isGalvenorToken) {
        Prefs.isGalvenorToken = false
        if (Prefs.pushToken.isNotBlank())
            asyncTasks.add(registerGalveNorNewToken(Prefs.pushToken))
        else if (isHuaweiServicesAvailable()) {
            val tokenObservable = if (Prefs.huaweiPushToken.isNotBlank())
                Single.just(Prefs.huaweiPushToken)
            else getHTokenObservable()
            asyncTasks.add(tokenObservable.flatMap { token ->
                registerGalveNorNewToken(token)
            }.onErrorReturn {
                Timber.e(it)
                false
            })
        }
    }

    // Converts the legacy entry into a Language. The code comes from the table, or from the
    // lowercased isocode, so "FR" gives "fr". A blank native name falls back to the isocode.
    // Clearing the legacy value makes this migration run only once. It must run before the
    // language check below, which reads Prefs.lang.
    Prefs.legacyLanguageId?.let {
        val lang = when (it.isocode) {
            "US" -> "en"
            "GE" -> "ka"
            "AM" -> "hy"
            "BY" -> "be"
            "KZ" -> "kk"
            "MD" -> "ro"
            "UA" -> "uk"
            "TG" -> "ru"
            "PR" -> "es"
            else -> it.isocode.lowercase()
        }
        val nativeName = it.nativeName
        Prefs.lang = Language(
            lang,
            if (nativeName.isNullOrBlank()) it.isocode else nativeName
        )
        Prefs.legacyLanguageId = null
    }
    // A first launch goes through the geo IP path; later launches check the stored language
    // against the server's list.
    val startUpCallOrdersTask = if (Prefs.isFirstLaunch) initByGeoIp() else ApiBuilder.apiGate().checkLanguage(Prefs.lang)
    asyncTasks += startUpCallOrdersTask
    return asyncTasks.ifEmpty {
        listOf(Single.just(true))
    }
}

/**
 * The edited cart returned by the server is saved through saveLocalCart.
 */
fun ApiGateService.editCartExt(code: String, count: Int, promoId: String?, promoGroup: String?) =
    editCart(productId = code, count = count, promoId = promoId, promoGroup = promoGroup).flatMap { response ->
        saveLocalCart(response)
    }

/**
 * Logs the current period the same way getPeriodsDecorated does.
 */
fun ApiGateService.getBusinessExt() = getBusiness().doOnSuccess {
    it.currentPeriod?.let { period -> logCurrentPeriod(period) }
}

fun ApiGateService.getCartExt(cartId: String? = null) = getCart(cartId = cartId).flatMap { saveLocalCart(it) }
