/*
 * Declares showSplit with @Throws, so Java callers see IOException as checked.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import java.io.IOException

interface SplitView : BaseView {
    @Throws(IOException::class)
    fun showSplit()
}
