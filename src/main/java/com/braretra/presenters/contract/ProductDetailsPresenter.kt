/*
 * Presenter contract for the full product details screen. It extends ProductDetailsBasePresenter
 * with related product lists, photos, reviews, sharing, cart and favorite state, and navigation to
 * series or category screens.
 */
package com.braretra.presenters.contract

import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Category
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.Review
import com.braretra.models.contract.data.gate.Series
import com.braretra.models.contract.data.gate.Shield
import com.braretra.views.contract.ProductDetailsView

interface ProductDetailsPresenter : ProductDetailsBasePresenter<ProductDetailsView> {

    fun getSource(): GAEvents.Source

    fun getStories(): List<*>

    /**
     * These three return ArrayList<*> rather than List<*>, so callers receive the concrete list
     * class with the element type left unstated.
     */
    fun getSimilarProducts(): ArrayList<*>
    fun getAccessories(): ArrayList<*>
    fun getRelatedProducts(): ArrayList<*>

    /**
     * Declared as a var, so implementations must provide both a getter and a setter.
     */
    var scrollPosition: Int

    fun getPhotoCount(): Int

    fun onPhotoSelected(selectedIndex: Int)
    fun onReviewsClick()
    fun onShareClick()
    fun onBackClick()
    fun onCartClick()
    fun onBuyNow()

    fun onProductLoaded(product: Product)

    fun showShield(shield: Shield)

    fun isFavorite(): Boolean
    fun isInCart(): Boolean

    fun setFavorite(favorite: Boolean)
    fun setInCart(inCart: Boolean)

    fun setAddToCart(isAddToCart: Boolean)

    fun openSeries(series: Series)
    fun openCategory(category: Category)

    /**
     * selectedReview defaults to null, so callers may open the reviews screen without passing a
     * review.
     */
    fun showReviewsScreen(product: Product, selectedReview: Review? = null)
}
