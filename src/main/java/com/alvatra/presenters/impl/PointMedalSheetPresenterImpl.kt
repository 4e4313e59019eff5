/*
 * Carries a nullable, untyped medals list for its sheet view; setInteractive has an empty body, so
 * no setup happens here.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.PointMedalsSheetPresenter
import com.alvatra.arch.views.contract.BaseView

class PointMedalSheetPresenterImpl(val medals : List<*>?) : BasePresenterImpl<BaseView>(), PointMedalsSheetPresenter {

    override fun setInteractive(interactive: Boolean) {

    }
}
