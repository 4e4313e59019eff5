/*
 * Narrows BasePresenter to RefillView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RefillView

interface RefillPresenter : BasePresenter<RefillView>
