/*
 * Converts date strings between the formats held by FormatUtils, converts dp and sp to pixels, and
 * builds view rectangles measured from the window root. It also answers app-wide questions:
 * orientation, service availability and certificate signatures. The top-level values (signatures,
 * placeholder list, cache directory) are initialised once, when any member of this file is first
 * used, and they read BaseApp.instance, so the application object must exist by then. The
 * remaining helpers map codes and enums to resource ids, build UTM lists, recolour text inputs on
 * error and generate random names, dates, emails and phones.
 */
package com.zaldelin.arch.views.impl.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.braretra.BaseApp
import com.braretra.models.contract.data.DeliveryPickPointType
import com.braretra.models.contract.data.gate.AbstractOrderEntry
import com.braretra.models.contract.data.gate.body.UtmData
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.modules.base.R
import com.braretra.utils.getCertSignature
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.File
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import org.jsoup.Jsoup

/**
 * Computed once from this app's own package name; getAppSignature returns this cached value
 * without looking it up again.
 */
private val appSignature = BaseApp.instance.run { getCertSignature(packageName) }

/**
 * Looked up once, so appIsSS never re-reads package signatures during the process lifetime.
 */
private val ssSignature = BaseApp.instance.run { getCertSignature("com.zaldelin.ss") }

// True when the "com.zaldelin.ss" package is signed with the expected certificate
private val isSsSignatureValid = "2D:8F:B3:1A:CE:A9:CD:9B:51:CC:FA:3F:30:92:EA:7E:92:DB:A3:50" == ssSignature

/**
 * Shared by isPlaceholderResId and the female branch of getRandomAvatarRes, so a drawable added
 * here affects both.
 */
private val placeholderImages = arrayOf(
    R.drawable.avatar_female_1,
    R.drawable.avatar_female_2,
    R.drawable.avatar_female_3,
    R.drawable.avatar_female_4
)

/**
 * If externalCacheDir is null, java.io.File ignores the missing parent and this becomes the
 * relative path images/.
 */
val imagesCacheDir = File(BaseApp.instance.externalCacheDir, "images/")

/**
 * Returns the start date alone when both ends show the same date or the end cannot be parsed;
 * otherwise it returns the start time, a dash and the end date. A ParseException from either parse
 * reaches the caller.
 */
@Throws(ParseException::class)
fun formatDateRange(from: String, till: String): String {
    val fromDate = FormatUtils.isoDateFormat.parse(from)
    val tillDate = FormatUtils.isoDateFormat.parse(till)
    val displayTimeFormat = FormatUtils.prefsTimeFormat
    val displayDateFormat = FormatUtils.prefsDateFormat
    var fromString: String = if (fromDate != null) displayDateFormat.format(fromDate) else "-"
    val fromTime: String = if (fromDate != null) displayTimeFormat.format(fromDate) else "-"
    val toString: String = if (tillDate != null) displayDateFormat.format(tillDate) else "-"

    // Compares the formatted strings, so two timestamps count as the same day whenever
    // prefsDateFormat renders them identically.
    if (fromString != toString && toString != "-") {
        fromString = "$fromTime - $toString"
    }

    return fromString
}

/**
 * Null and blank inputs come back unchanged; a non-blank string that fails to parse throws instead
 * of returning null.
 */
fun formatDateOrNull(date: String?): String? {
    var newDate = date

    if(date != null && date.isNotBlank()) {
        val parsedDate = FormatUtils.isoDateFormat.parse(date)

        if(parsedDate != null) {
            newDate = FormatUtils.prefsDateFormat.format(parsedDate)
        }
    }

    return newDate
}

/**
 * Formats with prefsTimeFormat, so the result holds only what that format prints; blank input is
 * returned as given.
 */
fun reformatToDisplayDate(date: String): String {
    var newDate = date

    if(date.isNotBlank()) {
        val parsedDate = FormatUtils.isoDateFormat.parse(date)

        if(parsedDate != null) {
            newDate = FormatUtils.prefsTimeFormat.format(parsedDate)
        }
    }

    return newDate
}

/**
 * Only this converter catches ParseException, turning unparsable input into an empty string like
 * blank input.
 */
fun reformatDateReverse(inputDate: String): String {
    if(inputDate.isBlank()) {
        return ""
    }

    // The try expression yields null on failure, so the let returns early only with a parsed date.
    try {
        FormatUtils.displayDateFormat.parse(inputDate)
    } catch(e: ParseException) {
        null
    }?.let { date ->
        return FormatUtils.apiDateFormat.format(date)
    }

    return ""
}

/**
 * Converts in the opposite direction to reformatDateReverse, but a parse failure here propagates.
 */
fun reformatDateAlt(inputDate: String): String {
    if(inputDate.isBlank()) {
        return ""
    }

    FormatUtils.apiDateFormat.parse(inputDate)?.let { date ->
        return FormatUtils.displayDateFormat.format(date)
    }

    return ""
}

fun reformatDate(inputDate: String): String {
    if(inputDate.isBlank()) {
        return ""
    }

    FormatUtils.dotDateFormatLocale.parse(inputDate)?.let { date ->
        return FormatUtils.displayDateFormat.format(date)
    }

    return ""
}

