/*
 * Keeps the app's saved settings and session data in one Preferences DataStore and wraps each key
 * in typed suspend getters and setters built on BaseDataStore's flow helpers. Most getters read
 * one snapshot with first() and supply a default when the key is absent, and objects are stored
 * through setObject and read back through getObjectFlow. The setters for country, cart, favorites,
 * subscriptions, localizations, message helper and next price mode first compare with the stored
 * value, and only when it differs do they write it and emit it on a shared flow. Credentials pair
 * the stored User with a password that is kept encrypted through EncryptionServices and cached in
 * memory; isAuthorized, getOrgUnit and the authorization flows build on both. initStore seeds the
 * default language and country once, guarded by the INIT_PREFS flag.
 */
package com.alvatra

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.alvatra.arch.BaseDataStore
import com.alvatra.encryption.EncryptionServices
import com.alvatra.models.contract.data.CurrentCampaign
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.RegistrationLocalData
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.AuthToken
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.LanguageOld
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.CountryLang
import com.alvatra.models.contract.data.screenhelper.MessageHelper
import com.alvatra.models.contract.data.screenhelper.UrlConfig

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

/**
 * As a Kotlin object it is built on first access, and building it evaluates store, which opens the
 * DataStore from BaseApp.appContext; that context must therefore be ready before any member here
 * is touched.
 */
object DataStore : BaseDataStore() {

    lateinit var cachedText: String

    /**
     * Fallback country. getCountry returns it when none is stored, getOrgUnit takes its orgUnit
     * for guests or when no org unit is stored, and initStore writes it on the first run.
     */
    val country = Country(
        name = "Россия",
        id = 200L,
        isocode = "RU",
        orgUnit = "1000034210371"
    )

    /**
     * Fallback language. getLanguage returns it when LANGUAGE_ID_V2 is empty, and initStore writes
     * it on the first run.
     */
    val language = Language("ru", "Русский", false, "RU")

    /**
     * The name sets the backing file, so renaming it starts from an empty store. On open, the
     * values of the old SharedPreferences file are moved in once.
     */
    private val Context.preferencesStore by preferencesDataStore(
        name = "EXPERT_v1",
        produceMigrations = SharedPrefsMigrationFactory()
    )

    private var cachedStore: androidx.datastore.core.DataStore<Preferences>? = null

    // Created once from the application context and reused afterwards
    val store: androidx.datastore.core.DataStore<Preferences> =
        cachedStore ?: BaseApp.appContext.preferencesStore.also { cachedStore = it }

    // Every read and write of BaseDataStore goes through this store
    val reviewStore: androidx.datastore.core.DataStore<Preferences> get() = store

    val instance: DataStore get() = this

    /**
     * These flows have no replay and no buffer. An emit suspends until every current collector has
     * taken the value, and when no collector is active the value is dropped.
     */
    val firstEventFlow = MutableSharedFlow<Any?>()
    val secondEventFlow = MutableSharedFlow<Any?>()
    val thirdEventFlow = MutableSharedFlow<Any?>()
    val fourthEventFlow = MutableSharedFlow<Any?>()
    val fifthEventFlow = MutableSharedFlow<Any?>()
    val sixthEventFlow = MutableSharedFlow<Any?>()
    val seventhEventFlow = MutableSharedFlow<Any?>()
    val eighthEventFlow = MutableSharedFlow<Any?>()
    val ninthEventFlow = MutableSharedFlow<Any?>()

    // Evaluates the application context; the result is discarded
    @JvmStatic
    fun initialize() {
        BaseApp.appContext
    }


    // Preference keys, exposed as read-only properties.
    object PreferencesKeys {
        /**
         * Only the string passed to each factory is saved on disk, not the property name. Changing
         * a string or the type of a key loses access to the values already saved under the old
         * key.
         */
        val AUTH_TOKEN_V2 = stringPreferencesKey("AUTH_TOKEN_V2")
        val ANTIBOT_CODE = intPreferencesKey("ANTIBOT_CODE")
        val INIT_PREFS = booleanPreferencesKey("INIT_PREFS")
        val LANGUAGE_ID = stringPreferencesKey("LANGUAGE_ID")
        val LANGUAGE_ID_V2 = stringPreferencesKey("LANGUAGE_ID_V2")
        val LANGUAGE_PREV = stringPreferencesKey("LANGUAGE_PREV")
        val COUNTRY_ID = stringPreferencesKey("COUNTRY_ID")
        val FIRST_RUN = booleanPreferencesKey("FIRST_RUN")
        val ORG_UNIT = stringPreferencesKey("ORG_UNIT")
        val BASE_STORE = stringPreferencesKey("BASE_STORE")
        val NOT_VALID_PUSH_TOKEN = stringPreferencesKey("NOT_VALID_PUSH_TOKEN")
        /**
         * This property name differs from its stored name, and so do LOCAL_SUBSCRIPTIONS and
         * INFOGRAPHICS_SHOW_BANNER; code that reads the file directly must use the strings.
         */
        val GATE_BASE_URL = stringPreferencesKey("LAYER_BASE_URL")
        val DIRECT_PARTNER_BASE_URL = stringPreferencesKey("DIRECT_PARTNER_BASE_URL")
        val FIRST_SHOW_LOCATION_RATIONALE = booleanPreferencesKey("FIRST_SHOW_LOCATION_RATIONALE")
        val LOCAL_CART = stringPreferencesKey("LOCAL_CART")
        val LOCAL_FAVORITES = stringPreferencesKey("LOCAL_FAVORITES")
        val LOCAL_SUBSCRIPTIONS = stringPreferencesKey("LAST_SUBSCRIPTIONS")
        val PRICE_GROUP = stringPreferencesKey("PRICE_GROUP")
        val CATALOG_VIP_FILTER = stringPreferencesKey("CATALOG_VIP_FILTER")
        val CONFIG_UPDATE = stringPreferencesKey("CONFIG_UPDATE")

