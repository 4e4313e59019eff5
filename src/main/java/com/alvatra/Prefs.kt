/*
 * Keeps the app's persistent settings and session state in one named SharedPreferences file, using
 * typed getters and setters built on the BasePrefs put and get helpers. Keys are Names constants;
 * catalog pages append a suffix to one of them. Getters fill in defaults when a key is missing.
 * The password goes through EncryptionServices and is mirrored in an in-memory cache that
 * setUserPassword, userPassword and clearCachedPassword keep in step. The init block runs
 * initDefaults so country can be read with a non-null assertion, and the observables near the end
 * turn preference-change callbacks for single keys into RxJava streams.
 */
package com.alvatra

import android.content.SharedPreferences

import com.alvatra.arch.BasePrefs
import com.alvatra.encryption.EncryptionServices
import com.alvatra.models.contract.data.CurrentCampaign
import com.alvatra.models.contract.data.FavoritesTransaction
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.RegistrationLocalData
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.AuthToken
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.LanguageOld
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.body.UtmParams
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.MessageHelper

import io.reactivex.Observable

import java.util.UUID

import timber.log.Timber

/**
 * A single process-wide instance. The name passed to BasePrefs becomes the preferences file name,
 * through getName() in createPreferences.
 */
object Prefs : BasePrefs(name = "ZALDELIN_3.0_v1") {
  /**
   * Private, so resetShowcaseFlags is its only caller. Unlike the other showcase flags, it has no
   * public setter or getter here.
   */
  private fun setShowcaseProrogue(value: Boolean){ putBoolean(Names.SHOWCASE_PROROGUE, value) }
  /**
   * Written only by initDefaults, which sets it first so the defaults are stored once per
   * preferences file.
   */
  private fun setInitPrefs(value: Boolean){ putBoolean(Names.INIT_PREFS, value) }
  fun setLocalCart(value: LocalCart?) { putObject(Names.LOCAL_CART, value) }

  fun setLatestVersionCheckedDay(value: Long) { putLong(Names.LATEST_VERSION_CHECKED_DAY, value) }

  fun setCurrentTheme(value: Theme) { putString(Names.CURRENT_THEME, value.toString()) }

  fun setMadeFirstOrder(value: Boolean) { putBoolean(Names.MADE_FIRST_ORDER, value) }

  fun setMadeFirstPayment(value: Boolean) { putBoolean(Names.MADE_FIRST_PAYMENT, value) }

  /**
   * A null lastReadId keeps the id already stored, and a blank result is stored as null. Example:
   * the stored id is "m7" and updateMessageHelper(3) is called, so the new helper is (3, "m7").
   * With updateMessageHelper(0, "") the helper is (0, null).
   */
  fun updateMessageHelper(unreadMessages: Int, lastReadId: String? = null) {
    setMessageHelper(MessageHelper(unreadMessages, (lastReadId ?: messageHelper?.lastReadId)?.takeIf { it.isNotBlank() }))
  }

  fun setMessageHelper(value: MessageHelper?) { putObject(Names.MESSAGE_HELPER, value) }

  fun setNewRegistration(value: Boolean) { putBoolean(Names.NEW_REGISTRATION, value) }

  fun setNextPriceMode(value: Boolean) { putBoolean(Names.NEXT_PRICE_MODE, value) }

  fun setNotValidPushToken(value: String) { putString(Names.NOT_VALID_PUSH_TOKEN, value) }

  /**
   * Accepts null so clearProfileState can wipe it. effectiveOrgUnit reads this value only while
   * user credentials are present.
   */
  fun setOrgUnit(value: String?) { putString(Names.ORG_UNIT, value) }

  fun setDirectPartnerBaseUrl(value: String) { putString(Names.DIRECT_PARTNER_BASE_URL, value) }

  fun setPaymentProviderDebug(value: Boolean) { putBoolean(Names.IS_PAYMENT_PROVIDER_DEBUG, value) }

  fun setShowcaseAddInCard(value: Boolean) { putBoolean(Names.SHOWCASE_ADD_IN_CARD, value) }

  fun setShowcaseAddInList(value: Boolean) { putBoolean(Names.SHOWCASE_ADD_IN_LIST, value) }

