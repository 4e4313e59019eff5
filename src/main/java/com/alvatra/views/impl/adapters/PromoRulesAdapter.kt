/*
 * Shows promo rules as cards, each with a repeating background, a title, a product count and a
 * nested product list. Rules with more than one product get a horizontal list of short cards
 * followed by a see-all footer. Other rules get a vertical full product list, and each orientation
 * has its own recycled view pool. Every holder that is created is kept, so updateProduct can later
 * find the row showing a product by its code and refresh only that item. That refresh uses the
 * cart last stored by setLocalCart, so the cart should be set before updates.
 */
package com.alvatra.views.impl.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.adapters.BaseAdapterDiff
import com.alvatra.arch.views.impl.adapters.BaseViewHolder
import com.alvatra.models.contract.data.LocalCart
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.PromoRules
import com.alvatra.models.contract.data.screenhelper.ProductUpdateType
import com.alvatra.modules.base.R as BaseR
import com.alvatra.modules.products.R
import com.alvatra.modules.products.databinding.ItemPromoRuleBinding
import com.alvatra.views.impl.adapters.decorations.PaddingDecoration
import timber.log.Timber

/**
 * Click callbacks are passed into each nested adapter together with the row position at bind time.
 * isAuthorized becomes the nested adapters' tax-price provider.
 */
