package com.alvatra

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.alvatra.arch.BaseDataStore
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.LanguageOld

import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Each getter takes a single snapshot with first() and then stops observing, so callers must call
 * again to see later changes.
 */
object DataStore : BaseDataStore() {

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var cachedText: String

    val country = Country(
        name = "Россия",
        id = 200L,
        code = "RU",
        countryIdErp = "1000034210371"
    )

    val language = Language("ru", "Русский", false, "RU")

    /**
     * The name sets the backing file, so renaming it starts from an empty store. No migrations run
     * on open.
     */
    private val Context.preferencesStore by preferencesDataStore(
        name = "EXPERT_v1",
        produceMigrations = { emptyList() }
    )

    private var cachedStore: androidx.datastore.core.DataStore<Preferences>? = null

    // Created once from the application context and reused afterwards
    val store: androidx.datastore.core.DataStore<Preferences> =
        cachedStore ?: BaseApp.appContext.preferencesStore.also { cachedStore = it }

    /**
     * Default MutableSharedFlow has no replay or buffer: emit suspends until every current
     * subscriber takes the value, and values emitted with no subscribers are dropped.
     */
    val firstEventFlow = MutableSharedFlow<Any?>()
    val secondEventFlow = MutableSharedFlow<Any?>()
    val thirdEventFlow = MutableSharedFlow<Any?>()
    val fourthEventFlow = MutableSharedFlow<Any?>()
    val fifthEventFlow = MutableSharedFlow<Any?>()
    val sixthEventFlow = MutableSharedFlow<Any?>()
    val seventhEventFlow = MutableSharedFlow<Any?>()
    val eighthEventFlow = MutableSharedFlow<Any?>()
    val ninthEventFlow = MutableSharedFlow<Any?>()

    // Evaluates the application context; the result is discarded
    @JvmStatic
    fun initialize() {
        BaseApp.appContext
    }

    /**
     * The string names are what gets persisted. Changing one orphans values already saved under
     * the old name, while the Kotlin property names can change freely.
     */
    object PreferencesKeys {
        val NOTIF_REMINDER_SHOW_TIME = longPreferencesKey("P_IS_NOTIF_REMINDER")
        val RATE_IS_SHOWN = booleanPreferencesKey("P_RATE_IS_SHOWN")
        val RATED = booleanPreferencesKey("P_IS_RATED")
        val LATEST_VERSION_CHECKED = intPreferencesKey("P_LATEST_VERSION_CHECKED")
        val LATEST_VERSION_CHECKED_DAY = longPreferencesKey("P_LATEST_VERSION_CHECKED_DAY")
        val LATEST_VERSION_PATCH_NOTE_SEEN = intPreferencesKey("P_LATEST_VERSION_SEEN")
        val LANGUAGE_ID = stringPreferencesKey("P_LANGUAGE")
        val LANGUAGE_ID_V2 = stringPreferencesKey("P_LANGUAGE_V2")
        val IS_PROCESSING = booleanPreferencesKey("P_IS_PROCESSING")
        val IS_REPORT_WEB_VIEW = booleanPreferencesKey("P_IS_REPORT_WEB_VIEW")
        val NEXT_PRICE_MODE = booleanPreferencesKey("P_IS_NEXT_PRICE_MODE")
        val IS_PAYMENT_PROVIDER_DEBUG = booleanPreferencesKey("P_PAYMENT_PROVIDER_DEBUG")
        val INSTALL_ID = stringPreferencesKey("P_INSTALL_ID")
    }

    suspend fun setLatestNotifReminderTime(time: Long) =
        setLong(PreferencesKeys.NOTIF_REMINDER_SHOW_TIME, time)

    suspend fun getLatestNotifReminderTime() =
        getLongFlow(PreferencesKeys.NOTIF_REMINDER_SHOW_TIME).first()

    suspend fun setRateIsShow(isShow: Boolean) =
        setBoolean(PreferencesKeys.RATE_IS_SHOWN, isShow)

