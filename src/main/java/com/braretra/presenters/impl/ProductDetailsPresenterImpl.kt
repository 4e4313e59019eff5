/*
 * Loads one product by code from the gate API, applies the given promo shield, variant choice and
 * promo prices to it, and records it in the local table of shown products. loadData either reuses
 * a product already held or runs fetchProduct through runIO, then tells the view to show the
 * content or the photo gallery. Small fields hold view state such as a flag, the scroll position,
 * the selected photo index and a cart flag, which the view reads back through getter and setter
 * pairs. Navigation callbacks pass values from the loaded product to navigator.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.DatabaseBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.database.ShownProduct
import com.braretra.models.contract.data.gate.Category
import com.braretra.models.contract.data.gate.Image
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductResponse
import com.braretra.models.contract.data.gate.Review
import com.braretra.models.contract.data.gate.Series
import com.braretra.models.contract.data.gate.Shield
import com.braretra.models.contract.data.gate.Story
import com.braretra.models.contract.data.screenhelper.PromoPrice
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductDetailsPresenter
import com.braretra.views.contract.ProductDetailsView
import com.braretra.views.impl.fragments.ProductDetailsFragment
import com.braretra.views.impl.fragments.ProductDetailsFromPromoFragment

class ProductDetailsPresenterImpl(
        productCode: String,
        selectedVariant: String?,
        private val promoShield: Shield?,
        isPromo: Boolean,
        override val source: GAEvents.Source,
        private val promoPrice: PromoPrice?
) : ProductDetailsBasePresenterImpl<ProductDetailsView>(), ProductDetailsPresenter {

    private var loaded = false
    override var scrollPosition = 0
    private var selectedIndex = 0
    private var addToCart = false

    private val productCode = productCode
    private val selectedVariantCode = selectedVariant
    private val promo = isPromo

    private val productDetailsSource = GAEvents.Source.ProductDetails
    private val images = arrayListOf<Image>()
    private val similarProducts = arrayListOf<Product>()
    private val combinedProducts = arrayListOf<Product>()
    override var stories: List<Story?> = emptyList()

    /**
     * Rebuilds the shared images list: the selected variant's image comes first, then the gallery
     * images. If neither gives anything, one placeholder Image is added so readers of
     * getRelatedProducts never get an empty list.
     */
    override fun onShareClick() {
        getRelatedProducts().clear()
        product?.let {
            it.selectedVariantImage?.let {
                getRelatedProducts().add(it)
            }
            getRelatedProducts().addAll(it.imagesForGallery)
        }
        if (getRelatedProducts().isEmpty()) getRelatedProducts().add(Image(""))
    }

    /**
     * The footer is hidden on every call. A later call that already has a product makes no request
     * and only refreshes the view; the first call, or any call made before a product exists,
     * fetches.
     */
    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.setFooterVisible(false)
        if (!initializing && product != null) {
            if (isProductFound) {
                onShareClick()
                view.showContent()
            } else {
                view.showPhotoGallery()
            }
        } else {
            // runIO runs fetchProduct as its task and then passes the response to onSuccess. The
            // view-item event is reported only on the initializing load.
            runIO(onSuccess = { _: ProductResponse ->
                if (isProductFound) {
                    view.showContent()
                    if (initializing) {
                        GAEvents.reportViewItem(product!!)
                    }
                } else if (view.isAttached) {
                    view.showPhotoGallery()
                }
            }) { fetchProduct() }
        }
    }

    /**
     * The found flag is set first and every other step runs only when the product exists; the
     * response is returned in both cases so onSuccess can run.
     */
    private suspend fun fetchProduct(): ProductResponse {
        val productResponse = ApiBuilder.getGateService().getProduct(productCode)
        isProductFound = !productResponse.isNotFound

        if (isProductFound) {
            product = productResponse.product
            product?.let {
                // A shield delivered with the response is kept; the constructor's shield only
                // fills a null.
                if (it.promoShield == null) it.promoShield = promoShield
            }
            comments = productResponse.comments
            product?.setupSizeTable()
            // Clearing before adding keeps repeated fetches from duplicating entries. Response
            // "similar" goes to the list returned by getAccessories, and "combined" goes to the
            // one returned by getSimilarProducts.
            getAccessories().clear()
            getAccessories().addAll(productResponse.similar)
            getSimilarProducts().clear()
            getSimilarProducts().addAll(productResponse.combined)
            if (selectedVariantCode != null) {
                // If no option code matches, or variantOptions is null, selectedVariant becomes
                // null and the promo prices below go to the product-level fields instead.
                product!!.selectedVariant = product!!.variantOptions?.find { it.code == selectedVariantCode }
            }
            if (promo && promoPrice != null) {
                product?.let {
                    if (it.selectedVariant != null) {
                        it.selectedVariant!!.price = promoPrice.price
                        it.selectedVariant!!.catalogPrice = promoPrice.catalogPrice
                        it.selectedVariant!!.blackPrice = promoPrice.blackPrice
                        it.selectedVariant!!.points = promoPrice.points
                    } else {
                        it.price = promoPrice.price
                        it.catalogPrice = promoPrice.catalogPrice
                        it.blackPrice = promoPrice.blackPrice
                        it.points = promoPrice.points
                    }
                }
            }

            stories = productResponse.stories

            // Upsert by product code: only the first matching row is refreshed with the current
            // name, time and image, otherwise a new row is inserted with id 0. Trimming follows
            // only the insert, since an update does not add a row.
            val shownProductsDb = DatabaseBuilder.getService()
                .findProductByCode(productCode)
            if (shownProductsDb.isNotEmpty()) {
                val old = shownProductsDb[0]
                old.name = product!!.displayName
                old.shownTime = System.currentTimeMillis()
                old.imageUrl = product?.imagePrime?.urlSafe
                DatabaseBuilder.getService().updateShownProduct(old)
            } else {
                DatabaseBuilder.getService().insertShownProduct(
                    ShownProduct(0, System.currentTimeMillis(), productCode, product?.displayName?: "", product?.imagePrime?.urlSafe)
                )
                trimShownProducts()
            }
            onShareClick()
        }
        return productResponse
    }

    /**
     * Deletes at most one row per call: with 31 rows, the row at index 30 in the order
     * loadShownProducts returns is removed, leaving 30.
     */
    private suspend fun trimShownProducts() {
        val shownProducts = DatabaseBuilder.getService().loadShownProducts()
        if (shownProducts.size > 30) {
            DatabaseBuilder.getService().deleteShownProductById(shownProducts[30].id)
        }
    }

    /**
     * Without credentials this opens the login screen instead. Otherwise it formats label_art with
     * the product's art, using "N/A" when art is null or blank.
     */
    override fun onBackClick() {
        if (!Prefs.hasCredentials()) {
            navigator.showScreenUserLogin()
            return
        }
        var art = product?.art
        if (art.isNullOrBlank()) {
            art = "N/A"
        }
        val subject = String.format(getString(R.string.label_art), art)
        navigator.showSubject(subject)
    }

    override fun showShield(shield: Shield) {
        navigator.showText(shield.description)
    }

    override fun onProductLoaded(product: Product) {
        navigator.showProductSubsection(product.code, false)
    }

    override fun onBuyNow() {
        navigator.showScreenVideoInList(stories)
    }

    override fun openSeries(series: Series) {
        navigator.showScreenSeriesProducts(series.name, series.id)
    }

    override fun onReviewsClick() {
        addSelectedToCart(source, true)
    }

    override fun setAddToCart(isAddToCart: Boolean) {
        // Fails with a null-pointer error if called before a product has loaded.
        navigator.addProductToCart(GAEvents.Source.ProductDetails, isAddToCart, product!!)
    }

    override fun onCartClick() {
        // getPhotoCount returns the index last passed to onPhotoSelected, so this opens the
        // product at that photo.
        navigator.showProductAt(product!!, getPhotoCount())
    }

    override fun showReviewsScreen(product: Product, selectedReview: Review?) {
        navigator.showProductReview(product, selectedReview)
    }

    /**
     * The promo flag picks the fragment class; both are bound to this same presenter.
     */
    fun showFragment(navigation: NavigationPresenter) {
        val fragment = if (promo) {
            ProductDetailsFromPromoFragment()
        } else {
            ProductDetailsFragment()
        }
        navigation.showFragment(fragment.withPresenter(this))
    }

    override fun openCategory(category: Category) {
        navigator.showScreenCategoriesProducts(category.code, null, "CATEGORIES", category.nameSafe)
    }

    override fun setLoading(isInCart: Boolean) {
        addToCart = isInCart
    }

    override fun getAccessories(): ArrayList<Product> {
        return similarProducts
    }

    override fun getRelatedProducts(): ArrayList<Image> {
        return images
    }

    override fun getCaprodSource2(): GAEvents.Source {
        return productDetailsSource
    }

    /**
     * Backed only by the in-memory loaded field, so the value is lost when the presenter is
     * recreated.
     */
    override fun isFavorite(): Boolean {
        return loaded
    }

    override fun setFavorite(favorite: Boolean) {
        loaded = favorite
    }

    override fun isInCart(): Boolean {
        return addToCart
    }

    override fun getPhotoCount(): Int {
        return selectedIndex
    }

    override fun onPhotoSelected(index: Int) {
        selectedIndex = index
    }

    override fun getSimilarProducts(): ArrayList<Product> {
        return combinedProducts
    }
}
