/*
 * Formats countdowns to the end of a Period. The end string is parsed as dd.MM.yyyy in Moscow
 * time, and one day is added so the period lasts through its final day. The remaining time is
 * split into whole days, leftover hours and minutes, and a localized string is picked from the
 * largest non-zero units.
 */
package com.zaldelin.arch.views.impl.utils

import android.content.Context
import com.zaldelin.R
import com.braretra.models.contract.data.gate.Period
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun formatTimeLeft(context: Context, currentPeriod: Period): String {
    val endDateMillis = getEndDateMillis(currentPeriod)
    if (endDateMillis != null) {
        val diff = endDateMillis - Date().time
        // Example: 26.5 h left gives 1590 minutes, hoursLeft 26.5, daysLeft 1 and hoursLeftX 2, so
        // the days-and-hours string is used.
        val minutesLeft = diff.toFloat() / (1000 * 60)
        val hoursLeft = minutesLeft / 60
        val daysLeft = (hoursLeft / 24).toInt()
        val hoursLeftX = hoursLeft.toInt() - daysLeft * 24
        return when {
            daysLeft > 0 -> {
                if (hoursLeftX > 0) {
                    String.format(
                        context.getString(R.string.label_finish_in_days_hours),
                        daysLeft,
                        hoursLeftX
                    )
                } else {
                    String.format(context.getString(R.string.label_finish_in_days), daysLeft)
                }
            }
            hoursLeftX > 0 -> {
                String.format(context.getString(R.string.label_finish_in_hours), hoursLeftX)
            }
            else -> {
                String.format(
                    context.getString(R.string.label_finish_in_minutes),
                    minutesLeft.toInt().let { if (it <= 0) 1 else it })
            }
        }
    }
    // Returned only when getEndDateMillis yields null.
    return "-"
}

fun formatEndTimeLeft(period: Period, context: Context): String {
    val dateFormatMoscow: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Moscow")
    }
    val endTime =
        dateFormatMoscow.parse(period.end)?.time ?: 0L
    val nextDayTimeMills =
        endTime + 86400000
    val diff = nextDayTimeMills - Date().time
    val minutesLeft = diff.toFloat() / (1000 * 60)
    val hoursLeft = minutesLeft / 60
    val daysLeft = (hoursLeft / 24).toInt()
    val hoursLeftX = hoursLeft.toInt() - daysLeft * 24
    return when {
        daysLeft > 0 -> {
            if (hoursLeftX > 0) {
                String.format(
                    context.getString(R.string.label_finish_in_days_hours),
                    daysLeft,
                    hoursLeftX
                )
            } else {
                String.format(context.getString(R.string.label_finish_in_days), daysLeft)
            }
        }
        hoursLeftX > 0 -> {
            String.format(context.getString(R.string.label_finish_in_hours), hoursLeftX)
        }
        else -> {
            String.format(
                context.getString(R.string.label_finish_in_minutes),
                minutesLeft.toInt().let { if (it <= 0) 1 else it })
        }
    }
}

fun getEndDateMillis(currentPeriod: Period): Long? {
    val dateFormatMoscow: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    dateFormatMoscow.timeZone = TimeZone.getTimeZone("Europe/Moscow")
    return dateFormatMoscow.parse(currentPeriod.end)?.time?.let {
        it + 86400000
    }
}

fun getDaysLeft(currentPeriod: Period): String {
    val endDateMillis = getEndDateMillis(currentPeriod)
    if (endDateMillis != null) {
        val diff = endDateMillis - Date().time
        val minutesLeft = diff.toFloat() / (1000 * 60)
        val hoursLeft = minutesLeft / 60
        val daysLeft = hoursLeft / 24
        // Days are truncated toward zero and then increased by one; for example, 0.4 days gives
        // "1" and 1.2 days gives "2".
        return (daysLeft.toInt() + 1).toString()
    }
    return "-"
}
