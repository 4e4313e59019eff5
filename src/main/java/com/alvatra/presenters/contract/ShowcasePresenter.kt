/*
 * Narrows BasePresenter to ShowcaseView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ShowcaseView

interface ShowcasePresenter : BasePresenter<ShowcaseView>
