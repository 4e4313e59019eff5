package com.alvatra

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.alvatra.arch.BaseDataStore
import com.alvatra.models.contract.data.CurrentCampaign
import com.alvatra.models.contract.data.Theme
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

object DataStore : BaseDataStore() {

    /**
     * The strings passed to the key builders are what DataStore persists. Renaming one loses the
     * value saved under the old name.
     */
    object PreferencesKeys {
        val AUTH_TOKEN_V2: Preferences.Key<String> = stringPreferencesKey("AUTH_TOKEN_V2")
        val ANTIBOT_CODE: Preferences.Key<Int> = intPreferencesKey("ANTIBOT_CODE")
        val INIT_PREFS: Preferences.Key<Boolean> = booleanPreferencesKey("INIT_PREFS")
        val LANGUAGE_ID: Preferences.Key<String> = stringPreferencesKey("LANGUAGE_ID")
        val LANGUAGE_ID_V2: Preferences.Key<String> = stringPreferencesKey("LANGUAGE_ID_V2")
        val LANGUAGE_PREV: Preferences.Key<String> = stringPreferencesKey("LANGUAGE_PREV")
        val COUNTRY_ID: Preferences.Key<String> = stringPreferencesKey("COUNTRY_ID")
        val FIRST_RUN: Preferences.Key<Boolean> = booleanPreferencesKey("FIRST_RUN")
        val ORG_UNIT: Preferences.Key<String> = stringPreferencesKey("ORG_UNIT")
        val BASE_STORE: Preferences.Key<String> = stringPreferencesKey("BASE_STORE")
        val VALID_PUSH_TOKEN: Preferences.Key<String> = stringPreferencesKey("VALID_PUSH_TOKEN")
        val NOT_VALID_PUSH_TOKEN: Preferences.Key<String> =
            stringPreferencesKey("NOT_VALID_PUSH_TOKEN")
        val STORE_ID: Preferences.Key<String> = stringPreferencesKey("STORE_ID")
        val HUAWEI_PUSH_TOKEN: Preferences.Key<String> = stringPreferencesKey("HUAWEI_PUSH_TOKEN")
        val IS_MIGRATE_TO_TOKEN: Preferences.Key<Boolean> =
            booleanPreferencesKey("IS_MIGRATE_TO_TOKEN")

        /**
         * The stored name is "LAYER_BASE_URL", not the constant's name. Changing the string would
         * orphan the URL already saved on installed devices.
         */
        val GATE_BASE_URL: Preferences.Key<String> = stringPreferencesKey("LAYER_BASE_URL")
        val DIRECT_PARTNER_BASE_URL: Preferences.Key<String> =
            stringPreferencesKey("DIRECT_PARTNER_BASE_URL")
        val FIRST_SHOW_LOCATION_RATIONALE: Preferences.Key<Boolean> =
            booleanPreferencesKey("FIRST_SHOW_LOCATION_RATIONALE")
        val LOCAL_CART: Preferences.Key<String> = stringPreferencesKey("LOCAL_CART")
        val LOCAL_FAVORITES: Preferences.Key<String> = stringPreferencesKey("LOCAL_FAVORITES")
        /**
         * Persisted under "LAST_SUBSCRIPTIONS". The string, not the constant name, is what
         * identifies existing data.
         */
        val LOCAL_SUBSCRIPTIONS: Preferences.Key<String> =
            stringPreferencesKey("LAST_SUBSCRIPTIONS")
        val USER_PASSWORD: Preferences.Key<String> = stringPreferencesKey("USER_PASSWORD")
        val USER: Preferences.Key<String> = stringPreferencesKey("USER")
        val PRICE_GROUP: Preferences.Key<String> = stringPreferencesKey("PRICE_GROUP")
        val CATALOG_VIP_FILTER: Preferences.Key<String> = stringPreferencesKey("CATALOG_VIP_FILTER")
        val CONFIG_UPDATE: Preferences.Key<String> = stringPreferencesKey("CONFIG_UPDATE")
        val RATE_IS_SHOWN: Preferences.Key<Boolean> = booleanPreferencesKey("RATE_IS_SHOWN")
        val RATE_TRY_COUNT: Preferences.Key<Int> = intPreferencesKey("RATE_TRY_COUNT")
        val RATED: Preferences.Key<Boolean> = booleanPreferencesKey("RATED")
        val MADE_FIRST_ORDER: Preferences.Key<Boolean> = booleanPreferencesKey("MADE_FIRST_ORDER")
        val MADE_FIRST_PAYMENT: Preferences.Key<Boolean> =
            booleanPreferencesKey("MADE_FIRST_PAYMENT")
        val NEW_REGISTRATION: Preferences.Key<Boolean> = booleanPreferencesKey("NEW_REGISTRATION")
        val SHOWCASE_ADD_TO_CART_CATALOG: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_ADD_TO_CART_CATALOG")
        val SHOWCASE_PICTURE_SAVE_CATALOG: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_PICTURE_SAVE_CATALOG")
        val SHOWCASE_CATALOG_CONTENTS: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_CATALOG_CONTENTS")
        val SHOWCASE_DELIVERY: Preferences.Key<Boolean> = booleanPreferencesKey("SHOWCASE_DELIVERY")
        val SHOWCASE_PROROGUE: Preferences.Key<Boolean> = booleanPreferencesKey("SHOWCASE_PROROGUE")
        val SHOWCASE_SUCCESS_ORDER: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_SUCCESS_ORDER")
        val SHOWCASE_PHOTOS_SAVE: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_PHOTOS_SAVE")
        val SHOWCASE_COPY_ORDER_NUMBER: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_COPY_ORDER_NUMBER")
        val SHOWCASE_COPY_CONS_NUMBER: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_COPY_CONS_NUMBER")
        val SHOWCASE_ORDER_FOR_SALE: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_ORDER_FOR_SALE")
        val SHOWCASE_LOAD_VIDEO: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_LOAD_VIDEO")
        val SHOWCASE_PROMO_APPLIED: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_PROMO_APPLIED")
        val SHOWCASE_ADD_IN_CARD: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_ADD_IN_CARD")
        val SHOWCASE_ADD_IN_LIST: Preferences.Key<Boolean> =
            booleanPreferencesKey("SHOWCASE_ADD_IN_LIST")