        val RATE_IS_SHOWN = booleanPreferencesKey("RATE_IS_SHOWN")
        val RATE_TRY_COUNT = intPreferencesKey("RATE_TRY_COUNT")
        val RATED = booleanPreferencesKey("RATED")

        val MADE_FIRST_ORDER = booleanPreferencesKey("MADE_FIRST_ORDER")
        val MADE_FIRST_PAYMENT = booleanPreferencesKey("MADE_FIRST_PAYMENT")

        val NEW_REGISTRATION = booleanPreferencesKey("NEW_REGISTRATION")

        val SHOWCASE_ADD_TO_CART_CATALOG =
            booleanPreferencesKey("SHOWCASE_ADD_TO_CART_CATALOG")
        val SHOWCASE_CATALOG_CONTENTS =
            booleanPreferencesKey("SHOWCASE_CATALOG_CONTENTS")
        val SHOWCASE_DELIVERY = booleanPreferencesKey("SHOWCASE_DELIVERY")
        val SHOWCASE_COPY_ORDER_NUMBER =
            booleanPreferencesKey("SHOWCASE_COPY_ORDER_NUMBER")
        val SHOWCASE_COPY_CONS_NUMBER =
            booleanPreferencesKey("SHOWCASE_COPY_CONS_NUMBER")
        val SHOWCASE_ORDER_FOR_SALE =
            booleanPreferencesKey("SHOWCASE_ORDER_FOR_SALE")
        val SHOWCASE_LOAD_VIDEO = booleanPreferencesKey("SHOWCASE_LOAD_VIDEO")
        val SHOWCASE_ADD_IN_CARD = booleanPreferencesKey("SHOWCASE_ADD_IN_CARD")
        val SHOWCASE_ADD_IN_LIST = booleanPreferencesKey("SHOWCASE_ADD_IN_LIST")

        val SHOWCASE_SHOPPING =
            booleanPreferencesKey("SHOWCASE_SHOPPING")

        val IS_SHOWCASE =
            booleanPreferencesKey("IS_SHOWCASE")
        val IS_PAYMENT_PROVIDER_DEBUG =
            booleanPreferencesKey("IS_PAYMENT_PROVIDER_DEBUG")

        val IS_MIGRATE_TO_TOKEN =
            booleanPreferencesKey("IS_MIGRATE_TO_TOKEN")

        val USER_INFO_LAST_UPDATE_V2 =
            longPreferencesKey("USER_INFO_LAST_UPDATE_V2")
        val EMPLOYEE_HAS_ACCESS_V1 =
            booleanPreferencesKey("EMPLOYEE_HAS_ACCESS_V1")

        val RADIUS = intPreferencesKey("RADIUS")

        val INSTALL_ID = stringPreferencesKey("INSTALL_ID")

        val CURRENT_CAMPAIGN_V3 = stringPreferencesKey("CURRENT_CAMPAIGN_V3")
        val SHOW_REFERRAL = booleanPreferencesKey("SHOW_REFERRAL")

        val REGISTRATION_DATA = stringPreferencesKey("REGISTRATION_DATA")

        val GA_PROFILE_STATUS = stringPreferencesKey("GA_PROFILE_STATUS")

        val TEMP_PAID_ORDER = stringPreferencesKey("TEMP_PAID_ORDER")

        val NEXT_PRICE_MODE = booleanPreferencesKey("NEXT_PRICE_MODE")

        val LATEST_VERSION_CHECKED = intPreferencesKey("LATEST_VERSION_CHECKED")
        val LATEST_VERSION_CHECKED_DAY = longPreferencesKey("LATEST_VERSION_CHECKED_DAY")

        val LATEST_VERSION_PATCH_NOTE_SEEN = intPreferencesKey("LATEST_VERSION_PATCH_NOTE_SEEN")

        val HUAWEI_PUSH_TOKEN = stringPreferencesKey("HUAWEI_PUSH_TOKEN")

        val MESSAGE_HELPER = stringPreferencesKey("MESSAGE_HELPER")

        val NOTIF_REMINDER_SHOW_TIME = longPreferencesKey("NOTIF_REMINDER_SHOW_TIME")


        val GALVENOR_TOKEN_V2 = booleanPreferencesKey("GALVENOR_TOKEN_V2")

        val LOCALIZATIONS_LAST_UPDATE = longPreferencesKey("LOCALIZATIONS_LAST_UPDATE")

        val GOOGLE_MAP = booleanPreferencesKey("GOOGLE_MAP")

        val IS_SHOW_PROMOCODE = booleanPreferencesKey("IS_SHOW_PROMOCODE")

        val IS_REPORT_WEB_VIEW = booleanPreferencesKey("IS_REPORT_WEB_VIEW")
        val FIRST_TIME_REPORT_IN_WEB_VIEW = booleanPreferencesKey("FIRST_TIME_REPORT_IN_WEB_VIEW")

        val COMPOSE_ENABLED = booleanPreferencesKey("COMPOSE_ENABLED")

        val CURRENT_THEME = stringPreferencesKey("CURRENT_THEME")

        val MAX_COUNT = intPreferencesKey("MAX_COUNT")

        val VIDEO_MAX_SIZE_MB = intPreferencesKey("VIDEO_MAX_SIZE_MB")

        val VIDEO_MAX_LENGTH_SEC = intPreferencesKey("VIDEO_MAX_LENGTH_SEC")

