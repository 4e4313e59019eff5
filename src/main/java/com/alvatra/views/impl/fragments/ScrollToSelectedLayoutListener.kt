/*
 * Calls ReviewsFragment.scrollToSelectedAfterListCommit once, on the first layout change of its
 * view, removing itself beforehand so later layouts do not repeat the call.
 */
package com.alvatra.views.impl.fragments

import android.view.View

class ScrollToSelectedLayoutListener(
    val fragment: ReviewsFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v?.removeOnLayoutChangeListener(this)
        fragment.scrollToSelectedAfterListCommit()
    }
}
