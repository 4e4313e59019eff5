/*
 * Shows a kit for editing in one RecyclerView, whose ConcatAdapter stacks a header row, the kit's
 * product entries, a load-more footer and bottom padding. Quantity changes and removals change the
 * presenter's entryCopies list directly. refreshProducts then pushes a snapshot of that list to
 * the adapter and shows or hides the empty-state view. On back navigation the edited name and
 * copies are compared with the original kit, and a confirmation overlay is shown when they differ.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.DataStore
import com.alvatra.ScreenAction
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.modules.cart.databinding.FragmentKitEditBinding
import com.alvatra.modules.cart.databinding.ViewKitTopBinding
import com.alvatra.presenters.contract.KitEditPresenter
import com.alvatra.presenters.impl.AlertKitEditedPresenterImpl
import com.alvatra.presenters.impl.KitEditPresenterImpl
import com.alvatra.views.contract.KitEditView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.KitAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.KitEditActions
import unnamed.KitEditClickListener
import unnamed.KitEditFragmentAction
import unnamed.KitEditResultListener
import unnamed.LambdaDispatcher

class KitEditFragment :
        BaseExpertFragment<KitEditPresenter>(),
        KitEditView
{
    private val bindingDelegate = AutoClearedValue<FragmentKitEditBinding>(this)
    private var binding by bindingDelegate
    // container reads binding.root, so it is only usable after onCreateView has assigned binding.
    override val container: ViewGroup get() = binding.root

    // Every access casts the presenter, so the presenter set on this fragment must be a
    // KitEditPresenterImpl or the cast throws ClassCastException.
    private val impl: KitEditPresenterImpl get() = requirePresenter() as KitEditPresenterImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate on the fragment's lifecycleScope, not the view's, so it
        // continues across view recreation; it only stores the codes, and the adapter picks them
        // up at the next refreshProducts.
        lifecycleScope.launch {
            DataStore.favoritesFlow.collect {
                impl.favoriteCodes = it
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // binding is assigned before anything else because container, and every later binding
        // access in this method, reads it.
        binding = FragmentKitEditBinding.inflate(inflater, container, false)
        topAdapter = KitEditTopAdapter()
        val openEntry = KitEditActions(this, 0)
        // The callbacks change entry objects in place. A quantity change redraws only the row at
        // that entry's index in entryCopies, while a removal resubmits the whole list so positions
        // and the empty view are recomputed.
        productAdapter = KitAdapter(
                onQuantityChange = { entry, quantity ->
                    entry.quantity = quantity
                    productAdapter.notifyItemChanged(impl.entryCopies.indexOf(entry))
                },
                onRemove = { entry ->
                    impl.entryCopies.remove(entry)
                    refreshProducts()
                },
                onSelect = { openEntry(it) },
                isLocked = false,
                canShowPrice = { (baseActivity as MainActivity).isAuthorized }
        )
        productAdapter.onProductClick = LambdaDispatcher(20, this)
        val loadMore = KitEditFragmentAction(this, 1)
        loadMoreAdapter = LoadMoreAdapter({ loadMore() })
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Row order is header, products, footer, padding, so product positions inside
            // productAdapter are not shifted by the header.
            adapter = ConcatAdapter(
                    topAdapter,
                    productAdapter,
                    loadMoreAdapter,
                    PaddingAdapter(16, 16)
            )
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        binding.bSave.setOnClickListener(KitEditClickListener(this, 0))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // Both listeners are registered in onBeforePrepare, ahead of the screen being prepared.
        registerResultListener(ScreenAction.Action.SHEET_KIT, KitEditResultListener(this, 0))
        registerResultListener(ScreenAction.Action.ALERT_KIT_EDITED, KitEditResultListener(this, 1))
    }

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        if (type == NavigationPresenter.BackButtonType.Other) return super.onBackPressed(type)
        // For example, if the originals are A×2 and B×1 and the copies hold only A×2, find returns
        // null for B, so the check is false and the alert is shown. Entries present only in
        // entryCopies are not examined.
        return impl.run {
            // Leave without asking only when neither the name nor any quantity was changed
            if (
                    kitName == kit.kitName &&
                    originalEntries.all { entry ->
                        entryCopies.find { it.product.code == entry.product.code }
                                ?.let { it.quantity == entry.quantity }
                                ?: false
                    }
            ) return false
            // Returning true after showing the alert keeps the screen open until the alert's
            // result arrives.
            navigationPresenter.showOverlay(AlertKitEditedFragment().apply { setPresenter(AlertKitEditedPresenterImpl()) })
            true
        }
    }

    lateinit var topAdapter: KitEditTopAdapter
    lateinit var productAdapter: KitAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter

    fun refreshProducts() {
        val products = impl.entryCopies
        productAdapter.selectedPosition = impl.tabIndex
        productAdapter.favorites = impl.favoriteCodes
        // ArrayList copies the list, so later in-place removals from entryCopies do not change
        // what the adapter holds; the header is redrawn only after the new list has been applied.
        productAdapter.submitListWithCallback(ArrayList(products)) { topAdapter.notifyDataSetChanged() }
        binding.emptyResult.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
    }

    // This is an inner class, so it reads the presenter's current kitName, which reflects
    // renaming, each time unbindView runs.
    inner class KitEditTopAdapter : SingleViewAdapter<ViewKitTopBinding>(ViewKitTopBinding::inflate) {
        override fun unbindView() {
            binding.titleText.text = impl.kitName
            binding.messageText.run {
                text = binding.root.context.getString(R.string.label_edit_kit_title)
                setTextColor(getColorCompat(R.color.colorAccent))
                setOnClickListener(KitEditClickListener(this@KitEditFragment, 1))
            }
        }
    }
}
