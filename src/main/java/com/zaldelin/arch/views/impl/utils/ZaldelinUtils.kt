/*
 * Shared helpers for the views layer. An object holds fixed-pattern date formatters, a number
 * format and an email pattern. Top-level functions cover dp/px conversion, signing and service
 * checks, view geometry, HTML image sizing, form colours, date-string conversion, sort icons and
 * labels, and random test data. Many helpers reach the app through ZaldelinApp.instance!!, so it
 * must be set before they are called. Formatters that depend on preferences are built anew on
 * every read, so they follow the current Prefs values and default locale.
 */
package com.zaldelin.arch.views.impl.utils

import com.braretra.Prefs
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.braretra.ZaldelinApp
import com.braretra.models.contract.data.gate.UtmData
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.utils.getPackageSignatureHash
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.api.HuaweiApiAvailability
import java.io.File
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Properties
import kotlin.random.Random
import org.jsoup.Jsoup

object ZaldelinUtils {

    /**
     * A fixed locale keeps month names and digits the same whatever the device locale.
     */
    private val RUSSIAN_LOCALE = Locale("ru", "RU")

    val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", RUSSIAN_LOCALE)
    val dotDateFormat = SimpleDateFormat("dd.MM.yyyy", RUSSIAN_LOCALE)
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", RUSSIAN_LOCALE)
    val timeFormat = SimpleDateFormat("HH:mm:ss", RUSSIAN_LOCALE)
    private val shortDotDateFormat = SimpleDateFormat("dd.MM.yy", RUSSIAN_LOCALE)
    /**
     * This is the month-first short pattern used for US users.
     */
    private val usDateFormat = SimpleDateFormat("MM.dd.yy", RUSSIAN_LOCALE)

    val decimalFormat: DecimalFormat

    init {
        // Groups digits with spaces and keeps up to two decimals, so 1234567.891 is formatted as
        // "1 234 567.89".
        decimalFormat = DecimalFormat("###,###,###.##", DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        })
    }

    /**
     * This is built on each read from the pattern stored in Prefs.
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

    /**
     * When the country is the US, the month-first long pattern is chosen.
     */
    val localizedDateFormat: SimpleDateFormat
        get() = if (Prefs.instance.isUsCountry) longMonthFirstFormat
                else longDateFormat

    val localizedShortDateFormat: SimpleDateFormat
        get() = if (Prefs.instance.isUsCountry) usDateFormat
                else shortDotDateFormat

    val emailRegex =
            ("[a-zA-Zа-яёА-ЯЁ0-9+._%\\-]{1,256}"
                    + "@"
                    + "[a-zA-Zа-яёА-ЯЁ0-9][a-zA-Zа-яёА-ЯЁ0-9\\-]{0,64}"
                    + "(" +
                    "\\." +
                    "[a-zA-Zа-яёА-ЯЁ0-9][a-zA-Zа-яёА-ЯЁ0-9\\-]{0,25}" +
                    ")+").toRegex()
}

/**
 * Top-level properties in this file are initialised together the first time any member is used, so
 * ZaldelinApp.instance must already be set before even dpToPx is called.
 */
val appCertificate: String = getPackageSignatureHash(ZaldelinApp.instance!!, ZaldelinApp.instance!!.packageName)
/**
 * This is the signature hash of a different installed package, read once when the file is
 * initialised.
 */
private val storeCertificate: String = getPackageSignatureHash(ZaldelinApp.instance!!, "com.zaldelin.ss")

/**
 * This is true only when that hash equals the fixed fingerprint.
 */
private val isStoreSigned = "2D:8F:B3:1A:CE:A9:CD:9B:51:CC:FA:3F:30:92:EA:7E:92:DB:A3:50" == storeCertificate

val isTestMode: Boolean
    get() = false

fun isPortrait() = !isLandscape

val isLandscape: Boolean
    get() = ZaldelinApp.instance!!.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Since this is always true, isKnownCertificate reduces to isStoreSigned.
 */
val isCheckEnabled: Boolean
    get() = true

// The signature is only required to match the store certificate while the check is enabled
val isKnownCertificate: Boolean
    get() = !isCheckEnabled || isStoreSigned

