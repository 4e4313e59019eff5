/*
 * Keeps the app's persistent settings in one SharedPreferences file and exposes each setting as a
 * typed property whose getter and setter read and write the key named by the matching Names entry.
 * Reads supply a per-property fallback when a key is absent, and object values are saved and
 * loaded through getObject and putObject. The first time the object is created, a language, a
 * pilot flag and a country are written once, and country reads rely on that. A few keys are also
 * published as RxJava streams: each subscription registers a preference change listener that emits
 * when that key is written and unregisters on dispose. The user password is stored encrypted, and
 * its plaintext is cached in memory after the first read or write.
 */
package com.braretra

import android.content.Context
import android.content.SharedPreferences
import com.zaldelin.arch.views.impl.utils.isInsecureEnvironment
import com.zaldelin.arch.views.impl.utils.isPilot
import com.braretra.arch.BasePrefs
import com.braretra.encryption.EncryptionServices
import com.braretra.models.contract.data.CurrentCampaign
import com.braretra.models.contract.data.FavoritesTransaction
import com.braretra.models.contract.data.LocalCart
import com.braretra.models.contract.data.RegistrationLocalData
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.LanguageOld
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.Town
import com.braretra.models.contract.data.gate.User
import com.braretra.models.contract.data.gate.UtmParams
import com.braretra.models.contract.data.screenhelper.MessageHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.UUID
import timber.log.Timber

/**
 * A process-wide singleton, so every caller shares the same backing preferences and the same
 * in-memory password cache.
 */
object Prefs : BasePrefs("ZALDELIN_3.0_v1") {

    /**
     * Plaintext of the stored password. Null means either "not loaded yet" or "no password", so a
     * missing or undecryptable password is looked up again in storage on every read.
     */
    private var cachedPassword: String? = null

    /**
     * Страна по умолчанию для пилотной сборки.
     */
    private val kyrgyzstanCountry = Country(
        id = 382L,
        nameLocalized = "Кыргызстан",
        isocode = "KG",
        phoneMask = "",
        orgUnit = "1000034185671"
    )

    /**
     * Значения по умолчанию — Россия и Москва.
     */
    private val russiaCountry = Country(
        id = 200L,
        nameLocalized = "Россия",
        isocode = "RU",
        orgUnit = "1000034210371"
    )

    /**
     * Returned by moscowTownFromPrefs. It is held only in memory and is never written to the
     * preferences.
     */
    private val moscowTown = Town(
        id = 1000043508170,
        name = "Москва",
        nameLocalized = "Москва"
    )

    /**
     * Not shared: each subscriber registers its own listener. It emits true after any write to
     * COUNTRY_ID, and subscribers must read country themselves to get the new value.
     */
    val countryIdChanges = Observable.create<Boolean> { observeCountryId(it) }

    /**
     * share() lets all current subscribers use one listener. The listener is registered on the
     * first subscription and removed, through setCancellable, once the last subscriber disposes.
     */
    val localCartChanges = Observable.create<Boolean> { observeLocalCart(it) }
            .share()

    /**
     * Emits the stored transaction itself, not a flag, and is shared in the same way as
     * localCartChanges.
     */
    val favoriteTransactionChanges = Observable.create<FavoritesTransaction> { observeFavoriteTransaction(it) }
            .share()

    /**
     * Emits true on every write to LANGUAGE_PREV. Each subscriber gets its own listener.
     */
    val languagePrevChanges = Observable.create<Boolean> { observeLanguagePrev(it) }

    /**
     * Emits the current smsCode after each write, so clearSmsCode produces an empty string rather
     * than silence.
     */
    val smsCodeChanges = Observable.create<String> { observeSmsCode(it) }
    /**
     * Emits true when MESSAGE_HELPER is written, which includes updateMessageHelper and
     * clearUserData.
     */
    val messageHelperChanges = Observable.create<Boolean> { observeMessageHelper(it) }
    /**
     * Emits true whenever localizationsLastUpdate is written.
     */
    val localizationsLastUpdateChanges = Observable.create<Boolean> { observeLocalizationsLastUpdate(it) }

    init {
        // Runs when the object is first accessed, so the defaults exist before any getter, and
        // country in particular, is read.
        initializeDefaults()
    }