  fun setShowcaseShopping(value: Boolean) { putBoolean(Names.SHOWCASE_SHOPPING, value) }
  fun setShowcase(value: Boolean){ putBoolean(Names.IS_SHOWCASE, value) }
  fun setShowcaseAddToCartCatalog(value: Boolean){ putBoolean(Names.SHOWCASE_ADD_TO_CART_CATALOG, value) }
  fun setShowcasePictureSaveCatalog(value: Boolean){ putBoolean(Names.SHOWCASE_PICTURE_SAVE_CATALOG, value) }
  fun setShowcaseCatalogContents(value: Boolean){ putBoolean(Names.SHOWCASE_CATALOG_CONTENTS, value) }
  fun setShowcaseDelivery(value: Boolean){ putBoolean(Names.SHOWCASE_DELIVERY, value) }
  fun setShowcaseSuccessOrder(value: Boolean){ putBoolean(Names.SHOWCASE_SUCCESS_ORDER, value) }
  fun setShowcasePhotosSave(value: Boolean){ putBoolean(Names.SHOWCASE_PHOTOS_SAVE, value) }
  fun setShowcaseCopyOrderNumber(value: Boolean){ putBoolean(Names.SHOWCASE_COPY_ORDER_NUMBER, value) }
  fun setShowcaseCopyConsNumber(value: Boolean){ putBoolean(Names.SHOWCASE_COPY_CONS_NUMBER, value) }
  fun setShowcaseOrderForSale(value: Boolean){ putBoolean(Names.SHOWCASE_ORDER_FOR_SALE, value) }
  fun setShowcaseLoadVideo(value: Boolean){ putBoolean(Names.SHOWCASE_LOAD_VIDEO, value) }
  fun setShowcasePromoApplied(value: Boolean){ putBoolean(Names.SHOWCASE_PROMO_APPLIED, value) }

  fun setMigrateToToken(value: Boolean) { putBoolean(Names.IS_MIGRATE_TO_TOKEN, value) }

  fun setLatestVersionPatchNoteSeen(value: Int) { putInt(Names.LATEST_VERSION_PATCH_NOTE_SEEN, value) }

  fun setLatestVersionChecked(value: Int) { putInt(Names.LATEST_VERSION_CHECKED, value) }

  fun setComposeEnabled(value: Boolean) { putBoolean(Names.COMPOSE_ENABLED, value) }

  fun setCountry(value: Country) { putObject(Names.COUNTRY_ID, value) }

  fun setFirstRun(value: Boolean) { putBoolean(Names.FIRST_RUN, value) }

  fun setFirstShowLocationRationale(value: Boolean) { putBoolean(Names.FIRST_SHOW_LOCATION_RATIONALE, value) }

  /**
   * clearAuthToken does not pass null. It writes a token with the value "NONE", so authToken reads
   * back non-null after a logout through that path.
   */
  fun setAuthToken(value: AuthToken?) { putObject(Names.AUTH_TOKEN_V2, value) }

  fun setConfigUpdate(value: ConfigUpdate?) { putObject(Names.CONFIG_UPDATE, value) }

  fun setBaseStore(value: String) { putString(Names.BASE_STORE, value) }

  fun setStoreId(value: String?) { putString(Names.STORE_ID, value) }

  fun setLayerBaseUrl(value: String) { putString(Names.LAYER_BASE_URL, value) }

  fun setLocalizationsLastUpdate(value: Long) { putLong(Names.LOCALIZATIONS_LAST_UPDATE, value) }

  fun setMaxCount(value: Int) { putInt(Names.MAX_COUNT, value) }

  fun setGalvenorTokenEnabled(value: Boolean) { putBoolean(Names.GALVENOR_TOKEN_V2, value) }

  fun setShowCurrency(value: Boolean) { putBoolean(Names.IS_SHOW_CURRENCY_V2, value) }

  fun setShowPromocode(value: Boolean) { putBoolean(Names.IS_SHOW_PROMOCODE, value) }

  fun setShowReferral(value: Boolean) { putBoolean(Names.SHOW_REFERRAL, value) }

  fun setGoogleMap(value: Boolean) { putBoolean(Names.GOOGLE_MAP, value) }

  fun setCurrentCampaign(value: CurrentCampaign?) { putObject(Names.CURRENT_CAMPAIGN_V3, value) }

  fun setLanguage(value: Language) { putObject(Names.LANGUAGE_ID_V2, value) }

  fun setLanguageOld(value: LanguageOld?) { putObject(Names.LANGUAGE_ID, value) }

  fun setLanguagePrev(value: Language?) { putObject(Names.LANGUAGE_PREV, value) }

