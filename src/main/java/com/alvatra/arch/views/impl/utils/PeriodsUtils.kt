/*
 * Parses a period's dd.MM.yyyy end date as Moscow time and returns epoch millis one day later, the
 * end of that last day.
 */
package com.alvatra.arch.views.impl.utils

import com.alvatra.models.contract.data.gate.Period
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun getPeriodEndMillis(period: Period): Long? {
    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Europe/Moscow")
    val endDate: Date = sdf.parse(period.end) ?: return null

    // +1 day
    return endDate.time + 1000 * 60 * 60 * 24
}
