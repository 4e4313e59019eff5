/*
 * Narrows BasePresenter to SortsView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SortsView

interface SortsPresenter : BasePresenter<SortsView>