  fun setLastFavoriteTransaction(value: FavoritesTransaction?) { putObject(Names.LAST_FAVORITE_TRANSACTION, value) }

  fun setNotifReminderShowTime(value: Long) { putLong(Names.NOTIF_REMINDER_SHOW_TIME, value) }

  fun setTempPaidOrder(value: String) { putString(Names.TEMP_PAID_ORDER, value) }

  fun setUtmExpireTime(value: Int) { putInt(Names.UTM_EXPIRE_TIME, value) }

  fun setUtmParams(value: UtmParams?) { putObject(Names.UTM_PARAMS, value) }

  /**
   * Resets everything tied to the signed-in user. Clearing the password also deletes the
   * encryption key, so hasUserCredentials turns false and effectiveOrgUnit falls back to the
   * country's org unit.
   */
  fun clearProfileState() {
    setUser(null)
    setUserPassword(null)
    setOrgUnit(null)
    setStoreId(null)
    setMessageHelper(null)
    setNextPriceMode(false)
  }

  fun setRadius(value: Int) { putInt(Names.RADIUS, value) }

  fun setPhoneVerifiedNow(value: Boolean) { putBoolean(Names.IS_PHONE_VERIFIED_NOW, value) }

  fun setAntibotCode(value: Int) { putInt(Names.ANTIBOT_CODE, value) }

  fun setRated(value: Boolean) { putBoolean(Names.RATED, value) }

  fun setRateTryCount(value: Int) { putInt(Names.RATE_TRY_COUNT, value) }

  fun setRateIsShown(value: Boolean) { putBoolean(Names.RATE_IS_SHOWN, value) }

  fun setRegistrationData(value: RegistrationLocalData?) { putObject(Names.REGISTRATION_DATA, value) }

  fun setSmsCode(value: String) { putString(Names.SMS_CODE, value)
  }

  fun setGaProfileStatus(value: String?) { putString(Names.GA_PROFILE_STATUS, value) }

  fun setUser(value: User?) { putObject(Names.USER, value) }

  fun setReportWebView(value: Boolean) { putBoolean(Names.IS_REPORT_WEB_VIEW, value) }

  fun setHuaweiPushToken(value: String) { putString(Names.HUAWEI_PUSH_TOKEN, value) }

  fun setUserInfoLastUpdate(value: Long) { putLong(Names.USER_INFO_LAST_UPDATE_V2, value) }

  fun setValidPushToken(value: String) { putString(Names.VALID_PUSH_TOKEN, value) }

  /**
   * Mode 0 is Context.MODE_PRIVATE. The file name comes from the name given to BasePrefs.
   */
  override fun createPreferences(): SharedPreferences {
    return BaseApp.instance.getSharedPreferences(getName(), 0)
  }

  /**
   * The non-null assertion relies on getBoolean returning the default false when the key is
   * missing.
   */
  private val isInitPrefs: Boolean
    get() = getBoolean(Names.INIT_PREFS, false)!!

  /**
   * The key is the enum name followed by the catalog id, so catalog "42" is stored under
   * "CATALOG_PAGE_42". A catalog with no saved page returns -1.
   */
  fun getCatalogPage(catalogId: String): Int {
    return getInt("${Names.CATALOG_PAGE_}$catalogId", -1)
  }

  fun setCatalogPage(catalogId: String, page: Int) {
    putInt("${Names.CATALOG_PAGE_}$catalogId", page)
  }

  /**
   * Stores an empty string instead of removing the key. smsCode then reads "", and subscribers of
   * smsCodeChanges receive "".
   */
  fun clearSmsCode() {
    setSmsCode("")
  }

  /**
   * Writes a token of type "Bearer" with the literal "NONE", not null. Code that checks authToken
   * for null still gets an object afterwards.
   */
  fun clearAuthToken() {
    setAuthToken(AuthToken("NONE", "Bearer"))
  }

  /**
   * Turns off fifteen tutorial flags, including the private prorogue one. IS_SHOWCASE, which
   * setShowcase writes, is left unchanged.
   */
  fun resetShowcaseFlags() {
    setShowcaseAddToCartCatalog(false)
    setShowcasePictureSaveCatalog(false)
    setShowcaseCatalogContents(false)
    setShowcaseDelivery(false)
    setShowcaseProrogue(false)
    setShowcaseSuccessOrder(false)
    setShowcasePhotosSave(false)
    setShowcaseCopyConsNumber(false)
    setShowcaseCopyOrderNumber(false)
    setShowcaseOrderForSale(false)
    setShowcaseLoadVideo(false)
    setShowcasePromoApplied(false)
    setShowcaseAddInCard(false)
    setShowcaseAddInList(false)
    setShowcaseShopping(false)
  }

