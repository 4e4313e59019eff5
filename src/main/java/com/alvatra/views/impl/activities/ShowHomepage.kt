package com.alvatra.views.impl.activities

import com.alvatra.GAEvents

internal suspend fun showHomepage() {
    // The app-open event is logged here; the user's number is not sent.
    GAEvents.openApp()
}
