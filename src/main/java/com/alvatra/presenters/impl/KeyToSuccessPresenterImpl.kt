/*
 * Presenter for the key-to-success screen that hides the toast, sets the header title, and then
 * either fetches the response from the gate service or rebinds the one it already holds.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.KeyToSuccessResponse
import com.alvatra.presenters.contract.KeyToSuccessPresenter
import com.alvatra.views.contract.KeyToSuccessView
import com.alvatra.views.impl.fragments.KeyToSuccessFragment
import com.zaldelin.R

class KeyToSuccessPresenterImpl : BasePresenterImpl<KeyToSuccessView>(), KeyToSuccessPresenter {

    /**
     * Kept between calls so that a non-initial call can rebind without a new request.
     */
    var response: KeyToSuccessResponse? = null

    override fun setInteractive(isInitial: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_key_to_success), true)
        if (isInitial || response == null)
            // The value given to onError is cast to KeyToSuccessResponse? and stored before the
            // fragment binds it.
            launch(onError = {
                response = it as KeyToSuccessResponse?
                (view as KeyToSuccessFragment).bindData()
            }) {
                ApiBuilder.gateService.getKeyToSuccess()
            }
        else
            (view as KeyToSuccessFragment).bindData()
    }
}
