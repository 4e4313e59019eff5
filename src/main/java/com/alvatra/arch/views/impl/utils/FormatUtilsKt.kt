/*
 * Collects app-wide helpers that reach resources and services through BaseApp.getInstance(). They
 * cover reformatting date strings on top of FormatUtils, converting dp to pixels, measuring view
 * bounds, choosing delivery-point colors and titles, and producing random avatars and test data.
 * They also check service availability and provide data-binding adapters for input colors.
 * Top-level vals with initializers run once, when this file's class is first loaded, so BaseApp is
 * queried at that moment. Many functions are thin aliases, so changing getColorCompat,
 * getChipColor or getDeliveryDateFormat changes every wrapper that calls them.
 */
@file:JvmName("FormatUtilsKt")

package com.alvatra.arch.views.impl.utils

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.alvatra.BaseApp
import com.alvatra.models.contract.data.DeliveryPickPointType
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.screenhelper.ChipColor
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.SortType
import com.alvatra.utils.getSigningCertHashes
import com.zaldelin.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random

val appSignature = BaseApp.getInstance().getSigningCertHashes(BaseApp.getInstance().packageName)
/**
 * True only when the value returned for that package equals this exact string, and it is computed
 * once at class load.
 */
val hasValidSignature = "2D:8F:B3:1A:CE:A9:CD:9B:51:CC:FA:3F:30:92:EA:7E:92:DB:A3:50" == BaseApp.getInstance().getSigningCertHashes("com.zaldelin.ss")

fun dpToPx(dp: Float): Float {
  // Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 8 dp gives 24 px.
  return (dp * (BaseApp.getInstance().resources.displayMetrics.densityDpi / 160f))
}

fun TextView.disableTextSelection() {
  setTextIsSelectable(false)
  // The background is cleared on a later pass of the view's message queue, not in the same call.
  post { background = null }
}

val femaleAvatars = arrayOf(R.drawable.ic_female_1, R.drawable.ic_female_2, R.drawable.ic_female_3, R.drawable.ic_female_4)

val imagesCacheDir = File(BaseApp.getInstance().externalCacheDir, "images/")

fun String.formatDate(monthFirst: Boolean): String {
  return if (isNotBlank()) {
    // Parses day.month.year in the device locale and writes the date back with a full month name.
    // For example, "03.01.2022" with monthFirst gives "January 03 2022" in an English locale.
    // Blank input gives "".
    val localDotFormat = FormatUtils.createLocalDotDateFormat()
    val formattedDate = localDotFormat.parse(this)
    if (formattedDate != null) {
      val format = FormatUtils.createMonthNameFormat(monthFirst)
      format.format(formattedDate)
    } else {
      ""
    }
  } else {
    ""
  }
}

fun String.reformatToIsoDate(monthFirst: Boolean): String {
  return if (isNotBlank()) {
    // The reverse of formatDate, as in "January 03 2022" to "2022-01-03". A ParseException is
    // caught here, so unparseable text gives "" instead of propagating.
    val formattedDate = try {
      FormatUtils.createMonthNameFormat(monthFirst).parse(this)
    } catch (e: ParseException) {
      null
    }
    if (formattedDate != null) {
      FormatUtils.isoDateFormat.format(formattedDate)
    } else {
      ""
    }
  } else {
    ""
  }
}

fun String.reformatDate(template: String): String {
  // Blank input, or a parse that yields null, returns the original string unchanged. For example,
  // "03.01.2022" with template "yyyy/MM/dd" gives "2022/01/03".
  var result = this
  if (this.isNotBlank()) {
    val formattedDate = FormatUtils.dotDateFormat.parse(this)
    if (formattedDate != null) {
      val simpleFormat = SimpleDateFormat(template, Locale.getDefault())
      result = simpleFormat.format(formattedDate)
    }
  }
  return result
}

fun getScaledSize(maxWidthDp: Int, w: Int, h: Int): Pair<Int, Int> {
  var width = w
  var height = h
  // Width and height are taken in dp and shrunk proportionally only when wider than the limit.
  // With a limit of 300, a 600x400 input becomes 300x200 dp, which is 600x400 px at 320 dpi.
  if (w > maxWidthDp) {
    height = (maxWidthDp * (h / w.toFloat())).toInt();
    width = maxWidthDp;
  }
  return Pair(dpToPx(width.toFloat()).toInt(), dpToPx(height.toFloat()).toInt())
}

/**
 * Возвращает формат даты по country.
 */
fun Country.getDeliveryDateFormat(): String {
  val dataFormat = this.dataFormat
  // A null or blank country format falls back to the day-first default.
  return if (dataFormat.isNullOrBlank()) {
    "dd.MM.yyyy"
  } else {
    dataFormat
  }
}

fun Country.getDeliveryDateShortFormat(): String {
  val dataFormatSmall = this.dataFormatSmall
  return if (dataFormatSmall.isNullOrBlank()) {
    "dd.MM"
  } else {
    dataFormatSmall
  }
}

fun Country.getDateFormats() : DateFormats {
  // The long format comes first and the short one second.
  return DateFormats(
          getDeliveryDateFormat(),
          getDeliveryDateShortFormat()
  )
}

