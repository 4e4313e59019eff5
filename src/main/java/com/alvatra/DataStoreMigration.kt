/*
 * Converts the legacy SharedPreferences values into one DataStore Preferences object, using the
 * same shape as the migrate function of androidx DataStore's SharedPreferencesMigration: a
 * read-only view of the old store plus the current preferences in, the preferences to keep out.
 * The single invoke method first reads every legacy key into a local, giving each absent key a
 * default, and only then builds the result. To build it, invoke empties a mutable form of the
 * current preferences and writes each value back under the same key. Flags are kept in the old
 * store as strings and parsed to Boolean, while counters and other numbers are read as Int or
 * Long.
 */
package com.alvatra

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.alvatra.DataStore.PreferencesKeys.ANTIBOT_CODE
import com.alvatra.DataStore.PreferencesKeys.AUTH_TOKEN_V2
import com.alvatra.DataStore.PreferencesKeys.BASE_STORE
import com.alvatra.DataStore.PreferencesKeys.COMPOSE_ENABLED
import com.alvatra.DataStore.PreferencesKeys.CONFIG_UPDATE
import com.alvatra.DataStore.PreferencesKeys.COUNTRY_ID
import com.alvatra.DataStore.PreferencesKeys.CURRENT_CAMPAIGN_V3
import com.alvatra.DataStore.PreferencesKeys.CURRENT_THEME
import com.alvatra.DataStore.PreferencesKeys.DIRECT_PARTNER_BASE_URL
import com.alvatra.DataStore.PreferencesKeys.EMPLOYEE_HAS_ACCESS_V1
import com.alvatra.DataStore.PreferencesKeys.FIRST_RUN
import com.alvatra.DataStore.PreferencesKeys.FIRST_SHOW_LOCATION_RATIONALE
import com.alvatra.DataStore.PreferencesKeys.GATE_BASE_URL
import com.alvatra.DataStore.PreferencesKeys.GA_PROFILE_STATUS
import com.alvatra.DataStore.PreferencesKeys.GOOGLE_MAP
import com.alvatra.DataStore.PreferencesKeys.HUAWEI_PUSH_TOKEN
import com.alvatra.DataStore.PreferencesKeys.INIT_PREFS
import com.alvatra.DataStore.PreferencesKeys.INSTALL_ID
import com.alvatra.DataStore.PreferencesKeys.IS_MIGRATE_TO_TOKEN
import com.alvatra.DataStore.PreferencesKeys.IS_PAYMENT_PROVIDER_DEBUG
import com.alvatra.DataStore.PreferencesKeys.IS_REPORT_WEB_VIEW
import com.alvatra.DataStore.PreferencesKeys.IS_SHOWCASE
import com.alvatra.DataStore.PreferencesKeys.IS_SHOW_PROMOCODE
import com.alvatra.DataStore.PreferencesKeys.LANGUAGE_ID
import com.alvatra.DataStore.PreferencesKeys.LANGUAGE_ID_V2
import com.alvatra.DataStore.PreferencesKeys.LANGUAGE_PREV
import com.alvatra.DataStore.PreferencesKeys.LATEST_VERSION_CHECKED
import com.alvatra.DataStore.PreferencesKeys.LATEST_VERSION_CHECKED_DAY
import com.alvatra.DataStore.PreferencesKeys.LATEST_VERSION_PATCH_NOTE_SEEN
import com.alvatra.DataStore.PreferencesKeys.LOCALIZATIONS_LAST_UPDATE
import com.alvatra.DataStore.PreferencesKeys.LOCAL_CART
import com.alvatra.DataStore.PreferencesKeys.MADE_FIRST_ORDER
import com.alvatra.DataStore.PreferencesKeys.MADE_FIRST_PAYMENT
import com.alvatra.DataStore.PreferencesKeys.MAX_COUNT
import com.alvatra.DataStore.PreferencesKeys.MESSAGE_HELPER
import com.alvatra.DataStore.PreferencesKeys.GALVENOR_TOKEN_V2
import com.alvatra.DataStore.PreferencesKeys.NEW_REGISTRATION
import com.alvatra.DataStore.PreferencesKeys.NEXT_PRICE_MODE
import com.alvatra.DataStore.PreferencesKeys.NOTIF_REMINDER_SHOW_TIME
import com.alvatra.DataStore.PreferencesKeys.NOT_VALID_PUSH_TOKEN
import com.alvatra.DataStore.PreferencesKeys.ORG_UNIT
import com.alvatra.DataStore.PreferencesKeys.RADIUS
import com.alvatra.DataStore.PreferencesKeys.RATED
import com.alvatra.DataStore.PreferencesKeys.RATE_IS_SHOWN
import com.alvatra.DataStore.PreferencesKeys.RATE_TRY_COUNT
import com.alvatra.DataStore.PreferencesKeys.REGISTRATION_DATA
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_ADD_IN_CARD
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_ADD_IN_LIST
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_ADD_TO_CART_CATALOG
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_CATALOG_CONTENTS
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_COPY_CONS_NUMBER
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_COPY_ORDER_NUMBER
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_DELIVERY
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_LOAD_VIDEO
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_ORDER_FOR_SALE
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_PHOTOS_SAVE
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_PICTURE_SAVE_CATALOG
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_PROMO_APPLIED
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_PROROGUE
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_SHOPPING
import com.alvatra.DataStore.PreferencesKeys.SHOWCASE_SUCCESS_ORDER
import com.alvatra.DataStore.PreferencesKeys.SHOW_REFERRAL
import com.alvatra.DataStore.PreferencesKeys.STORE_ID
import com.alvatra.DataStore.PreferencesKeys.TEMP_PAID_ORDER
import com.alvatra.DataStore.PreferencesKeys.USER
import com.alvatra.DataStore.PreferencesKeys.USER_INFO_LAST_UPDATE_V2
import com.alvatra.DataStore.PreferencesKeys.USER_PASSWORD
import com.alvatra.DataStore.PreferencesKeys.VALID_PUSH_TOKEN
import com.alvatra.models.contract.data.Theme
import timber.log.Timber

