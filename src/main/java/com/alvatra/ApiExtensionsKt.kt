/*
 * Suspend helpers that wrap ApiGateService and push or geo-IP calls and copy their results into
 * DataStore, Firebase, UserX, AppMetrica and the Galvenor SDK. Cart, country and language answers
 * mostly flow through saveLocalCart or similar code, which stores the cart, country, base store
 * and language, and may reload localizations through selectLanguage and loadLocalization. Login
 * runs login, optionally tryAuthorize, then handleLogin, which tags analytics with the user number
 * and starts four follow-up tasks in parallel. Registration, logout and push-token helpers follow
 * the same pattern of a server call, then local state, then analytics. Most helpers read the base
 * store, country and language from DataStore, so those must be stored before cart or catalog calls
 * are made.
 */
package com.alvatra

import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf

import cloud.galvenor.galvenor_firebase.GalvenorFirebase
import cloud.galvenor.galvenor_huawei.GalvenorHuawei
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.models.operation.CustomFields
import cloud.galvenor.mobile_sdk.models.operation.DateOnly
import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.Sex
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequest
import cloud.galvenor.mobile_sdk.models.operation.request.PointOfContactRequest
import cloud.galvenor.mobile_sdk.models.operation.request.SubscriptionRequest
import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService

import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.getDeliveryDateShortFormat
import com.alvatra.arch.views.impl.utils.getTokenResult
import com.alvatra.arch.views.impl.utils.imagesCacheDir
import com.alvatra.arch.views.impl.utils.isHuaweiServicesAvailable
import com.alvatra.arch.views.impl.utils.reformatDate
import com.alvatra.arch.views.impl.utils.getPeriodEndMillis
import com.alvatra.models.contract.data.CurrentCampaign
import com.alvatra.models.contract.data.extractToLocalCart
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.exceptoin.ProcessingException
import com.alvatra.models.contract.data.exceptoin.oauth.AccessDeniedException
import com.alvatra.models.contract.data.exceptoin.oauth.LoginFailedException
import com.alvatra.models.contract.data.firebasecunctions.GeoIp
import com.alvatra.models.contract.data.gate.AuthToken
import com.alvatra.models.contract.data.gate.BusinessResponse
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.Location
import com.alvatra.models.contract.data.gate.OrderAction
import com.alvatra.models.contract.data.gate.OrderActions
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.Period
import com.alvatra.models.contract.data.gate.PeriodsOfYear
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.RegistrationRequestV4
import com.alvatra.models.contract.data.gate.RegistrationResponseV4
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.UserResponse
import com.alvatra.models.contract.data.gate.body.ListCatalogProductsRequest
import com.alvatra.models.contract.data.gate.body.PointAddressBody
import com.alvatra.models.contract.data.gate.body.UserInfoBody
import com.alvatra.models.contract.data.screenhelper.AddPointWrapper
import com.alvatra.models.contract.data.gate.education.QuizBodyItem
import com.alvatra.models.contract.data.gate.education.QuizResultResponse
import com.alvatra.models.contract.services.ApiGateService
import com.alvatra.views.impl.providers.CampaignWidgetProvider
import com.zaldelin.R

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import dev.b3nedikt.restring.Restring

import io.appmetrica.analytics.AppMetrica

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import pro.userx.UserX

import timber.log.Timber

/**
 * Registers the push token before sending install info, so the server gets the new token before
 * the install data.
 */
suspend fun registerTokenAndUpdateUserData() {
    registerUserPushToken()
    updateUserData()
}

suspend fun registerUserPushToken() {
    // A failed token lookup becomes null, so push registration is skipped quietly instead of
    // aborting the caller.
    val token = try {
        FirebaseMessaging.getInstance().getTokenResult()
    } catch (ex: Exception) {
        null
    }

    if (token != null) {
        coroutineScope { registerNewPushTokenFB(token) }
    }
}

suspend fun ApiGateService.registerInStructure(request: RegistrationRequestV4): RegistrationResponseV4 {
    // Kotlin resolves a member before an extension with the same signature, so this calls the
    // service's own registerInStructure and does not recurse.
    val data = registerInStructure(request)

    if (data.success)
        // Only a successful structure registration is reported to analytics, with the flag set to
        // true.
        GAEvents.registerUser(true)

    return data
}