        val CURRENT_CAMPAIGN_V3: Preferences.Key<String> =
            stringPreferencesKey("CURRENT_CAMPAIGN_V3")
        val IS_SHOW_NEW_AWARDS: Preferences.Key<Boolean> =
            booleanPreferencesKey("IS_SHOW_NEW_AWARDS")
        val IS_SHOW_NEW_EDU: Preferences.Key<Boolean> = booleanPreferencesKey("IS_SHOW_NEW_EDU")
        val CURRENT_THEME: Preferences.Key<String> = stringPreferencesKey("CURRENT_THEME")

    }

    suspend fun getCurrentTheme(): Theme {
        val theme = getStringFlow(PreferencesKeys.CURRENT_THEME, null).first()
        // A missing value falls back to Light. A stored string that matches no Theme constant
        // makes valueOf throw IllegalArgumentException.
        return Theme.valueOf(theme ?: Theme.Light.toString())
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var country: Country
    lateinit var language: Language

    /**
     * Must be assigned before any getter here reads preferences.
     */
    lateinit var dataStore: androidx.datastore.core.DataStore<Preferences>

    private lateinit var changesFlow: MutableSharedFlow<String?>
    private lateinit var evenFlow1: MutableSharedFlow<Update<ConfigInfo>>
    private lateinit var evenFlow2: MutableSharedFlow<Unit?>
    private lateinit var eventFlow3: MutableSharedFlow<Unit?>

    suspend fun isNewRegistration(): Boolean {
        // Defaults to false when the flag has never been written.
        return getBooleanFlow(PreferencesKeys.NEW_REGISTRATION, false).first()
    }


    suspend fun getHuaweiPushToken(): String {
        // Returns an empty string rather than null when no token has been stored.
        return getStringFlow(PreferencesKeys.HUAWEI_PUSH_TOKEN, "").first() ?: ""
    }

    suspend fun isNeedShowPatchNote(): Boolean {
        // Any value other than exactly 1 counts as not seen, so the note is shown.
        return getLatestPatchNoteSeen() != 1
    }

    suspend fun isNeedShowNotifReminder(): Boolean {
        val currentTime = System.currentTimeMillis()
        val latestSeen = getLatestNotifReminderTime().toLong()
        // Fourteen days is 1,209,600,000 ms. A latestSeen of 0 always passes this check, and a
        // timestamp later than the current clock never does.
        return currentTime - latestSeen > TimeUnit.DAYS.toMillis(14)
    }


    /**
     * Only the first emission is read, so a value written later is seen only on the next call.
     */
    suspend fun getGateBaseUrl(): String {
        return getStringFlow(PreferencesKeys.GATE_BASE_URL, null).first()
            ?: run {
                // Default gate address when none has been stored
                BaseApp.instance
                "https://shop.example/mobile-api/gate/"
            }

    }

    suspend fun isNewAwards(): Boolean {
        // Defaults to true, so awards count as new until false is explicitly written.
        return getBooleanFlow(PreferencesKeys.IS_SHOW_NEW_AWARDS, true).first()
    }

    suspend fun getGateBaseUrlGateOff(): String {
        return getGateBaseUrl().replace("/gate/", "")
    }

    suspend fun isNewEdu(): Boolean {
        return getBooleanFlow(PreferencesKeys.IS_SHOW_NEW_EDU, true).first()
    }

    suspend fun isMigrateToToken(): Boolean {
        // Defaults to true when the flag has never been written.
        return getBooleanFlow(PreferencesKeys.IS_MIGRATE_TO_TOKEN, true).first()
    }

    suspend fun getCurrentCampaign(): CurrentCampaign? {
        return getObjectFlow(PreferencesKeys.CURRENT_CAMPAIGN_V3, CurrentCampaign::class.java).first()
    }
}
