/*
 * Delegates entirely to MainActivity's updateLocalizationCall and does nothing else.
 */
package com.alvatra.views.impl.activities

internal suspend fun MainActivity.updateData() {
    updateLocalizationCall()
}