suspend fun saveLocalCart(response: Cart, isSilent: Boolean): Cart {
    // A cart for a different org unit than the authorized one makes cached HTTP responses stale,
    // so the cache is cleared before anything else is stored.
    if (DataStore.instance.getOrgUnitAuthorized() != response.orgUnit)
        ApiBuilder.coroutineCacheManager().clearCache()

    // The response gets a reference to the same LocalCart that is stored, so callers and DataStore
    // see one object.
    val localCart = LocalCart(response, isSilent)
    response.localCart = localCart
    DataStore.instance.setLocalCart(localCart)
    response.country?.let { DataStore.instance.setCountry(it) }
    // A null orgUnit or storeId is stored as an empty string, overwriting any earlier value.
    DataStore.instance.setString(DataStore.PreferencesKeys.ORG_UNIT, response.orgUnit.orEmpty())
    DataStore.instance.setString(DataStore.PreferencesKeys.STORE_ID, response.storeId.orEmpty())
    ApiBuilder.gateService.setBaseStore(response.baseStore)
    DataStore.instance.setNextPriceMode(response.isNextPrices)
    // When the cart brings a language but no country, localizations are force-reloaded, because
    // the country is not refreshed in this call.
    response.language?.let { lang -> selectLanguage(lang, response.country == null) }

    return response
}

suspend fun selectLanguage(language: Language, forceLoad: Boolean) {
    val oldLanguage = DataStore.instance.getLanguage()
    val country = DataStore.instance.getCountry()
    // The stored language always carries the current country's isocode, so a country change alone
    // counts as a language change below.
    val language = language.copy(countryIso = country.isocode)
    DataStore.instance.setObject(DataStore.PreferencesKeys.LANGUAGE_ID_V2, language)
    BaseApp.getInstance().setUserProperty("app_lang", language.code.lowercase())

    // Example: stored ("en", "US") and new ("en", "GB") differ in countryIso, so a reload happens
    // even though the code is the same.
    val needsReloadByLanguage = (oldLanguage.code != language.code)
            || (oldLanguage.countryIso != language.countryIso)
    // Localizations are reloaded when forced, when the language changed or the last update is older than a week
    val needsReload = forceLoad || needsReloadByLanguage
            || System.currentTimeMillis() - DataStore.instance.getLocalizationsLastUpdate() > TimeUnit.DAYS.toMillis(7)

    // With forceLoad false, an unchanged language whose localizations were loaded 8 days ago still
    // reloads, because 8 days is more than the 7-day limit.
    if (needsReload) {
        // Cached responses may hold text in the old language, so they are cleared before fresh
        // localizations are fetched.
        ApiBuilder.coroutineCacheManager().clearCache()
        coroutineScope { loadLocalization(language.code) }
    }
}

suspend fun ApiGateService.setBaseStore(baseStore: String) {
    // A blank base store, or one equal to the stored value, changes nothing and triggers no
    // subscription call.
    if (DataStore.instance.getBaseStore() != baseStore
        && baseStore.isNotBlank()
    ) {
        DataStore.instance.setString(DataStore.PreferencesKeys.BASE_STORE, baseStore)
        // Subscriptions depend on the base store, so they are refetched for authorized users only.
        if (DataStore.instance.isAuthorized())
            this.getSubscriptions(baseStore)
    }
}

suspend fun setupCampaign(calendar: Period): CurrentCampaign {
    val country = DataStore.instance.getCountry()
    val df = country.getDeliveryDateShortFormat()
    val start = calendar.start.reformatDate(df)
    val end = calendar.end.reformatDate(df)
    // A null end time gives "-" as the deadline and 0 as refreshTime.
    val endTimeMillis = getPeriodEndMillis(calendar)
    val daysLeft = if (endTimeMillis == null) "-"
    else {
        val now = Date().time
        // Milliseconds are divided by 60000, then by 60 and by 24 to get days. Example: 36 hours
        // left is 1.5 days, toInt gives 1 and the +1 shows "2". An end 12 hours past gives -0.5,
        // which truncates to 0 and shows "1".
        val difTimeDays = (endTimeMillis - now) / 60000f / 60f / 24f
        (difTimeDays.toInt() + 1).toString()
    }

    // The en dash joins the two dates, formatted in the country's short delivery-date format.
    val campaign = CurrentCampaign(
        title = calendar.name,
        period = start + " \u2013 " + end,
        deadline = daysLeft,
        refreshTime = endTimeMillis ?: 0
    )

    // The campaign is stored so it can be read later without recomputing it.
    DataStore.instance.setObject(DataStore.PreferencesKeys.CURRENT_CAMPAIGN_V3, campaign)

    return campaign
}