  /**
   * The next read of userPassword decrypts again from storage.
   */
  fun clearCachedPassword() {
    cachedPassword = null
  }

  /**
   * Ignores blank tokens and repeats of the current one. Example: the valid token is "a" and
   * updatePushToken("b") is called, so the not-valid token becomes "a" and the valid one becomes
   * "b". A second updatePushToken("b") changes nothing. On the first call the not-valid token is
   * set to "", because validPushToken defaults to "".
   */
  fun updatePushToken(token: String) {
    if (token.isNotBlank() && validPushToken != token) {
      setNotValidPushToken(validPushToken)
      setValidPushToken(token)
    }
  }

  // The password is stored encrypted; the plain value is cached in memory after first use
  val userPassword: String?
    get() {
      // Only a non-null value short-circuits here. A missing or undecryptable password is looked
      // up again on every read.
      cachedPassword?.let { return it }
      var decrypted: String? = null
      val encrypted = getStringOrDefault(Names.USER_PASSWORD, null)
      if (!encrypted.isNullOrBlank()) {
        try {
          // A decryption failure is logged and treated like a missing password, so callers see
          // null instead of an exception.
          decrypted = EncryptionServices.decrypt(encrypted)
        } catch (e: Exception) {
          Timber.d(e, "Decryption failed")
        }
      }
      // Caching null has no effect on later reads, because the check above returns only a non-null
      // cached value.
      cachedPassword = decrypted
      return decrypted
    }

  /**
   * The cache is set before encryption, so reads in this process see the new value at once. A
   * blank password is cached as given but stored as null.
   */
  fun setUserPassword(password: String?) {
    cachedPassword = password
    val encrypted = if (!password.isNullOrBlank()) {
      // A key is created before every encryption, so the key always exists when encrypt runs, even
      // after an earlier clear deleted it.
      EncryptionServices.createKey()
      EncryptionServices.encrypt(password)
    } else {
      null
    }
    // A null or blank password both removes the key and stores null. The old ciphertext is
    // therefore gone along with the key that could decrypt it.
    if (encrypted == null) {
      EncryptionServices.deleteKey()
    }
    putString(Names.USER_PASSWORD, encrypted)
  }

  /**
   * Only the stored value 1 counts as seen. The default 0, or any other number written through
   * setLatestVersionPatchNoteSeen, returns true.
   */
  fun hasUnseenPatchNote(): Boolean {
    return this.latestVersionPatchNoteSeen != 1
  }

  /**
   * Runs from the object's init block and may be called again. Once INIT_PREFS is true, later
   * calls change nothing, so user choices of language or country are never overwritten.
   */
  fun initDefaults() {
    if (!isInitPrefs) {
      setInitPrefs(true)
      setLanguage(Language("ru", "Русский"))
      setCountry(DEFAULT_COUNTRY)
    }
  }

  /**
   * Defaults to true. Only an explicitly stored false denies access.
   */
  fun hasEmployeeAccess(): Boolean {
    return getBoolean(Names.EMPLOYEE_HAS_ACCESS_V1, true) != false
  }

  fun setEmployeeAccess(value: Boolean) {
    putBoolean(Names.EMPLOYEE_HAS_ACCESS_V1, value)
  }

  /**
   * Both the user number and the decrypted password must be non-blank. The first call may decrypt
   * the password from storage.
   */
  fun hasUserCredentials(): Boolean {
    return !userNumber.isNullOrBlank() && !userPassword.isNullOrBlank()
  }

  /**
   * Example: with credentials and a stored org unit "X", the result is "X". With credentials and
   * nothing stored, it is the country's org unit. Without credentials, it is always the country's,
   * even if "X" is still stored.
   */
  val effectiveOrgUnit: String?
    get() = if (hasUserCredentials()) {
      storedOrgUnit ?: country.orgUnit
    } else {
      country.orgUnit
    }

  val storedOrgUnit: String? get() = getString(Names.ORG_UNIT)

  fun isMadeFirstOrder(): Boolean {
    return getBoolean(Names.MADE_FIRST_ORDER, false) == true
  }

