/*
 * Supplies shared date, time, number and email formats from one singleton. Formats with fixed
 * numeric patterns are built once in the Russian locale, and each call returns that same instance.
 * Formats that depend on Prefs or the default locale are built fresh on every call, so they follow
 * the current settings.
 */
package com.zaldelin.arch.views.impl.utils

import com.braretra.Prefs

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.text.Regex

object FormatUtils {

    private val russianLocale = Locale("ru", "RU")

    private val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", russianLocale)
    private val dateTimeSpaceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", russianLocale)
    private val dotDateFormat = SimpleDateFormat("dd.MM.yyyy", russianLocale)
    /**
     * Built on each call, so month names follow whatever default locale is current at that moment.
     */
    private fun dayMonthNameFormat() =
        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    private fun monthDayNameFormat() =
        SimpleDateFormat("MMMM dd yyyy", Locale.getDefault())
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", russianLocale)
    private val timeFormat = SimpleDateFormat("HH:mm:ss", russianLocale)
    private val shortDotDateFormat = SimpleDateFormat("dd.MM.yy", russianLocale)
    private val shortUsDateFormat = SimpleDateFormat("MM.dd.yy", russianLocale)

    private val decimalFormat: DecimalFormat

    fun getDotDateFormat(): SimpleDateFormat = dotDateFormat

    fun getPrefsDateFormat(): SimpleDateFormat =
        SimpleDateFormat(Prefs.dateFormatPattern(), Locale.getDefault())

    fun getDotDateFormatLocale(): SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    fun getDateTimeSpaceFormat(): SimpleDateFormat = dateTimeSpaceFormat

    /**
     * Month-first order picks the MMMM dd yyyy pattern; otherwise the result is dd MMMM yyyy.
     */
    fun getDisplayDateFormat(): SimpleDateFormat {
        return if (Prefs.isMonthFirstDateOrder()) monthDayNameFormat()
        else dayMonthNameFormat()
    }

    fun getPrefsTimeFormat(): SimpleDateFormat =
        SimpleDateFormat(Prefs.timeFormatPattern(), Locale.getDefault())

    /**
     * Uses the same Prefs switch as the display format, but returns one of two cached numeric
     * instances.
     */
    fun getShortDateFormat(): SimpleDateFormat =
        when (Prefs.isMonthFirstDateOrder()) {
            true -> shortUsDateFormat
            else -> shortDotDateFormat
        }

    fun getIsoDateTimeFormat(): SimpleDateFormat = isoDateTimeFormat

    fun getEmailRegex(): Regex = emailRegex

    private val emailRegex = Regex(
            """[a-zA-Z0-9Ёёа-яА-Я+._%\-]{1,256}"""+
            """@""" +
            """[a-zA-Z0-9Ёёа-яА-Я][a-zA-Z0-9Ёёа-яА-Я\-]{0,64}""" +
            """(""" +
            """\.[a-zA-Z0-9Ёёа-яА-Я][a-zA-Z0-9Ёёа-яА-Я\-]{0,25}""" +
            """)+""")

    fun getIsoDateFormat(): SimpleDateFormat = isoDateFormat

    fun getDecimalFormat(): DecimalFormat = decimalFormat

    fun getTimeFormat(): SimpleDateFormat = timeFormat

    /**
     * With these symbols, 1234567.891 formats as 1 234 567.89: spaces group digits in threes, a
     * dot marks the decimals, and at most two fraction digits are kept.
     */
    init {
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ' '
        decimalFormat = DecimalFormat("###,###,###.##", symbols)
    }
}
