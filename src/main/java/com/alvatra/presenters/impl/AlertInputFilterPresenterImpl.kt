/*
 * Holds the input filter dialog's state: the filter it was opened with, which may be null, and the
 * typed text, which starts empty.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.screenhelper.StructureFilterLocal
import com.alvatra.presenters.contract.AlertInputFilterPresenter
import com.alvatra.views.contract.AlertInputFilterView

class AlertInputFilterPresenterImpl(val filter: StructureFilterLocal?) : BasePresenterImpl<AlertInputFilterView>(), AlertInputFilterPresenter {

    var text: String = ""

    /**
     * navigationPresenter must be a BaseActivity, or this cast throws.
     */
    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).initialized = false
    }
}