  fun isMadeFirstPayment(): Boolean {
    return getBoolean(Names.MADE_FIRST_PAYMENT, false) == true
  }

  /**
   * Getters ending in "== true" treat a missing or null value as false. Those ending in "!= false"
   * treat it as true, matching their defaults.
   */
  val isShowcaseAddToCartCatalog: Boolean get() = getBoolean(Names.SHOWCASE_ADD_TO_CART_CATALOG, false) == true
  val isShowcasePictureSaveCatalog: Boolean get() = getBoolean(Names.SHOWCASE_PICTURE_SAVE_CATALOG, false) == true
  val isShowcaseCatalogContents: Boolean get() = getBoolean(Names.SHOWCASE_CATALOG_CONTENTS, false) == true
  val isShowcasePhotosSave: Boolean get() = getBoolean(Names.SHOWCASE_PHOTOS_SAVE, false) == true
  val isShowcaseCopyOrderNumber: Boolean get() = getBoolean(Names.SHOWCASE_COPY_ORDER_NUMBER, false) == true
  val isShowcaseCopyConsNumber: Boolean get() = getBoolean(Names.SHOWCASE_COPY_CONS_NUMBER, false) == true
  val isShowcaseLoadVideo: Boolean get() = getBoolean(Names.SHOWCASE_LOAD_VIDEO, false) == true
  val isShowcasePromoApplied: Boolean get() = getBoolean(Names.SHOWCASE_PROMO_APPLIED, false) == true
  val isShowcaseAddInCard: Boolean get() = getBoolean(Names.SHOWCASE_ADD_IN_CARD, false) == true
  val isShowcaseAddInList: Boolean get() = getBoolean(Names.SHOWCASE_ADD_IN_LIST, false) == true
  val isShowcaseShopping: Boolean get() = getBoolean(Names.SHOWCASE_SHOPPING, false) == true
  /**
   * False when no user object is stored.
   */
  val isCoworker: Boolean get() = user?.isCoworker ?: false
  val isShowCurrency: Boolean get() = getBoolean(Names.IS_SHOW_CURRENCY_V2, true) != false
  val isShowPromocode: Boolean get() = getBoolean(Names.IS_SHOW_PROMOCODE, false) == true
  val isGalvenorTokenEnabled: Boolean get() = getBoolean(Names.GALVENOR_TOKEN_V2, true) != false
  val isNextPriceMode: Boolean get() = getBoolean(Names.NEXT_PRICE_MODE, false) == true
  /**
   * Reads without a default, so a key that was never written counts as false.
   */
  val isNewRegistration: Boolean get() = getBooleanOrNull(Names.NEW_REGISTRATION) == true
  /**
   * Compares the org unit chosen by effectiveOrgUnit with a fixed literal, so a stored org unit
   * only counts while credentials exist.
   */
  val isSpecialOrgUnit: Boolean get() = effectiveOrgUnit == "1001233668771"
  val isPaymentProviderDebug: Boolean get() = getBooleanOrNull(Names.IS_PAYMENT_PROVIDER_DEBUG) == true
  val isGoogleMap: Boolean get() = getBoolean(Names.GOOGLE_MAP, true) != false
  val isMigrateToToken: Boolean get() = getBoolean(Names.IS_MIGRATE_TO_TOKEN, true) != false

  /**
   * Never null: a missing code reads as "".
   */
  val smsCode: String get() = getStringOrDefault(Names.SMS_CODE, "") ?: ""

  val validPushToken: String get() = getStringOrDefault(Names.VALID_PUSH_TOKEN, "") ?: ""

  val googleAdId: String? get() = getStringOrDefault(Names.GOOGLE_AD_ID, null)

  /** The town that the pick-point map opens: the default town. */
  fun selectedTownId(): String = defaultTown.code
  fun selectedTownName(): String = defaultTown.name