fun getChipColor(deliveryPointType: String): ChipColor {
  // Unknown type codes get the neutral grey pair instead of failing.
  return when (deliveryPointType) {
    "POSTOFFICE" -> ChipColor(R.color.green_9B, R.color.green_9B_27)
    "RIP" -> ChipColor(R.color.red_37, R.color.red_37_27)
    "EXTERNAL_PUP" -> ChipColor(R.color.blue_D4, R.color.blue_D4_27)
    "POSTOMAT" -> ChipColor(R.color.purple_9D, R.color.purple_9D_27)
    else -> ChipColor(R.color.components_dark_gray, R.color.components_one_more_gray)
  }
}

fun getDeliveryPointTitle(deliveryPointType: String): Int {
  return when (deliveryPointType) {
    "POSTOFFICE" -> R.string.label_delivery_point_post_office
    "RIP" -> R.string.label_zaldelin_delivery_point
    "EXTERNAL_PUP" -> R.string.label_delivery_point_external_pup
    "POSTOMAT" -> R.string.label_delivery_point_postamat
    else -> {
      // 0 is no valid resource id, so callers must test for it before resolving a string.
      0
    }
  }
}

fun getRandomAvatar(isFemale: Boolean): Int {
  return if (isFemale) {
    // Each call picks one drawable id uniformly from the matching list.
    femaleAvatars.random()
  } else {
    arrayOf(R.drawable.ic_male_1, R.drawable.ic_male_2, R.drawable.ic_male_3).random()
  }
}

fun generateRandomName() =
        randomLetters(1, ('А'..'Я').toList()).plus(randomLetters(9, ('а'..'я').toList()))

fun randomLetters(count: Int, chars: List<Char>): String{
  // A count of 0 or less gives "", and an empty chars list makes random() throw
  // NoSuchElementException.
  return (1..count)
    .map {
      chars.random()
    }
    .joinToString("")
}

fun getColorCompat(color: Int): Int {
  return BaseApp.getInstance().getColor(color)
}

fun getViewRectWithMargin(widthMarginDp: Float, heightMarginDp: Float, view: View): Rect {
  val x = view.getLeftOffset(view.rootView)
  val y = view.getTopOffset(view.rootView)
  val widthMarginPx = dpToPx(widthMarginDp).toInt()
  val heightMarginPx = dpToPx(heightMarginDp).toInt()
  // The result is in root-view coordinates, widened by each margin on both sides. A 50x20 view at
  // (100, 200) with margins of 8 dp and 0 dp at 320 dpi gives (84, 200, 166, 220).
  return Rect(
          x - widthMarginPx,
          y - heightMarginPx,
          x + view.width + widthMarginPx,
          y + view.height + heightMarginPx
  )
}


// Bit 4 of type adds the vertical margin
fun getViewRect(type: Int, view: View): Rect{
  // A type of 5 has the 4 bit set and gets 8 dp of vertical margin, while a type of 3 gets 0 dp.
  val yMarginDp = if ((type and 4) != 0) {
    8f
  } else {
    0f
  }
  return getViewRectWithMargin(8f, yMarginDp, view)
}

fun getPopupRect(view: View, popupView: View): Rect{
  val rect = IntArray(2) {0}
  view.getLocationOnScreen(rect)
  val x = view.getLeftOffset(view.rootView)
  val y = view.getTopOffset(view.rootView)
  val xMargin = dpToPx(8f).toInt()
  // The rect extends right by the popup's width, and the same 8 dp margin is applied on every
  // side, vertical ones included.
  return Rect(x - xMargin, y - xMargin, x + view.width + popupView.width + xMargin, y + view.height + xMargin)
}

fun View.getLeftOffset(ancestor: View): Int {
  return when {
    // Sums each view's left along the parent chain until it reaches a direct child of the
    // ancestor. A view at left 10 inside a parent at left 30 under the root gives 40.
    this.parent == ancestor -> this.left
    else -> this.left + (this.parent as View).getLeftOffset(ancestor)
  }
}

fun View.getTopOffset(ancestor: View): Int {
  return when {
    // Besides stopping at the ancestor's child, the walk also stops at the view whose id is
    // root_layout and subtracts that view's top padding.
    this.parent == ancestor || this.id == R.id.root_layout -> {
      val paddingTop = if(this.id == R.id.root_layout) this.paddingTop else 0
      (this.top - paddingTop)
    }
    else -> this.top + (this.parent as View).getTopOffset(ancestor)
  }
}

fun isGoogleServicesAvailable(): Boolean {
    // True only when the availability check reports exactly SUCCESS for the required services
    // version, and false for any other status.
    return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(BaseApp.getInstance(), GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) ==
            ConnectionResult.SUCCESS
}

fun isHuaweiServicesAvailable(): Boolean {
    return HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(BaseApp.getInstance()) ==
            ConnectionResult.SUCCESS
}

val isLandscape: Boolean
  get() {
    // This is read on every access, so it follows rotation without being cached.
    return BaseApp.getInstance().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
  }

