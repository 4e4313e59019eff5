/*
 * Holds a fixed title and subtitle and does nothing when setInteractive is called, whatever the
 * flag.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.MessengerListSheetPresenter
import com.alvatra.arch.views.contract.BaseView

/**
 * Title and subtitle are read-only constructor properties and are never read inside this class.
 */
class MessengerListSheetPresenterImpl(val title: String, val subtitle: String) : BasePresenterImpl<BaseView>(), MessengerListSheetPresenter
{
    override fun setInteractive(interactive: Boolean)
    {}
}
