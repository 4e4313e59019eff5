/*
 * Each helper builds an AutoClearedValue bound to the given fragment; autoCleaned simply delegates
 * to autoCleared.
 */
package com.alvatra.arch.views.impl.utils

import androidx.fragment.app.Fragment

fun <T: Any> Fragment.autoCleared(): AutoClearedValue<T> {
    return AutoClearedValue(this)
}

fun <T : Any> Fragment.autoCleaned(): AutoClearedValue<T> = autoCleared()

fun <T : Any> autoClearedValue(fragment: Fragment): AutoClearedValue<T> = AutoClearedValue(fragment)