        val PENDING_REVIEW_VIDEO_PROCESSING =
            stringPreferencesKey("PENDING_REVIEW_VIDEO_PROCESSING")

        val INFOGRAPHICS_SHOW_BANNER =
            booleanPreferencesKey("INFOGRAPHICS_SHOW_BANNER_V2")

        val IS_SHOW_NEW_EDU = booleanPreferencesKey("IS_SHOW_NEW_EDU")
        val IS_SHOW_NEW_AWARDS = booleanPreferencesKey("IS_SHOW_NEW_AWARDS")
        val START_EDU_TIME = longPreferencesKey("START_EDU_TIME")

        val IS_PROCESSING = booleanPreferencesKey("IS_PROCESSING")

        val FIRST_UNSUBSCRIBE_FROM_FAVORITES = booleanPreferencesKey("FIRST_UNSUBSCRIBE_FROM_FAVORITES")

        val VALID_PUSH_TOKEN: Preferences.Key<String> = stringPreferencesKey("VALID_PUSH_TOKEN")
        val STORE_ID: Preferences.Key<String> = stringPreferencesKey("STORE_ID")
        val USER_PASSWORD: Preferences.Key<String> = stringPreferencesKey("USER_PASSWORD")
        val USER: Preferences.Key<String> = stringPreferencesKey("USER")
        val SHOWCASE_PICTURE_SAVE_CATALOG: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_PICTURE_SAVE_CATALOG")
        val SHOWCASE_PROROGUE: Preferences.Key<Boolean> = booleanPreferencesKey("SHOWCASE_PROROGUE")
        val SHOWCASE_SUCCESS_ORDER: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_SUCCESS_ORDER")
        val SHOWCASE_PHOTOS_SAVE: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_PHOTOS_SAVE")
        val SHOWCASE_PROMO_APPLIED: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_PROMO_APPLIED")
    }


    suspend fun setLatestNotifReminderTime(time: Long) =
        setLong(PreferencesKeys.NOTIF_REMINDER_SHOW_TIME, time)

    /**
     * Reads one snapshot of the saved time. getLongFlow's own default decides what comes back when
     * nothing is stored, and isNeedShowNotifReminder subtracts that value from the current time.
     */
    suspend fun getLatestNotifReminderTime() =
        getLongFlow(PreferencesKeys.NOTIF_REMINDER_SHOW_TIME).first()

    suspend fun setRateIsShow(isShow: Boolean) =
        setBoolean(PreferencesKeys.RATE_IS_SHOWN, isShow)

    suspend fun isRateIsShown() =
        getBooleanFlow(PreferencesKeys.RATE_IS_SHOWN, false).first()

    suspend fun setLatestPatchNoteSeen(version: Int) =
        setInt(PreferencesKeys.LATEST_VERSION_PATCH_NOTE_SEEN, version)

    /**
     * Gives 0 when unset, which isNeedShowPatchNote treats as not seen.
     */
    suspend fun getLatestPatchNoteSeen() =
        getIntFlow(PreferencesKeys.LATEST_VERSION_PATCH_NOTE_SEEN, 0).first()

    suspend fun setRated(rated: Boolean) =
        setBoolean(PreferencesKeys.RATED, rated)

    suspend fun isRated() =
        getBooleanFlow(PreferencesKeys.RATED, false).first()

    suspend fun setLatestVersionChecked(version: Int) =
        setInt(PreferencesKeys.LATEST_VERSION_CHECKED, version)

    /**
     * Gives 0 when no version has been stored yet.
     */
    suspend fun getLatestVersionChecked() =
        getIntFlow(PreferencesKeys.LATEST_VERSION_CHECKED, 0).first()

    /**
     * The legacy LANGUAGE_ID key is separate from the LANGUAGE_ID_V2 key used by setLanguage, so
     * writing one never changes the other.
     */
    suspend fun setLanguageOld(language: LanguageOld?) =
        setObject(PreferencesKeys.LANGUAGE_ID, language)

    suspend fun getLanguageOld() =
        getObjectFlow(PreferencesKeys.LANGUAGE_ID, LanguageOld::class.java).first()

    suspend fun setLanguage(language: Language?) =
        setObject(PreferencesKeys.LANGUAGE_ID_V2, language)

    /**
     * Falls back to the built-in language object when nothing is stored or the stored value can't
     * be read back as a Language.
     */
    suspend fun getLanguage() =
        getObjectFlow(PreferencesKeys.LANGUAGE_ID_V2, Language::class.java).first()
            ?: language

    suspend fun setProcessing(isProcessing: Boolean) =
        setBoolean(PreferencesKeys.IS_PROCESSING, isProcessing)

    suspend fun isProcessing() =
        getBooleanFlow(PreferencesKeys.IS_PROCESSING, false).first()

    suspend fun setReportInWebView(isWebView: Boolean) =
        setBoolean(PreferencesKeys.IS_REPORT_WEB_VIEW, isWebView)

    /**
     * Defaults to true, so reports use the web view until false has been stored.
     */
    suspend fun isReportInWebView() =
        getBooleanFlow(PreferencesKeys.IS_REPORT_WEB_VIEW, true).first()

    suspend fun setFirstTimeReportInWebView(value: Boolean) =
        setBoolean(PreferencesKeys.FIRST_TIME_REPORT_IN_WEB_VIEW, value)

    suspend fun isNextPriceMode() =
        getBooleanFlow(PreferencesKeys.NEXT_PRICE_MODE, false).first()

    suspend fun setPaymentProviderDebug(isDebug: Boolean) =
        setBoolean(PreferencesKeys.IS_PAYMENT_PROVIDER_DEBUG, isDebug)

