/*
 * Narrows BasePresenter to RefillTypesView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RefillTypesView

interface RefillTypesPresenter : BasePresenter<RefillTypesView>