  /**
   * Throws if COUNTRY_ID is missing. initDefaults stores DEFAULT_COUNTRY on the first run so this
   * holds.
   */
  val country: Country
    get() = getObject(Names.COUNTRY_ID, Country::class.java)!!
  /**
   * The fallback is the same language that initDefaults stores.
   */
  val language: Language
    get() = getObject(Names.LANGUAGE_ID_V2, Language::class.java) ?: Language("ru", "Русский")
  val languageOld: LanguageOld?
    get() = getObject(Names.LANGUAGE_ID, LanguageOld::class.java)
  /**
   * A null or blank country format falls back to the fixed pattern, so "" gives "dd.MM.yyyy".
   */
  val dataFormat: String
    get() = country.dataFormat?.takeIf { it.isNotBlank() } ?: "dd.MM.yyyy"
  val dataFormatSmall: String
    get() = country.dataFormatSmall?.takeIf { it.isNotBlank() } ?: "dd.MM"
  val defaultCountry: Country
    get() = DEFAULT_COUNTRY
  /**
   * The check ignores case, so DEFAULT_COUNTRY's "RU" makes isRussianCountry true.
   */
  val isUsCountry: Boolean get() = country.isocode.equals("us", ignoreCase = true)
  val isRussianCountry: Boolean get() = country.isocode.equals("ru", ignoreCase = true)
  val isRussianLanguage: Boolean get() = language.code.equals("ru", ignoreCase = true)
  val huaweiPushToken: String get() = getStringOrDefault(Names.HUAWEI_PUSH_TOKEN, "") ?: ""
  val notValidPushToken: String get() = getStringOrDefault(Names.NOT_VALID_PUSH_TOKEN, "") ?: ""
  /**
   * Never null: a missing base store reads as "".
   */
  val baseStore: String get() = getString(Names.BASE_STORE) ?: ""
  val storeId: String? get() = getString(Names.STORE_ID)

  /**
   * Removes every "/gate/" in the URL, so "host/gate/" becomes "host".
   */
  val layerPath: String
    get() = layerBaseUrl.replace("/gate/","")

  /**
   * A missing value reads as "", which isTempPaidOrder treats as no order.
   */
  val tempPaidOrder: String get() = getStringOrDefault(Names.TEMP_PAID_ORDER, null) ?: ""

  /**
   * The blank check keeps an order whose id is "" from matching the empty default.
   */
  fun isTempPaidOrder(order: Order): Boolean {
    return tempPaidOrder.isNotBlank() && order.id == tempPaidOrder
  }

  /**
   * Falls back to the URL supplied by BaseApp when nothing has been stored through
   * setLayerBaseUrl.
   */
  val layerBaseUrl: String
    get() = getStringOrDefault(Names.LAYER_BASE_URL, BaseApp.instance.layerBaseUrl()) ?: BaseApp.instance.layerBaseUrl()

  val directPartnerBaseUrl: String
    get() = getStringOrDefault(Names.DIRECT_PARTNER_BASE_URL, BaseApp.instance.directPartnerBaseUrl()) ?: BaseApp.instance.directPartnerBaseUrl()

  val messageHelper: MessageHelper?
    get() = getObject(Names.MESSAGE_HELPER, MessageHelper::class.java)

  /**
   * Created on the first read and stored, so later reads return the same UUID until the
   * preferences are cleared.
   */
  val installId: String
    get() = getString(Names.INSTALL_ID) ?: run {
      val id = UUID.randomUUID().toString()
      putString(Names.INSTALL_ID, id)
      id
    }

  val isShowcase: Boolean get() = getBoolean(Names.IS_SHOWCASE, false) == true

  val isReportWebView: Boolean get() = getBoolean(Names.IS_REPORT_WEB_VIEW, true) != false

  val user: User? get() = getObject(Names.USER, User::class.java)
  val authToken: AuthToken? get() = getObject(Names.AUTH_TOKEN_V2, AuthToken::class.java)
  val registrationData: RegistrationLocalData? get() = getObject(Names.REGISTRATION_DATA, RegistrationLocalData::class.java)
  val localCart: LocalCart? get() = getObject(Names.LOCAL_CART, LocalCart::class.java)
  val lastFavoriteTransaction: FavoritesTransaction?
    get() = getObjectOrDefault(Names.LAST_FAVORITE_TRANSACTION, FavoritesTransaction::class.java, null)

  val userInfoLastUpdate: Long get() = getLong(Names.USER_INFO_LAST_UPDATE_V2, 0)
  /**
   * Null when no user is stored. This feeds hasUserCredentials and priceFormat.
   */
  val userNumber: String? get() = user?.number
  /** The authorized price flag of formattedPrice: set once both the user number and password are stored. */
  val priceFormat: Boolean get() = !userNumber.isNullOrBlank() && !userPassword.isNullOrBlank()
  val userFullName: String? get() = user?.let { u -> "${u.firstName} ${u.lastName}" }
  val userEmail: String? get() = user?.email
  /**
   * These defaults apply only while the key has never been written.
   */
  val rateTryCount: Int get() = getInt(Names.RATE_TRY_COUNT, 1)
  val isRated: Boolean get() = getBoolean(Names.RATED, false) == true
  val antibotCode: Int get() = getInt(Names.ANTIBOT_CODE, 403)

