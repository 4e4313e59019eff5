/*
 * Backs a full-screen product photo gallery. On each view-ready it rebuilds two parallel lists
 * from the product, with selected-variant images first and general product images after them. Zoom
 * URLs are exposed as thumbnails and preview URLs as photos. The current page index starts from
 * the constructor value and then follows onPageSelected. onRectChanged opens a showcase hint
 * anchored to the given rectangle, and onBack sets the showcasePhotosSave flag in Prefs.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.screenhelper.ShowcaseAlertPosition
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductPhotosPresenter
import com.braretra.views.contract.ProductPhotosView
import com.braretra.views.impl.fragments.ProductPhotosFragment

class ProductPhotosPresenterImpl(override val product: Product, private var selectedPosition: Int) : BasePresenterImpl<ProductPhotosView>(), ProductPhotosPresenter {

    /**
     * Exposed through getThumbnails, while previewImages is exposed through getPhotos.
     */
    private val zoomImages = ArrayList<String?>()
    private val previewImages = ArrayList<String?>()

    private fun reloadImages() {
        // Clearing first keeps repeated onViewReady calls from appending duplicate entries.
        getThumbnails().clear()
        getThumbnails().addAll(product.selectedVariantImagesForGalleryWithZoom)
        getThumbnails().addAll(product.imagesForGalleryWithZoom)

        getPhotos().clear()
        getPhotos().addAll(product.selectedVariantImagePreviewForGallery)
        getPhotos().addAll(product.imagesPreviewForGallery)
    }

    override fun onViewReady(initializing: Boolean) {
        // Bottom and footer bars are hidden so the gallery has the screen to itself.
        view!!.navigationPresenter.setBottomVisible(false)
        view!!.navigationPresenter.setFooterVisible(false)

        reloadImages()
        view!!.showPhotos()
    }

    override fun onRectChanged(rectangle: Rect) {
        // The hint is placed at the top, relative to the rectangle the view reports.
        navigator.showScreenShowcase(
            rectangle, ShowcaseAlertPosition.TOP,
            getString(R.string.title_showcase_photos_save),
            getString(R.string.message_showcase_photos_save)
        )
    }

    override fun showOn(navigation: NavigationPresenter) {
        navigation.showFragment(ProductPhotosFragment().withPresenter(this))
    }

    override fun getPhotos(): ArrayList<String?> {
        return previewImages
    }

    override fun getThumbnails(): ArrayList<String?> {
        return zoomImages
    }

    override fun onBack() {
        Prefs.instance.showcasePhotosSave = true
    }

    override fun getCurrentPosition(): Int {
        return selectedPosition
    }

    override fun onPageSelected(position: Int) {
        // Once the user pages, getCurrentPosition reports this index instead of the initial one.
        selectedPosition = position
    }
}
