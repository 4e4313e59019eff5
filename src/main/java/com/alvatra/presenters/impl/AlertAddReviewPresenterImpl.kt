package com.alvatra.presenters.impl

import com.alvatra.DataStore
import kotlinx.coroutines.runBlocking

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.contract.BaseView

/**
 * No interactive behaviour; the screen reads only isImmediately.
 */
class AlertAddReviewPresenterImpl(val isImmediately: Boolean) : BasePresenterImpl<BaseView>(), BasePresenter<BaseView> {

    /** The Compose alert is shown while the Compose screens are switched on in the settings. */
    val isCompose: Boolean = runBlocking { DataStore.isComposeEnabled() }

    override fun setInteractive(interactive: Boolean) {}
}
