/*
 * Presenter contract for a product photo gallery. It gives photos and thumbnails as ArrayList,
 * tracks the current page position, and takes page-selection, back and layout rectangle events.
 */
package com.braretra.presenters.contract

import android.graphics.Rect
import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Product
import com.braretra.views.contract.ProductPhotosView

interface ProductPhotosPresenter : BasePresenter<ProductPhotosView> {
    fun getProduct(): Product

    fun getPhotos(): ArrayList<*>
    fun getThumbnails(): ArrayList<*>

    fun getCurrentPosition(): Int
    fun onPageSelected(position: Int)
    fun onBack()

    fun onRectChanged(rectangle: Rect)
}