fun getDensityDpi(): Float = BaseApp.instance.resources.displayMetrics.densityDpi.toFloat()

/**
 * Scales by densityDpi over 160: at 480 dpi, 8 dp gives 8 * 3 = 24 px.
 */
fun dpToPx(dp: Float): Float = dp * (getDensityDpi() / DisplayMetrics.DENSITY_DEFAULT)

fun dpToPxInt(dp: Int): Int = dpToPx(dp.toFloat()).toInt()

fun pxToDp(px: Float): Float = px / (getDensityDpi() / DisplayMetrics.DENSITY_DEFAULT)

/**
 * Uses the platform's SP conversion, so the user's font scale changes the result as well as screen
 * density.
 */
fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, BaseApp.instance.resources.displayMetrics)

/**
 * The right edge adds endView's width to startView's, so endView is taken to sit directly after
 * startView; the height comes from startView only.
 */
fun getSpanRectWithMargin(startView: View, endView: View, margin: Float = 8f) : Rect {
    val location = IntArray(2)
    startView.getLocationOnScreen(location)

    val leftInRoot = getLeftInRoot(startView)
    val topInRoot = getTopInRoot(startView)
    val marginPx = dpToPx(margin).toInt()

    return Rect(
        leftInRoot - marginPx,
        topInRoot - marginPx,
        leftInRoot + startView.width + endView.width + marginPx,
        topInRoot + startView.height + marginPx
    )
}

fun getViewRectWithMargin(view: View, marginHorizontal: Float = 8f, marginVertical: Float = 8f) : Rect {
    val leftInRoot = getLeftInRoot(view)
    val topInRoot = getTopInRoot(view)
    val horizontalMarginPx = dpToPx(marginHorizontal).toInt()
    val verticalMarginPx = dpToPx(marginVertical).toInt()

    return Rect(
        leftInRoot - horizontalMarginPx,
        topInRoot - verticalMarginPx,
        leftInRoot + view.width + horizontalMarginPx,
        topInRoot + view.height + verticalMarginPx
    )
}

/**
 * Adds left offsets up the parent chain until it reaches the view whose parent is the root; every
 * ancestor on the way must be a View.
 */
private fun getLeftInRoot(view: View, rootView: View = view.rootView): Int {
   return if(view.parent == rootView) {
        view.left
    } else {
        view.left + getLeftInRoot(view.parent as View, rootView)
    }
}

// Stops at the root container and leaves out its top padding
fun getTopInRoot(view: View, rootView: View = view.rootView): Int {
    return if(view.parent != rootView && view.id != R.id.root_container) {
        view.top + getTopInRoot(view.parent as View, rootView)
    } else {
        view.top - if(view.id == R.id.root_container) { view.paddingTop } else { 0 }
    }
}

/**
 * The width limit is worked out in dp and the HTML width and height are treated as dp. Example:
 * 1080 px at 3x is 360 dp; with padding 32 the limit is 328, so 656x410 scales by 0.625 to
 * 328x205, then 984x615 px.
 */
fun getScaledImageSize(context: Context, html: String, url: String, paddingStartEnd: Int): Pair<Int, Int>? {
    val document = Jsoup.parse(html)
    val screenWidth = pxToDp(context.resources.displayMetrics.widthPixels.toFloat())
    val maxWidth = screenWidth.toInt() - paddingStartEnd

    // Matches img tags whose src ends with url; Jsoup's attr reads the first match having the
    // attribute, and a missing or non-numeric value yields null.
    val elements = document.select("img[src\$=${url}]")
    var width = elements.attr("width").toIntOrNull()
    var height = elements.attr("height").toIntOrNull()

    if (width != null && height != null) {
        if (width > maxWidth) {
            val heightToWidthRatio = height.toFloat() / width
            width = maxWidth
            height = (width * heightToWidthRatio).toInt()
        }

        return dpToPxInt(width) to dpToPxInt(height)
    }

    return null
}

fun isPlaceholderResId(resId: Int) = resId in placeholderImages

fun isGooglePlayServicesAvailable(): Boolean {
    val availability = GoogleApiAvailability.getInstance()
    return availability.isGooglePlayServicesAvailable(BaseApp.instance) == ConnectionResult.SUCCESS
}

fun isHuaweiServicesAvailable(): Boolean {
    val availability = HuaweiApiAvailability.getInstance()
    return availability.isHuaweiMobileServicesAvailable(BaseApp.instance) == ConnectionResult.SUCCESS
}

fun isLandscape() = BaseApp.instance.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Both checks ignore case; a null objectType or objectId gives false.
 */
fun isEmptyUrlObject(objectType: String?, objectId: String?) =
    objectType.equals("URL", true) && objectId.equals("empty", true)

val isPortrait: Boolean
    get() = !isLandscape()

/**
 * Switches selection off, then back on from a posted runnable, so it is re-enabled only after the
 * work already queued on the view's thread.
 */
fun TextView.fixTextSelection() {
    isTextSelectable = false

    post {
        isTextSelectable = true
    }

}

