/*
 * Checks whether the order presenter should switch to loading and redraw its fragment, then starts
 * a background request that shares one reference cell between the request body and the error
 * handler.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.views.impl.fragments.ProcessOrderFragment
import kotlin.jvm.internal.Ref
import unnamed.DispatchingLambda

class ProcessOrderTimeoutTask(private val presenter: ProcessOrderPresenterImpl) : Runnable {

    override fun run() {
        // The fragment is redrawn only when lastUpdateTime equals exactly 6000 and loading is
        // false, so a repeated run does not redraw while loading stays true.
        if (presenter.lastUpdateTime == 6000L && presenter.loading.not()) {
            presenter.loading = true
            (presenter.view as ProcessOrderFragment).updateViews()
        }
        // Shared between the request and its result callback
        val ref = Ref.ObjectRef<Any>()
        // Runs with no progress indicator, and any failure goes to DispatchingLambda, which gets
        // the same ref as runHandlerCalls.
        presenter.launch(progressType = ProgressType.NO_PROGRESS, onError = { DispatchingLambda(presenter, ref, 15).invoke(it) }) { presenter.runHandlerCalls(this, ref) }
    }
}