suspend fun setupTempPaidOrder(order: OrderV2, isLocal: Boolean) {
    val tempOrder = DataStore.instance.getTempPaidOrderCode()
    // An empty stored temporary paid-order code means there is nothing to patch.
    if (tempOrder.isBlank())
        return

    // Only the split whose id matches the stored code is touched; with no match the order is
    // returned unchanged and the code is kept.
    val split = order.splits.firstOrNull { o -> o.id == tempOrder }
    if (split != null)
        // The server does not yet report this split as paid, so it is marked PAID locally with the
        // localized label.
        if (split.paymentStatus != "PAID") {
            split.paymentStatus = "PAID"
            split.paymentStatusName = BaseApp.getInstance().getString(R.string.label_order_paid)

            // For local orders, all three actions are replaced with disabled OrderAction(false)
            // entries.
            if (isLocal)
                order.order.actions = OrderActions(
                    OrderAction(false),
                    OrderAction(false),
                    OrderAction(false)
                )
        } else
            DataStore.instance.setString(DataStore.PreferencesKeys.TEMP_PAID_ORDER, "")
}

suspend fun startAppCalls(isSilent: Boolean, isBackground: Boolean) {
    startUpTasks(isSilent, isBackground)

    // The country list is fetched only when no base store has been stored yet.
    if (DataStore.instance.getBaseStore().isNotBlank())
        return

    val response = ApiBuilder.gateService.getCountries()
    val country = DataStore.instance.getCountry()
    // The stored country is matched by orgUnit; with no match, neither country nor base store is
    // changed.
    val correctCountry = response.data.find { c -> c.orgUnit == country.orgUnit }

    if (correctCountry != null) {
        DataStore.instance.setCountry(correctCountry)
        ApiBuilder.gateService.setBaseStore(correctCountry.baseStore)
    }
}

suspend fun startUpTasks(isSilent: Boolean, isBackground: Boolean) {
    val oldLang = DataStore.instance.getLanguageOld()
    if (oldLang != null) {
        // Converts a language that was stored as a country into a language code. Example: "UA"
        // gives "uk", "MD" gives "ro", and an unlisted "FR" falls through to lowercase "fr".
        var code = when (oldLang.isocode) {
            "PR" -> "es"
            "US" -> "en"
            "AM" -> "hy"
            "BY" -> "be"
            "KZ" -> "kk"
            "MD" -> "ro"
            "UA" -> "uk"
            "GE" -> "ka"
            "TG" -> "ru"
            else -> oldLang.isocode.lowercase()
        }
        // A null or blank native name is replaced by the isocode as the display name.
        var name = if (oldLang.nativeName.isNullOrBlank()) oldLang.isocode
        else oldLang.nativeName
        val country = DataStore.instance.getCountry()
        DataStore.instance.setObject(DataStore.PreferencesKeys.LANGUAGE_ID_V2, Language(code, name, countryIso = country.isocode))
        // Writes null under the old LANGUAGE_ID key after the converted language is stored under
        // LANGUAGE_ID_V2.
        DataStore.instance.setObject(DataStore.PreferencesKeys.LANGUAGE_ID, null)
    }

    coroutineScope { runStartUpTasks(isSilent, isBackground) }
}

/**
 * Try to get valid authorization token by user login and password
 *
 * ERROR PROCESSING HERE
 *
 */
suspend fun ApiGateService.tryAuthorize(login: String, password: String) {
    // Any exception from the authorize call is logged and treated like an unsuccessful response.
    val data = try {
        authorizeSuspend(login, password)
    } catch (ex: Exception) {
        Timber.d(ex)
        null
    }

    if (data != null && data.success)
        DataStore.instance.setObject(DataStore.PreferencesKeys.AUTH_TOKEN_V2, data.token)
    else
        DataStore.instance.setObject(DataStore.PreferencesKeys.AUTH_TOKEN_V2, AuthToken("NONE", "Bearer"))
}

/**
 * Send a Galvenor Push token request to server with unregisterToken param not empty
 */
suspend fun unregisterUserPushToken(unregisterToken: String) {
    // A blank token is ignored, so no unregister request is sent.
    if (unregisterToken.isNotBlank())
        coroutineScope { unregisterUserPushTokenScope(unregisterToken) }
}