/**
 * The order of branches sets priority: a hazard outranks a delivery ban, which outranks size; null
 * entries give the default message.
 */
fun <E : AbstractOrderEntry> E.getOrderWarningRes() = when {
    entries?.any { it.product.hazard } == true -> R.string.order_warning_hazard
    entries?.any { it.product.forbiddenForDelivery } == true -> R.string.order_warning_forbidden_for_delivery
    entries?.any { it.product.overMaxDimension } == true -> R.string.order_warning_over_max_dimension
    else -> R.string.order_warning_default
}

/**
 * Defaults go in first and putAll overwrites them, so caller keys win. The map keeps insertion
 * order, so defaults lead the list.
 */
fun buildUtmData(inputUtm: Map<String, String>): List<UtmData> {
    val utm = mutableMapOf(
        "utm_medium" to "app3",
        "utm_source" to "Organic"
    ).apply { putAll(inputUtm) }
        .map {
            UtmData(it.key, it.value)
        }

    return utm
}

fun TextInputEditText.setTextColorByError(isNotError: Boolean) {
    setTextColor(if (isNotError) ContextCompat.getColor(context, R.color.text_primary) else ContextCompat.getColor(context, R.color.error))
}

fun TextInputLayout.setHintColorByError(isNotError: Boolean) {
    defaultHintTextColor = ColorStateList.valueOf(
        if (isNotError) {
            ContextCompat.getColor(context, R.color.hint_text)
        } else ContextCompat.getColor(context, R.color.error))
}

/**
 * Unknown codes give 0, which is not a valid resource id, so callers must check before resolving
 * it.
 */
fun DeliveryPickPointType.getPickPointTypeRes(): Int {
    return when (this.typeCode) {
        "POSTOFFICE" -> R.string.pick_point_type_post_office
        "RIP" -> R.string.pick_point_type_rip
        "EXTERNAL_PUP" -> R.string.pick_point_type_external_pup
        "POSTOMAT" -> R.string.pick_point_type_postomat
        else -> {
            0
        }
    }
}

fun getColorCompat(@ColorRes colorResId: Int) = ContextCompat.getColor(BaseApp.instance, colorResId)

fun appIsSS() = isSsSignatureValid

fun getAppSignature() = appSignature

/**
 * The when lists every SortType constant, so adding a constant breaks compilation here until it is
 * mapped; the same holds for getSortTitleRes.
 */
fun getSortIconRes(type: SortType) = when(type) {
    SortType.ASC_PRICE -> R.drawable.ic_sort_price_ascending
    SortType.DESC_PRICE -> R.drawable.ic_sort_price_descending
    SortType.DEFAULT -> R.drawable.ic_sort_default
}

fun getSortTitleRes(type: SortType) = when(type) {
    SortType.ASC_PRICE -> R.string.sort_price_ascending
    SortType.DESC_PRICE -> R.string.sort_price_descending
    SortType.DEFAULT -> R.string.sort_default
}

fun getRandomAvatarRes(female: Boolean) =
    if(female) getRandomPlaceholderImageRes() else getRandomDefaultImageRes()

private fun getRandomPlaceholderImageRes() = placeholderImages.random()

private fun getRandomDefaultImageRes() = arrayOf(
    R.drawable.avatar_male_1,
    R.drawable.avatar_male_2,
    R.drawable.avatar_male_3
).random()

/**
 * Gives ten letters: one capital, then nine lower-case. These ranges are contiguous in Unicode and
 * leave out Ё and ё.
 */
fun generateRandomCyrillicName(): String {
    val firstName = generateRandomString(('А'..'Я').toList(), 1)
    val lastName = generateRandomString(('а'..'я').toList(), 9)

    return "$firstName$lastName"
}

/**
 * Calendar.set changes only the date, so both bounds keep the current time of day. Months are
 * zero-based (0 is January, 11 is December), and nextLong excludes maxTime.
 */
fun generateRandomBirthDate(): Date {
    val minTime = Calendar.getInstance()
        .apply { set(1980, 0, 1) }
        .timeInMillis

    val maxTime = Calendar.getInstance()
        .apply { set(2000, 11, 31) }
        .timeInMillis

    return Date(Random.nextLong(minTime, maxTime))
}

fun generateRandomEmail(): String {
    val emailName = generateRandomString(('A'..'Z') + ('a'..'z') + ('0'..'9'), 10)
    return "$emailName@mail.example"
}

/**
 * Only the last seven digits are random; the country and area prefix is fixed.
 */
fun generateRandomPhone(): String {
    val number = generateRandomString(('0'..'9').toList(), 3)
    val cityCode = generateRandomString(('0'..'9').toList(), 2)
    val finalCode = generateRandomString(('0'..'9').toList(), 2)

    return "+7 (999) $number-$cityCode-$finalCode"
}

/**
 * Gives an empty string for length zero or below; with an empty allowedChars and a positive
 * length, random() throws NoSuchElementException.
 */
fun generateRandomString(allowedChars: List<Char>, length: Int) =
    (1.. length)
        .map {
            allowedChars.random()
        }
        .joinToString("")
