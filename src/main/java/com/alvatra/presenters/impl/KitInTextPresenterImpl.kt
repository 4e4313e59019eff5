/*
 * Presenter that holds a kit's text for display; when made interactive it sets the header to the
 * kit-in-text title and hides the toast, casting navigationPresenter to BaseActivity for both.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.presenters.contract.KitInTextPresenter
import com.zaldelin.R
import com.alvatra.arch.views.contract.BaseView

class KitInTextPresenterImpl(val kitText: String) : BasePresenterImpl<BaseView>(), KitInTextPresenter {

    override
    fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_kit_in_text), true)
        (navigationPresenter as BaseActivity).setToastVisible(false)
    }
}