    suspend fun isPaymentProviderDebug() =
        getBooleanFlow(PreferencesKeys.IS_PAYMENT_PROVIDER_DEBUG, false).first()

    suspend fun setLatestVersionCheckedDay(day: Long) =
        setLong(PreferencesKeys.LATEST_VERSION_CHECKED_DAY, day)

    suspend fun getLatestVersionCheckedDay() =
        getLongFlow(PreferencesKeys.LATEST_VERSION_CHECKED_DAY).first()

    /**
     * Creates the id lazily. The first call with no stored id makes a random UUID and saves it,
     * and later calls read that same value back.
     */
    suspend fun getInstallId(): String {
        val installId = getStringFlow(PreferencesKeys.INSTALL_ID, null).first()
        // A blank stored value is treated like a missing one and is replaced.
        if (installId.isNullOrBlank()) {
            val new = UUID.randomUUID().toString()
            setString(PreferencesKeys.INSTALL_ID, new)
            return new
        }
        return installId
    }


    lateinit var dataStore: androidx.datastore.core.DataStore<Preferences>

    /**
     * Defaults to true until false is stored.
     */
    suspend fun isSendGalveNorToken() = getBooleanFlow(PreferencesKeys.GALVENOR_TOKEN_V2, true).first()

    suspend fun getLocalCart() = getObjectFlow(PreferencesKeys.LOCAL_CART, LocalCart::class.java).first()

    // The units in the stored cart, as the cart badge counts them; 0 without a cart.
    suspend fun cartItemsCount() = getLocalCart()?.totalUnitCount ?: 0

    suspend fun isShowCase() = getBooleanFlow(PreferencesKeys.IS_SHOWCASE, false).first()

    suspend fun getLocalFavorites() =
        getObjectFlow(PreferencesKeys.LOCAL_FAVORITES, FavoriteCodes::class.java).first()

    suspend fun getLocalSubscriptions() =
        getObjectFlow(PreferencesKeys.LOCAL_SUBSCRIPTIONS, SubscriptionCodes::class.java).first()

    // Counts every attempt while the rating is pending; the dialog is shown on every third one.
    suspend fun isShowFeedbackDialog(): Boolean {
        // Nothing is counted unless the rating prompt is enabled and the user hasn't rated yet; in
        // every other case the method returns false and leaves the counter alone.
        if (isRateIsShown()) {
            if (!isRated()) {
                val rateTryCount = getRateTryCount() + 1
                setInt(PreferencesKeys.RATE_TRY_COUNT, rateTryCount)
                // The unset count defaults to 1 (see getRateTryCount), so the first call stores 2
                // and returns false, the second stores 3 and returns true, and after that true
                // comes back at 6, 9 and so on.
                return rateTryCount % 3 == 0
            }
        }
        return false
    }

    suspend fun getLocalizationsLastUpdate() =
        getLongFlow(PreferencesKeys.LOCALIZATIONS_LAST_UPDATE).first()

    suspend fun isShowPromocode() = getBooleanFlow(PreferencesKeys.IS_SHOW_PROMOCODE, false).first()

    /**
     * Returns -1 when no value has been stored.
     */
    suspend fun getMaxProductCount() = getIntFlow(PreferencesKeys.MAX_COUNT, -1).first()

    suspend fun isShowReferral() = getBooleanFlow(PreferencesKeys.SHOW_REFERRAL, false).first()

    suspend fun getMessageHelper() = getObjectFlow(PreferencesKeys.MESSAGE_HELPER, MessageHelper::class.java).first()

    suspend fun isShownCaseAddInCard() = getBooleanFlow(PreferencesKeys.SHOWCASE_ADD_IN_CARD, false).first()

    /**
     * Returns an empty string rather than null when unset. updatePushToken writes the previously
     * valid token here.
     */
    suspend fun getNotValidPushToken() = getStringFlow(PreferencesKeys.NOT_VALID_PUSH_TOKEN, null).first() ?: ""

    suspend fun isShownCaseAddInList() = getBooleanFlow(PreferencesKeys.SHOWCASE_ADD_IN_LIST, false).first()


    val eventsFlow = MutableSharedFlow<Any>()

    suspend fun getNullableCountry(): Country? {
        return getObjectFlow(PreferencesKeys.COUNTRY_ID, Country::class.java).first()
    }

    suspend fun isShownCaseAddToCartCatalog(): Boolean {
        return getBooleanFlow(PreferencesKeys.SHOWCASE_ADD_TO_CART_CATALOG, false).first()
    }

    /**
     * Guests always get the current country's org unit. Authorized users get the stored ORG_UNIT,
     * unless it is null or blank.
     */
    suspend fun getOrgUnit(): String? {
        return if (isAuthorized().not()) {
            getCountry().orgUnit
        } else {
            val orgUnit = getOrgUnitAuthorized()
            // clearUserData writes "" to ORG_UNIT, and this check turns that into the country
            // fallback.
            if (orgUnit.isNullOrBlank()) {
                getCountry().orgUnit
            } else orgUnit
        }
    }

    suspend fun isShownCaseCatalogContents(): Boolean {
        return getBooleanFlow(PreferencesKeys.SHOWCASE_CATALOG_CONTENTS, false).first()
    }

    suspend fun getOrgUnitAuthorized(): String? {
        return getStringFlow(PreferencesKeys.ORG_UNIT, null).first()
    }

    suspend fun isShownCaseCopyConsultantNumber(): Boolean {
        return getBooleanFlow(PreferencesKeys.SHOWCASE_COPY_CONS_NUMBER, false).first()
    }