/**
 * Returns false for every input.
 */
fun isAuthorValid(author: String): Boolean = false

/**
 * Only the female avatar ids are in this array, so male avatar ids return false.
 */
fun isAvatarResource(resId: Int): Boolean = avatarResIds.contains(resId)

fun dpToPxInt(dp: Int): Int = dpToPx(dp.toFloat()).toInt()

/**
 * density is the densityDpi value and DENSITY_DEFAULT is 160. For example, 10dp at 480dpi gives
 * 10×3 = 30px.
 */
fun dpToPx(dp: Float): Float = dp * (density / DisplayMetrics.DENSITY_DEFAULT)

fun pxToDp(px: Float): Float = px / (density / DisplayMetrics.DENSITY_DEFAULT)

/**
 * Unlike dpToPx, this goes through the display metrics, so the user's font scale applies.
 */
fun spToPx(sp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, sp, ZaldelinApp.instance!!.resources.displayMetrics)

val density: Float
    get() = ZaldelinApp.instance!!.resources.displayMetrics.densityDpi.toFloat()


/**
 * Returns null whatever context is passed.
 */
fun getPropertiesFor(context: Context? = null): Properties? = null

val isPlayServicesAvailable: Boolean
    get() = GoogleApiAvailability.getInstance()
        .g(ZaldelinApp.instance!!) == ConnectionResult.SUCCESS

val isHuaweiServicesAvailable: Boolean
    get() = HuaweiApiAvailability.getInstance()
        .isHuaweiMobileServicesAvailable(ZaldelinApp.instance) == ConnectionResult.SUCCESS

/**
 * The comparisons ignore case, and a null argument makes its check false. So ("url", "EMPTY")
 * gives true and (null, "empty") gives false.
 */
fun isEmptyUrlObject(objectType: String?, objectId: String?) =
    objectType.equals("URL", true) &&
            objectId.equals("empty", true)

/**
 * The defaults are inserted first and inputUtm then overrides them. An input of {utm_source=push,
 * utm_campaign=x} gives medium=app3, source=push, campaign=x, in that order.
 */
fun buildUtmList(inputUtm: Map<String, String>): List<UtmData> {
    return linkedMapOf(
        Pair("utm_medium", "app3"),
        Pair("utm_source", "Organic")
    ).apply { putAll(inputUtm) }
        .map { UtmData(it.key, it.value) }
}

/**
 * use() closes the asset stream after loading, and AssetManager.open throws IOException if the
 * asset is absent.
 */
fun loadServersProperties() = ZaldelinApp.instance!!.assets.open("servers.properties").use {
    Properties().apply { load(it) }
}

val imagesCacheDir = File(ZaldelinApp.instance!!.externalCacheDir, "images/")

private val avatarResIds: Array<Int> =
    arrayOf(R.drawable.ic_female_1, R.drawable.ic_female_2, R.drawable.ic_female_3, R.drawable.ic_female_4)

fun getRandomAvatarRes(female: Boolean) = if (female) getRandomFemaleAvatarRes() else getRandomMaleAvatarRes()

private fun getRandomFemaleAvatarRes(): Int = avatarResIds.random()

private fun getRandomMaleAvatarRes(): Int {
    return arrayOf(R.drawable.ic_male_1, R.drawable.ic_male_2, R.drawable.ic_male_3)
        .random()
}

/**
 * Returns the view's bounds relative to its root view, widened by margins given in dp on each
 * side.
 */
fun getRectWithMargins(view: View, marginHorizontal: Float = 8f, marginVertical: Float = 8f): Rect {
    val offset = getLeftRelativeTo(view) to getTopRelativeTo(view)
    val margin = dpToPx(marginHorizontal).toInt() to dpToPx(marginVertical).toInt()
    return Rect(offset.first - margin.first,
        offset.second - margin.second,
        offset.first + view.width + margin.first,
        offset.second + view.height + margin.second)
}

/**
 * The rectangle starts at startView and is as wide as both views together, but only as tall as
 * startView.
 */
