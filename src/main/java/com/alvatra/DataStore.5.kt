package com.alvatra

import com.alvatra.arch.BaseDataStore
import com.alvatra.encryption.EncryptionServices
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.MessageHelper
import kotlinx.coroutines.flow.first
import timber.log.Timber

object DataStore : BaseDataStore() {

    suspend fun setLocalizationsLastUpdate(value: Long) {
        // Unchanged values skip both the write and the emit, so collectors see no duplicate
        // events.
        if (getLocalizationsLastUpdate() == value) {
            return
        }
        setLong(PreferencesKeys.LOCALIZATIONS_LAST_UPDATE, value)
        localizationsUpdatedFlow.emit(true)
    }

    suspend fun getUser(): User? = getObjectFlow(PreferencesKeys.USER, User::class.java).first()

    suspend fun setMessageHelper(value: MessageHelper?) {
        if (getMessageHelper() == value) {
            return
        }
        setObject(PreferencesKeys.MESSAGE_HELPER, value)
        messageHelperFlow.emit(value)
    }

    suspend fun getUserPassword(): String? {
        // The decrypted password is cached after the first read
        cachedUserPassword?.let { return it }
        val stored = getStringFlow(PreferencesKeys.USER_PASSWORD, null).first()
        var password: String? = null
        if (stored != null && !stored.isBlank()) {
            try {
                password = EncryptionServices.decrypt(stored)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // A failed decrypt or a blank entry caches null, so the next call reads and decrypts the
        // stored value again.
        cachedUserPassword = password
        return password
    }

    suspend fun setNextPriceMode(value: Boolean) {
        if (isNextPriceMode() == value) {
            return
        }
        setBoolean(PreferencesKeys.NEXT_PRICE_MODE, value)
        nextPriceModeFlow.emit(value)
    }

    suspend fun getValidPushToken(): String = getStringFlow(PreferencesKeys.VALID_PUSH_TOKEN, null).first() ?: ""

    suspend fun setPendingReviewVideoProcessing(value: String?) =
        setString(PreferencesKeys.PENDING_REVIEW_VIDEO_PROCESSING, value)

    suspend fun getVideoMaxLengthSec(): Int = getIntFlow(PreferencesKeys.VIDEO_MAX_LENGTH_SEC, 120).first()

    suspend fun setUser(user: User?, notify: Boolean) {
        setObject(PreferencesKeys.USER, user)
        // Passing false lets a caller batch several writes under one event.
        if (!notify) {
            return
        }
        userChangedFlow.emit(getUserChangeEvent())
    }

    suspend fun getVideoMaxSizeMb(): Int = getIntFlow(PreferencesKeys.VIDEO_MAX_SIZE_MB, 70).first()

    suspend fun setUserAndPassword(user: User?, password: String?) {
        // Both comparisons must run before the writes below; once the new values are stored, they
        // would always compare equal and no event would be sent.
        val userChanged = getUser() != user
        val passwordChanged = getUserPassword() != password
        setUser(user, false)
        setUserPassword(password, false)
        // Notify only once, and only if something actually changed
        if (!userChanged && !passwordChanged) {
            return
        }
        userChangedFlow.emit(getUserChangeEvent())
    }

    suspend fun initStore() {
        // Defaults are written only on the first run, so later runs keep the user's choices.
        if (isInitPrefs()) {
            return
        }
        setBoolean(PreferencesKeys.INIT_PREFS, true)
        setObject(PreferencesKeys.LANGUAGE_ID_V2, defaultLanguage)
        setCountry(defaultCountry)
    }
}