    suspend fun getPartnerBaseUrl(): String {
        val partnerBaseUrl = getStringFlow(PreferencesKeys.DIRECT_PARTNER_BASE_URL, null).first()
        // Only a missing value falls back. A stored empty or blank string is returned as it is.
        if (partnerBaseUrl == null) {
            // Touches the application instance and makes sure it is initialised before the
            // built-in address is returned.
            BaseApp.instance
            BaseApp.ensureInitialized()
            return "https://shop.example/"
        }
        return partnerBaseUrl
    }

    suspend fun isShownCaseCopyOrderNumber(): Boolean {
        return getBooleanFlow(PreferencesKeys.SHOWCASE_COPY_ORDER_NUMBER, false).first()
    }

    //region КОНТЕНТ
    suspend fun getPriceGroup(): String {
        // "ZERO" is also the value that clearUserData writes, so a cleared session and a fresh
        // install read the same group.
        return getStringFlow(PreferencesKeys.PRICE_GROUP, null).first() ?: "ZERO"
    }
    //endregion

    //region VIDEO
    suspend fun getPendingReviewVideoProcessing(): String? {
        return getStringFlow(PreferencesKeys.PENDING_REVIEW_VIDEO_PROCESSING, null).first()
    }
    //endregion

    suspend fun isShownCaseLoadVideo(): Boolean {
        return getBooleanFlow(PreferencesKeys.SHOWCASE_LOAD_VIDEO, false).first()
    }

    suspend fun isShownCasePhotosSave(): Boolean {
        return getBooleanFlow(PreferencesKeys.SHOWCASE_PHOTOS_SAVE, false).first()
    }

    //region АНАЛИТИКА

    suspend fun getProfileStatus(): String? {
        return getStringFlow(PreferencesKeys.GA_PROFILE_STATUS, null).first()
    }
    //endregion

    suspend fun isShownCasePromoApplied(): Boolean {
        return getBooleanFlow(PreferencesKeys.SHOWCASE_PROMO_APPLIED, false).first()
    }

    /**
     * Uses firstOrNull, so the return type is Int?. It gives 10 when unset.
     */
    suspend fun getRadius() = getIntFlow(PreferencesKeys.RADIUS, 10).firstOrNull()

    suspend fun isShownCaseSavePageCatalog() =
        getBooleanFlow(PreferencesKeys.SHOWCASE_PICTURE_SAVE_CATALOG, false).firstOrNull()

    /**
     * The default of 1 is the starting point that isShowFeedbackDialog adds to.
     */
    suspend fun getRateTryCount() = getIntFlow(PreferencesKeys.RATE_TRY_COUNT, 1).first()

    suspend fun isShownCaseShopping() =
        getBooleanFlow(PreferencesKeys.SHOWCASE_SHOPPING, false).firstOrNull()

    suspend fun getRegistrationData(): RegistrationLocalData? {
        return getObjectFlow(
            PreferencesKeys.REGISTRATION_DATA, RegistrationLocalData::class.java
        ).firstOrNull()
    }

    suspend fun setCountry(country: Country) {
        // Relies on Country equality: an equal country causes no write and no emission.
        if (getNullableCountry() == country) return
        // Writes first and then emits, so a collector that reacts by calling getNullableCountry
        // already sees the new value.
        setObject(PreferencesKeys.COUNTRY_ID, country)
        (_countryFlow.emit(country))
    }

    /**
     * Has no replay, so a collector that starts later doesn't receive earlier changes and has to
     * read getCountry itself.
     */
    private val _countryFlow = MutableSharedFlow<Country>()
    val countryFlow = _countryFlow.asSharedFlow()


    private val _localCartFlow = MutableSharedFlow<LocalCart?>()
    val localCartFlow = _localCartFlow.asSharedFlow()

    suspend fun getStartEduTime() = getLongFlow(PreferencesKeys.START_EDU_TIME).firstOrNull()

    suspend fun setLocalCart(localCart: LocalCart?) {
        // Passing null when no cart is stored counts as unchanged, so nothing is written or
        // emitted.
        if (getLocalCart() == localCart) return
        setObject(PreferencesKeys.LOCAL_CART, localCart)
        (_localCartFlow.emit(localCart))
    }

    /**
     * Blank ids become null. clearUserData writes "", so after logout this returns null.
     */
    suspend fun getStoreId(): String? =
        getStringFlow(PreferencesKeys.STORE_ID, null).firstOrNull()?.takeIf { it.isNotBlank() }

    private val _favoritesFlow = MutableSharedFlow<FavoriteCodes?>()
    val favoritesFlow = _favoritesFlow.asSharedFlow()

    private val _eventFlow: MutableSharedFlow<Country?> = MutableSharedFlow()
    val eventFlow: SharedFlow<Country?> = _eventFlow

    suspend fun getTempPaidOrderCode(): String {
        // orEmpty keeps the result non-null even if the stream yields nothing.
        return getStringFlow(PreferencesKeys.TEMP_PAID_ORDER, "").firstOrNull().orEmpty()
    }

    suspend fun setLocalFavorites(favCodes: FavoriteCodes?) {
        if (getLocalFavorites() == favCodes) return
        setObject(PreferencesKeys.LOCAL_FAVORITES, favCodes)
        (_favoritesFlow.emit(favCodes))
    }


    suspend fun setLocalSubscriptions(subscriptionCodes: SubscriptionCodes) {
        // An equal code set is skipped, so subscriptionsFlow emits only on a real change.
        if (getLocalSubscriptions() == subscriptionCodes) return
        setObject(PreferencesKeys.LOCAL_SUBSCRIPTIONS, subscriptionCodes)
        (_subscriptionsFlow.emit(subscriptionCodes))
    }