    suspend fun isRateIsShown() =
        getBooleanFlow(PreferencesKeys.RATE_IS_SHOWN, false).first()

    suspend fun setLatestPatchNoteSeen(version: Int) =
        setInt(PreferencesKeys.LATEST_VERSION_PATCH_NOTE_SEEN, version)

    /**
     * Gives 0 until a version has been stored.
     */
    suspend fun getLatestPatchNoteSeen() =
        getIntFlow(PreferencesKeys.LATEST_VERSION_PATCH_NOTE_SEEN, 0).first()

    suspend fun setRated(rated: Boolean) =
        setBoolean(PreferencesKeys.RATED, rated)

    suspend fun isRated() =
        getBooleanFlow(PreferencesKeys.RATED, false).first()

    suspend fun setLatestVersionChecked(version: Int) =
        setInt(PreferencesKeys.LATEST_VERSION_CHECKED, version)

    suspend fun getLatestVersionChecked() =
        getIntFlow(PreferencesKeys.LATEST_VERSION_CHECKED, 0).first()

    suspend fun setLanguageOld(language: LanguageOld?) =
        setObject(PreferencesKeys.LANGUAGE_ID, language)

    suspend fun getLanguageOld() =
        getObjectFlow(PreferencesKeys.LANGUAGE_ID, LanguageOld::class.java).first()

    suspend fun setLanguage(language: Language?) =
        setObject(PreferencesKeys.LANGUAGE_ID_V2, language)

    /**
     * The V2 key is read on its own, separate from the LanguageOld key. With nothing stored, this
     * falls back to the built-in Russian language.
     */
    suspend fun getLanguage() =
        getObjectFlow(PreferencesKeys.LANGUAGE_ID_V2, Language::class.java).first()
            ?: language

    suspend fun setProcessing(isProcessing: Boolean) =
        setBoolean(PreferencesKeys.IS_PROCESSING, isProcessing)

    suspend fun isProcessing() =
        getBooleanFlow(PreferencesKeys.IS_PROCESSING, false).first()

    suspend fun setReportInWebView(isWebView: Boolean) =
        setBoolean(PreferencesKeys.IS_REPORT_WEB_VIEW, isWebView)

    /**
     * Unlike the other flags, this one defaults to true until set.
     */
    suspend fun isReportInWebView() =
        getBooleanFlow(PreferencesKeys.IS_REPORT_WEB_VIEW, true).first()

    suspend fun setNextPriceMode(isNextPriceMode: Boolean) =
        setBoolean(PreferencesKeys.NEXT_PRICE_MODE, isNextPriceMode)

    suspend fun isNextPriceMode() =
        getBooleanFlow(PreferencesKeys.NEXT_PRICE_MODE, false).first()

    suspend fun setPaymentProviderDebug(isDebug: Boolean) =
        setBoolean(PreferencesKeys.IS_PAYMENT_PROVIDER_DEBUG, isDebug)

    suspend fun isPaymentProviderDebug() =
        getBooleanFlow(PreferencesKeys.IS_PAYMENT_PROVIDER_DEBUG, false).first()

    suspend fun setLatestVersionCheckedDay(version: Long) =
        setLong(PreferencesKeys.LATEST_VERSION_CHECKED_DAY, version)

    suspend fun getLatestVersionCheckedDay() =
        getLongFlow(PreferencesKeys.LATEST_VERSION_CHECKED_DAY).first()

    /**
     * The first call, or any call that finds a blank value, generates a random UUID and persists
     * it. Later calls return that stored id.
     */
    suspend fun getInstallId(): String {
        val installId = getStringFlow(PreferencesKeys.INSTALL_ID, null).first()
        if (installId.isNullOrBlank()) {
            val new = UUID.randomUUID().toString()
            setString(PreferencesKeys.INSTALL_ID, new)
            return new
        }
        return installId
    }
}
