/*
 * Narrows BasePresenter to ProductEducVideoView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProductEducVideoView

interface ProductEducVideoPresenter : BasePresenter<ProductEducVideoView>
