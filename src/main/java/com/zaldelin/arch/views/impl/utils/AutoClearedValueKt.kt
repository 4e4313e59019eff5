/*
 * Creates an AutoClearedValue bound to the receiving fragment, for use as a `by` delegate.
 */
@file:JvmName("AutoClearedValueKt")

package com.zaldelin.arch.views.impl.utils

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