suspend fun updateCountry(country: Country) {
    val oldCountry = DataStore.instance.getCountry()
    // Only an isocode change counts as a new country for language selection; the country and base
    // store are still saved in every case.
    val needsReload = (oldCountry.isocode != country.isocode)

    DataStore.instance.setCountry(country)
    ApiBuilder.gateService.setBaseStore(country.baseStore)

    val lang = country.languages
    if (!needsReload)
        return

    if (lang.isNullOrEmpty())
        return

    // The current language code is kept if the new country supports it; otherwise the language
    // flagged as default is used. If neither exists, the language is not changed.
    var newLang = lang.firstOrNull { t -> t.code == DataStore.instance.getLanguage().code }
    if (newLang == null)
        newLang = lang.firstOrNull { t -> t.isDefault == true }
    if (newLang != null)
        // The reload is forced because the country changed, even when the language code stays the
        // same.
        selectLanguage(newLang, true)
}

suspend fun refreshCountryFromList() {
    val countries = ApiBuilder.gateService.getCountries()

    val oldIso = DataStore.instance.getCountry().isocode
    // Refreshes the stored country with the server's copy that has the same isocode; without a
    // match the stored country stays.
    val country = countries.data.firstOrNull { country -> country.isocode == oldIso }

    if (country != null)
        DataStore.instance.setCountry(country)
}

internal suspend fun updateCurrentPeriod(calendarPeriod: Period) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance())
    // The period id becomes a Firebase user property before the campaign and home-screen widgets
    // are rebuilt from the same period.
    firebaseAnalytics.setUserProperty("current_period_id", calendarPeriod.periodId)

    val campaign = setupCampaign(calendarPeriod)
    CampaignWidgetProvider.updateWidgets(campaign)
}

/**
 * Update user InstallInfo
 *
 * ERROR PROCESSING HERE
 *
 */
suspend fun updateUserData() {

    // All failures while building or sending install info are logged and swallowed, so callers are
    // never interrupted.
    try {
        val gateService = ApiBuilder.gateService
        val country = DataStore.instance.getCountry()
        val lang = DataStore.instance.getLanguage()
        // Produces text such as "Android 13 (33)" from the release name and SDK level.
        val osString = "Android " + android.os.Build.VERSION.RELEASE + " (" + android.os.Build.VERSION.SDK_INT + ")"

        // On devices with Huawei services the Huawei push token is reported; otherwise the stored
        // valid push token is used.
        val token =
            if (isHuaweiServicesAvailable())
                DataStore.instance.getHuaweiPushToken()
            else
                DataStore.instance.getValidPushToken()

        // Produces "MANUFACTURER (MODEL, DEVICE)" from the Build fields.
        val devString = Build.MANUFACTURER + " (" + Build.MODEL + ", " + Build.DEVICE + ")"

        // The app version string is fixed here, and the country and language are sent by name.
        gateService.setUserInstallInfo(UserInfoBody("R4.33.0.716", devString, osString, token, country.name, lang.name))
    } catch (ex: Exception) {
        Timber.d(ex)
    }
}

suspend fun ApiGateService.addAddressDeliveryPoint(pointAddressBody: PointAddressBody, take: Boolean, isSuperPrice: Boolean): AddPointWrapper {
    // Calls the service member, which takes only the body, not this three-argument extension.
    val response = addAddressDeliveryPoint(pointAddressBody)
    val userPointId = response.userPointId
    // The cart is switched to the new point only when the add succeeded, take is true and the
    // server returned a user point id; the wrapper's third flag is true only on this path.
    if (response.success && take && userPointId != null) {
        val cartResponse = ApiBuilder.gateService.changeCartPoint(userPointId, isSuperPrice)
        return AddPointWrapper(cartResponse.success, cartResponse.message, true)
    }

    // Field errors are passed on only on this path, where no cart switch happened.
    return AddPointWrapper(response.success, response.message, false, response.errors)
}

suspend fun ApiGateService.addDeliveryPoint(pointId: Long, three: Boolean, isSuperPrice: Boolean): AddPointWrapper {
    val response = addDeliveryPoint(pointId)
    val userPointId = response.userPointId
    // Same flow as for address points, with three deciding whether the cart moves to the new
    // point; this result carries no errors.
    if (response.success && three && userPointId != null) {
        val cartResponse = ApiBuilder.gateService.changeCartPoint(userPointId, isSuperPrice)
        return AddPointWrapper(cartResponse.success, cartResponse.message, true)
    }

    return AddPointWrapper(response.success, response.message, false)
}