  val radius: Int get() = getInt(Names.RADIUS, 10)
  /**
   * The limit is 14 days in milliseconds, 1,209,600,000. With the default show time 0, the
   * reminder counts as expired until a time is stored.
   */
  val isNotifReminderExpired : Boolean
    get() = (System.currentTimeMillis() - notifReminderShowTime) > 1000L * 60 * 60 * 24 * 14

  val isFirstRun: Boolean get() = getBoolean(Names.FIRST_RUN, true)!!
  val isFirstShowLocationRationale: Boolean get() = getBoolean(Names.FIRST_SHOW_LOCATION_RATIONALE, true)!!
  val isShowReferral: Boolean get() = getBoolean(Names.SHOW_REFERRAL, false) == true
  val latestVersionCheckedDay: Long get() = getLong(Names.LATEST_VERSION_CHECKED_DAY, 0)
  val notifReminderShowTime: Long get() = getLong(Names.NOTIF_REMINDER_SHOW_TIME, 0)
  val latestVersionPatchNoteSeen: Int get() = getInt(Names.LATEST_VERSION_PATCH_NOTE_SEEN, 0)
  val latestVersionChecked: Int get() = getInt(Names.LATEST_VERSION_CHECKED, 0)
  val maxCount: Int get() = getInt(Names.MAX_COUNT, -1)

  val localizationsLastUpdate: Long get() = getLong(Names.LOCALIZATIONS_LAST_UPDATE, 0)

  val gaProfileStatus: String? get() = getStringOrDefault(Names.GA_PROFILE_STATUS, null)

  /**
   * The change observables compare callback keys with toString() of these constants, which is the
   * constant name. Renaming a constant changes the key they watch. CATALOG_PAGE_ is used as a
   * prefix, not as a full key.
   */
  enum class Names {
    AUTH_TOKEN_V2,
    ANTIBOT_CODE,
    INIT_PREFS,
    LANGUAGE_ID,
    LANGUAGE_ID_V2,
    LANGUAGE_PREV,
    COUNTRY_ID,
    FIRST_RUN,
    ORG_UNIT,
    BASE_STORE,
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
    CATALOG_PAGE_,
    CONFIG_UPDATE,
    RATE_IS_SHOWN,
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
    SHOWCASE_PROMO_APPLIED,
    SHOWCASE_ADD_IN_CARD,
    SHOWCASE_ADD_IN_LIST,
    SHOWCASE_SHOPPING,
    PILOT_WELCOME_SHOWN,
    IS_PILOT,
    IS_ONLY_HYBRIS_COUNTRIES_SUPPORTED,
    IS_CART_V4,
    IS_PAYMENT_PROVIDER_DEBUG,
    SHOW_LADDER,
    IS_SHOWCASE,
    IS_MIGRATE_TO_TOKEN,
    USER_INFO_LAST_UPDATE_V2,
    EMPLOYEE_HAS_ACCESS_V1,
    RADIUS,
    INSTALL_ID,
    GOOGLE_AD_ID,
    CURRENT_CAMPAIGN_V3,
    SHOW_REFERRAL,
    REFERRAL_NUMBER,
    REGISTRATION_DATA,
    SMS_CODE,
    IS_SHOW_CURRENCY_V2,
    GA_PROFILE_STATUS,
    MAP_LOGIC_IMPL,
    IS_PHONE_VERIFIED_NOW,
    TEMP_PAID_ORDER,
    CATEGORIES_EXPERIMENT,
    FUTURE_PRICE_MODE,
    NEXT_PRICE_MODE,
    LATEST_VERSION_CHECKED,
    LATEST_VERSION_CHECKED_DAY,
    LATEST_VERSION_PATCH_NOTE_SEEN,
    HUAWEI_PUSH_TOKEN,
    MESSAGE_HELPER,
    NOTIF_REMINDER_SHOW_TIME,
    GALVENOR_TOKEN_V2,
    LOCALIZATIONS_LAST_UPDATE,
    GOOGLE_MAP,
    IS_SHOW_PROMOCODE,
    IS_SHOW_MENTORS,
    IS_REPORT_WEB_VIEW,
    UTM_EXPIRE_TIME,
    UTM_PARAMS,
    COMPOSE_ENABLED,
    CURRENT_THEME,
    MAX_COUNT
  }

