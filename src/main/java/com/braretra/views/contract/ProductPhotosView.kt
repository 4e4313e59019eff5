/*
 * Declares a view contract whose only addition is one photos display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface ProductPhotosView : BaseView {
    fun showPhotos()
}
