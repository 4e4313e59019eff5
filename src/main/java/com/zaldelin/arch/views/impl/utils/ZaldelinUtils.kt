package com.zaldelin.arch.views.impl.utils

import com.braretra.Prefs
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

object ZaldelinUtils {

    private val RUSSIAN_LOCALE = Locale("ru", "RU")

    /**
     * These shared SimpleDateFormat instances are not thread-safe.
     */
    val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", RUSSIAN_LOCALE)
    val dotDateFormat = SimpleDateFormat("dd.MM.yyyy", RUSSIAN_LOCALE)
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", RUSSIAN_LOCALE)
    val timeFormat = SimpleDateFormat("HH:mm:ss", RUSSIAN_LOCALE)
    private val shortDotDateFormat = SimpleDateFormat("dd.MM.yy", RUSSIAN_LOCALE)
    private val usDateFormat = SimpleDateFormat("MM.dd.yy", RUSSIAN_LOCALE)

    val decimalFormat: DecimalFormat

    init {
        // Groups by three with spaces and keeps at most two fraction digits, for example
        // 1234567.891 becomes "1 234 567.89" and 5.0 becomes "5".
        decimalFormat = DecimalFormat("###,###,###.##", DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        })
    }

    /**
     * Each access builds a new instance, so changes in Prefs take effect and callers share no
     * state.
     */
    val prefDateFormat: SimpleDateFormat
        get() = SimpleDateFormat(Prefs.instance.dateFormat, Locale.getDefault())

    val prefTimeFormat: SimpleDateFormat
        get() = SimpleDateFormat(Prefs.instance.dateFormatSmall, Locale.getDefault())

    private val longDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    private val longMonthFirstFormat: SimpleDateFormat
        get() = SimpleDateFormat("MMMM dd yyyy", Locale.getDefault())

    fun createDotDateFormat(): SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    val localizedDateFormat: SimpleDateFormat
        get() = if (Prefs.instance.isUsCountry) longMonthFirstFormat
                else longDateFormat

    val localizedShortDateFormat: SimpleDateFormat
        get() = if (Prefs.instance.isUsCountry) usDateFormat
                else shortDotDateFormat

    /**
     * Accepts Latin and Cyrillic letters. The domain needs at least one dot-separated label, and
     * each label starts with a letter or digit.
     */
    val emailRegex =
            ("[a-zA-Zа-яёА-ЯЁ0-9+._%\\-]{1,256}"
                    + "@"
                    + "[a-zA-Zа-яёА-ЯЁ0-9][a-zA-Zа-яёА-ЯЁ0-9\\-]{0,64}"
                    + "(" +
                    "\\." +
                    "[a-zA-Zа-яёА-ЯЁ0-9][a-zA-Zа-яёА-ЯЁ0-9\\-]{0,25}" +
                    ")+").toRegex()
}