suspend fun ApiGateService.addToCart(product: Product, basketPosition: String, modification: String, shouldIsiSuperPrice: Boolean, isQueriedItem: Boolean): Cart {
    val selectedVariant = product.selectedVariant
    // A super product with a chosen variant uses the variant's promo group and promo id; every
    // other product uses its own.
    val promoGroupName = if (product.isSuper && selectedVariant != null) selectedVariant.promoGroup else product.promoGroup
    val promoId = if (product.isSuper && selectedVariant != null) selectedVariant.promoId else product.promoId
    val baseStore = DataStore.instance.getBaseStore()

    // A stored local cart is required; a null value throws here, before any request is sent.
    val localCart = DataStore.instance.getLocalCart()!!
    var cartCloud = addToCart(localCart.id, basketPosition, shouldIsiSuperPrice, baseStore, promoId, promoGroupName, modification)
    // Loading flags are cleared as soon as the server answers, whether it succeeded or failed.
    product.isLoading = false
    selectedVariant?.isLoading = false

    if (cartCloud.success) {
        // Any modification other than "BASIC" replaces the local cart with one built from the
        // server cart; "BASIC" merges the answer into the stored local cart.
        if (modification != "BASIC")
            DataStore.instance.setLocalCart(LocalCart(cartCloud, isQueriedItem))
        else
            DataStore.instance.setLocalCart(cartCloud.extractToLocalCart(DataStore.instance.getLocalCart()!!, isQueriedItem))
    }

    // The stored local cart is attached even on failure, so callers always see the last saved
    // state.
    cartCloud.localCart = DataStore.instance.getLocalCart()
    return cartCloud
}

suspend fun ApiGateService.changeCartCountry(countryId: Long, isSuper: Boolean): Cart {
    val baseStore = DataStore.instance.getBaseStore()
    val response = changeCartCountry(countryId, baseStore)
    // The server cart goes through saveLocalCart, so the country, store, base store and language
    // are updated too.
    return saveLocalCart(response, isSuper)
}

suspend fun ApiGateService.changeCartPoint(pointId: Long, isSuper: Boolean): Cart {
    val baseStore = DataStore.instance.getBaseStore()
    // Calls the member taking the point id and base-store string, not this extension.
    val data = changeCartPoint(pointId, baseStore)

    // A failed change returns the server answer without touching any stored state.
    if (!data.success)
        return data

    // Unlike saveLocalCart, this path does not compare org units or write ORG_UNIT and STORE_ID.
    setBaseStore(data.baseStore)

    val cart = LocalCart(data, isSuper)
    DataStore.instance.setLocalCart(cart)

    data.country?.let { DataStore.instance.setCountry(it) }

    // The reload is forced when the answer has a language but no country, as in saveLocalCart.
    data.language?.let { selectLanguage(it, data.country == null) }

    return data
}

/*
 * Check if current language is still supported in application
 */
suspend fun ApiGateService.checkLanguage(language: Language) {
    val country = DataStore.instance.getCountry()
    val response = getLanguagesByCountry(country.isocode)

    // Looks for the given code among the languages the stored country currently offers.
    val newLanguage = response.data.firstOrNull { t -> t.code == language.code }
    if (newLanguage == null) {
        // If the code is no longer offered and no default exists, the function returns and the
        // stored language stays.
        val newDefaultLanguage = response.data.firstOrNull { t -> t.isDefault } ?: return
        // Both paths force a localization reload.
        selectLanguage(newDefaultLanguage, true)
    } else
        selectLanguage(newLanguage, true)
}

suspend fun ApiGateService.deleteCart(isSuper: Boolean): Cart {
    // Clears on the server, then fetches and saves the new cart, so the local cart matches the
    // server.
    clearCart()
    return getCart(isSuper)
}

suspend fun ApiGateService.editCartCall(cartLineId: Long, quantity: Int): Cart {
    val baseStore = DataStore.instance.getBaseStore()
    val localCart = DataStore.instance.getLocalCart()!!

    // A positive quantity edits the line; 0 or a negative number removes it. Example: quantity 0
    // removes the line.
    return if (quantity > 0)
        editCartItem(localCart.id, cartLineId, quantity, baseStore)
    else
        removeCartItem(localCart.id, cartLineId, baseStore)
}

suspend fun ApiGateService.editCart(cartLineId: Long, quantity: Int, isSuper: Boolean): Cart {
    val result = editCartCall(cartLineId, quantity)
    // The edited cart is saved like any full cart answer.
    return saveLocalCart(result, isSuper)
}

// URL-encodes the string as UTF-8; returns it unchanged if the encoding is not supported
fun encodeForUrl(str: String): String {
    return try {
        // URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c".
        URLEncoder.encode(str, StandardCharsets.UTF_8.name())
    } catch (e: UnsupportedEncodingException) {
        str
    }
}