    private val _subscriptionsFlow = MutableSharedFlow<SubscriptionCodes>()
    val subscriptionsFlow: SharedFlow<SubscriptionCodes> = _subscriptionsFlow


    /**
     * Makes three separate reads: the language, the org unit (which depends on both the user and
     * the password) and the partner address. Because they are separate, a write that happens
     * between them can mix old and new values.
     */
    suspend fun getUrlConfig() = UrlConfig(getLanguage(), getOrgUnitOrEmpty(), getPartnerBaseUrl())

    // getOrgUnit for callers that need a non-null value
    suspend fun getOrgUnitOrEmpty(): String = getOrgUnit().orEmpty()


    val localizationsUpdatedFlow = MutableSharedFlow<Boolean>()
    val messageHelperFlow = MutableSharedFlow<MessageHelper?>()
    val nextPriceModeFlow = MutableSharedFlow<Boolean>()

    suspend fun setLocalizationsLastUpdate(value: Long) {
        // Only a new timestamp is saved and signalled, and localizationsUpdatedFlow always carries
        // true.
        if (getLocalizationsLastUpdate() == value) {
            return
        }
        setLong(PreferencesKeys.LOCALIZATIONS_LAST_UPDATE, value)
        localizationsUpdatedFlow.emit(true)
    }

    suspend fun getUser(): User? = getObjectFlow(PreferencesKeys.USER, User::class.java).first()

    suspend fun setMessageHelper(value: MessageHelper?) {
        // When null is passed and nothing is stored, the two compare equal and nothing is emitted.
        if (getMessageHelper() == value) {
            return
        }
        setObject(PreferencesKeys.MESSAGE_HELPER, value)
        messageHelperFlow.emit(value)
    }

    suspend fun getUserPassword(): String? {
        // The decrypted password is cached after the first read
        cachedUserPassword?.let { return it }
        val stored = getStringFlow(PreferencesKeys.USER_PASSWORD, null).first()
        var password: String? = null
        // An empty stored value is what setUserPassword writes when there is no password, so it is
        // not decrypted and reads as null.
        if (stored != null && !stored.isBlank()) {
            try {
                password = EncryptionServices.decrypt(stored)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // A null result isn't held by the cache check above, so the next call reads and decrypts
        // again.
        cachedUserPassword = password
        return password
    }

    suspend fun setNextPriceMode(value: Boolean) {
        // Writes and emits only when the mode actually changes.
        if (isNextPriceMode() == value) {
            return
        }
        setBoolean(PreferencesKeys.NEXT_PRICE_MODE, value)
        nextPriceModeFlow.emit(value)
    }

    suspend fun getValidPushToken(): String = getStringFlow(PreferencesKeys.VALID_PUSH_TOKEN, null).first() ?: ""

    suspend fun setPendingReviewVideoProcessing(value: String?) =
        setString(PreferencesKeys.PENDING_REVIEW_VIDEO_PROCESSING, value)

    /**
     * Gives 120 when no limit has been stored.
     */
    suspend fun getVideoMaxLengthSec(): Int = getIntFlow(PreferencesKeys.VIDEO_MAX_LENGTH_SEC, 120).first()

    /**
     * Always writes the user. The notify flag only decides whether the change flows fire
     * afterwards.
     */
    suspend fun setUser(user: User?, notify: Boolean) {
        setObject(PreferencesKeys.USER, user)
        if (!notify) {
            return
        }
        userChangedFlow.emit(Unit)
        // Emits the authorization state computed after the write, which also depends on the stored
        // password.
        authorizationFlow.emit(isAuthorized())
    }

    /**
     * Gives 70 when no limit has been stored.
     */
    suspend fun getVideoMaxSizeMb(): Int = getIntFlow(PreferencesKeys.VIDEO_MAX_SIZE_MB, 70).first()

    suspend fun setUserAndPassword(user: User?, password: String?) {
        // Both comparisons run before anything is written. getUserPassword may answer from the
        // cache here.
        val userChanged = getUser() != user
        val passwordChanged = getUserPassword() != password
        setUser(user, false)
        setUserPassword(password, false)
        // Notify only once, and only if something actually changed
        if (!userChanged && !passwordChanged) {
            return
        }
        userChangedFlow.emit(Unit)
        authorizationFlow.emit(isAuthorized())
    }

    /**
     * Runs its body once per installation. Later calls return as soon as INIT_PREFS reads true.
     */
    suspend fun initStore() {
        if (isInitPrefs()) {
            return
        }
        // The flag is written before the defaults.
        setBoolean(PreferencesKeys.INIT_PREFS, true)
        setObject(PreferencesKeys.LANGUAGE_ID_V2, language)
        // Goes through setCountry rather than setObject, so countryFlow collectors hear about the
        // default country if it differs from the stored one.
        setCountry(country)
    }


    /**
     * Replay 0 with one buffered slot and DROP_OLDEST means emit never suspends. A slow collector
     * gets only the most recent pending value, and with no collectors the value is lost.
     */
    val authorizationFlow = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
    val userChangedFlow = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)

    private var cachedUserPassword: String? = null

    // Stores the password encrypted; the key is deleted when nothing was encrypted.
    suspend fun setUserPassword(password: String?, isAuth: Boolean = false) {
        // The plain text is cached before encryption, so getUserPassword returns it afterwards
        // without decrypting.
        cachedUserPassword = password

        val resolvedPassword = password
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // A key is created before every encryption, so each stored password is encrypted
                // with the key that exists at that moment.
                EncryptionServices.createKey()
                EncryptionServices.encrypt(it)
            }

        // Null and blank passwords both lead here, and the key is removed along with them.
        if (resolvedPassword == null) {
            EncryptionServices.deleteKey()
        }

        // Writes "" instead of removing the entry, and getUserPassword reads "" as no password.
        setString(PreferencesKeys.USER_PASSWORD, resolvedPassword ?: "")

        if (isAuth) {
            authorizationFlow.emit(isAuthorized())
        }
    }

