/*
 * Narrows BasePresenter to ProductPhotosView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProductPhotosView

interface ProductPhotosPresenter : BasePresenter<ProductPhotosView>
