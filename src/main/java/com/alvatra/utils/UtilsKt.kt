/*
 * Top-level helpers for window and screen sizes across API levels, turning HTML into styled or
 * plain text, colour brightness, packing a value into a Bundle under the key "result", checking
 * notification permission, showing or hiding the keyboard, fixing URL schemes and formatting
 * prices. Most functions in the lower half only forward to one above, so a change in behaviour
 * belongs in the function they call.
 */
@file:JvmName("UtilsKt")

package com.alvatra.utils

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

import java.io.Serializable
import java.math.BigDecimal

import org.jsoup.Jsoup

/**
 * On API 30+ it returns only the bottom navigation-bar inset, ignoring visibility, and never null.
 * Below that, it compares the usable display size with the real size: 1080x2220 against 1080x2340
 * gives (0, 120), a width gap gives (gap, 0), and no gap gives null.
 */
fun getSystemBarsSize(activity: FragmentActivity): Point? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
        return Point(0, insets.bottom)
    } else {
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getSize(point)

        val realSize = Point()
        val realWindowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        realWindowManager.defaultDisplay.getRealSize(realSize)

        if (point.x < realSize.x) {
            return Point(realSize.x - point.x, 0)
        }

        if (point.y < realSize.y) {
            return Point(0, realSize.y - point.y)
        }
    }

    return null
}

fun getScreenSize(context: ContextWrapper): Point {
    // On API 30+ this is the current window's bounds, while below it is the whole physical
    // display, so the two can differ when the window does not fill the screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val display = Point()
        val bounds = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.bounds
        display.set(bounds.width(), bounds.height())
        return display
    } else {
        val display = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(display)
        return display
    }
}

fun htmlToSpanned(html: String): Spanned {
	var spanned: CharSequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

	// A non-blank result holds a non-newline character, so the loop stops before the text empties;
	// an all-newline result is skipped by this guard.
	if (spanned.isNotBlank()) {
		// Drop trailing line breaks left by block elements
		while (spanned[spanned.length - 1] == '\n') {
			spanned = spanned.subSequence(0, spanned.length - 1)
		}
	}

	return spanned as Spanned
}

fun htmlToPlainText(html: String): String {
    val htmlClean = when {
        // Blank input returns "" without parsing; otherwise Jsoup drops the tags and collapses
        // whitespace in the text.
        html.isBlank() -> return ""
        else -> {
            Jsoup.parse(html).text()
        }
    }
    return htmlClean
}

// Perceived brightness with BT.601 luma weights
fun isColorDark(@ColorInt color: Int): Boolean {
    val redComp = Color.red(color) * 0.299
    val greenComp = Color.green(color) * 0.587
    val blueComp = Color.blue(color) * 0.114
    // Alpha is ignored, and the colour counts as dark when luma is at most 127.5. Pure red gives 1
    // - 0.299 = 0.701, which is dark, while grey 128 gives 0.498, which is light.
    return 1 - (redComp + greenComp + blueComp) / 255 >= 0.5
}

fun isEllipsized(textView: TextView): Boolean {
    // Only the last line's ellipsis count is checked, and a view without a layout yet or with zero
    // lines gives false.
    return textView.layout != null
            && textView.layout.lineCount != 0
            && textView.layout.getEllipsisCount(textView.layout.lineCount - 1) != 0
}

fun booleanToBundle(result: Boolean) = Bundle().apply {
    // Both bundle helpers use the key "result", which readers must match.
    putBoolean("result", result)
}

fun <T : Serializable> serializableToBundle(result: T) = Bundle().apply {
    putSerializable("result", result)
}

fun hasNotificationsEnabled(context: Context) = NotificationManagerCompat.from(context).run {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        // An empty channel list passes all(), leaving the app-level setting to decide.
        areNotificationsEnabled() && notificationChannels.all {
            it.importance != NotificationManager.IMPORTANCE_NONE
        }
    } else {
        areNotificationsEnabled()
    }
}


fun toggleKeyboard(show: Boolean, window: Window, text: EditText) {
	if (show) {
		window.showKeyboardFor(text)
	} else {
		window.hideKeyboard(text)
	}
}

fun Window.hideKeyboard(text: View) {
	WindowInsetsControllerCompat(this, text).hide(WindowInsetsCompat.Type.ime())
	if (text.isFocused) {
		text.clearFocus()
	}
}

fun Window.showKeyboardFor(text: EditText) {
    val listener = Runnable {
        text.requestFocus()
        text.setSelection(text.text.toString().length)

        WindowInsetsControllerCompat(this, text).show(WindowInsetsCompat.Type.ime())
    }
    // A view already laid out with no pending layout gets the focus and IME request posted at
    // once. Otherwise it waits for the next layout pass through a one-shot listener that removes
    // itself, so the request runs once. The cursor is placed at the end of the text.
    if (text.isLaidOut && !text.isLayoutRequested) {
        text.post(listener)
    } else {
        text.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)

                text.post(listener)
            }
        })
    }
}

@JvmName("htmlToSpannedText")
fun String.htmlToSpanned(): Spanned = htmlToSpanned(this)

@JvmName("htmlToPlainTextOf")
fun String.htmlToPlainText(): String = htmlToPlainText(this)

fun String.formatHtml(): Spanned = htmlToSpanned(this)

// Prices without a fractional part drop it: 12.50 stays "12.50", 12.00 becomes "12"
fun formatPrice(sum: BigDecimal): String =
    if (sum.subtract(BigDecimal(sum.toInt())).signum() != 0) sum.toString() else sum.setScale(0).toString()

fun Boolean.toBundle() = booleanToBundle(this)

/**
 * Boolean receivers resolve to the more specific Boolean overload above and use putBoolean rather
 * than putSerializable.
 */
fun <T : Serializable> T.toBundle() = serializableToBundle(this)

fun createResultBundle(result: Boolean) = booleanToBundle(result)

// A channel switched off counts as disabled too
fun areNotificationsEnabled(context: Context) = hasNotificationsEnabled(context)

fun setKeyboardVisible(show: Boolean, window: Window, text: EditText) = toggleKeyboard(show, window, text)

fun Window.showKeyboard(text: EditText) = showKeyboardFor(text)

// A scheme-relative address ("//host/path") gets https; any other address stays as it is
fun String.appendURLSchema(): String = if (startsWith("//")) "https:$this" else this

// An address without a scheme gets https://; one that names its scheme keeps it
fun String.asHttps(): String = if (contains("://")) this else "https://${removePrefix("//")}"

fun String.prepareUrl(): String = appendURLSchema()

fun String.toImageUrl(): String = appendURLSchema()

fun String.toUrl(): String = appendURLSchema()

/**
 * Null or blank input gives null, not an empty string.
 */
fun String?.toSafeUrl(): String? = this?.takeIf { it.isNotBlank() }?.appendURLSchema()

// Spaces are the one character image addresses carry unencoded
fun String.encodeUrl(): String = appendURLSchema().replace(" ", "%20")

fun String?.safeValue(): String = orEmpty()

/**
 * Null counts as false.
 */
fun Boolean?.safeValue(): Boolean = this == true
