/*
 * A one-shot listener that showProgress registers after the adapter commits a list. On the first
 * layout change it removes itself, then runs the fragment's last-review check.
 */
package com.alvatra.views.impl.fragments

import android.view.View

class ShowDataLayoutListener(
    val fragment: ReviewsFragment,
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
