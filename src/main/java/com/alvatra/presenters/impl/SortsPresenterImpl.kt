/*
 * Holds a list of sorts with unchecked element type for the view to read. Turning interactive does
 * nothing here.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.SortsPresenter
import com.alvatra.views.contract.SortsView

class SortsPresenterImpl(
    sorts: List<*>
) : BasePresenterImpl<SortsView>(), SortsPresenter {

    val sorts = sorts

    override fun setInteractive(interactive: Boolean) {}
}