// Moves the legacy SharedPreferences values into a fresh set of DataStore preferences.
class DataStoreMigration : suspend (SharedPreferencesView, Preferences) -> Preferences {

    /**
     * All reads finish before curPrefs is touched, and curPrefs is cleared before any write. The
     * result therefore depends only on sharedPrefsView, the defaults below and the DataStore
     * defaults used for language and country. Every key read here is written back, so the returned
     * set has the same keys whatever the legacy store held.
     */
    override suspend fun invoke(
        sharedPrefsView: SharedPreferencesView,
        curPrefs: Preferences
    ): Preferences {
        // Nullable string reads like this one are written below as value ?: "". A missing legacy
        // key therefore becomes a present but empty DataStore entry, so readers see "" and never
        // null for these keys.
        val authToken =
            sharedPrefsView.getString(AUTH_TOKEN_V2.name, null)
        // Read with getInt, so the legacy value is expected to be an Int, and an absent key gives
        // 403. SharedPreferences throws ClassCastException when a stored value has another type.
        // This read has no try block, unlike LATEST_VERSION_CHECKED below, so such an exception
        // leaves invoke.
        val initPrefs = sharedPrefsView.getInt(ANTIBOT_CODE.name, 403)
        // Kotlin's String.toBoolean() returns true only for "true" in any letter case. "TRUE"
        // gives true, while "1", "yes" or "" give false. With the "false" default, an absent
        // INIT_PREFS comes out false.
        val initialized =
            sharedPrefsView.getString(INIT_PREFS.name, "false").toBoolean()
        // Falls back to the default language when absent, so LANGUAGE_ID_V2 is never written as empty.
        // LANGUAGE_ID, read next, has no such fallback.
        val languageIDV2 = sharedPrefsView.getString(LANGUAGE_ID_V2.name, null) ?: DataStore.gson.toJson(DataStore.language)
        val languageId =
            sharedPrefsView.getString(LANGUAGE_ID.name, null)
        val previewLanguage =
            sharedPrefsView.getString(LANGUAGE_PREV.name, null)
        // Falls back to the default country when absent, so COUNTRY_ID is never written as empty.
        val countryId =
            sharedPrefsView.getString(COUNTRY_ID.name, null) ?: DataStore.gson.toJson(DataStore.country)
        // Seven flags default to "true" and so come out true when their legacy key is absent:
        // FIRST_RUN, FIRST_SHOW_LOCATION_RATIONALE, IS_MIGRATE_TO_TOKEN, EMPLOYEE_HAS_ACCESS_V1,
        // GALVENOR_TOKEN_V2, GOOGLE_MAP and IS_REPORT_WEB_VIEW. Every other flag read here
        // defaults to false.
        val isAppFirstRun = sharedPrefsView.getString(FIRST_RUN.name, "true").toBoolean()
        val orgUnit =
            sharedPrefsView.getString(ORG_UNIT.name, null)
        val baseStore =
            sharedPrefsView.getString(BASE_STORE.name, null)
        val validPush =
            sharedPrefsView.getString(VALID_PUSH_TOKEN.name, null)
        val notValidPush =
            sharedPrefsView.getString(NOT_VALID_PUSH_TOKEN.name, null)
        val storeID =
            sharedPrefsView.getString(STORE_ID.name, null)
        // When GATE_BASE_URL is absent, the run block evaluates to its last expression, the fixed
        // URL literal. The BaseApp.getInstance() call before it does not affect the value, so this
        // key is never written as empty.
        val baseUrl =
            sharedPrefsView.getString(GATE_BASE_URL.name, null) ?: run {
                BaseApp.getInstance()
                "https://company.example/mobile-api/gate/"
            }
        // Same fallback as the gate URL: an absent DIRECT_PARTNER_BASE_URL becomes the literal
        // that ends the run block, so this key is never written as empty either.
        val directPartnerBaseUrl =
            sharedPrefsView.getString(DIRECT_PARTNER_BASE_URL.name, null) ?: run {
                BaseApp.getInstance()
                "https://company.example/"
            }
        val isFirstShowRationale =
            sharedPrefsView.getString(FIRST_SHOW_LOCATION_RATIONALE.name, "true").toBoolean()
        val localCart =
            sharedPrefsView.getString(LOCAL_CART.name, null)
        val password =
            sharedPrefsView.getString(USER_PASSWORD.name, null)
        val user =
            sharedPrefsView.getString(USER.name, null)
        val updateConfig =
            sharedPrefsView.getString(CONFIG_UPDATE.name, null)
        val rateIsShown = sharedPrefsView.getString(RATE_IS_SHOWN.name, "false").toBoolean()
        // An absent RATE_TRY_COUNT starts at 1, not 0, so code counting tries from the migrated
        // value begins at one.
        val rateTryCount = sharedPrefsView.getInt(RATE_TRY_COUNT.name, 1)
        val rated = sharedPrefsView.getString(RATED.name, "false").toBoolean()
        val madeFirstOrder = sharedPrefsView.getString(MADE_FIRST_ORDER.name, "false").toBoolean()
        val madeFirstPayment =
            sharedPrefsView.getString(MADE_FIRST_PAYMENT.name, "false").toBoolean()
        val newRegistration =
            sharedPrefsView.getString(NEW_REGISTRATION.name, "false").toBoolean()
        val showcaseAddToCartCatalog =
            sharedPrefsView.getString(SHOWCASE_ADD_TO_CART_CATALOG.name, "false").toBoolean()
        val showcasePictureSaveCatalog =
            sharedPrefsView.getString(SHOWCASE_PICTURE_SAVE_CATALOG.name, "false").toBoolean()
        val showcaseCatalogContents =
            sharedPrefsView.getString(SHOWCASE_CATALOG_CONTENTS.name, "false").toBoolean()
        val showcaseDelivery =
            sharedPrefsView.getString(SHOWCASE_DELIVERY.name, "false").toBoolean()
        val showcaseProrogue =
            sharedPrefsView.getString(SHOWCASE_PROROGUE.name, "false").toBoolean()
        val showcaseSuccessOrder =
            sharedPrefsView.getString(SHOWCASE_SUCCESS_ORDER.name, "false").toBoolean()
        val showcasePhotoSave =
            sharedPrefsView.getString(SHOWCASE_PHOTOS_SAVE.name, "false").toBoolean()
        val showcaseCopyConsNumber =
            sharedPrefsView.getString(SHOWCASE_COPY_CONS_NUMBER.name, "false").toBoolean()
        val showcaseCopyOrderNumber =
            sharedPrefsView.getString(SHOWCASE_COPY_ORDER_NUMBER.name, "false").toBoolean()
        val showcaseOrderForSale =
            sharedPrefsView.getString(SHOWCASE_ORDER_FOR_SALE.name, "false").toBoolean()
        val showcaseLoadVideo =
            sharedPrefsView.getString(SHOWCASE_LOAD_VIDEO.name, "false").toBoolean()
        val showcasePromoApplied =
            sharedPrefsView.getString(SHOWCASE_PROMO_APPLIED.name, "false").toBoolean()
        val showcaseAddInCart =
            sharedPrefsView.getString(SHOWCASE_ADD_IN_CARD.name, "false").toBoolean()
        val showcaseAddInList =
            sharedPrefsView.getString(SHOWCASE_ADD_IN_LIST.name, "false").toBoolean()
        val showcaseShopping =
            sharedPrefsView.getString(SHOWCASE_SHOPPING.name, "false").toBoolean()
        val isShowcase = sharedPrefsView.getString(IS_SHOWCASE.name, "false").toBoolean()
        val isPaymentProviderDebug =
            sharedPrefsView.getString(IS_PAYMENT_PROVIDER_DEBUG.name, "false").toBoolean()
        val isMigrateToToken = sharedPrefsView.getString(IS_MIGRATE_TO_TOKEN.name, "true").toBoolean()
        // Long reads here and below default to 0L when absent. The same holds for
        // LATEST_VERSION_CHECKED_DAY, NOTIF_REMINDER_SHOW_TIME and LOCALIZATIONS_LAST_UPDATE. Like
        // getInt, getLong throws if the stored value has another type.
        val lastUserInfoUpdate = sharedPrefsView.getLong(USER_INFO_LAST_UPDATE_V2.name, 0L)
        val employeeHasAccess =
            sharedPrefsView.getString(EMPLOYEE_HAS_ACCESS_V1.name, "true").toBoolean()
        // An absent RADIUS becomes 10.
        val radius = sharedPrefsView.getInt(RADIUS.name, 10)
        val installId =
            sharedPrefsView.getString(INSTALL_ID.name, null)
        val currentCampaign =
            sharedPrefsView.getString(CURRENT_CAMPAIGN_V3.name, null)
        val showReferral = sharedPrefsView.getString(SHOW_REFERRAL.name, "false").toBoolean()
        val registrationData =
            sharedPrefsView.getString(REGISTRATION_DATA.name, null)
        val gaProfileStatusData =
            sharedPrefsView.getString(GA_PROFILE_STATUS.name, null)
        val tempPaidOrder =
            sharedPrefsView.getString(TEMP_PAID_ORDER.name, null)
        val nextPriceMode =
            sharedPrefsView.getString(NEXT_PRICE_MODE.name, "false").toBoolean()
        // Only this read is guarded. If getInt throws, for instance because the value was stored
        // with another type, the exception is logged at debug level through Timber and 0 is used.
        // That is the same value an absent key gives, and the remaining reads still run.
        val latestVersionChecked = try {
            sharedPrefsView.getInt(LATEST_VERSION_CHECKED.name, 0)
        } catch (e: Exception) {
            Timber.d(e)
            0
        }
        val latestVersionCheckedDay = sharedPrefsView.getLong(LATEST_VERSION_CHECKED_DAY.name, 0L)
        // Unlike LATEST_VERSION_CHECKED above, this Int read has no try block, though it uses the
        // same default of 0.
        val latestVersionPatchNoteSeen = sharedPrefsView.getInt(LATEST_VERSION_PATCH_NOTE_SEEN.name, 0)
        val huaweiPushToken = sharedPrefsView.getString(
            HUAWEI_PUSH_TOKEN.name,
            null
        )
        val messageHelper = sharedPrefsView.getString(MESSAGE_HELPER.name, null)
        val notifyReminderShowTime = sharedPrefsView.getLong(NOTIF_REMINDER_SHOW_TIME.name, 0L)
        val galvenorTokenPref = sharedPrefsView.getString(GALVENOR_TOKEN_V2.name, "true").toBoolean()
        val localizationsLastUpdate = sharedPrefsView.getLong(LOCALIZATIONS_LAST_UPDATE.name, 0L)
        val googleMapKey = sharedPrefsView.getString(GOOGLE_MAP.name, "true").toBoolean()
        val isShowPromocodeKey =
            sharedPrefsView.getString(IS_SHOW_PROMOCODE.name, "false").toBoolean()
        val isReportWebView = sharedPrefsView.getString(IS_REPORT_WEB_VIEW.name, "true").toBoolean()
        val isComposeEnabled = sharedPrefsView.getString(COMPOSE_ENABLED.name, "false").toBoolean()
        // An absent theme becomes the toString() text of Theme.Light, so CURRENT_THEME is never
        // written as empty. This is one of only five string keys with a non-empty fallback:
        // LANGUAGE_ID_V2, COUNTRY_ID, GATE_BASE_URL, DIRECT_PARTNER_BASE_URL and this one.
        val currentTheme = sharedPrefsView.getString(CURRENT_THEME.name, null) ?: Theme.Light.toString()
        // An absent MAX_COUNT becomes -1, a value that no count of zero or more can equal.
        val maxCount = sharedPrefsView.getInt(MAX_COUNT.name, -1)
        // curPrefs is turned into mutable preferences, and clear() empties them before the writes.
        // Any value already in DataStore is dropped, even one under a key not set here. The
        // returned preferences hold exactly the keys assigned below.
        return curPrefs
            .toMutablePreferences()
            .let { newPrefs ->
                newPrefs.clear()
                // The ?: "" turns a missing legacy value into an empty string. For example, no
                // AUTH_TOKEN_V2 in the old store gives AUTH_TOKEN_V2 = "" in the result.
                newPrefs[AUTH_TOKEN_V2] = authToken ?: ""
                // The local named initPrefs holds the ANTIBOT_CODE value. INIT_PREFS, on the next
                // line, takes initialized instead. Match these pairs by key, not by variable name.
                newPrefs[ANTIBOT_CODE] = initPrefs
                newPrefs[INIT_PREFS] = initialized
                newPrefs[LANGUAGE_ID] = languageId ?: ""
                // LANGUAGE_ID_V2 needs no ?: because its read already fell back to the serialized
                // default language. LANGUAGE_ID, just above, can still become "".
                newPrefs[LANGUAGE_ID_V2] = languageIDV2
                newPrefs[LANGUAGE_PREV] = previewLanguage ?: ""
                // countryId is already non-null from its serialized default, so it is written as
                // read.
                newPrefs[COUNTRY_ID] = countryId
                newPrefs[FIRST_RUN] = isAppFirstRun
                newPrefs[ORG_UNIT] = orgUnit ?: ""
                newPrefs[BASE_STORE] = baseStore ?: ""
                newPrefs[VALID_PUSH_TOKEN] = validPush ?: ""
                newPrefs[NOT_VALID_PUSH_TOKEN] = notValidPush ?: ""
                newPrefs[STORE_ID] = storeID ?: ""
                newPrefs[GATE_BASE_URL] = baseUrl
                newPrefs[DIRECT_PARTNER_BASE_URL] = directPartnerBaseUrl
                newPrefs[FIRST_SHOW_LOCATION_RATIONALE] = isFirstShowRationale
                newPrefs[LOCAL_CART] = localCart ?: ""
                newPrefs[USER_PASSWORD] = password ?: ""
                newPrefs[USER] = user ?: ""
                newPrefs[CONFIG_UPDATE] = updateConfig ?: ""
                newPrefs[RATE_IS_SHOWN] = rateIsShown
                // Written as read, so the default of 1 above reaches DataStore whenever the legacy
                // key was missing.
                newPrefs[RATE_TRY_COUNT] = rateTryCount
                newPrefs[RATED] = rated
                newPrefs[MADE_FIRST_ORDER] = madeFirstOrder
                newPrefs[MADE_FIRST_PAYMENT] = madeFirstPayment
                newPrefs[NEW_REGISTRATION] = newRegistration
                newPrefs[SHOWCASE_ADD_TO_CART_CATALOG] = showcaseAddToCartCatalog
                newPrefs[SHOWCASE_PICTURE_SAVE_CATALOG] = showcasePictureSaveCatalog
                newPrefs[SHOWCASE_CATALOG_CONTENTS] = showcaseCatalogContents
                newPrefs[SHOWCASE_DELIVERY] = showcaseDelivery
                newPrefs[SHOWCASE_PROROGUE] = showcaseProrogue
                newPrefs[SHOWCASE_SUCCESS_ORDER] = showcaseSuccessOrder
                newPrefs[SHOWCASE_PHOTOS_SAVE] = showcasePhotoSave
                newPrefs[SHOWCASE_COPY_ORDER_NUMBER] = showcaseCopyOrderNumber
                newPrefs[SHOWCASE_COPY_CONS_NUMBER] = showcaseCopyConsNumber
                newPrefs[SHOWCASE_ORDER_FOR_SALE] = showcaseOrderForSale
                newPrefs[SHOWCASE_LOAD_VIDEO] = showcaseLoadVideo
                newPrefs[SHOWCASE_PROMO_APPLIED] = showcasePromoApplied
                // SHOWCASE_ADD_IN_CARD receives the local named showcaseAddInCart, which was read
                // from that same key.
                newPrefs[SHOWCASE_ADD_IN_CARD] = showcaseAddInCart
                newPrefs[SHOWCASE_ADD_IN_LIST] = showcaseAddInList
                newPrefs[SHOWCASE_SHOPPING] = showcaseShopping
                newPrefs[IS_SHOWCASE] = isShowcase
                newPrefs[IS_PAYMENT_PROVIDER_DEBUG] = isPaymentProviderDebug
                newPrefs[IS_MIGRATE_TO_TOKEN] = isMigrateToToken
                newPrefs[USER_INFO_LAST_UPDATE_V2] = lastUserInfoUpdate
                newPrefs[EMPLOYEE_HAS_ACCESS_V1] = employeeHasAccess
                // RADIUS keeps the legacy Int, or 10 when the key was absent.
                newPrefs[RADIUS] = radius
                newPrefs[INSTALL_ID] = installId ?: ""
                newPrefs[CURRENT_CAMPAIGN_V3] = currentCampaign ?: ""
                newPrefs[SHOW_REFERRAL] = showReferral
                newPrefs[REGISTRATION_DATA] = registrationData ?: ""
                newPrefs[GA_PROFILE_STATUS] = gaProfileStatusData ?: ""
                newPrefs[TEMP_PAID_ORDER] = tempPaidOrder ?: ""
                newPrefs[NEXT_PRICE_MODE] = nextPriceMode
                // Holds 0 both when LATEST_VERSION_CHECKED was absent and when reading it threw.
                // After migration the two cases cannot be told apart.
                newPrefs[LATEST_VERSION_CHECKED] = latestVersionChecked
                newPrefs[LATEST_VERSION_CHECKED_DAY] = latestVersionCheckedDay
                newPrefs[LATEST_VERSION_PATCH_NOTE_SEEN] = latestVersionPatchNoteSeen
                newPrefs[HUAWEI_PUSH_TOKEN] = huaweiPushToken ?: ""
                newPrefs[MESSAGE_HELPER] = messageHelper ?: ""
                newPrefs[NOTIF_REMINDER_SHOW_TIME] = notifyReminderShowTime
                // GALVENOR_TOKEN_V2 holds the parsed flag, not a token string: true when absent,
                // since its default was "true".
                newPrefs[GALVENOR_TOKEN_V2] = galvenorTokenPref
                newPrefs[LOCALIZATIONS_LAST_UPDATE] = localizationsLastUpdate
                newPrefs[GOOGLE_MAP] = googleMapKey
                newPrefs[IS_SHOW_PROMOCODE] = isShowPromocodeKey
                newPrefs[IS_REPORT_WEB_VIEW] = isReportWebView
                newPrefs[COMPOSE_ENABLED] = isComposeEnabled
                // Always non-empty, either the legacy string or the Theme.Light text.
                newPrefs[CURRENT_THEME] = currentTheme
                // Keeps -1 as the marker for a missing legacy MAX_COUNT.
                newPrefs[MAX_COUNT] = maxCount
                // The cleared and refilled mutable preferences are the let block's value, and so
                // they are what invoke returns to DataStore.
                newPrefs
            }
    }
}
