/*
 * Helpers for notification state, number and HTML formatting, screen and navigation-bar geometry,
 * PendingIntent flags, soft-keyboard control, colour darkness, ellipsis detection and null
 * logging. The geometry functions use the window-metrics API on Android R and later and fall back
 * to Display sizes on older releases. The keyboard functions post each show or hide call to the
 * view's message queue, so the inset controller acts after pending focus and layout work.
 */
package com.braretra.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.text.Spanned
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import java.math.BigDecimal

import timber.log.Timber

/**
 * On O and later, returns true only if notifications are enabled for the app and no channel has
 * IMPORTANCE_NONE; an app with no channels passes, because all() on an empty list is true.
 */
fun areNotificationsEnabled(context: Context): Boolean {
    val notificationManager = NotificationManagerCompat.from(context)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return if (!notificationManager.areNotificationsEnabled()) {
            false
        } else {
            val channels = notificationManager.notificationChannels

            channels.all { it.importance != NotificationManager.IMPORTANCE_NONE }
        }
    }

    return notificationManager.areNotificationsEnabled()
}

fun formatDecimal(sum: BigDecimal): String {
    // compareTo ignores scale: 2.50 minus 2 gives 0.50, which is non-zero, so the result is
    // "2.50"; 3.00 minus 3 gives 0.00, which equals 0, so setScale(0) yields "3" with no rounding
    // needed.
    return if (sum.subtract(BigDecimal(sum.toInt())).compareTo(BigDecimal(0)) != 0) {
        sum.toString()
    } else {
        sum.setScale(0).toString()
    }
}

fun htmlToSpanned(html: String): Spanned {
    // Flag 0 is the legacy mode, where block tags can leave trailing newlines that the loop below
    // trims.
    var text: CharSequence = HtmlCompat.fromHtml(html, 0)
    // The text is not blank, so trimming stops at a non-whitespace character and never indexes an
    // empty sequence.
    if (!text.isBlank()) {
        while (text[text.length - 1] == '\n') {
            text = text.subSequence(0, text.length - 1)
        }
    }

    return text as Spanned
}

/**
 * getSize gives the area usable by the app, while getRealSize below gives the full display;
 * getNavigationBarSize reads the bar from their difference.
 */
private fun getScreenSize(context: Context): Point {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outPoint = Point()
    val display = windowManager.defaultDisplay
    display.getSize(outPoint)
    return outPoint
}

private fun getRealScreenSize(context: Context): Point {
    val outPoint = Point()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = windowManager.defaultDisplay
    display.getRealSize(outPoint)
    return outPoint
}

/**
 * On R and later the result is never null and x is always 0. Before R, a side bar in landscape
 * gives, for example, app 1794x1080 against real 1920x1080, which returns Point(126, 0). Equal
 * sizes return null.
 */
fun getNavigationBarSize(context: Context): Point? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val insets = windowManager.currentWindowMetrics.windowInsets
        val navigationBarInsets = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
        return Point(0, navigationBarInsets.bottom)
    }

    val appSize = getScreenSize(context)
    val realSize = getRealScreenSize(context)

    if (appSize.x < realSize.x) {
        return Point(realSize.x - appSize.x, 0)
    }
    if (appSize.y < realSize.y) {
        return Point(0, realSize.y - appSize.y)
    }
    return null
}

/**
 * фикс, вызываемый при создании PendingIntent
 */
fun getPendingIntentFlags(): Int {
    // FLAG_IMMUTABLE exists from API 23. FLAG_UPDATE_CURRENT replaces the extras of a matching
    // existing PendingIntent.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}

/**
 * R and later report the current window's bounds; older releases report the whole physical
 * display.
 */
fun getDisplaySize(context: Context): Point {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getWindowBounds(context)
    } else {
        getRealScreenSize(context)
    }
}

/**
 * Required for Android 11
 */
@RequiresApi(Build.VERSION_CODES.R)
private fun getWindowBounds(context: Context): Point {
    val outPoint = Point()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val bounds = windowManager.currentWindowMetrics.bounds
    outPoint.set(bounds.width(), bounds.height())
    return outPoint
}

fun hideKeyboard(window: Window, view: View) {
    // Focus is cleared at once; the hide is posted, so it runs on a later pass of the message
    // loop, after the focus change.
    if (view.isFocused) {
        view.clearFocus()
    }
    view.post {
        hideKeyboardNow(window, view)
    }
}

private fun hideKeyboardNow(window: Window, view: View) {
    val controller = WindowCompat.getInsetsController(window, view)
    controller.hide(WindowInsetsCompat.Type.ime())
}

fun isColorDark(color: Int): Boolean {
    // Rec. 601 luma weights, with alpha ignored. Pure blue: luma 0.114*255 ≈ 29, darkness ≈ 0.89,
    // so it is dark. Grey 128: darkness ≈ 0.498, so it is not dark.
    val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return darkness >= 0.5
}

fun isEllipsized(textView: TextView): Boolean {
    // layout is null until the first layout pass, so the function reports false before then.
    if (textView.layout == null) return false
    if (textView.layout.lineCount == 0) return false
    // Only the last line is inspected, so an ellipsis on an earlier line is not reported.
    return textView.layout.getEllipsisCount(textView.layout.lineCount - 1) != 0
}

fun toggleKeyboard(isShow: Boolean, window: Window, editText: EditText) {
    if (isShow) {
        showKeyboardFor(window, editText)
    } else {
        hideKeyboard(window, editText)
    }
}

fun showKeyboardFor(window: Window, view: EditText) {

    // When layout is settled, the focus, caret and IME steps are only posted; otherwise the
    // listener below defers them to the next layout.
    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
        view.post {
            view.requestFocus()
            // The caret moves to the end of the current text.
            view.setSelection(view.text.toString().length)
            val controller = WindowCompat.getInsetsController(window, view)
            controller.show(WindowInsetsCompat.Type.ime())
        }
    } else {
        // Wait for the next layout pass before showing the keyboard
        val setAndShow = object : OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself first, so it fires once and later layouts do not
                // refocus the field or reopen the keyboard.
                v.removeOnLayoutChangeListener(this)
                view.post {
                    view.requestFocus()
                    view.setSelection(view.text.toString().length)
                    val controller = WindowCompat.getInsetsController(window, view)
                    controller.show(WindowInsetsCompat.Type.ime())
                }
            }
        }
        view.addOnLayoutChangeListener(setAndShow)
    }
}

/**
 * A null receiver is only logged as a NullAssertionFailed; it is still returned, so callers must
 * handle null, and the Any? return type drops the receiver's static type.
 */
fun Any?.assertNotNull(): Any? {
    if (this == null) {
        Timber.e(NullAssertionFailed())
    }
    return this
}
