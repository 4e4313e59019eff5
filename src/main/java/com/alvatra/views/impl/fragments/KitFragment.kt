/*
 * Shows a kit read-only in the same stacked list of header, products, load-more footer and
 * padding, but its KitAdapter is locked and its quantity and remove callbacks do nothing.
 * refreshProducts reads the kit and products from the presenter and pushes a copy of the products
 * to the adapter. It also switches the bottom button between share and remove depending on whether
 * any products exist. Listeners registered in onBeforePrepare handle the share alert, the delete
 * warning and the edit screen's result, which triggers a refresh.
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
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentKitBinding
import com.alvatra.modules.cart.databinding.ViewKitTopBinding
import com.alvatra.presenters.contract.KitPresenter
import com.alvatra.presenters.impl.KitPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.KitView
import com.alvatra.views.impl.adapters.KitAdapter
import com.alvatra.views.impl.adapters.singles.KitTopAdapter
import com.alvatra.views.impl.adapters.singles.LoadMoreAdapter
import com.zaldelin.R
import kotlinx.coroutines.launch
import unnamed.CallbackDispatcher
import unnamed.KitClickListener
import unnamed.KitFragmentAction
import unnamed.LambdaDispatcher

class KitFragment :
        BaseExpertFragment<KitPresenter>(),
        KitView,
        HeaderView.ActionMoreListener
{
    private val bindingDelegate = AutoClearedValue<FragmentKitBinding>(this)
    private var binding by bindingDelegate
    override val container: ViewGroup get() = binding.root

    private val impl: KitPresenterImpl get() = requirePresenter() as KitPresenterImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        binding = FragmentKitBinding.inflate(inflater, container, false)
        // The header starts with an empty name; the real name and count are set by refreshProducts
        // once a kit is present.
        topAdapter = KitTopAdapter { ViewKitTopBinding.inflate(it) }.apply { kitName = "" }
        val openEntry = CallbackDispatcher(6, this)
        productAdapter = KitAdapter(
                onQuantityChange = { _, _ -> },
                onRemove = {},
                onSelect = { openEntry(it) },
                isLocked = true,
                canShowPrice = { KitFragmentAction(this, 1)() as Boolean }
        )
        productAdapter.onProductClick = LambdaDispatcher(21, this)
        val loadMore = KitFragmentAction(this, 2)
        loadMoreAdapter = LoadMoreAdapter({ loadMore() })
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(
                    topAdapter,
                    productAdapter,
                    loadMoreAdapter,
                    PaddingAdapter(16, 16)
            )
            addOnScrollListener(loadMoreAdapter.LoadMoreScrollListener())
        }
        // This initial listener is built with true; each refreshProducts replaces it with one
        // carrying the current withProducts flag.
        binding.bShare.setOnClickListener(KitClickListener(0, this, true))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.ALERT_KIT_FIFTY_SHARE) { _, bundle ->
            if (bundle.getBoolean("result")) impl.shareKit()
        }
        // The `!!` throws if the fragment is no longer attached to an activity when the warning
        // result arrives.
        registerResultListener(ScreenAction.Action.ALERT_WARNING_DELETE) { _, _ -> baseActivity!!.back() }
        registerResultListener(ScreenAction.Action.EDIT_KIT) { _, _ -> refreshProducts() }
    }

    fun refreshProducts() {
        val kit = impl.kit
        val products = impl.products
        productAdapter.favorites = impl.favoriteCodes
        productAdapter.submitListWithCallback(ArrayList(products)) { topAdapter.notifyDataSetChanged() }
        // The page is in: the footer stays only while more pages exist (kind 0)
        KitFragmentAction(this, 0)()
        val isEmpty = products.isEmpty()
        val withProducts = !isEmpty
        // Every refresh, including one after editing, returns the list to the top.
        binding.rv.scrollToPosition(0)
        // For example, with zero products the button shows button_remove, emptyResult becomes
        // visible and the new listener receives false.
        binding.bShare.setText(if (withProducts) R.string.button_share else R.string.button_remove)
        binding.emptyResult.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.bShare.setOnClickListener(KitClickListener(0, this, withProducts))
        // While kit is null the header is hidden, and its name and count keep their previous
        // values because the update below is skipped.
        topAdapter.setVisible(kit != null)
        kit?.let { topAdapter.kitName = it.kitName; topAdapter.productCount = it.productsAmount }
    }

    private lateinit var topAdapter: KitTopAdapter
    lateinit var productAdapter: KitAdapter
    lateinit var loadMoreAdapter: LoadMoreAdapter
}
