/*
 * Backs the fast-buy product screen by building the title, prices, buttons and variants headers
 * from the fragment's product and filling each one into its container in the fragment's binding.
 * It also decides whether a variant may be chosen, using the subscription codes and the system
 * notification setting. Cart additions always go to the base class with fixed flags, unless
 * variantLocked is set. The quantity given to the constructor is one value that backs maxQuantity
 * and tabIndex alike.
 */
package com.alvatra.presenters.impl

import android.util.TypedValue
import android.view.View
import com.alvatra.BaseApp
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.presenters.contract.ProductFastBuyPresenter
import com.alvatra.utils.hasNotificationsEnabled
import com.alvatra.utils.populateViews
import com.alvatra.views.contract.ProductFastBuyView
import com.alvatra.views.impl.adapters.singles.ProductDetailsButtonsHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsPricesHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsTitleHeader
import com.alvatra.views.impl.adapters.singles.ProductDetailsVariantsHeader
import com.alvatra.views.impl.fragments.ProductFastBuyFragment
import unnamed.ActionClickListener
import unnamed.FastBuyFragmentAction
import unnamed.ProductFactoryProvider
import unnamed.ProductFastBuyHandler

class ProductFastBuyPresenterImpl(val screen: GAEvents.YandexScreen,
                                  val source: GAEvents.Source,
                                  product: Product?,
                                  private var quantity: Int,
                                  override var localCart: LocalCart?,
                                  override var favoriteCodes: FavoriteCodes?,
                                  override var subscriptionCodes: SubscriptionCodes?,
                                  private val clickable: Boolean) : ProductDetailsBasePresenterImpl<ProductFastBuyView>(product), ProductFastBuyPresenter {

  var hasVariantSelection = false
  var variantLocked = false
  /**
   * Set to true only when selectVariant navigates back instead of selecting, and never reset in
   * this class.
   */
  var loginRequested = false


  /**
   * Reads and writes the constructor's quantity, so assigning maxQuantity also changes what
   * tabIndex returns.
   */
  override var maxQuantity: Int
    get() = quantity
    set(value) {
      quantity = value
    }

  override val tabIndex: Int get() = quantity

  /**
   * Returns the screen passed to the constructor rather than a fixed value.
   */
  override val analyticsScreen: GAEvents.YandexScreen get() {
    return screen
  }

  override fun setInteractive(interactive: Boolean) {
    // The view must be a ProductFastBuyFragment, or this cast throws.
    val view = view as ProductFastBuyFragment

    // The product comes from the fragment's presenter and must be non-null, or the !! throws
    // before any header is built.
    val product = (view.requirePresenter() as ProductDetailsBasePresenterImpl<*>).product!!

    view.titleHeader = ProductDetailsTitleHeader(product, { ProductFactoryProvider(12).invoke() }, (view.requirePresenter() as ProductFastBuyPresenterImpl).clickable, FastBuyFragmentAction(view, 0)).also { populateViews(it, view.binding.titleContainer) }
    // A clickable title gets the theme's selectableItemBackground as its background, which shows
    // touch feedback, plus its own click listener. A non-clickable title keeps its default
    // background and has no listener.
    if ((view.requirePresenter() as ProductFastBuyPresenterImpl).clickable) {
      view.binding.titleContainer.isClickable = true

      val typedValue = TypedValue()
      val theme = view.binding.root.context.theme
      // Passing true resolves attribute references, so resourceId holds a usable drawable resource
      // for setBackgroundResource.
      theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
      view.binding.titleContainer.setBackgroundResource(typedValue.resourceId)

      view.binding.titleContainer.setOnClickListener(ActionClickListener(15, view))
    }
    view.pricesHeader = ProductDetailsPricesHeader(product, false, FastBuyFragmentAction(view, 1)).also { populateViews(it, view.binding.pricesContainer) }
    // The cart and subscription codes are set on the header before populateViews, so the views are
    // filled with these values in place.
    view.buttonsHeader = ProductDetailsButtonsHeader(product, FastBuyFragmentAction(view, 2), FastBuyFragmentAction(view, 3), FastBuyFragmentAction(view, 4)).also {
      it.cart = (view.requirePresenter() as ProductFastBuyPresenterImpl).localCart
      it.subscriptionCodes = (view.requirePresenter() as ProductFastBuyPresenterImpl).subscriptionCodes
      populateViews(it, view.binding.buttonsContainer)
    }

    // Both a null and an empty variant list hide the variants container entirely.
    if (product.variantOptions.isNullOrEmpty()) {
      view.binding.variantsContainer.visibility = View.GONE
    } else {
      // a single variant is selected right away
      if (product.variantOptions!!.size == 1) {
        product.selectedVariant = product.variantOptions!!.first()
        // The fragment is rebound before the variants header is built, so both show the
        // auto-selected variant.
        view.bindProduct(product)
      }
      ProductDetailsVariantsHeader(product, showSelectedVariant = ProductFastBuyHandler(view, 0)).also {
        populateViews(it, view.binding.variantsContainer)
        view.binding.variantsContainer.visibility = View.VISIBLE
      }
    }
  }

  override fun selectVariant(afterAction: (Boolean) -> Unit, needLogin: Boolean) {
    val product = product ?: return
    // Selection is refused when the product is not known to be subscribed and notifications are
    // off. A null subscriptionCodes counts as not subscribed, because null != true. Otherwise the
    // base call always gets needLogin false.
    if (subscriptionCodes?.isSubscribed(product) != true && !hasNotificationsEnabled(BaseApp.getInstance().baseContext)) {
      loginRequested = true
      navigationPresenter.back()
    }
    else {
      super.selectVariant(afterAction, false)
    }
  }

  /**
   * Ignored while variantLocked is set. Otherwise the base call always gets isSpecialOrder false and
   * notifyUser true, whatever was passed in.
   */
  override fun addToCart(source: GAEvents.Source, isSpecialOrder: Boolean, notifyUser: Boolean) {
    if (variantLocked)
      return

    if (product?.selectedVariant == null) {
      super.addToCart(source, false, true)
    }
    else {
      super.addToCart(source, false, true)
    }
  }

}
