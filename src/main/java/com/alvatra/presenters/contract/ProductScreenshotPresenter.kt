/*
 * Narrows BasePresenter to ProductScreenshotView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProductScreenshotView

interface ProductScreenshotPresenter : BasePresenter<ProductScreenshotView>
