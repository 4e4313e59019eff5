/*
 * Registered by HeaderFragment.showToolbarCheckButton when the check button is not yet laid out.
 * On the first layout pass it measures the view it is attached to and passes that rect to the
 * content fragment, but only if the content fragment is a PromotionProductsListFragment.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.getViewRectWithMargin

/** Shows the check hint once the check button has been laid out, then detaches itself. */
internal class HeaderFragmentLayoutListener
    constructor(
        private val fragment: HeaderFragment
    ) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed before anything else, so later layouts never repeat the hint, even if the code
        // below throws.
        view.removeOnLayoutChangeListener(this)
        (fragment.hostActivity as BaseActivity).contentFragment.let {
            (it as? PromotionProductsListFragment)?.run {
                // view is the check button this listener was added to, so the rect matches what
                // the immediate path in HeaderFragment would measure.
                this.showAppliedPromoHint(getViewRectWithMargin(0f, 0f, view))
            }
        }
    }
}
