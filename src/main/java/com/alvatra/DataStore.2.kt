package com.alvatra

import androidx.datastore.preferences.core.Preferences
import com.alvatra.arch.BaseDataStore
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.screenhelper.MessageHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.j

object DataStore : BaseDataStore() {

    /**
     * Reading any lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var country: Country
    lateinit var language: Language

    lateinit var eventFlow: MutableSharedFlow<Any>
    lateinit var changesFlow: MutableSharedFlow<Any>
    lateinit var eventFlow3: MutableSharedFlow<Any>
    lateinit var dataStore: androidx.datastore.core.DataStore<Preferences>

    /**
     * Defaults to true when the key is absent.
     */
    suspend fun isSendGalveNorToken() = getBooleanFlow(PreferencesKeys.GALVENOR_TOKEN_V2, true).j()

    suspend fun getLocalCart() = getObjectFlow(PreferencesKeys.LOCAL_CART, LocalCart::class.java).j()

    suspend fun isShowCase() = getBooleanFlow(PreferencesKeys.IS_SHOWCASE, false).j()

    suspend fun getLocalFavorites() =
        getObjectFlow(PreferencesKeys.LOCAL_FAVORITES, FavoriteCodes::class.java).j()

    suspend fun getLocalSubscriptions() =
        getObjectFlow(PreferencesKeys.LOCAL_SUBSCRIPTIONS, SubscriptionCodes::class.java).j()

    // Counts every attempt while the rating is pending; the dialog is shown on every third one.
    suspend fun isShowFeedbackDialog(): Boolean {
        // Nothing is counted until the rate prompt was shown, and counting stops once it is rated.
        if (isRateIsShown()) {
            if (!isRated()) {
                // The count is stored before the check, so a stored 2 becomes 3 and shows the
                // dialog; 5 becomes 6 and shows it again.
                val rateTryCount = getRateTryCount() + 1
                setInt(PreferencesKeys.RATE_TRY_COUNT, rateTryCount)
                return rateTryCount % 3 == 0
            }
        }
        return false
    }

    suspend fun getLocalizationsLastUpdate() =
        getLongFlow(PreferencesKeys.LOCALIZATIONS_LAST_UPDATE).j()

    suspend fun isShowPromocode() = getBooleanFlow(PreferencesKeys.IS_SHOW_PROMOCODE, false).j()

    /**
     * -1 is returned when no limit has been stored.
     */
    suspend fun getMaxProductCount() = getIntFlow(PreferencesKeys.MAX_COUNT, -1).j()

    suspend fun isShowReferral() = getBooleanFlow(PreferencesKeys.SHOW_REFERRAL, false).j()

    suspend fun getMessageHelper() = getObjectFlow(PreferencesKeys.MESSAGE_HELPER, MessageHelper::class.java).j()

    suspend fun isShownCaseAddInCard() = getBooleanFlow(PreferencesKeys.SHOWCASE_ADD_IN_CARD, false).j()

    /**
     * A missing token reads as null and is mapped to an empty string, so callers always get a
     * non-null value.
     */
    suspend fun getNotValidPushToken() = getStringFlow(PreferencesKeys.NOT_VALID_PUSH_TOKEN, null).j() ?: ""

    suspend fun isShownCaseAddInList() = getBooleanFlow(PreferencesKeys.SHOWCASE_ADD_IN_LIST, false).j()

}
