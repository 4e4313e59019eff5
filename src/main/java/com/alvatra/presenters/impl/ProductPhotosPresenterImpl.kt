package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductPhotosPresenter
import com.alvatra.views.contract.ProductPhotosView
import com.alvatra.views.impl.fragments.ProductPhotosFragment

/**
 * ProductPhoto Presenter Implementation (Image Gallery)
 */
class ProductPhotosPresenterImpl(
    val product: Product,
    var currentPosition: Int,
) : BasePresenterImpl<ProductPhotosView>(), ProductPhotosPresenter {

    /**
     * Gallery Images (with zoom)
     */
    val galleryImages = ArrayList<Any>()

    /**
     * Gallery Images Preview List
     */
    val galleryPreviews = ArrayList<Any>()

    /**
     * Showcase help User Status
     * Help View Showcase
     */
    var showcaseEnabled = true

    /**
     * Initialization
     * Show Progress if required
     *
     * @param forced Boolean load the showcase state with progress
     */
    override fun setInteractive(forced: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.apply {
            setHeaderVisible(false)
            setToastVisible(false)
        }
        // Gallery Images               SELECTED VARIANT FIRST, THEN PRODUCT
        galleryImages.clear()
        // Variant images come first, so indexes 0..n-1 are the selected variant's and product
        // images follow; previews are built in the same order so both lists share indexes.
        galleryImages.addAll(product.selectedVariantImagesForGalleryWithZoom)
        galleryImages.addAll(product.imagesForGalleryWithZoom)
        // Gallery Images Preview       SELECTED VARIANT FIRST, THEN PRODUCT
        galleryPreviews.clear()
        galleryPreviews.addAll(product.selectedVariantImagePreviewForGallery)
        galleryPreviews.addAll(product.imagesPreviewForGallery)

        // Clamps the position to the last gallery index, e.g. 5 images and position 7 gives 4; an
        // empty gallery gives -1.
        currentPosition = if (currentPosition > galleryImages.size - 1)
            galleryImages.size - 1 else currentPosition

        // Only a forced load reads the showcase state, in a coroutine; otherwise the data is shown
        // at once.
        if (forced) {
            // If storage fails to initialize, the showcase stays enabled.
            launch(ProgressType.INNER_PROGRESS_NO_TEXT, { (view as ProductPhotosFragment).showData() }) {
                // Initialize Storage
                val initialized = com.alvatra.DataStore.isInitPrefs()
                // Show Help Status
                showcaseEnabled = if (initialized) com.alvatra.DataStore.isShownCasePhotosSave() else true
            }
        }
        else {
            (view as ProductPhotosFragment).showData()
        }
    }

    /**
     * Set Show Showcase Help Status
     */
    fun onShowcase() {
        // Stores true, so the photo showcase stays on across sessions.
        launch(ProgressType.NO_PROGRESS) {
            showcaseEnabled = true
            com.alvatra.DataStore.setBoolean(com.alvatra.DataStore.PreferencesKeys.SHOWCASE_PHOTOS_SAVE, true)
        }
    }
}