fun getRectBetweenViews(startView: View, endView: View, margin: Float = 8f): Rect {
    startView.getLocationOnScreen(intArrayOf(0, 0))
    val offset = getLeftRelativeTo(startView) to getTopRelativeTo(startView)
    val marginPx = dpToPx(margin).toInt()
    return Rect(offset.first - marginPx, offset.second - marginPx,
        offset.first + startView.width + endView.width + marginPx,
        offset.second + startView.height + marginPx)
}

/**
 * Adds up left offsets while walking up the parents until the root is reached. Every parent on the
 * way must be a View.
 */
private fun getLeftRelativeTo(view: View, rootView: View = view.rootView): Int =
    if (view.parent === rootView) view.left else {
        getLeftRelativeTo(view.parent as View, rootView) + view.left
    }

/**
 * The walk also stops at a view with id root_layout, and that view's top padding is subtracted. A
 * view at top 20 inside a parent at top 100 that sits directly under the root gives 120.
 */
fun getTopRelativeTo(view: View, rootView: View = view.rootView): Int {
    return if (view.parent == rootView || view.id == R.id.root_layout) {
        val baseY = if (view.id == R.id.root_layout) view.paddingTop else 0
        view.top - baseY
    } else {
        view.top + getTopRelativeTo(view.parent as View, rootView)
    }
}

/**
 * Returns the pixel size for the img whose src ends with url, or null if either attribute is
 * missing or not an integer.
 */
fun getImageSizeInHtml(context: Context, html: String, url: String, paddingStartEnd: Int): Pair<Int, Int>? {
    val doc = Jsoup.a(html)
    // The screen width is taken in dp, and paddingStartEnd is subtracted as dp.
    val screenWidth = with(context.resources.displayMetrics) {
        pxToDp(widthPixels.toFloat()).toInt()
    } - paddingStartEnd
    val imgTag = doc.H0("img[src\$=$url]")
    var width: Int? = imgTag.a("width").toIntOrNull()
    var height: Int? = imgTag.a("height").toIntOrNull()

    if (width == null || height == null) {
        return null
    }

    // Scale down to the screen width, keeping the aspect ratio
    if (width > screenWidth) {
        // For example, 800×600 with a screen width of 360 becomes 360×270 before it is converted
        // to px.
        height = (height / width.toFloat() * screenWidth).toInt()
        width = screenWidth
    }

    return Pair(dpToPx(width.toFloat()).toInt(), dpToPx(height.toFloat()).toInt())
}

/**
 * Gray is used when the field is valid, and the accent colour marks an error.
 */
fun TextInputEditText.setTextColorByError(isNotError: Boolean) =
    setTextColor(if (isNotError)
        ContextCompat.getColor(context, R.color.gray_44)
    else
        ContextCompat.getColor(context, R.color.colorAccent))

fun TextInputLayout.setHintColorByError(isNotError: Boolean) =
    setDefaultHintTextColor(
        ColorStateList.valueOf(
            if (isNotError)
                ContextCompat.getColor(context, R.color.gray_a2)
            else
                ContextCompat.getColor(context, R.color.colorAccent)))

fun getColor(colorResId: Int): Int = ContextCompat.getColor(ZaldelinApp.instance!!, colorResId)

fun toPickerDate(inputDate: String): String {
    // Blank input gives an empty string, and a null parse result also gives one.
    if (inputDate.isBlank()) return ""

    return ZaldelinUtils.inputDateSdf.parse(inputDate)?.let { date ->
        ZaldelinUtils.DATE_PICKER_FORMAT_CORRECTED.format(date)
    } ?: ""
}

fun toPickerDateTime(inputDate: String): String {
    if (inputDate.isBlank()) return ""

    return ZaldelinUtils.POST_DATE_FORMAT_TIME_OFF.parse(inputDate)?.let { date ->
        ZaldelinUtils.DATE_PICKER_FORMAT_CORRECTED.format(date)
    } ?: ""
}

fun toPostDate(inputDate: String): String {
    if (inputDate.isBlank()) return ""

    var date: Date? = null
    // Parse failures are caught here and give an empty string, unlike the other converters.
    try {
        date = ZaldelinUtils.DATE_PICKER_FORMAT_CORRECTED.parse(inputDate)
    } catch (e: ParseException) {
    }

    return date?.let {
        ZaldelinUtils.POST_DATE_FORMAT_TIME_OFF.format(it)
    } ?: ""
}

