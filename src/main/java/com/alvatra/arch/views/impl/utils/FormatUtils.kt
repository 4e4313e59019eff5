/*
 * Holds shared date, number and email patterns for the whole app. The fixed formats all use a
 * ru-RU locale, so their output does not change with the device setting. The create functions
 * build a new instance on each call with the device's default locale, so their month names follow
 * the user's language. dateFormat and getShortDateFormat pick between the day-first and
 * month-first variants by a single flag.
 */
package com.alvatra.arch.views.impl.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

object FormatUtils {
  
  private val locale = Locale.Builder()
          .setLanguage("ru")
          .setRegion("RU")
          .build()
  
  val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
  val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
  
  val dotDateFormat = SimpleDateFormat("dd.MM.yyyy", locale)
  val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
  val timeSecondsFormat = SimpleDateFormat("HH:mm:ss", locale)
  val timeFormat = SimpleDateFormat("HH:mm", locale)
  /**
   * Пример: 03.01.22
   */
  val shortDotDateFormat = SimpleDateFormat("dd.MM.yy", locale)
  /**
   * Пример: 01.03.22
   */
  val shortUsDateFormat = SimpleDateFormat("MM.dd.yy", locale)
  /**
   * Пример: 03.01.2022
   */
  val dotDateLongFormat = SimpleDateFormat("dd.MM.yyyy", locale)
  /**
   * Пример: 01.03.2022
   */
  val usDateFormat = SimpleDateFormat("MM.dd.yyyy", locale)
  
  /**
   * Keeps at most two fraction digits and drops trailing zeros, with groups of three split by a
   * space: 1234567.891 gives "1 234 567.89", and 5.0 gives "5".
   */
  val decimalFormat: DecimalFormat = DecimalFormat("###,###,###.##", DecimalFormatSymbols(Locale.ENGLISH).apply {
    decimalSeparator = '.'
    groupingSeparator = ' '
  })
  
  val emailRegex =
          ("[a-zA-Z0-9ЁёА-я+._%\\-]{1,256}" + "@" + "[a-zA-Z0-9ЁёА-я][a-zA-Z0-9ЁёА-я\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9ЁёА-я][a-zA-Z0-9ЁёА-я\\-]{0,25}" + ")+")
                  .toRegex()
  
  fun createLocalDotDateFormat() = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
  
  fun createDateFormat(template: String) = SimpleDateFormat(template, Locale.getDefault())
  
  fun createMonthNameFormat(monthFirst: Boolean) = if (monthFirst) {
    SimpleDateFormat("MMMM dd yyyy", Locale.getDefault())
  } else {
    SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
  }
  
  // The full-year form that date inputs use
  fun dateFormat(usFormat: Boolean) = if (usFormat) usDateFormat else dotDateLongFormat

  fun getShortDateFormat(usFormat: Boolean) = if (usFormat) {
    shortUsDateFormat
  } else {
    shortDotDateFormat
  }
}
