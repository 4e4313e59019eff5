package com.alvatra

import androidx.datastore.preferences.core.Preferences
import com.alvatra.arch.BaseDataStore
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

// Suspending readers that fetch values from the preferences store and return the first emitted value.
object DataStore : BaseDataStore() {

    /**
     * Reading this or language before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var country: Country
    lateinit var language: Language
    lateinit var dataStore: androidx.datastore.core.DataStore<Preferences>
    /**
     * With no replay or buffer, emit suspends until every subscriber takes the value, and values
     * emitted while nobody collects are lost.
     */
    val changesFlow = MutableSharedFlow<Any>()
    val eventsFlow = MutableSharedFlow<Any>()

    /**
     * first() takes one value and stops collecting, so each call is a one-time read, not a live
     * stream.
     */
    suspend fun getNullableCountry(): Country? {
        return getObjectFlow(PreferencesKeys.COUNTRY_ID, Country::class.java).first()
    }

    suspend fun isShownCaseAddToCartCatalog(): Boolean {
        // The false default means a key that was never written reads as not yet shown.
        return getBooleanFlow(PreferencesKeys.SHOWCASE_ADD_TO_CART_CATALOG, false).first()
    }

    suspend fun getOrgUnit(): String? {
        // The stored value wins only when it holds non-blank text; null or blank falls back to the
        // country's.
        return if (isAuthorized().not()) {
            getCountry().orgUnit
        } else {
            val orgUnit = getOrgUnitAuthorized()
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
        // Only null selects the default; an empty stored string is returned unchanged.
        if (partnerBaseUrl == null) {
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
        // Callers never get null; an unset price group reads as "ZERO".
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
}