    override fun createPreferences(): SharedPreferences {
        // The !! throws if the object is first used before ZaldelinApp.instance is assigned.
        // MODE_PRIVATE keeps the file readable only by this app.
        return ZaldelinApp.instance!!.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * Template shared by all observe methods: wrap the emitter in a listener that filters by key,
     * arrange removal on dispose, then register.
     */
    private fun observeLanguagePrev(emitter: ObservableEmitter<Boolean>) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
                onLanguagePrevChanged(
                    emitter,
                    key
                )
            }

        // Without this cancellable, a disposed stream's listener would stay registered and keep
        // calling into a finished emitter.
        emitter.setCancellable { unregisterLanguagePrevListener(listener) }
        preferences!!.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun unregisterLanguagePrevListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun onLanguagePrevChanged(emitter: ObservableEmitter<Boolean>, key: String?) {
        // Keys are compared with the enum's name, because Names does not override toString. A null
        // key never matches, so nothing is emitted for it.
        if (key == Names.LANGUAGE_PREV.toString()) emitter.onNext(true)
    }

    private fun observeFavoriteTransaction(emitter: ObservableEmitter<FavoritesTransaction>) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
                onFavoriteTransactionChanged(
                    emitter,
                    key
                )
            }

        emitter.setCancellable { unregisterFavoriteTransactionListener(listener) }
        preferences!!.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onFavoriteTransactionChanged(
        emitter: ObservableEmitter<FavoritesTransaction>,
        key: String?
    ) {
        // The value is read back after the change. When the key was removed or holds null, nothing
        // is emitted, because RxJava does not accept null items.
        if (key == Names.LAST_FAVORITE_TRANSACTION.toString()) {
            val value = lastFavoriteTransaction
            if (value != null) emitter.onNext(value)
        }
    }

    private fun unregisterFavoriteTransactionListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun observeLocalCart(emitter: ObservableEmitter<Boolean>) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
                onLocalCartChanged(
                    emitter,
                    key
                )
            }

        emitter.setCancellable { unregisterLocalCartListener(listener) }
        preferences!!.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onLocalCartChanged(emitter: ObservableEmitter<Boolean>, key: String?) {
        // Only signals that the cart changed. Subscribers read localCart to get its contents.
        if (key == Names.LOCAL_CART.toString()) emitter.onNext(true)
    }

    private fun unregisterLocalCartListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun observeLocalizationsLastUpdate(emitter: ObservableEmitter<Boolean>) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
                onLocalizationsLastUpdateChanged(
                    emitter,
                    key
                )
            }

        emitter.setCancellable { unregisterLocalizationsLastUpdateListener(listener) }
        preferences!!.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onLocalizationsLastUpdateChanged(emitter: ObservableEmitter<Boolean>, key: String?) {
        // Signals only. Subscribers read localizationsLastUpdate for the new timestamp.
        if (key == Names.LOCALIZATIONS_LAST_UPDATE.toString()) emitter.onNext(true)
    }

    private fun unregisterLocalizationsLastUpdateListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun observeMessageHelper(emitter: ObservableEmitter<Boolean>) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
                onMessageHelperChanged(
                    emitter,
                    key
                )
            }

        emitter.setCancellable { unregisterMessageHelperListener(listener) }
        preferences!!.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onMessageHelperChanged(emitter: ObservableEmitter<Boolean>, key: String?) {
        // Signals only. The new value must be read from messageHelper.
        if (key == Names.MESSAGE_HELPER.toString()) emitter.onNext(true)
    }

    private fun unregisterMessageHelperListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun observeCountryId(emitter: ObservableEmitter<Boolean>) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
                onCountryIdChanged(
                    emitter,
                    key
                )
            }

        emitter.setCancellable { unregisterCountryIdListener(listener) }
        preferences!!.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onCountryIdChanged(emitter: ObservableEmitter<Boolean>, key: String?) {
        // Fires on every write to COUNTRY_ID, including the one made by initializeDefaults on
        // first launch if a subscriber already exists.
        if (key == Names.COUNTRY_ID.toString()) emitter.onNext(true)
    }

    private fun unregisterCountryIdListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun observeSmsCode(emitter: ObservableEmitter<String>) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences?, key: String? ->
                onSmsCodeChanged(
                    emitter,
                    key
                )
            }

        emitter.setCancellable { unregisterSmsCodeListener(listener) }
        preferences!!.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onSmsCodeChanged(emitter: ObservableEmitter<String>, key: String?) {
        // smsCode reads an absent key as an empty string, so subscribers always get a non-null
        // String.
        if (key == Names.SMS_CODE.toString()) emitter.onNext(smsCode)
    }

    private fun unregisterSmsCodeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences!!.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Turns off all twelve per-feature showcase flags. The general isShowcase flag is left
     * untouched.
     */
    fun resetShowcaseFlags() {
        isShowcaseAddToCartCatalog = false
        isShowcasePictureSaveCatalog = false
        isShowcaseCatalogContents = false
        isShowcaseCart = false
        isShowcaseDelivery = false
        isShowcaseProrogue = false
        isShowcaseSuccessOrder = false
        isShowcasePhotosSave = false
        isShowcaseCopyConsNumber = false
        isShowcaseCopyOrderNumber = false
        isShowcaseOrderForSale = false
        isShowcaseLoadVideo = false
    }

    fun clearSmsCode() {
        smsCode = ""
    }

    /**
     * Setting user to null also forces isFuturePriceMode off through the user setter. Setting
     * userPassword to null clears the cache and deletes the stored ciphertext and the encryption
     * key.
     */
    fun clearUserData() {
        user = null
        userPassword = null
        orgUnit = null
        storeId = null
        messageHelper = null
    }

    /**
     * Only drops the in-memory copy, so the next userPassword read decrypts from storage again.
     */
    fun clearCachedPassword() {
        cachedPassword = null
    }

    /**
     * Guarded by INIT_PREFS, so these writes happen once per installed data set, and later calls
     * do nothing. isPilot() is checked only at that moment to choose the stored default country.
     */
    fun initializeDefaults() {
        if (!initPrefs) {
            initPrefs = true
            languageId = Language("ru", "Русский")
            pilot = false
            if (isPilot()) country = kyrgyzstanCountry
            else country = russiaCountry
        }
    }

    private var initPrefs: Boolean
        get() {
            // The flag is absent until the first initializeDefaults run, so false means "defaults
            // not yet written".
            return getBoolean(Names.INIT_PREFS, false)!!
        }
        set(isInit) {
            putBoolean(Names.INIT_PREFS, isInit!!)
        }

    fun setCatalogPage(catalogId: String, page: Int) {
        // The key is the prefix plus the id, for example catalog "42" gives "CATALOG_PAGE_42", so
        // each catalog has its own entry.
        putInt2(Names.CATALOG_PAGE_.toString() + catalogId, page)
    }

    fun getCatalogPage(catalogId: String): Int {
        // Returns -1 for a catalog whose page was never saved.
        return getInt(Names.CATALOG_PAGE_.toString() + catalogId, -1)
    }

    var smsCode: String
        get() = getStringWithDefault(Names.SMS_CODE, "") ?: ""
        set(smsCode) {
            putString2(Names.SMS_CODE, smsCode)
        }

    // Пароль хранится зашифрованным, расшифрованное значение кэшируется в памяти
    var userPassword: String?
        get() {
            // A cached value wins, including a blank string written through the setter.
            cachedPassword?.let { return it }
            val encrypted = getStringWithDefault(Names.USER_PASSWORD, null)
            // A missing or blank stored value is treated as no password, and decryption is
            // skipped.
            val decrypted = if (encrypted.isNullOrBlank()) {
                null
            } else {
                try {
                    EncryptionServices.decrypt("com.zaldelin.key1", encrypted)
                } catch (e: Exception) {
                    // A value that cannot be decrypted is logged and read as null, so the user
                    // looks logged out instead of the read throwing.
                    Timber.d(e, "Decryption failed")
                    null
                }
            }
            cachedPassword = decrypted
            return decrypted
        }
        set(userPassword) {
            // The plaintext is cached exactly as given, before encryption, so reads in this
            // process do not go back to storage.
            cachedPassword = userPassword
            val encrypted = if (userPassword.isNullOrBlank()) {
                null
            } else {
                val encryptionServices = EncryptionServices
                // Called before each encryption, so a key removed by an earlier clear is available
                // again.
                encryptionServices.createKey("com.zaldelin.key1")
                encryptionServices.encrypt("com.zaldelin.key1", userPassword)
            }
            // When no password is stored, the key is deleted as well, and the next non-blank
            // password is encrypted under the key createKey just made.
            if (encrypted == null) EncryptionServices
                .removeKey("com.zaldelin.key1")
            putString2(Names.USER_PASSWORD, encrypted)
        }
    var tempPaidOrder: String
        get() = getStringWithDefault(Names.TEMP_PAID_ORDER, null) ?: ""
        set(orderId) {
            putString2(Names.TEMP_PAID_ORDER, orderId)
        }

    var user: User?
        get() = getObject(Names.USER, User::class.java) as User?
        set(user) {
            putObject(Names.USER, user)
            // Future price mode may stay on only while the saved user allows it. Clearing the user
            // or saving one without that permission switches it off.
            if (user == null || !user.futurePriceModeAvailable) isFuturePriceMode = false
        }

    val userEmail: String?
        get() = user?.email

    val userFullName: String?
        get() {
            val user = user ?: return null
            // First and last name joined with one space. Returns null only when no user is saved.
            return "${user.firstName} ${user.lastName}"
        }

    var userInfoLastUpdate: Long
        get() = getLong(Names.USER_INFO_LAST_UPDATE_V2, 0L)
        set(value) {
            putLong2(Names.USER_INFO_LAST_UPDATE_V2, value)
        }

    val userNumber: String?
        get() = user?.number

    val effectiveOrgUnit: String?
        get() = when {
            hasCredentials -> orgUnit ?: country.orgUnit
            else -> country.orgUnit
        }

    var isFirstRun: Boolean
        get() = getBoolean(Names.FIRST_RUN, true)!!
        set(isFirstRun) {
            putBoolean(Names.FIRST_RUN, isFirstRun!!)
        }
    val isRussianCountry: Boolean
        get() = country.isocode.equals("ru", ignoreCase = true)
    val isUsCountry: Boolean
        get() = country.isocode.equals("us", ignoreCase = true)
    var country: Country
        get() = getObject(Names.COUNTRY_ID, Country::class.java)!! as Country
        set(country) {
            putObject(Names.COUNTRY_ID, country)
        }
    val countryFromPrefs: Country
        get() = russiaCountry
    val isUserCoworker: Boolean
        get() {
            val user = user ?: return false
            return user.isCoworker
        }
    val isUserNameCorrect: Boolean
        get() = user?.isCorrectName ?: false
    val isSpecialOrgUnit: Boolean
        get() = effectiveOrgUnit == "1001233668771"

    val hasCredentials: Boolean
        get() = !userNumber.isNullOrBlank() && !userPassword.isNullOrBlank()

    fun updatePushToken(token: String) {
        // Blank tokens and repeats of the current token are ignored. For example, with valid token
        // "A", updatePushToken("B") stores "A" as not valid and "B" as valid, and a second call
        // with "B" changes nothing.
        if (token.isNotBlank() && validPushToken != token) {
            notValidPushToken = validPushToken
            validPushToken = token
        }
    }

    var validPushToken: String
        get() = getStringWithDefault(Names.VALID_PUSH_TOKEN, "").orEmpty()
        set(token) {
            putString2(Names.VALID_PUSH_TOKEN, token)
        }
    var notValidPushToken: String
        get() = getStringWithDefault(Names.NOT_VALID_PUSH_TOKEN, "").orEmpty()
        set(token) {
            putString2(Names.NOT_VALID_PUSH_TOKEN, token)
        }
    var layerBaseUrl: String
        get() = getStringWithDefault(Names.LAYER_BASE_URL, "https://mobile-api.example/gate/")!!
        set(url) {
            putString2(Names.LAYER_BASE_URL, url)
        }
    var directPartnerBaseUrl: String
        get() = getStringWithDefault(Names.DIRECT_PARTNER_BASE_URL, "https://shop.example/")!!
        set(url) {
            putString2(Names.DIRECT_PARTNER_BASE_URL, url)
        }
    val moscowTownFromPrefs: Town
        get() = moscowTown
    var orgUnit: String?
        get() = getString(Names.ORG_UNIT)
        set(orgUnit) {
            putString2(Names.ORG_UNIT, orgUnit)
        }
    var storeId: String?
        get() = getString(Names.STORE_ID)
        set(storeId) {
            putString2(Names.STORE_ID, storeId)
        }
    var galvenorToken: Boolean
        get() = getBoolean(Names.GALVENOR_TOKEN_V2, true) ?: true
        set(galvenorToken) {
            putBoolean(Names.GALVENOR_TOKEN_V2, galvenorToken!!)
        }

    var gaProfileStatus: String?
        get() = getStringWithDefault(Names.GA_PROFILE_STATUS, null)
        set(info) {
            putString2(Names.GA_PROFILE_STATUS, info)
        }

    var isPhoneVerifiedNow: Boolean
        get() = getBooleanOrNull(Names.IS_PHONE_VERIFIED_NOW) ?: false
        set(bool) {
            putBoolean(Names.IS_PHONE_VERIFIED_NOW, bool)
        }

    var radius: Int
        get() = getInt(Names.RADIUS, 10)
        set(radius) {
            putInt2(Names.RADIUS, radius)
        }
    val dateFormat: String
        get() {
            val dateFormat = country.dataFormat
            // Falls back to a fixed day.month.year pattern when the country gives none or a blank
            // one.
            return if (dateFormat.isNullOrBlank()) "dd.MM.yyyy" else dateFormat
        }
    val dateFormatSmall: String
        get() {
            val dateFormat = country.dataFormatSmall
            // Same fallback rule as dateFormat, with a day.month pattern.
            return if (dateFormat.isNullOrBlank()) "dd.MM" else dateFormat
        }
    var huaweiPushToken: String
        get() = getStringWithDefault(Names.HUAWEI_PUSH_TOKEN, "").orEmpty()
        set(key) {
            putString2(Names.HUAWEI_PUSH_TOKEN, key)
        }
    var utmParams: UtmParams?
        get() = getObject(Names.UTM_PARAMS, UtmParams::class.java) as UtmParams?
        set(params) {
            putObject(Names.UTM_PARAMS, params)
        }
    var utmExpireTime: Int
        get() = getInt(Names.UTM_EXPIRE_TIME, 0)
        set(time) {
            putInt2(Names.UTM_EXPIRE_TIME, time)
        }
    var notifReminderShowTime: Long
        get() = getLong(Names.NOTIF_REMINDER_SHOW_TIME, 0L)
        set(time) {
            putLong2(Names.NOTIF_REMINDER_SHOW_TIME, time)
        }
    val isNotifReminderDue: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            // When no reminder was ever recorded, the stored time is 0, so diff equals the current
            // epoch time and the reminder is due at once.
            val diff = currentTime - notifReminderShowTime
            // 14 days in milliseconds is 1,209,600,000, which still fits in an Int. The Long diff
            // is compared with it directly.
            val twoWeeksInMillis = 2 * 7 * 24 * 60 * 60 * 1000
            return diff > twoWeeksInMillis
        }

    fun updateMessageHelper(numberOfUnreadMessages: Int, lastReadId: String? = null) {
        // A null lastReadId keeps the previous one, and a blank one becomes null. For example,
        // updateMessageHelper(3) with a stored id "m7" saves (3, "m7"), and updateMessageHelper(0,
        // "") saves (0, null).
        val _lastReadId = (lastReadId ?: messageHelper?.lastReadId)?.ifBlank { null }
        messageHelper = MessageHelper(numberOfUnreadMessages, _lastReadId)
    }

    /**
     * A blank tempPaidOrder never matches, so an order with an empty id is not treated as paid.
     */
    fun isOrderTempPaid(order: Order): Boolean = tempPaidOrder.isNotBlank() && order.id == tempPaidOrder

    var isShowcaseAddToCartCatalog: Boolean
        get() = getBoolean(Names.SHOWCASE_ADD_TO_CART_CATALOG, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_ADD_TO_CART_CATALOG, isShowcase!!)
        }
    var isShowcasePictureSaveCatalog: Boolean
        get() = getBoolean(Names.SHOWCASE_PICTURE_SAVE_CATALOG, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_PICTURE_SAVE_CATALOG, isShowcase!!)
        }
    var isShowcaseCatalogContents: Boolean
        get() = getBoolean(Names.SHOWCASE_CATALOG_CONTENTS, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_CATALOG_CONTENTS, isShowcase!!)
        }
    var isShowcaseCart: Boolean
        get() = getBoolean(Names.SHOWCASE_CART, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_CART, isShowcase!!)
        }
    var isShowcaseDelivery: Boolean
        get() = getBoolean(Names.SHOWCASE_DELIVERY, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_DELIVERY, isShowcase!!)
        }
    var isShowcaseSuccessOrder: Boolean
        get() = getBoolean(Names.SHOWCASE_SUCCESS_ORDER, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_SUCCESS_ORDER, isShowcase!!)
        }
    var isShowcasePhotosSave: Boolean
        get() = getBoolean(Names.SHOWCASE_PHOTOS_SAVE, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_PHOTOS_SAVE, isShowcase!!)
        }
    var isShowcaseCopyOrderNumber: Boolean
        get() = getBoolean(Names.SHOWCASE_COPY_ORDER_NUMBER, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_COPY_ORDER_NUMBER, isShowcase!!)
        }
    var isShowcaseCopyConsNumber: Boolean
        get() = getBoolean(Names.SHOWCASE_COPY_CONS_NUMBER, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_COPY_CONS_NUMBER, isShowcase!!)
        }
    var isShowcaseOrderForSale: Boolean
        get() = getBoolean(Names.SHOWCASE_ORDER_FOR_SALE, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_ORDER_FOR_SALE, isShowcase!!)
        }
    var isShowcaseLoadVideo: Boolean
        get() = getBoolean(Names.SHOWCASE_LOAD_VIDEO, false) ?: false
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_LOAD_VIDEO, isShowcase!!)
        }

    var isShowcaseProrogue: Boolean
        get() = getBoolean(Names.SHOWCASE_PROROGUE, false)!!
        set(isShowcase) {
            putBoolean(Names.SHOWCASE_PROROGUE, isShowcase!!)
        }

    /**
     * A general flag, separate from the per-feature showcase flags, and not reset by
     * resetShowcaseFlags.
     */
    var isShowcase: Boolean
        get() = getBoolean(Names.IS_SHOWCASE, false) ?: false
        set(isShowcase) {
            putBoolean(Names.IS_SHOWCASE, isShowcase!!)
        }

    var employeeHasAccess: Boolean
        get() = getBoolean(Names.EMPLOYEE_HAS_ACCESS_V1, true) ?: true
        set(hasAccess) {
            putBoolean(Names.EMPLOYEE_HAS_ACCESS_V1, hasAccess!!)
        }

    var isShowCurrency: Boolean
        get() = getBoolean(Names.IS_SHOW_CURRENCY_V2, true) ?: true
        set(show) {
            putBoolean(Names.IS_SHOW_CURRENCY_V2, show!!)
        }

    var isOnlyHybrisCountriesSupported: Boolean
        get() = getBooleanOrNull(Names.IS_ONLY_HYBRIS_COUNTRIES_SUPPORTED) ?: true
        set(isHybris) {
            putBoolean(Names.IS_ONLY_HYBRIS_COUNTRIES_SUPPORTED, isHybris!!)
        }

    var isShowReferral: Boolean
        get() = getBoolean(Names.SHOW_REFERRAL, false) ?: false
        set(shows) { putBoolean(Names.SHOW_REFERRAL, shows!!) }

    var isShowPromocode: Boolean
        get() = getBoolean(Names.IS_SHOW_PROMOCODE, false) ?: false
        set(shows) { putBoolean(Names.IS_SHOW_PROMOCODE, shows!!) }

    var isReportWebView: Boolean
        get() = getBoolean(Names.IS_REPORT_WEB_VIEW, true) ?: true
        set(report) { putBoolean(Names.IS_REPORT_WEB_VIEW, report) }

    var pilot: Boolean
        get() = getBooleanOrNull(Names.IS_PILOT) ?: false
        set(isPilot) {
            putBoolean(Names.IS_PILOT, isPilot!!)
        }
    var isNewRegistration: Boolean
        get() = getBooleanOrNull(Names.NEW_REGISTRATION) ?: false
        set(newRegistration) {
            putBoolean(Names.NEW_REGISTRATION, newRegistration!!)
        }
    /**
     * Read-only here, with an empty string when absent.
     */
    val referralNumber: String
        get() = getStringWithDefault(Names.REFERRAL_NUMBER, "") ?: ""
    var registrationData: RegistrationLocalData?
        get() = getObject(Names.REGISTRATION_DATA, RegistrationLocalData::class.java) as RegistrationLocalData?
        set(data) { putObject(Names.REGISTRATION_DATA, data) }
    var lastFavoriteTransaction: FavoritesTransaction?
        get() = getObjectWithDefault(Names.LAST_FAVORITE_TRANSACTION, FavoritesTransaction::class.java, null) as FavoritesTransaction?
        set(transaction) {
            putObject(Names.LAST_FAVORITE_TRANSACTION, transaction)
        }
    var isKeyCloakEnabled: Boolean
        get() {
            // Until a value is saved, the result follows isInsecureEnvironment() again on each
            // read. Once written, the stored value wins.
            val default = !isInsecureEnvironment()
            return getBooleanOrNull(Names.KEY_CLOAK_ENABLED_V2) ?: default
        }
        set(enabled) {
            putBoolean(Names.KEY_CLOAK_ENABLED_V2, enabled!!)
        }
    var isFuturePriceMode: Boolean
        get() = getBoolean(Names.FUTURE_PRICE_MODE, false) ?: false
        set(enabled) {
            putBoolean(Names.FUTURE_PRICE_MODE, enabled!!)
        }
    var latestVersionChecked: Long
        get() = getLong(Names.LATEST_VERSION_CHECKED, 0L)
        set(day) {
            putLong2(Names.LATEST_VERSION_CHECKED, day)
        }
    var latestVersionCheckedDay: Long
        get() = getLong(Names.LATEST_VERSION_CHECKED_DAY, 0L)
        set(day) {
            putLong2(Names.LATEST_VERSION_CHECKED_DAY, day)
        }
    var rated: Boolean
        get() = getBoolean(Names.RATED, false) ?: false
        set(rated) {
            putBoolean(Names.RATED, rated!!)
        }
    var rateTryCount: Int
        get() = getInt(Names.RATE_TRY_COUNT, 1)
        set(value) {
            putInt2(Names.RATE_TRY_COUNT, value)
        }
    var messageHelper: MessageHelper?
        get() = getObject(Names.MESSAGE_HELPER, MessageHelper::class.java) as MessageHelper?
        set(value) {
            putObject(Names.MESSAGE_HELPER, value)
        }
    var localizationsLastUpdate: Long
        get() = getLong(Names.LOCALIZATIONS_LAST_UPDATE, 0L)
        set(value) {
            putLong2(Names.LOCALIZATIONS_LAST_UPDATE, value)
        }
    var localCart: LocalCart?
        get() = getObject(Names.LOCAL_CART, LocalCart::class.java) as LocalCart?
        set(cart) {
            putObject(Names.LOCAL_CART, cart)
        }
    val isRussianLanguage: Boolean
        get() = languageId.code.equals("ru", ignoreCase = true)
    var languageId: Language
        get() {
            return getObject(
                Names.LANGUAGE_ID_V2,
                Language::class.java
            ) as Language? ?: Language("ru", "Русский")
        }
        set(language) {
            putObject(Names.LANGUAGE_ID_V2, language)
        }

    var legacyLanguageId: LanguageOld?
        get() = getObject(Names.LANGUAGE_ID, LanguageOld::class.java) as LanguageOld?
        set(language) {
            putObject(Names.LANGUAGE_ID, language)
        }
    var languagePrev: Language?
        get() = getObject(Names.LANGUAGE_PREV, Language::class.java) as Language?
        set(language) {
            putObject(Names.LANGUAGE_PREV, language)
        }
    val installId: String
        get() {
            var uuid = getString(Names.INSTALL_ID)
            // The id is created on first read and saved, so later reads return the same value
            // until the preferences are cleared.
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
                putString2(Names.INSTALL_ID, uuid)
            }
            return uuid as String
        }
    val googleAdId: String?
        get() = getStringWithDefault(Names.GOOGLE_AD_ID, null)
    var currentCampaign: CurrentCampaign?
        get() = getObject(Names.CURRENT_CAMPAIGN_V3, CurrentCampaign::class.java) as CurrentCampaign?
        set(campaign) {
            putObject(Names.CURRENT_CAMPAIGN_V3, campaign)
        }
    var isMadeFirstOrder: Boolean
        get() = getBoolean(Names.MADE_FIRST_ORDER, false) ?: false
        set(value) {
            putBoolean(Names.MADE_FIRST_ORDER, value!!)
        }
    var isMadeFirstPayment: Boolean
        get() = getBoolean(Names.MADE_FIRST_PAYMENT, false) ?: false
        set(value) {
            putBoolean(Names.MADE_FIRST_PAYMENT, value!!)
        }
    var firstShowLocationRationale: Boolean
        get() = getBoolean(Names.FIRST_SHOW_LOCATION_RATIONALE, true)!!
        set(firstShow) {
            putBoolean(Names.FIRST_SHOW_LOCATION_RATIONALE, firstShow!!)
        }

    /**
     * Ключи для значений в [SharedPreferences]
     */
    enum class Names {
        /**
         * Each key is stored under the entry's name, so renaming an entry orphans its saved value
         * and the property falls back to its default. The _V2 and _V3 suffixes give new keys in
         * this way.
         */
        INIT_PREFS,
        LANGUAGE_ID,
        LANGUAGE_ID_V2,
        LANGUAGE_PREV,
        COUNTRY_ID,
        FIRST_RUN,
        ORG_UNIT,
        VALID_PUSH_TOKEN,
        NOT_VALID_PUSH_TOKEN,
        STORE_ID,
        LAYER_BASE_URL,
        DIRECT_PARTNER_BASE_URL,
        FIRST_SHOW_LOCATION_RATIONALE,
        LOCAL_CART,
        LAST_FAVORITE_TRANSACTION,
        USER_PASSWORD,
        USER,
        /**
         * Used only as a prefix, joined with a catalog id to make one key per catalog.
         */
        CATALOG_PAGE_,
        RATE_TRY_COUNT,
        RATED,
        MADE_FIRST_ORDER,
        MADE_FIRST_PAYMENT,
        NEW_REGISTRATION,
        SHOWCASE_CART,
        SHOWCASE_ADD_TO_CART_CATALOG,
        SHOWCASE_PICTURE_SAVE_CATALOG,
        SHOWCASE_CATALOG_CONTENTS,
        SHOWCASE_DELIVERY,
        SHOWCASE_PROROGUE,
        SHOWCASE_SUCCESS_ORDER,
        SHOWCASE_PHOTOS_SAVE,
        SHOWCASE_COPY_ORDER_NUMBER,
        SHOWCASE_COPY_CONS_NUMBER,
        SHOWCASE_ORDER_FOR_SALE,
        SHOWCASE_LOAD_VIDEO,
        PILOT_WELCOME_SHOWN,
        IS_PILOT,
        IS_ONLY_HYBRIS_COUNTRIES_SUPPORTED,
        IS_SHOWCASE,
        USER_INFO_LAST_UPDATE_V2,
        EMPLOYEE_HAS_ACCESS_V1,
        RADIUS,
        INSTALL_ID,
        GOOGLE_AD_ID,
        CURRENT_CAMPAIGN_V3,
        SHOW_REFERRAL,
        REFERRAL_NUMBER,
        REGISTRATION_DATA,
        /**
         * Watched by smsCodeChanges, matched by name in onSmsCodeChanged.
         */
        SMS_CODE,
        IS_SHOW_CURRENCY_V2,
        GA_PROFILE_STATUS,
        MAP_LOGIC_IMPL,
        IS_PHONE_VERIFIED_NOW,
        TEMP_PAID_ORDER,
        KEY_CLOAK_ENABLED_V2,
        CATEGORIES_EXPERIMENT,
        FUTURE_PRICE_MODE,
        LATEST_VERSION_CHECKED,
        LATEST_VERSION_CHECKED_DAY,
        HUAWEI_PUSH_TOKEN,
        MESSAGE_HELPER,
        NOTIF_REMINDER_SHOW_TIME,
        GALVENOR_TOKEN_V2,
        LOCALIZATIONS_LAST_UPDATE,
        IS_SHOW_PROMOCODE,
        IS_REPORT_WEB_VIEW,
        UTM_EXPIRE_TIME,
        UTM_PARAMS
    }
}