/**
 * Bound from layouts as the setInputTextColor attribute. Filled fields get dark grey text, and
 * empty ones get the accent color.
 */
@BindingAdapter("setInputTextColor")
fun TextInputEditText.setInputTextColor(filled: Boolean) {
  setTextColor(
          if (filled) {
            context.getColor(R.color.components_dark_gray)
          } else {
            context.getColor(R.color.colorAccent)
          }
  )
}

@BindingAdapter("setHintColor")
fun TextInputLayout.setHintColor(filled: Boolean) {
  // Sets the unfocused hint color the same way, mid grey when filled and accent when empty.
  defaultHintTextColor = ColorStateList.valueOf(
          if (filled) {
            context.getColor(R.color.components_mid_gray)
          } else {
            context.getColor(R.color.colorAccent)
          }
  )
}

val Float.dp: Float get() = dpToPx(this)

/**
 * The JVM name lets Java callers reach this getter as colorCompatOf.
 */
@get:JvmName("colorCompatOf")
val Int.colorCompat: Int get() = getColorCompat(this)

/**
 * This and the two functions below are all aliases of getColorCompat.
 */
val Int.resolveColor: Int get() = getColorCompat(this)

fun resolveColor(color: Int): Int = getColorCompat(color)

fun getColorByRes(color: Int): Int = getColorCompat(color)

@get:JvmName("chipColorOf")
val String.chipColor: ChipColor get() = getChipColor(this)

/**
 * Exposed to Java as deliveryPointTitleOf, and it gives 0 for unknown codes.
 */
@get:StringRes
@get:JvmName("deliveryPointTitleOf")
val String.deliveryPointTitle: Int get() = getDeliveryPointTitle(this)

// 0 when the type has no title
@StringRes
fun DeliveryPickPointType.getTitleRes(): Int = getDeliveryPointTitle(typeCode)

/**
 * Both of these return the same pair as getDateFormats.
 */
fun Country.toDateFormats(): DateFormats = getDateFormats()

fun countryFormat(country: Country): DateFormats = country.getDateFormats()

fun Country.formatCountry(): String = getDeliveryDateFormat()

// Release builds check for a newer version too
fun isUpdateCheckAllowed(): Boolean = true

// Birth dates are kept as yyyy-MM-dd and typed in the country's day and month order; text that
// does not parse gives ""
fun parseBirthDate(text: String, usFormat: Boolean): String =
  runCatching { FormatUtils.isoDateFormat.format(FormatUtils.dateFormat(usFormat).parse(text)!!) }.getOrDefault("")

/**
 * The reverse of parseBirthDate, taking "2022-01-03" to "01.03.2022" with usFormat or to
 * "03.01.2022" without it. runCatching turns a ParseException or a null parse into "".
 */
fun formatBirthDate(stored: String, usFormat: Boolean): String =
  runCatching { FormatUtils.dateFormat(usFormat).format(FormatUtils.isoDateFormat.parse(stored)!!) }.getOrDefault("")

// Test data for filling in the registration form
fun testName(): String = generateRandomName()

/**
 * Ten random digits, so a leading 0 is possible.
 */
fun testPhone(): String = randomLetters(10, ('0'..'9').toList())

fun testBirthDate(): Date {
  // Calendar months are zero-based, so 0 is January and 11 is December. set() keeps the current
  // time of day, and nextLong excludes the upper bound.
  val minTime = Calendar.getInstance().apply { set(1980, 0, 1) }.timeInMillis
  val maxTime = Calendar.getInstance().apply { set(2000, 11, 31) }.timeInMillis
  return Date(Random.nextLong(minTime, maxTime))
}

@DrawableRes
fun SortType.sortIconRes(): Int = when (this) {
  SortType.ASC_PRICE -> R.drawable.ic_sort_price_ascending
  SortType.DESC_PRICE -> R.drawable.ic_sort_price_descending
  SortType.DEFAULT -> R.drawable.ic_sort_default
}

@StringRes
fun SortType.sortTitle(): Int = when (this) {
  SortType.ASC_PRICE -> R.string.sort_price_ascending
  SortType.DESC_PRICE -> R.string.sort_price_descending
  SortType.DEFAULT -> R.string.sort_default
}

/**
 * The title is resolved through app resources on every access.
 */
val SortType.title: String get() = BaseApp.getInstance().getString(sortTitle())

// The view's bounds on the screen
fun View.toRect(): Rect {
  // These are screen coordinates, unlike getViewRectWithMargin, which measures against the root
  // view.
  val location = IntArray(2)
  getLocationOnScreen(location)
  return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

/**
 * This delegates to the data-binding adapter, so calling it from code gives the same colors as
 * binding from XML.
 */
fun TextInputEditText.setInputFieldColorFromState(filled: Boolean) = setInputTextColor(filled)

fun TextInputLayout.setColorFromState(filled: Boolean) = setHintColor(filled)

fun TextInputEditText.setEditTextEnabled(enabled: Boolean) {
  isEnabled = enabled
}

fun TextInputLayout.setInputLayoutEnabled(enabled: Boolean) {
  isEnabled = enabled
}
