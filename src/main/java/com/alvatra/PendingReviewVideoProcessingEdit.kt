package com.alvatra

import androidx.datastore.preferences.core.MutablePreferences
import com.alvatra.DataStore.PreferencesKeys

// Drops the pending review video entry only while it still holds the expected value.
class PendingReviewVideoProcessingEdit(private val expectedValue: String?) :
    suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        // A value written after expectedValue was read no longer matches and is kept. A null
        // expectedValue matches only an absent entry.
        if (prefs[PreferencesKeys.PENDING_REVIEW_VIDEO_PROCESSING] == expectedValue) {
            prefs.remove(PreferencesKeys.PENDING_REVIEW_VIDEO_PROCESSING)
        }
    }
}