  private const val USER_PASSWORD_KEY = "com.zaldelin.key1"

  /**
   * Holds the plain password for this process only. setUserPassword and clearCachedPassword write
   * it, and userPassword fills it on a successful decrypt.
   */
  private var cachedPassword: String? = null

  /**
   * Must stay above the init block: object initializers run in textual order, and initDefaults
   * reads this value.
   */
  private val DEFAULT_COUNTRY = Country("Россия", 200L, isocode = "RU", orgUnit = "1000034210371")

  private val defaultTown = Town("1000043508170", "Москва", 1000043508170L, "г. ")

  /**
   * Runs when the object is first accessed, after the fields above are set, so the defaults exist
   * before any getter is used.
   */
  init {
    initDefaults()
  }

  /**
   * Each subscription registers its own listener and signals true whenever COUNTRY_ID changes. The
   * value must be read through country. Disposing the subscription unregisters the listener.
   */
  val countryIdChanges: Observable<Boolean> = Observable.create<Boolean> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.COUNTRY_ID.toString()) {
        emitter.onNext(true)
      }
    }

    emitter.setCancellable {
      getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }

  /**
   * share() lets all concurrent subscribers use one registered listener. It is removed when the
   * last one unsubscribes and registered again on the next subscription.
   */
  val localCartChanges: Observable<Boolean> = Observable.create<Boolean> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.LOCAL_CART.toString()) {
        emitter.onNext(true)
      }
    }

    emitter.setCancellable {
      getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }.share()

  val favoriteTransactionChanges: Observable<FavoritesTransaction> = Observable.create<FavoritesTransaction> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.LAST_FAVORITE_TRANSACTION.toString()) {
        // Re-reads the stored value on each change. If it reads null, as after
        // setLastFavoriteTransaction(null), nothing is emitted.
        lastFavoriteTransaction?.let { emitter.onNext(it) }
      }
    }

    emitter.setCancellable { getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener) }
    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }.share()

  val languagePrevChanges: Observable<Boolean> = Observable.create<Boolean> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.LANGUAGE_PREV.toString()) {
        emitter.onNext(true)
      }
    }

    emitter.setCancellable {
      getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }

  val smsCodeChanges: Observable<String> = Observable.create<String> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.SMS_CODE.toString()) {
        // Emits the code as now stored, so clearSmsCode produces "".
        emitter.onNext(smsCode)
      }
    }

    emitter.setCancellable {
      getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }

  val nextPriceModeChanges: Observable<Boolean> = Observable.create<Boolean> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.NEXT_PRICE_MODE.toString()) {
        emitter.onNext(true)
      }
    }

    emitter.setCancellable {
      getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }

  val messageHelperChanges: Observable<Boolean> = Observable.create<Boolean> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.MESSAGE_HELPER.toString()) {
        emitter.onNext(true)
      }
    }

    emitter.setCancellable {
      getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }

  val localizationsUpdateChanges: Observable<Boolean> = Observable.create<Boolean> { emitter ->
    val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
      if (key == Names.LOCALIZATIONS_LAST_UPDATE.toString()) {
        emitter.onNext(true)
      }
    }

    emitter.setCancellable { getPreferences()!!.unregisterOnSharedPreferenceChangeListener(prefsListener) }
    getPreferences()!!.registerOnSharedPreferenceChangeListener(prefsListener)
  }

  fun getConfigUpdate(): ConfigUpdate? {
    return getObject(Names.CONFIG_UPDATE, ConfigUpdate::class.java)
  }

  fun isRateShown(): Boolean {
    return getBoolean(Names.RATE_IS_SHOWN, false) == true
  }

  fun getCurrentCampaign(): CurrentCampaign? {
    return getObject(Names.CURRENT_CAMPAIGN_V3, CurrentCampaign::class.java)
  }

  fun isComposeEnabled(): Boolean {
    return getBoolean(Names.COMPOSE_ENABLED, false) == true
  }
  fun getCurrentTheme(): Theme {
    // The string written by setCurrentTheme is read back with valueOf. When nothing is stored, the
    // theme is Light.
    return Theme.valueOf(getStringOrDefault(Names.CURRENT_THEME, null) ?: Theme.Light.toString())
  }
}
