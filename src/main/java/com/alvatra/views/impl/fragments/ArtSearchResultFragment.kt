/*
 * Shows article search results as one RecyclerView whose ConcatAdapter stacks any subclass
 * headers, a fixed info row, an optional error list, the product list, an empty-state row and
 * bottom padding. onCreateView builds every adapter and a swipe helper once. bindPresenterData and
 * updateProductList later push the presenter's items both to the product adapter and to the
 * helper's own list, so the two stay aligned by index. The batch button is enabled only while
 * items exist. onCreate collects favourite codes from DataStore into the presenter, and subclasses
 * hook in through addHeaderAdapters and isLeaderCartMode.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentArtSearchResultBinding
import com.alvatra.modules.cart.databinding.ViewEmptyArticlesErrorBinding
import com.alvatra.modules.cart.databinding.ViewCheckArticleInfoBinding
import com.alvatra.presenters.contract.ArtSearchResultPresenter
import com.alvatra.presenters.impl.BaseArtSearchResultPresenterImpl
import com.alvatra.models.contract.data.screenhelper.ArtSearchErrorItem
import com.alvatra.views.contract.ArtSearchResultView
import com.alvatra.views.impl.adapters.ArtSearchProductAdapter
import com.alvatra.views.impl.adapters.singles.ArtSearchErrorAdapter
import com.alvatra.views.impl.adapters.singles.EmptyProductListAdapter
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.utils.CartItemTouchHelper
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.ArtSearchResultLambda
import unnamed.DispatchClickListener
import unnamed.LambdaDispatcher

open class ArtSearchResultFragment : BaseExpertFragment<ArtSearchResultPresenter>(), ArtSearchResultView {

    private var binding: FragmentArtSearchResultBinding by AutoClearedValue(this)

    /**
     * Assigned only in onCreateView, so bindPresenterData and updateProductList need the view to
     * have been created first or the lateinit access throws.
     */
    lateinit var productsAdapter: ArtSearchProductAdapter

    private lateinit var emptyProductListAdapter: EmptyProductListAdapter
    /**
     * Touch helper whose items list mirrors the submitted product list; its swipe callback looks
     * entries up by index in that list.
     */
    private lateinit var callback: CartItemTouchHelper

    /**
     * The cast throws ClassCastException unless the presenter is a
     * BaseArtSearchResultPresenterImpl, and every product callback below goes through it.
     */
    private val impl: BaseArtSearchResultPresenterImpl get() = requirePresenter() as BaseArtSearchResultPresenterImpl

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentArtSearchResultBinding.inflate(inflater, container, false)

        binding.rvList.layoutManager = LinearLayoutManager(context)

        // Leader cart mode uses the red4 tint, and any other mode uses the plain red one.
        val buttonColorRes = when {
            isLeaderCartMode -> R.color.color_red4_gray
            else -> R.color.color_red_gray
        }

        binding.bAddBatch.backgroundTintList = ContextCompat.getColorStateList(requireContext(), buttonColorRes)

        binding.bAddBatch.setOnClickListener(DispatchClickListener(16, this))

        // Built once here and reused by every onRemove call from the product adapter.
        val removeEntry = ArtSearchResultLambda(this, 2)
        // Quantity changes and edits both forward only the new quantity and the product code; the
        // edit's three middle arguments are ignored. canShowPrice casts baseActivity, so the
        // fragment must be hosted by a MainActivity.
        productsAdapter = ArtSearchProductAdapter(
            useV2Price = true,
            useRedStyle = isLeaderCartMode,
            onSelect = { impl.openProductDetails(it.product, impl.source) },
            onQuantityChange = { entry, quantity -> impl.updateQuantity(quantity, entry.product.code) },
            onRemove = { removeEntry(it) },
            onEdit = { entry, _, _, _, quantity -> impl.updateQuantity(quantity, entry.product.code) },
            canShowPrice = { (baseActivity as MainActivity).isAuthorized }
        )
        productsAdapter.onProductClick = LambdaDispatcher(3, this)

        emptyProductListAdapter = EmptyProductListAdapter { ViewEmptyArticlesErrorBinding.inflate(it) }

        // The order of this list is the order on screen: subclass headers first, then padding and
        // the info row.
        val headerAdapters = mutableListOf<RecyclerView.Adapter<*>>()

        addHeaderAdapters(headerAdapters)

        headerAdapters += PaddingAdapter(16, 16)
        headerAdapters += CheckArticleInfoAdapter()

        // The error section is decided once, at view creation; items that reach itemList later do
        // not add it, because the adapter list is never rebuilt.
        if (impl.itemList.isNotEmpty()) {
            headerAdapters += PaddingAdapter(16, 16)
            @Suppress("UNCHECKED_CAST")
            headerAdapters += ArtSearchErrorAdapter(impl.itemList as List<ArtSearchErrorItem>)
        }

        // Example in leader cart mode with errors: leader top row, padding, info row, padding,
        // errors, products, empty row, padding.
        binding.rvList.adapter = ConcatAdapter(
            headerAdapters
                    + productsAdapter
                    + emptyProductListAdapter
                    + PaddingAdapter(16, 16)
        )

        val addEntry = ArtSearchResultLambda(this, 1)
        // The list starts empty and is filled by updateProductList; getOrNull makes an index
        // outside it a no-op instead of a crash.
        callback = CartItemTouchHelper(requireActivity(), ArrayList()) { position ->
            callback.items.getOrNull(position)?.let { addEntry(it) }
        }

        ItemTouchHelper(callback).attachToRecyclerView(binding.rvList)

        // The base call comes last because container reads binding, which must be inflated by
        // then.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Hook for extra headers above the info row; the default adds none.
     */
    open fun addHeaderAdapters(listOfAdapters: MutableList<RecyclerView.Adapter<*>>) {

    }

    /**
     * Read in onCreateView to pick the button tint and the adapter's red style.
     */
    open val isLeaderCartMode: Boolean
        get() = false

    /**
     * Tab index and favourites are set on the adapter before the list is resubmitted, so the new
     * rows are bound with them.
     */
    override fun bindPresenterData() {
        productsAdapter.selectedPosition = impl.tabIndex
        productsAdapter.favorites = impl.favoriteCodes

        updateProductList()
    }

    fun updateProductList() {
        val items = impl.items
        productsAdapter.submitList(items)
        // Clearing before addAll keeps the helper's list identical to the submitted one, with no
        // stale entries from a longer previous list.
        callback.items.clear()
        callback.items.addAll(items)

        // Example: an empty result shows the empty row and disables the button; one item hides the
        // row and enables it.
        val isBatchButtonVisible = items.isNotEmpty()
        val isBatchButtonInvisible = !isBatchButtonVisible

        emptyProductListAdapter.setVisible(isBatchButtonInvisible)

        // The adapters outlive the view, but binding may only be touched while the view is
        // attached.
        if (isViewAttached()) {
            binding.bAddBatch.isEnabled = isBatchButtonVisible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the presenter's favourite codes in sync with the data store.
        lifecycleScope.launch {
            // Each emission replaces the presenter's codes; productsAdapter.favorites only picks
            // them up on the next bindPresenterData.
            DataStore.favoritesFlow.collect { codes ->
                impl.favoriteCodes = codes
            }
        }
    }

    /**
     * A single fixed row inflated from ViewCheckArticleInfoBinding.
     */
    private class CheckArticleInfoAdapter : SingleViewAdapter<ViewCheckArticleInfoBinding>(ViewCheckArticleInfoBinding::inflate)
}
