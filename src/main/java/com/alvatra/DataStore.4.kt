package com.alvatra

import androidx.datastore.preferences.core.Preferences
import com.alvatra.arch.BaseDataStore
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.RegistrationLocalData
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull

object DataStore : BaseDataStore() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var dataStore: androidx.datastore.core.DataStore<Preferences>

    suspend fun getRadius() = getIntFlow(PreferencesKeys.RADIUS, 10).firstOrNull()

    suspend fun isShownCaseSavePageCatalog() =
        getBooleanFlow(PreferencesKeys.SHOWCASE_PICTURE_SAVE_CATALOG, false).firstOrNull()

    suspend fun getRateTryCount() = getIntFlow(PreferencesKeys.RATE_TRY_COUNT, 1).firstOrNull()

    suspend fun isShownCaseShopping() =
        getBooleanFlow(PreferencesKeys.SHOWCASE_SHOPPING, false).firstOrNull()

    suspend fun getRegistrationData(): RegistrationLocalData? {
        return getObjectFlow(
            PreferencesKeys.REGISTRATION_DATA, RegistrationLocalData::class.java
        ).firstOrNull()
    }

    suspend fun setCountry(countryId: Country) {
        // An equal value skips both the write and the emission, so collectors only see real
        // changes.
        if (getNullableCountry() == countryId) return
        setObject(PreferencesKeys.COUNTRY_ID, countryId)
        (_countryFlow.emit(countryId))
    }

    /**
     * Zero replay and no buffer: emit suspends until every current collector takes the value, and
     * a value emitted with no collector is dropped, so a late collector must read the stored value
     * itself.
     */
    private val _countryFlow = MutableSharedFlow<Country>()
    val countryFlow = _countryFlow.asSharedFlow()


    private val _languageFlow = MutableSharedFlow<LocalCart?>()
    val languageFlow = _languageFlow.asSharedFlow()

    suspend fun getStartEduTime() = getLongFlow(PreferencesKeys.START_EDU_TIME).firstOrNull()

    suspend fun setLocalCart(localCart: LocalCart?) {
        // A null cart is compared and emitted like any other value.
        if (getLocalCart() == localCart) return
        setObject(PreferencesKeys.LOCAL_CART, localCart)
        (_languageFlow.emit(localCart))
    }

    /**
     * A blank stored id is reported as null, the same as a missing one.
     */
    suspend fun getStoreId(): String? =
        getStringFlow(PreferencesKeys.STORE_ID, null).firstOrNull()?.takeIf { it.isNotBlank() }

    private val _changesFlow = MutableSharedFlow<FavoriteCodes>()
    val changesFlow = _changesFlow.asSharedFlow()

    private val _eventFlow: MutableSharedFlow<Country?> = MutableSharedFlow()
    val eventFlow: SharedFlow<Country?> = _eventFlow

    /**
     * Never returns null; orEmpty turns a null read into an empty string.
     */
    suspend fun getTempPaidOrderCode(): String {
        return getStringFlow(PreferencesKeys.TEMP_PAID_ORDER, "").firstOrNull().orEmpty()
    }

    suspend fun setLocalFavorites(favCodes: FavoriteCodes) {
        if (getLocalFavorites() == favCodes) return
        setObject(PreferencesKeys.LOCAL_FAVORITES, favCodes)
        (_changesFlow.emit(favCodes))
    }


    suspend fun setLocalSubscriptions(favCodes: SubscriptionCodes) {
        if (getLocalSubscriptions() == favCodes) return
        setObject(PreferencesKeys.LOCAL_SUBSCRIPTIONS, favCodes)
        (_eventFlow2.emit(favCodes))
    }

    private val _eventFlow2 = MutableSharedFlow<SubscriptionCodes>()
    val eventFlow2: SharedFlow<SubscriptionCodes> = _eventFlow2


    suspend fun getUrlConfig() = UrlConfig(getLanguage(), getOrgUnit2(), getUrlSuffix())


}