suspend fun ApiGateService.getBusiness(): BusinessResponse {
    // Member call; a current period in the calendar refreshes the campaign and widgets before the
    // answer is returned.
    val response = getBusiness()
    val calendarPeriod = response.calendar.currentPeriod
    if (calendarPeriod != null)
        updateCurrentPeriod(calendarPeriod)

    return response
}

suspend fun ApiGateService.getCart(isSuper: Boolean): Cart {
    val baseStoreId = DataStore.instance.getBaseStore()
    // The member getCart takes a cart id and a base store; null is passed as the cart id.
    val cart = getCart(null, baseStoreId)
    return saveLocalCart(cart, isSuper)
}

suspend fun ApiGateService.loadOrder(order: String, isLocal: Boolean): OrderV2 {
    val response = getOrderDetails(order)
    // Patches the temporary paid split before the order reaches the caller.
    setupTempPaidOrder(response, isLocal)
    return response
}

suspend fun ApiGateService.getOrder(order: String): OrderV2 {
    // Remote order view: the paid split is patched but its actions are left as the server sent
    // them.
    return loadOrder(order, false)
}

suspend fun ApiGateService.getPeriodsDecorated(): PeriodsOfYear {
    // A null argument asks for the periods without extra filtering; a current period refreshes the
    // campaign as in getBusiness.
    val period = getPeriods(null)
    val calendarPeriod = period.currentPeriod
    if (calendarPeriod != null)
        updateCurrentPeriod(calendarPeriod)

    return period
}

suspend fun ApiGateService.getProfile(): User {
    val user = getProfile()

    // The fetched profile is stored before it is returned.
    DataStore.instance.setUser(user, true)

    return user
}

suspend fun ApiGateService.getSubscriptions(baseStoreId: String) {
    val subs = try {
        // A failed request is logged and replaced by a default-constructed SubscriptionCodes,
        // which is still stored, overwriting earlier subscriptions.
        listProductNotifications(baseStoreId)
    } catch (ex: Exception) {
        Timber.d(ex)
        SubscriptionCodes()
    }
    DataStore.instance.setLocalSubscriptions(subs)
}

/**
 * Lists the fire-price products (tag FIREPRICE) of the store from offset on.
 *
 * ERROR PROCESSING NOT HERE
 *
 */
suspend fun ApiGateService.getCatalogProducts(offset: Int, nextPeriodPrice: Boolean, baseStore: String, priceGroup: String, vip: String?) =
    listProducts(
        ListCatalogProductsRequest(
            baseStore = baseStore,
            priceGroup = priceGroup,
            nextPeriodPrice = nextPeriodPrice,
            vip = vip,
            tags = listOf("FIREPRICE")
        ),
        offset
    )

/**
 * Sends the answers of the quiz attempt and returns the graded result.
 */
suspend fun submitQuiz(service: ApiGateService, quizUuid: String, attemptUuid: String, answers: List<QuizBodyItem>): QuizResultResponse =
    service.submitQuiz(quizUuid, attemptUuid, answers)

suspend fun ApiGateService.handleLogin(response: UserResponse, silent: Boolean): UserResponse {
    // The per-user work below runs only when the answer carries a profile; the follow-up tasks run
    // in both cases.
    val user = response.profile
    if (user != null) {
        // Price group and VIP filter are stored for later catalog requests, and any unfinished
        // registration data is cleared.
        DataStore.instance.setString(DataStore.PreferencesKeys.PRICE_GROUP, user.priceGroup)
        DataStore.instance.setString(DataStore.PreferencesKeys.CATALOG_VIP_FILTER, user.catalogVipFilter)
        DataStore.instance.setObject(DataStore.PreferencesKeys.REGISTRATION_DATA, null)

        // Important metrics
        UserX.setUserId(user.number)

        // Crashlytics, Firebase Analytics and UserX all use the user number as the user id.
        FirebaseCrashlytics.getInstance().setUserId(user.number)
        FirebaseCrashlytics.getInstance().setCustomKey("Login", user.number)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApp.getInstance())
        firebaseAnalytics.setUserId(user.number)

        // Cached responses from before the login are cleared so they do not show data without the
        // user's context.
        ApiBuilder.coroutineCacheManager().clearCache()

        GAEvents.trackLogin(true)

        // Sends the authorize operation to Galvenor, keyed by registration number.
        Galvenor.executeAsyncOperation(
            BaseApp.getInstance(),
            "Mobile.AuthorizeCustomer",
            OperationBodyRequest(
                customer = CustomerRequest(
                    ids = Ids("registrationNumber" to user.number)
                )
            )
        )
    }

    // Install info is sent only for non-silent logins; login passes remember as silent.
    if (!silent)
        updateUserData()

    // The follow-up tasks of a login run side by side
    coroutineScope {
        // The four tasks run in parallel; awaitAll waits for all of them, and a failure in one
        // cancels the rest and is rethrown here.
        listOf(
            async { loadLoginCart(silent, response, this@handleLogin) },
            async { registerTokenOnLogin() },
            async { syncFavoriteCodes() },
            async { refreshSubscriptions() }
        ).awaitAll()
    }
    return response
}

