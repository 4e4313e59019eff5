package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.MessengerListSheetPresenter

class MessengerListSheetPresenterImpl(val title: String, val subtitle: String) : BasePresenterImpl<Any>(), MessengerListSheetPresenter
{
    // Nothing is loaded here; title and subtitle arrive through the constructor.
    override fun setInteractive(interactive: Boolean)
    {}
}
