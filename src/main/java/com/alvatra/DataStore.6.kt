package com.alvatra

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.alvatra.arch.BaseDataStore
import com.alvatra.encryption.EncryptionServices
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class DataStore(
) : BaseDataStore() {

    companion object : ModuleKoinComponent {

        private lateinit var dataStore: androidx.datastore.core.DataStore<Preferences>

        /**
         * No replay and a one-slot buffer that drops the oldest, so emit never suspends, only the
         * newest unread value is kept, and a collector that subscribes later gets nothing earlier.
         */
        val languageFlow = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
        val changesFlow = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)

        private lateinit var reviewStore: androidx.datastore.core.DataStore<Preferences>

        private val preferencesWrapper: PreferencesWrapper = get()

        private lateinit var country: Country
        private lateinit var language: Language

        private val eventFlow2 = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)

        val authorizationFlow = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)
        val eventFlow3 = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)

        private var cachedUserPassword: String? = null

        private lateinit var instance: DataStore

    }

    // Stores the password encrypted; the key is deleted when nothing was encrypted.
    suspend fun setUserPassword(password: String?, isAuth: Boolean = false) {
        // The cache gets the raw value, even a blank one, before encryption decides what is
        // stored.
        cachedUserPassword = password

        val resolvedPassword = password
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // A key is created before each encryption, so encrypt always runs with a key
                // present.
                EncryptionServices.createKey()
                EncryptionServices.encrypt(it)
            }

        // Null and blank passwords both end here and store an empty string.
        if (resolvedPassword == null) {
            EncryptionServices.deleteKey()
        }

        setString(PreferencesKeys.USER_PASSWORD, resolvedPassword ?: "")

        if (isAuth) {
            // Emitted only after the write, so isAuthorized reads the password just stored.
            authorizationFlow.emit(isAuthorized())
        }
    }

    suspend fun isAuthorized(): Boolean {
        // Both the user number and the password must be non-blank.
        return !getUser()?.number.isNullOrBlank() && !getUserPassword().isNullOrBlank()
    }

    suspend fun updatePushToken(pushToken: String) {
        // Read before either write, so the replaced token is the one moved to
        // NOT_VALID_PUSH_TOKEN.
        val validPushToken = getValidPushToken()

        // A blank token or an unchanged one leaves both keys untouched.
        if (pushToken.isNotBlank() && validPushToken != pushToken) {
            setString(PreferencesKeys.NOT_VALID_PUSH_TOKEN, validPushToken)
            setString(PreferencesKeys.VALID_PUSH_TOKEN, pushToken)
        }
    }

    suspend fun isComposeEnabled(): Boolean {
        return getBooleanFlow(PreferencesKeys.COMPOSE_ENABLED, false).first()
    }

    suspend fun clearPendingReviewVideoProcessing(reviewId: String) {
        reviewStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(reviewId))
        }
    }

    suspend fun isCoworker(): Boolean {
        return getUser()?.isCoworker ?: false
    }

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

    /**
     * Returns true when the key has never been written.
     */
    suspend fun isEmployeeHasAccess() = getBooleanFlow(PreferencesKeys.EMPLOYEE_HAS_ACCESS_V1, true).first()
    suspend fun clearUserData() {
        setUserAndPassword(null, null)
        setObject(PreferencesKeys.AUTH_TOKEN_V2, null)
        setString(PreferencesKeys.ORG_UNIT, "")
        setString(PreferencesKeys.STORE_ID, "")
        setMessageHelper(null)
        setNextPriceMode(false)
        // Resets to "ZERO", not to an empty string.
        setString(PreferencesKeys.PRICE_GROUP, "ZERO")
        setString(PreferencesKeys.CATALOG_VIP_FILTER, "")
        setBoolean(PreferencesKeys.IS_PROCESSING, false)
        setLocalFavorites(null)
    }

    suspend fun isFirstRun(): Boolean {
        return getBooleanFlow(PreferencesKeys.FIRST_RUN, true).first()
    }
}
