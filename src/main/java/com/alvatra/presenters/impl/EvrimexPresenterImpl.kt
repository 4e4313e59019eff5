/*
 * Presenter for EvrimexView whose interactive step only hides the hosting activity's toast, which
 * it reaches by casting the view to BaseFragment.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.presenters.contract.EvrimexPresenter
import com.alvatra.views.contract.EvrimexView

class EvrimexPresenterImpl(val videoId: String) : BasePresenterImpl<EvrimexView>(), EvrimexPresenter {

    override fun setInteractive(isInitial: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
    }
}