    /**
     * Needs both a non-blank user number and a non-blank password. A missing user, a blank number
     * or a failed decryption each give false.
     */
    suspend fun isAuthorized(): Boolean {
        return !getUser()?.number.isNullOrBlank() && !getUserPassword().isNullOrBlank()
    }

    suspend fun updatePushToken(pushToken: String) {
        val validPushToken = getValidPushToken()

        // For example, with "A" stored as valid and "B" arriving, NOT_VALID becomes "A" and VALID
        // becomes "B". Passing "B" again, or a blank token, changes nothing. With no valid token
        // yet, NOT_VALID gets "".
        if (pushToken.isNotBlank() && validPushToken != pushToken) {
            setString(PreferencesKeys.NOT_VALID_PUSH_TOKEN, validPushToken)
            setString(PreferencesKeys.VALID_PUSH_TOKEN, pushToken)
        }
    }

    suspend fun isComposeEnabled(): Boolean {
        return getBooleanFlow(PreferencesKeys.COMPOSE_ENABLED, false).first()
    }

    // Clears the pending entry only while it still names this task.
    suspend fun clearPendingReviewVideoProcessing(taskId: String) {
        reviewStore.edit(PendingReviewVideoProcessingEdit(taskId))
    }

    /**
     * Gives false when no user is stored.
     */
    suspend fun isCoworker(): Boolean {
        return getUser()?.isCoworker ?: false
    }

    /**
     * Resets 13 showcase flags to false. SHOWCASE_ORDER_FOR_SALE, SHOWCASE_PROROGUE and
     * IS_SHOWCASE are not among them and keep their values.
     */
    suspend fun clearShowCaseHistory() {
        setBoolean(PreferencesKeys.SHOWCASE_ADD_TO_CART_CATALOG, false)
        setBoolean(PreferencesKeys.SHOWCASE_PICTURE_SAVE_CATALOG, false)
        setBoolean(PreferencesKeys.SHOWCASE_CATALOG_CONTENTS, false)
        setBoolean(PreferencesKeys.SHOWCASE_DELIVERY, false)
        setBoolean(PreferencesKeys.SHOWCASE_SUCCESS_ORDER, false)
        setBoolean(PreferencesKeys.SHOWCASE_PHOTOS_SAVE, false)
        setBoolean(PreferencesKeys.SHOWCASE_COPY_ORDER_NUMBER, false)
        setBoolean(PreferencesKeys.SHOWCASE_COPY_CONS_NUMBER, false)
        setBoolean(PreferencesKeys.SHOWCASE_LOAD_VIDEO, false)
        setBoolean(PreferencesKeys.SHOWCASE_PROMO_APPLIED, false)
        setBoolean(PreferencesKeys.SHOWCASE_ADD_IN_CARD, false)
        setBoolean(PreferencesKeys.SHOWCASE_ADD_IN_LIST, false)
        setBoolean(PreferencesKeys.SHOWCASE_SHOPPING, false)
    }

    suspend fun isEmployeeHasAccess() = getBooleanFlow(PreferencesKeys.EMPLOYEE_HAS_ACCESS_V1, true).first()
    /**
     * Each value written here is the same one its getter treats as empty, so after clearing the
     * getters report a logged-out state with their usual defaults.
     */
    suspend fun clearUserData() {
        // Clears the user and the password together, deletes the encryption key, and fires the
        // change flows at most once.
        setUserAndPassword(null, null)
        setObject(PreferencesKeys.AUTH_TOKEN_V2, null)
        // "" makes getOrgUnit fall back to the country's org unit.
        setString(PreferencesKeys.ORG_UNIT, "")
        // "" makes getStoreId return null.
        setString(PreferencesKeys.STORE_ID, "")
        setMessageHelper(null)
        setNextPriceMode(false)
        setString(PreferencesKeys.PRICE_GROUP, "ZERO")
        // "" makes getCatalogVipFilter return null.
        setString(PreferencesKeys.CATALOG_VIP_FILTER, "")
        setBoolean(PreferencesKeys.IS_PROCESSING, false)
        // Goes through setLocalFavorites, so favoritesFlow emits null only if favorites were
        // stored.
        setLocalFavorites(null)
    }

    suspend fun isFirstRun(): Boolean {
        return getBooleanFlow(PreferencesKeys.FIRST_RUN, true).first()
    }

    /**
     * Gives 403 when no code has been stored.
     */
    suspend fun getAntiBotCode() = getIntFlow(PreferencesKeys.ANTIBOT_CODE, 403).first()

    suspend fun isInitPrefs() = getBooleanFlow(PreferencesKeys.INIT_PREFS, false).first()

    /**
     * Each category gets its own key; for example, category code "42" reads CATALOG_PAGE_42. It
     * gives -1 when no page is saved for that category.
     */
    suspend fun getCatalogPage(categoryCode: String) =
        getIntFlow(intPreferencesKey("CATALOG_PAGE_$categoryCode"), -1).first()

    suspend fun isGoogleMap() = getBooleanFlow(PreferencesKeys.GOOGLE_MAP, true).first()

    suspend fun setGoogleMap(value: Boolean) = setBoolean(PreferencesKeys.GOOGLE_MAP, value)

