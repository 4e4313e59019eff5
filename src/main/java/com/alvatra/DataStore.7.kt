package com.alvatra

import androidx.datastore.preferences.core.intPreferencesKey

import com.alvatra.arch.BaseDataStore
import com.alvatra.models.contract.data.gate.AuthToken
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.screenhelper.ConfigUpdate
import com.alvatra.models.contract.data.screenhelper.CountryLang

import kotlinx.coroutines.flow.first

/**
 * Each getter takes only the first emitted value, a one-time read.
 */
object DataStore : BaseDataStore() {
    /**
     * Falls back to 403 when no code is stored.
     */
    suspend fun getAntiBotCode() = getIntFlow(PreferencesKeys.ANTIBOT_CODE, 403).first()

    suspend fun isInitPrefs() = getBooleanFlow(PreferencesKeys.INIT_PREFS, false).first()

    /**
     * The key embeds the category code, so each category keeps its own page; -1 means none was
     * stored.
     */
    suspend fun getCatalogPage(categoryCode: String) =
        getIntFlow(intPreferencesKey("CATALOG_PAGE_$categoryCode"), -1).first()

    suspend fun isGoogleMap() = getBooleanFlow(PreferencesKeys.GOOGLE_MAP, true).first()

    suspend fun getConfigUpdate() =
        getObjectFlow(PreferencesKeys.CONFIG_UPDATE, ConfigUpdate::class.java).first()

    suspend fun isMadeFirstOrder() = getBooleanFlow(PreferencesKeys.MADE_FIRST_ORDER, false).first()

    suspend fun isMadeFirstPayment() = getBooleanFlow(PreferencesKeys.MADE_FIRST_PAYMENT, false).first()

    suspend fun isInfographicsBanner() = getBooleanFlow(PreferencesKeys.INFOGRAPHICS_SHOW_BANNER, true).first()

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
     * An empty stored string is treated like a missing one, so callers get null for both.
     */
    suspend fun getCatalogVipFilter() =
        getStringFlow(PreferencesKeys.CATALOG_VIP_FILTER, null).first().takeIf { !it.isNullOrEmpty() }

    suspend fun getAuthToken() =
        getObjectFlow(PreferencesKeys.AUTH_TOKEN_V2, AuthToken::class.java).first()

    /**
     * Yields an empty string when nothing is stored, never null.
     */
    suspend fun getBs() =
        getStringFlow(PreferencesKeys.BASE_STORE, null).first() ?: ""

    suspend fun getCountry() = getNullableCountry() ?: country

    /**
     * The casts throw ClassCastException if either value is not a Country or a Language.
     */
    suspend fun getCountryLang() =
        CountryLang((getCountry() as Country).isocode, (getLanguage() as Language).code)

}