suspend fun initByGeoIp() {
    // A failed geo-IP call gives empty values, and the blank IP is then sent as null so the server
    // resolves without it.
    val geoIp = try {
        ApiBuilder.firebaseFunctions().getGeoIp()
    } catch (ex: Exception) {
        Timber.d(ex)
        GeoIp("", "")
    }

    // Resolve the country and language by the client IP, falling back to the defaults
    val result = try {
        ApiBuilder.gateService.resolveCurrentCountry(
            geoIp.userIP.ifBlank { null },
            Locale.getDefault().language
        )
    } catch (ex: Exception) {
        Timber.d(ex)
        // If resolution fails, the stored country and language are used, so the writes below keep
        // the current state.
        Location(DataStore.instance.country, DataStore.instance.getLanguage())
    }

    DataStore.instance.setCountry(result.country)

    try {
        // The language is not forced, so selectLanguage reloads only on a change or when
        // localizations are more than a week old; failures are logged.
        selectLanguage(result.language, false)
    } catch (ex: Exception) {
        Timber.d(ex)
    }
}

internal suspend fun loadLocalization(langCode: String) {
    val locale = Locale.Builder().setLanguage(langCode).build()
    val locs = ApiBuilder.gateService.getLocalizations()
    // Builds a map from each key to its formatted value; with duplicate keys, associateBy keeps
    // the last one.
    val remoteMap = locs.baseProperties.associateBy({ it.keySafe }, { it.formattedValue })

    ComposeStrings.updateTranslations(remoteMap)

    // Integrate with Restring
    Restring.stringRepository.strings[locale]?.putAll(remoteMap)

    Restring.locale = locale

    // The timestamp is written last, so a failed fetch leaves it unchanged and selectLanguage
    // retries later.
    DataStore.instance.setLocalizationsLastUpdate(System.currentTimeMillis())
}

/**
 * Perform login by user credentials
 */
suspend fun ApiGateService.login(login: String, password: String, remember: Boolean, inPurpose: Boolean): UserResponse {
    // The URL-encoded password is sent to login; tryAuthorize gets the raw password.
    val encryptedPassword = encodeForUrl(password)

    // The auth token is requested only when credentials are remembered or inPurpose is set.
    if (remember || inPurpose)
        tryAuthorize(login, password)

    val baseStoreId = DataStore.instance.getBaseStore()

    val profile = login(login, encryptedPassword, baseStoreId)
    if (!profile.success) {
        // Wrong login and password
        if (profile.errorType == "WrongLoginAndPassword") {
            GAEvents.trackLogin(false, profile.errorType)
            throw LoginFailedException()
        }
        throw AccessDeniedException()
    }

    // Credentials are stored only with remember, and only then is the data-processing agreement
    // checked.
    if (remember) {
        val user = profile.profile
        if (user != null) {
            DataStore.instance.setUserAndPassword(user, password)

            if (!user.requestDataProcessingAgreement)
                DataStore.instance.setBoolean(DataStore.PreferencesKeys.IS_PROCESSING, false)
            else {
                DataStore.instance.setBoolean(DataStore.PreferencesKeys.IS_PROCESSING, true)
                // When the server asks for the agreement, the flag is set and ProcessingException
                // carries the profile, so handleLogin does not run.
                throw ProcessingException(profile)
            }
        }
    }

    // remember is passed as silent, so remembered logins skip the install-info update in
    // handleLogin.
    return handleLogin(profile, remember)
}