    suspend fun setComposeEnabled(value: Boolean) = setBoolean(PreferencesKeys.COMPOSE_ENABLED, value)

    suspend fun setEmployeeHasAccess(value: Boolean) = setBoolean(PreferencesKeys.EMPLOYEE_HAS_ACCESS_V1, value)

    suspend fun setIsShowReferral(value: Boolean) = setBoolean(PreferencesKeys.SHOW_REFERRAL, value)

    suspend fun setShowCase(value: Boolean) = setBoolean(PreferencesKeys.IS_SHOWCASE, value)

    suspend fun setRadius(value: Int) = setInt(PreferencesKeys.RADIUS, value)

    suspend fun getConfigUpdate() =
        getObjectFlow(PreferencesKeys.CONFIG_UPDATE, ConfigUpdate::class.java).first()

    suspend fun isMadeFirstOrder() = getBooleanFlow(PreferencesKeys.MADE_FIRST_ORDER, false).first()

    suspend fun isMadeFirstPayment() = getBooleanFlow(PreferencesKeys.MADE_FIRST_PAYMENT, false).first()

    /**
     * Defaults to true, so the banner shows until false is stored.
     */
    suspend fun isInfographicsBanner() = getBooleanFlow(PreferencesKeys.INFOGRAPHICS_SHOW_BANNER, true).first()

    /**
     * Defaults to true until the flag is stored as false.
     */
    suspend fun isFirstShowLocationRationale() =
        getBooleanFlow(PreferencesKeys.FIRST_SHOW_LOCATION_RATIONALE, true).first()

    // Returns true only the first time; the flag is reset once it has been read as true.
    suspend fun isFirstUnsubscribeFromFavorites(): Boolean =
        getBooleanFlow(PreferencesKeys.FIRST_UNSUBSCRIBE_FROM_FAVORITES, true).first().apply {
            if (this) {
                setBoolean(PreferencesKeys.FIRST_UNSUBSCRIBE_FROM_FAVORITES, false)
            }
        }

    /**
     * Both null and "" become null, so callers need to check for null only.
     */
    suspend fun getCatalogVipFilter() =
        getStringFlow(PreferencesKeys.CATALOG_VIP_FILTER, null).first().takeIf { !it.isNullOrEmpty() }

    suspend fun getAuthToken() =
        getObjectFlow(PreferencesKeys.AUTH_TOKEN_V2, AuthToken::class.java).first()

    suspend fun getBaseStore() =
        getStringFlow(PreferencesKeys.BASE_STORE, null).first() ?: ""

    suspend fun getCountry() = getNullableCountry() ?: country

    suspend fun getCountryLang() =
        CountryLang(getCountry().isocode, getLanguage().code)


    /**
     * Theme.valueOf needs a string that exactly matches a constant name. A stored string that
     * matches no constant throws instead of falling back.
     */
    suspend fun getCurrentTheme(): Theme {
        val theme = getStringFlow(PreferencesKeys.CURRENT_THEME, null).first()
        return Theme.valueOf(theme ?: Theme.Light.toString())
    }

    private lateinit var evenFlow2: MutableSharedFlow<Unit?>

    suspend fun isNewRegistration(): Boolean {
        return getBooleanFlow(PreferencesKeys.NEW_REGISTRATION, false).first()
    }


    suspend fun getHuaweiPushToken(): String {
        return getStringFlow(PreferencesKeys.HUAWEI_PUSH_TOKEN, "").first() ?: ""
    }

    suspend fun isNeedShowPatchNote(): Boolean {
        // Any value other than 1 counts as not seen, including the default 0, so the note shows
        // until setLatestPatchNoteSeen(1) has been stored.
        return getLatestPatchNoteSeen() != 1
    }

    suspend fun isNeedShowNotifReminder(): Boolean {
        val currentTime = System.currentTimeMillis()
        val latestSeen = getLatestNotifReminderTime()
        // Fourteen days is 1,209,600,000 ms. For example, a reminder last shown 15 days ago gives
        // a difference of 1,296,000,000 ms, which is larger, so the method returns true.
        return currentTime - latestSeen > TimeUnit.DAYS.toMillis(14)
    }


    suspend fun getGateBaseUrl(): String {
        // Only a missing value falls back to the built-in address. A stored string is returned
        // unchanged.
        return getStringFlow(PreferencesKeys.GATE_BASE_URL, null).first()
            ?: run {
                // Default gate address when none has been stored
                BaseApp.instance
                "https://shop.example/mobile-api/gate/"
            }

    }

    suspend fun isNewAwards(): Boolean {
        // Defaults to true until false is stored.
        return getBooleanFlow(PreferencesKeys.IS_SHOW_NEW_AWARDS, true).first()
    }

    suspend fun getGateBaseUrlGateOff(): String {
        // Removes every "/gate/" including its slashes, so "host/api/gate/" becomes "host/api"
        // with no trailing slash.
        return getGateBaseUrl().replace("/gate/", "")
    }

    suspend fun isNewEdu(): Boolean {
        return getBooleanFlow(PreferencesKeys.IS_SHOW_NEW_EDU, true).first()
    }

    suspend fun isMigrateToToken(): Boolean {
        // Defaults to true until false is stored.
        return getBooleanFlow(PreferencesKeys.IS_MIGRATE_TO_TOKEN, true).first()
    }

    suspend fun getCurrentCampaign(): CurrentCampaign? {
        // Returns null when no campaign is stored or the stored text can't be read as
        // CurrentCampaign.
        return getObjectFlow(PreferencesKeys.CURRENT_CAMPAIGN_V3, CurrentCampaign::class.java).first()
    }
}
