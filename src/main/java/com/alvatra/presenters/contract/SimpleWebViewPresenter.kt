/*
 * Narrows BasePresenter to SimpleWebViewView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SimpleWebViewView

interface SimpleWebViewPresenter : BasePresenter<SimpleWebViewView>
