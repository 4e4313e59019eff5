/*
 * Sets up the refill-method list: header title, hidden toast, and the adapter filled with this
 * presenter's payment systems.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.presenters.contract.RefillTypesPresenter
import com.alvatra.views.contract.RefillTypesView
import com.alvatra.views.impl.fragments.RefillTypesFragment
import com.zaldelin.R

class RefillTypesPresenterImpl(val paymentSystems: List<PaymentSystem>, val selectedCode: String) : BasePresenterImpl<RefillTypesView>(), RefillTypesPresenter {

    override fun setInteractive(isFirstAttach: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_refill), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        if (isFirstAttach) {
            // The first system is marked selected only on the first attach, so a reattach keeps
            // the current selection; an empty list selects nothing.
            paymentSystems.firstOrNull()?.isSelected = true
        }

        val fragment = view as RefillTypesFragment
        // The list is read through the fragment's presenter cast to this class, and the completion
        // callback does nothing.
        fragment.paymentMethodAdapter.submitListWithCallback((fragment.requirePresenter() as RefillTypesPresenterImpl).paymentSystems) { }
    }
}
