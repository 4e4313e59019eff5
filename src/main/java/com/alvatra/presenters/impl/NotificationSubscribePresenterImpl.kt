/*
 * Presenter for a notification subscribe screen whose only work when made interactive is hiding
 * the host activity's toast.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.activities.BaseActivity

class NotificationSubscribePresenterImpl : BasePresenterImpl<BaseView>(), BasePresenter<BaseView> {

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
    }
}
