/*
 * Inherits showProductDetails and adds callbacks for the photo gallery and for content.
 */
package com.braretra.views.contract

interface ProductDetailsView : ProductDetailsBaseView {

    fun showPhotoGallery()
    fun showContent()

}
