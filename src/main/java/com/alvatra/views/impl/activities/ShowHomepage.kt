package com.alvatra.views.impl.activities

import com.alvatra.DataStore
import com.alvatra.GAEvents

internal suspend fun showHomepage() {
    // A missing user gives a null number, which is still passed on.
    val number = DataStore.getUser()?.number
    GAEvents.setUserNumber(number)
}
