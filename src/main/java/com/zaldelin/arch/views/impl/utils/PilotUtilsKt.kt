/*
 * Exposes the pilot flag, read from Prefs on every access; Java sees it as isPilot().
 */
package com.zaldelin.arch.views.impl.utils

import com.braretra.Prefs

val isPilot: Boolean
    @JvmName("isPilot") get() =
        Prefs.instance.isPilot()
