package com.alvatra

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.alvatra.arch.BaseDataStore

class DataStore : BaseDataStore() {

    // Preference keys, exposed as read-only properties.
    object PreferencesKeys {
        /**
         * The string passed to each key is the name stored on disk; the property name is only a
         * Kotlin handle. Changing a string leaves values saved under the old name unread, and two
         * keys with the same string address the same entry.
         */
        val AUTH_TOKEN_V2 = stringPreferencesKey("AUTH_TOKEN_V2")
        /**
         * Each key is bound to one value type, and a stored value is cast to that type when read,
         * so reusing a name with a different key type fails at read time.
         */
        val ANTIBOT_CODE = intPreferencesKey("ANTIBOT_CODE")
        val INIT_PREFS = booleanPreferencesKey("INIT_PREFS")
        val LANGUAGE_ID = stringPreferencesKey("LANGUAGE_ID")
        /**
         * These are separate entries: writing one leaves the other as it was.
         */
        val LANGUAGE_ID_V2 = stringPreferencesKey("LANGUAGE_ID_V2")
        val LANGUAGE_PREV = stringPreferencesKey("LANGUAGE_PREV")
        val COUNTRY_ID = stringPreferencesKey("COUNTRY_ID")
        val FIRST_RUN = booleanPreferencesKey("FIRST_RUN")
        val ORG_UNIT = stringPreferencesKey("ORG_UNIT")
        val BASE_STORE = stringPreferencesKey("BASE_STORE")
        val NOT_VALID_PUSH_TOKEN = stringPreferencesKey("NOT_VALID_PUSH_TOKEN")
        /**
         * Stored as "LAYER_BASE_URL", not the property name; changing the string to match would
         * make existing values unreadable.
         */
        val GATE_BASE_URL = stringPreferencesKey("LAYER_BASE_URL")
        val DIRECT_PARTNER_BASE_URL = stringPreferencesKey("DIRECT_PARTNER_BASE_URL")
        val FIRST_SHOW_LOCATION_RATIONALE = booleanPreferencesKey("FIRST_SHOW_LOCATION_RATIONALE")
        val LOCAL_CART = stringPreferencesKey("LOCAL_CART")
        val LOCAL_FAVORITES = stringPreferencesKey("LOCAL_FAVORITES")
        /**
         * Stored as "LAST_SUBSCRIPTIONS", not the property name; the string, not the property,
         * must stay stable.
         */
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

        val COMPOSE_ENABLED = booleanPreferencesKey("COMPOSE_ENABLED")

        val CURRENT_THEME = stringPreferencesKey("CURRENT_THEME")

        val MAX_COUNT = intPreferencesKey("MAX_COUNT")

        val VIDEO_MAX_SIZE_MB = intPreferencesKey("VIDEO_MAX_SIZE_MB")

        val VIDEO_MAX_LENGTH_SEC = intPreferencesKey("VIDEO_MAX_LENGTH_SEC")

        val PENDING_REVIEW_VIDEO_PROCESSING =
            stringPreferencesKey("PENDING_REVIEW_VIDEO_PROCESSING")

        /**
         * The stored name carries a "_V2" suffix the property lacks, so a value under
         * "INFOGRAPHICS_SHOW_BANNER" is never read through this key.
         */
        val INFOGRAPHICS_SHOW_BANNER =
            booleanPreferencesKey("INFOGRAPHICS_SHOW_BANNER_V2")

        val IS_SHOW_NEW_EDU = booleanPreferencesKey("IS_SHOW_NEW_EDU")
        val IS_SHOW_NEW_AWARDS = booleanPreferencesKey("IS_SHOW_NEW_AWARDS")
        val START_EDU_TIME = longPreferencesKey("START_EDU_TIME")

        val IS_PROCESSING = booleanPreferencesKey("IS_PROCESSING")

        val FIRST_UNSUBSCRIBE_FROM_FAVORITES = booleanPreferencesKey("FIRST_UNSUBSCRIBE_FROM_FAVORITES")
    }
}
