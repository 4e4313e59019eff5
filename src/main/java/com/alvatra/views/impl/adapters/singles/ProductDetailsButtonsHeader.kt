/*
 * Drives the cart, subscribe and "more" buttons on a product details screen from the product, its
 * selected variant, the cart and the subscription codes. bindView wires the click handlers and
 * resets the add-to-cart animation listener so that the end of the animation brings back the
 * static cart icon. On its first bind with pendingLayout set, it also reports the root view's rect
 * through onLayoutMeasured, either at once or after the next layout. updateButtons works out
 * availability, in-cart, loading and subscribe state, then sets visibility, enabled state, icons
 * and text, so cart and subscriptionCodes must be assigned before it is called.
 */
package com.alvatra.views.impl.adapters.singles

import android.animation.Animator
import android.graphics.Rect
import android.view.View
import androidx.core.view.doOnNextLayout
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.getViewRectWithMargin
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.modules.products.databinding.ViewProductDetailsButtonsBinding
import com.zaldelin.R

class ProductDetailsButtonsHeader(
    val product: Product,
    private var pendingLayout: Boolean,
    private val onCartClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onBuyClick: () -> Unit,
    private val onLayoutMeasured: (Rect) -> Unit,
) : SingleViewAdapter<ViewProductDetailsButtonsBinding>(ViewProductDetailsButtonsBinding::inflate) {

    /**
     * Sets pendingLayout to false and passes a no-op, so an adapter built this way never reports a
     * layout rect.
     */
    constructor(
        product: Product,
        onCartClick: () -> Unit,
        onMoreClick: () -> Unit,
        onBuyClick: () -> Unit
    ) : this(product, false, onCartClick, onMoreClick, onBuyClick, {})

    /**
     * Used for the in-cart lookup; while it is null, nothing counts as in the cart, because the
     * lookup result is compared with true.
     */
    var cart: LocalCart? = null
    /**
     * While this is null, or the product is not subscribed, the subscribe button shows the empty
     * check icon.
     */
    var subscriptionCodes: SubscriptionCodes? = null

    override fun unbindView() {
        super.unbindView()
        updateButtons(false)
    }

    override fun bindView() {
        super.bindView()
        binding.btnCart.setOnClickListener { onCartClick() }
        binding.btnMore.setOnClickListener { onBuyClick() }
        binding.btnSubscribe.setOnClickListener { onMoreClick() }

        // Old listeners are removed first so that rebinding does not stack duplicate end handlers
        // on the same animation view.
        binding.lottieAddToCart.removeAllAnimatorListeners()
        binding.lottieAddToCart.addAnimatorListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                // Once the add-to-cart animation finishes, the static cart icon takes its place
                // again.
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivCart.visibility = View.VISIBLE
                    binding.lottieAddToCart.visibility = View.GONE
                }
            }
        )
        // The flag is cleared before measuring, so the rect is reported at most once per adapter,
        // even if the view is bound again.
        if (pendingLayout) {
            pendingLayout = false
            binding.root.apply {
                // A view that is not laid out yet, or has a layout pending, has stale bounds, so
                // the report waits for the next layout pass; otherwise it is sent right away.
                if (!isLaidOut || isLayoutRequested) {
                    doOnNextLayout { postBuild(it) }
                } else {
                    onLayoutMeasured(getViewRectWithMargin(-8f, 0f, this))
                }
            }
        }
    }

    /**
     * A super product with no selected variant returns early. It only sets the label (buy for
     * virtual products, add to cart otherwise) and hides the animation and the more button,
     * leaving the rest of the views as they were.
     */
    fun updateButtons(animate: Boolean) {
        val selectedVariant = product.selectedVariant
        val available = if (product.isSuper) {
            if (selectedVariant == null) {
                binding.tvCart.text = binding.tvCart.context.getString(
                    if (product.isVirtual) {
                        R.string.button_buy
                    } else {
                        R.string.button_add_to_cart
                    }
                )
                binding.lottieAddToCart.visibility = View.GONE
                binding.btnMore.visibility = View.GONE
                binding.ivCart.visibility = if (product.isVirtual) View.GONE else View.VISIBLE
                return
            } else {
                selectedVariant.isAvailable()
            }
        } else {
            product.isAvailable
        }

        // Only available, non-virtual items can be in the cart; super products look up the
        // selected variant, others the product. For example, an available virtual product gives
        // false, which hides the more button.
        val inCart = if (available && !product.isVirtual) {
            (if (product.isSuper) {
                selectedVariant?.let { cart?.variantInCart(it) } ?: false
            } else {
                cart?.inCart(product)
            }) == true
        } else {
            false
        }

        // The add-to-cart animation plays only when the caller asks for it and the item ends up in
        // the cart.
        val shouldAnimate = animate && inCart
        // A null loading flag counts as not loading.
        val isCartUpdating = (if (product.isSuper) {
            selectedVariant?.isLoading
        } else {
            product.isLoading
        }) ?: false

        val canSubscribe = if (product.isSuper) {
            selectedVariant != null && selectedVariant.canSubscribe
        } else {
            product.canSubscribe
        }

        binding.run {
            // Subscription mode swaps the cart button for the subscribe button, and the
            // cart-related views below are left untouched.
            btnCart.visibility = if (canSubscribe) View.GONE else View.VISIBLE
            btnSubscribe.visibility = if (canSubscribe) View.VISIBLE else View.GONE
            if (canSubscribe) {
                btnSubscribe.isEnabled = !isCartUpdating
                btnMore.visibility = View.GONE
                // While the cart is updating, a progress view takes the check icon's place, and
                // the icon itself is only refreshed once updating stops.
                ivSubscribe.visibility = if (isCartUpdating) View.GONE else View.VISIBLE
                subscribeProgress.visibility = if (isCartUpdating) View.VISIBLE else View.GONE
                if (!isCartUpdating) {
                    ivSubscribe.setImageResource(
                        if (subscriptionCodes?.isSubscribed(product) == true) {
                            R.drawable.ic_check_red_square
                        } else {
                            R.drawable.ic_empty_check_red
                        }
                    )
                }
            } else {
                // Unavailable or virtual items always show the icon; otherwise it hides while
                // loading or animating. Trace: available, in cart, animate true, not loading gives
                // shouldAnimate true, so ivCart is GONE, the Lottie view is VISIBLE and plays, and
                // the end listener restores ivCart.
                ivCart.visibility =
                    if ((!isCartUpdating && !shouldAnimate) || !available || product.isVirtual) View.VISIBLE
                    else View.GONE
                btnCart.isEnabled = !isCartUpdating && available
                cartProgress.visibility = if (isCartUpdating) View.VISIBLE else View.GONE
                lottieAddToCart.visibility = if (isCartUpdating || !shouldAnimate) View.GONE else View.VISIBLE
                btnMore.visibility = if (inCart) View.VISIBLE else View.GONE
                btnMore.isEnabled = !isCartUpdating
                // Icon, background and text change only when not loading, so the previous look
                // stays in place under the progress view.
                if (!isCartUpdating) {
                    if (shouldAnimate) lottieAddToCart.playAnimation()
                    // Out of stock takes priority over in cart, and in cart over the default cart
                    // icon; the text below follows the same order.
                    val cartIcon = when {
                        !available -> R.drawable.ic_cart_inactive
                        inCart -> R.drawable.ic_plus_white_2
                        else -> R.drawable.ic_cart_white
                    }
                    val textColor = if (available) R.color.white else R.color.components_mid_gray
                    val text = when {
                        !available -> R.string.label_out_of_stock
                        inCart -> R.string.button_more
                        product.isVirtual -> R.string.button_buy
                        else -> R.string.button_add_to_cart
                    }
                    val background = if (available) {
                        R.drawable.selector_ripple_round_red_8
                    } else {
                        R.drawable.shape_gray_stroke
                    }
                    ivCart.setImageResource(cartIcon)
                    btnCart.setBackgroundResource(background)
                    tvCart.setTextColor(root.context.getColor(textColor))
                    tvCart.text = root.context.getString(text)
                }
            }
        }
    }

    /**
     * Reports the rect of the view passed in by doOnNextLayout, once its layout is done.
     */
    private fun postBuild(view: View) {
        onLayoutMeasured(getViewRectWithMargin(-8f, 0f, view))
    }
}
