/*
 * Presenter that, on each interactive call, hides the activity toast and gives the fragment's
 * Compose view its Content composable, assuming the view is an InfographicsFragment.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.contract.InfographicsView
import com.alvatra.views.impl.fragments.InfographicsFragment

class InfographicsPresenterImpl : BasePresenterImpl<InfographicsView>(), BasePresenter<InfographicsView> {

    override fun setInteractive(isInitial: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        val fragment = view as InfographicsFragment
        // Each call sets the content again, replacing the previous composition.
        fragment.binding.composeView.setContent {
            fragment.Content()
        }
    }
}