suspend fun logout() {
    // Local cart and user data are cleared before analytics identities are reset to "anon".
    DataStore.instance.setLocalCart(null)
    DataStore.instance.clearUserData()

    UserX.setUserId("anon")
    FirebaseCrashlytics.getInstance().setUserId("anon")
    FirebaseCrashlytics.getInstance().setCustomKey("Login", "anon")

    FirebaseAnalytics.getInstance(BaseApp.getInstance()).setUserId("anon")

    FirebaseAnalytics.getInstance(BaseApp.getInstance()).logEvent("Logout", bundleOf())
    UserX.addEvent("Logout")
    AppMetrica.reportEvent("Logout")

    val bundle = Bundle()
    bundle.putString("login", "anon")
    // "anon" becomes the default login parameter for later Firebase events.
    FirebaseAnalytics.getInstance(BaseApp.getInstance()).setDefaultEventParameters(bundle)

    // Cached images and HTTP responses of the previous user are removed before logoutExt runs.
    imagesCacheDir.deleteRecursively()

    ApiBuilder.coroutineCacheManager().clearCache()

    coroutineScope { logoutExt() }
}

fun initGalvenorPush(pushToken: String, liteUserInterface: Boolean) {
    // True selects the Huawei push service, false selects Firebase.
    val galvenorPushService: GalvenorPushService = if (liteUserInterface) GalvenorHuawei else GalvenorFirebase
    Galvenor.updatePushToken(BaseApp.getInstance(), pushToken, galvenorPushService)
}

/**
 * Send a Galvenor Push token
 */
suspend fun registerNewPushToken(pushToken: String) {
    // Always registers the token with Galvenor through the Firebase service.
    initGalvenorPush(pushToken, false)

    val lastNonValidToken = DataStore.instance.getNotValidPushToken()
    // A token stored as no longer valid is unregistered first, then the new one is sent to the
    // server.
    if (lastNonValidToken.isNotBlank()) {
        unregisterUserPushToken(lastNonValidToken)
    }

    coroutineScope { registerNewPushTokenFB(pushToken) }
}

suspend fun ApiGateService.registerSelf(request: RegistrationRequestV4, withConfirmation: Boolean): RegistrationResponseV4 {
    val data = registerPublic(request)
    // A failed registration is returned without storing anything.
    if (!data.success)
        return data

    DataStore.instance.setBoolean(DataStore.PreferencesKeys.NEW_REGISTRATION, true)
    DataStore.instance.setUserAndPassword(data.profile, data.password)

    // The registration flag is true when a parent number is given.
    GAEvents.registerUser(!request.parentNumber.isNullOrBlank())

    // Firebase analytics sign up
    val curProfileStatus = DataStore.instance.getProfileStatus()
    // Only an "anonymous" profile status moves to "registered"; any other status is kept.
    if (curProfileStatus == "anonymous") {
        BaseApp.getInstance().setUserProperty("profilestatus", "registered")
        DataStore.instance.setString(DataStore.PreferencesKeys.GA_PROFILE_STATUS, "registered")
    }

    // Galvenor registration
    val profile = data.profile!!
    // The phone is sent as digits only
    val phone = profile.phoneCell.replace("\\D".toRegex(), "")
    // Any gender value other than "FEMALE" or "MALE" sends no sex.
    val sexMb = when (profile.gender) {
        "FEMALE" -> Sex.FEMALE
        "MALE" -> Sex.MALE
        else -> null
    }

    val df = FormatUtils.dotDateFormat
    // A blank birth date sends no birth date; otherwise it is parsed with the dot date format.
    val date = if (profile.birthDate.isNotBlank()) df.parse(profile.birthDate) else null
    val birthMb = if (date == null) null else DateOnly(date.time)
    val idsMb = Ids("registrationNumber" to profile.number)
    val fieldsMb = CustomFields(
        "personalDataAgreement" to true,
        "customerCountry" to DataStore.instance.getCountry().name,
        "customerLanguage" to DataStore.instance.getLanguage().name
    )
    // The mobile push subscription state follows withConfirmation.
    val subscriptions = listOf(
        SubscriptionRequest(
            brand = "zaldelin",
            pointOfContact = PointOfContactRequest.MOBILEPUSH,
            isSubscribed = withConfirmation
        )
    )
    val customer = CustomerRequest(
        lastName = profile.lastName,
        firstName = profile.firstName,
        middleName = profile.patronymic.ifBlank { null },
        email = profile.email,
        mobilePhone = phone,
        ids = idsMb,
        birthDate = birthMb,
        sex = sexMb,
        customFields = fieldsMb,
        subscriptions = subscriptions
    )

    Galvenor.executeAsyncOperation(
        BaseApp.getInstance(),
        "Mobile.RegisterCustomer",
        OperationBodyRequest(
            customer = customer
        )
    )

    // Perform self connect here

    tryAuthorize(profile.number, data.password!!)
    registerTokenAndUpdateUserData()

    return data
}