/**
 * The input is returned unchanged when it is blank or cannot be parsed into a date.
 */
fun toDayMonthDate(date: String): String {
    if (date.isNotBlank()) {
        ZaldelinUtils.apiDateSdf.parse(date)?.let {
            return ZaldelinUtils.DAY_MONTH_CORRECTED.format(it)
        }
    }

    return date
}

/**
 * A null or blank input is returned as it is.
 */
fun toDisplayDate(date: String?): String? {
    if (date.isNullOrBlank()) return date
    ZaldelinUtils.apiDateSdf.parse(date)?.let { parsed ->
        return ZaldelinUtils.uiDateSdf.format(parsed)
    }

    return date
}

/**
 * Returns a single date when both ends display the same, or when till gives no date. Otherwise it
 * returns "long from - till". A null from date shows as "-".
 */
@Throws(ParseException::class)
fun formatDateRange(from: String, till: String): String {
    val fromDate = ZaldelinUtils.apiDateSdf.parse(from)
    val tillDate = ZaldelinUtils.apiDateSdf.parse(till)

    val fromStringLong: String
    val fromString: String
    val tillString: String
    // Inside apply, the bare format call uses DAY_MONTH_CORRECTED, so only fromStringLong takes
    // the day-month form.
    ZaldelinUtils.DAY_MONTH_CORRECTED.apply {
        fromString = fromDate?.let { ZaldelinUtils.uiDateSdf.format(it) } ?: "-"
        fromStringLong = fromDate?.let { format(it) } ?: "-"
        tillString = tillDate?.let { ZaldelinUtils.uiDateSdf.format(it) } ?: "-"
    }

    return when {
        fromString==tillString -> fromString
        tillString=="-" -> fromString
        else -> "$fromStringLong - $tillString"
    }
}

/**
 * The when has no else branch, so a new SortType value will not compile until it is mapped here
 * and in getLabelRes.
 */
fun getIconRes(type: SortType): Int = when (type) {
    SortType.DEFAULT -> R.drawable.ic_sort_default
    SortType.ASC_PRICE -> R.drawable.ic_sort_price_low_to_hight
    SortType.DESC_PRICE -> R.drawable.ic_sort_price_hight_to_low
}

fun getLabelRes(type: SortType): Int = when (type) {
    SortType.ASC_PRICE -> R.string.label_by_price_asc
    SortType.DESC_PRICE -> R.string.label_by_price_desc
    SortType.DEFAULT -> R.string.button_by_default
}

/**
 * Picks a date between 1980-01-01 and 2000-12-31, with the end excluded. The time of day comes
 * from now, because set() changes only the date fields.
 */
fun getRandomBirthDate(): Date {
    return Calendar.getInstance().run {
        set(1980, Calendar.JANUARY, 1)
        val from = timeInMillis
        set(2000, Calendar.DECEMBER, 31)
        val till = timeInMillis

        Date(Random.nextLong(from, till))
    }
}

/**
 * Builds one uppercase letter followed by nine lowercase letters. Ё lies outside these contiguous
 * ranges, so it is never produced.
 */
fun getRandomRussianName(): String {
    return getRandomString(('А'..'Я').toList(), 1) +
            getRandomString(('а'..'я').toList(), 9)
}

fun getRandomEmail(): String {
    return "${getRandomString(('A'..'Z') + ('a'..'z') + ('0'..'9'), 10)}@mail.example"
}

/**
 * Produces a number shaped like "+7 (999) 123-45-67".
 */
fun getRandomPhoneNumber(): String {
    return "+7 (999) ${getRandomString(('0'..'9').toList(), 3)}" +
            "-${getRandomString(('0'..'9').toList(), 2)}" +
            "-${getRandomString(('0'..'9').toList(), 2)}"
}

/**
 * A length of zero or less gives an empty string, and an empty allowedChars list throws for any
 * positive length.
 */
fun getRandomString(allowedChars: List<Char>, length: Int): String {
    return (1..length).map { allowedChars.random() }
        .joinToString("")
}