class PromoRulesAdapter(
        private val showProductScreen: (product: Product, position: Int) -> Unit,
        private val setInFavorites: (product: Product, isFavorite: Boolean, position: Int) -> Unit,
        private val setInCart: (product: Product, position: Int) -> Unit,
        val showAppPromoProducts: (promoId: Long) -> Unit,
        private val isAuthorized: () -> Boolean
) : BaseAdapterDiff<PromoRules, PromoRulesAdapter.ViewHolder>(CurrentDiffCallback()) {

    // region Variables

    private val drawableIds: List<Int> = listOf(
            R.drawable.bg_promo_rule_1,
            R.drawable.bg_promo_rule_3,
            R.drawable.bg_promo_rule_2,
            R.drawable.bg_promo_rule_4,
            R.drawable.bg_promo_rule_7,
            R.drawable.bg_promo_rule_5,
            R.drawable.bg_promo_rule_6
    )

    /**
     * Cart state given to nested adapters on bind and in updateProduct; it is null until
     * setLocalCart is called.
     */
    private var localCart: LocalCart? = null
    /** The presenter's subscription and favourite codes, copied in before a row update. */
    @JvmField var subscriptionCodes: SubscriptionCodes? = null
    @JvmField var favoriteCodes: FavoriteCodes? = null
    /**
     * Separate pools keep horizontal short cards recycled only among Multiple rows and vertical
     * product rows only among Single rows.
     */
    private val multiplePool = RecyclerView.RecycledViewPool()
    private val singlePool = RecyclerView.RecycledViewPool()

    /**
     * Every holder made by onCreateViewHolder, in creation order; findHolder searches this list.
     */
    private val holders = arrayListOf<ViewHolder>()

    // endregion Variables

    // region Private fun

    private fun findHolder(product: Product): ViewHolder? {
        // Returns the first holder whose last bound rule lists a product with the same code.
        // Holders are reused across positions, so a match reflects the rule the holder shows now.
        // Each checked holder is logged at debug level.
        holders.forEach { holder ->
            Timber.d(
                """
                Promo rule
                name: ${holder.promoRules?.name}
                codes: ${holder.promoRules?.products?.products?.map { p -> p.code }}
            """.trimIndent()
            )
            if (holder.promoRules?.products?.products?.find { it.code == product.code } != null) {
                return holder
            }
        }
        // Reached only when no holder matches, in which case updateProduct does nothing.
        Timber.d(
            """
            Product not found 
            code: ${product.code}
            name: ${product.name}
        """.trimIndent()
        )
        return null
    }

    // endregion Private fun

    // region Overrides

    override fun getItemViewType(position: Int): Int =
        when (getItem(position).products.products.size > 1) {
            // More than one product selects Multiple (index 0), while one or zero products select
            // Single (index 1). The Int returned is the enum's index, which onCreateViewHolder
            // maps back.
            true -> ViewTypes.Multiple
            else -> ViewTypes.Single
        }.index

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPromoRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // fromIndex throws for any value other than 0 or 1.
        val viewTypeEnum = ViewTypes.fromIndex(viewType)

        val holder = ViewHolder(binding, viewTypeEnum)

        // Layout manager, decoration and pool are set once here rather than on bind, so rebinding
        // a holder does not stack another PaddingDecoration.
        when (holder.currentViewType) {
            ViewTypes.Multiple -> {
                holder.binding.promoProductsRecycler.layoutManager = LinearLayoutManager(
                    holder.binding.promoProductsRecycler.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                holder.binding.promoProductsRecycler.addItemDecoration(PaddingDecoration())
                holder.binding.promoProductsRecycler.setRecycledViewPool(multiplePool)
            }

            ViewTypes.Single -> {
                holder.binding.promoProductsRecycler.layoutManager = LinearLayoutManager(
                    holder.binding.promoProductsRecycler.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                holder.binding.promoProductsRecycler.setRecycledViewPool(singlePool)
            }
        }
        // Registering the holder lets updateProduct reach its nested adapter later.
        holders.add(holder)

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val context = holder.binding.root.context
            val promoRules = getItem(position)
            // Backgrounds repeat every seven rows: position 9 gives 9 % 7 = 2, the third entry,
            // bg_promo_rule_2.
            val drawablePosition: Int = position % (drawableIds.size)
            val recyclerSeeAllFormat = context.getString(BaseR.string.promo_rule_products_count)
            val drawable = AppCompatResources.getDrawable(context, drawableIds[drawablePosition])
            cvBg.background = drawable
            tvTitle.text = promoRules.name
            // The count is the size of the rule's loaded product list, filled into the string
            // resource's format.
            tvItemsCount.text = String.format(recyclerSeeAllFormat, promoRules.products.products.size)

            btnShowAll.setOnClickListener {
                showAppPromoProducts.invoke(promoRules.id)
            }

            // Stored so that findHolder can match products to this row.
            holder.promoRules = promoRules

            when (holder.currentViewType) {
                ViewTypes.Multiple -> {
                    // A new nested adapter is built on each bind. Its lambdas capture this bind's
                    // position, which is what the outer callbacks receive. The favourite toggle
                    // sends the inverse of product.inFavourites.
                    holder.productsShortAdapter = ProductsShortAdapter(
                        source = GAEvents.Source.PromoRulesList,
                        onProductClick = { product, _ -> showProductScreen(product, position) },
                        onFavoriteClick = { product, _ -> setInFavorites(product, !product.inFavourites, position) },
                        onCartClick = { product, _, _ -> setInCart(product, position) },
                        onSubscribeClick = { product, _ -> showProductScreen(product, position) },
                        onNotifyClick = { product, _ -> showProductScreen(product, position) },
                        priceWithTaxProvider = isAuthorized
                    )
                    // The cart is set before the list is submitted, so the cards are bound with
                    // the current cart.
                    holder.productsShortAdapter?.localCart = localCart
                    holder.productsShortAdapter?.submitList(promoRules.products.products)
                    // ConcatAdapter appends a see-all footer after the cards. The footer is shown
                    // when pagination.hasNext is true, and its click opens the same promo list as
                    // btnShowAll.
                    promoProductsRecycler.adapter =
                        ConcatAdapter(
                            holder.productsShortAdapter,
                            PromoRulesSeeAllAdapter(
                                showSeeAll = promoRules.products.pagination.hasNext,
                                seeAllListener = {
                                    showAppPromoProducts.invoke(promoRules.id)
                                }
                            )
                        )
                }
                ViewTypes.Single -> {
                    holder.productsAdapter = ProductsAdapter(
                        source = GAEvents.Source.PromoRulesList,
                        onFavoriteClick = { product, isFavorite -> setInFavorites(product, isFavorite, position) },
                        onAddToCartClick = { product, _, _ -> setInCart(product, position) },
                        onSubscribeClick = { product, _ -> showProductScreen(product, position) },
                        onProductClick = { product, _ -> showProductScreen(product, position) },
                        includeTax = isAuthorized
                    )
                    // On bind the cart is passed with false, whereas updateProduct passes true.
                    holder.productsAdapter?.onCartUpdated(false, localCart)
                    holder.productsAdapter?.submitList(promoRules.products.products)
                    promoProductsRecycler.adapter = holder.productsAdapter
                }
            }
        }
    }

    // endregion Overrides

    // region Class

    class ViewHolder(
            binding: ItemPromoRuleBinding,
            val currentViewType: ViewTypes,
            var productsShortAdapter: ProductsShortAdapter? = null,
            var productsAdapter: ProductsAdapter? = null,
            var promoRules: PromoRules? = null
    ) : BaseViewHolder<ItemPromoRuleBinding>(binding)

    /**
     * index is the view-type Int that RecyclerView stores, so the two values must stay distinct.
     */
    enum class ViewTypes(val index: Int) {
        Multiple(0),
        Single(1);

        companion object {
            fun fromIndex(index: Int): ViewTypes {
                ViewTypes.values().forEach {
                    if (it.index == index) return it
                }
                throw Exception()
            }
        }
    }

    /**
     * Rules count as having the same content when their names match. A rule whose products change
     * but whose name stays the same is therefore not rebound by the diff.
     */
    class CurrentDiffCallback : DiffCallback<PromoRules>() {
        override fun isSameContent(oldItem: PromoRules, newItem: PromoRules): Boolean {
            return oldItem.name == newItem.name
        }
    }

    // endregion Class

    // region Functions

    fun setLocalCart(localCart: LocalCart?) {
        // Only stores the cart; bound rows pick it up on their next bind or through updateProduct.
        this.localCart = localCart
    }

    /**
     * Refreshes one product card in place. The holder is found by product code, then the product's
     * index in that holder's nested list is found with indexOf, and -1 leaves the row untouched.
     * updateType is sent as the notifyItemChanged payload so the nested adapter can rebind
     * partially.
     */
    fun updateProduct(product: Product, updateType: ProductUpdateType) {
        findHolder(product)?.let { holder ->
            when (holder.currentViewType) {
                ViewTypes.Multiple -> {
                    // The !! relies on onBindViewHolder having created the adapter that matches
                    // this holder's type.
                    val adapter = holder.productsShortAdapter!!
                    val index = adapter.currentList.indexOf(product)
                    if (index != -1) {
                        holder.productsShortAdapter!!.localCart = localCart
                        holder.productsShortAdapter!!.notifyItemChanged(index, updateType)
                    }
                }

                ViewTypes.Single -> {
                    val adapter = holder.productsAdapter!!
                    val index = adapter.currentList.indexOf(product)
                    if (index != -1) {
                        // The Single adapter gets the cart through onCartUpdated with true before
                        // the item is redrawn.
                        holder.productsAdapter!!.onCartUpdated(true, localCart)
                        holder.productsAdapter!!.notifyItemChanged(index, updateType)
                    }
                }
            }
        }
    }

    // endregion Functions
}
