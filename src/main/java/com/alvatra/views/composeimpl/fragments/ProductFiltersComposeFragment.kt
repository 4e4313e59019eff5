/*
 * Hosts the product filter screen in a Compose view. onCreateView inflates the shared compose
 * binding, then reads the current theme from DataStore in a coroutine tied to the view's lifecycle
 * and hands the screen to ComposeScreenRenderer. onBeforePrepare registers a
 * ProductFilterResultListener for each of the two filter actions, each built with this fragment
 * and its own integer.
 */
package com.alvatra.views.composeimpl.fragments

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentComposeBinding
import com.alvatra.presenters.contract.ProductFiltersPresenter
import com.alvatra.views.contract.ProductFiltersView
import com.alvatra.views.impl.fragments.BaseExpertFragment
import kotlinx.coroutines.launch
import unnamed.ComposeScreenRenderer
import unnamed.ProductFilterResultListener

class ProductFiltersComposeFragment : BaseExpertFragment<ProductFiltersPresenter>(), ProductFiltersView {

    private val bindingHolder = AutoClearedValue<FragmentComposeBinding>(this)
    private var binding by bindingHolder

    override val container: ViewGroup get() = binding.composeRoot

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentComposeBinding.inflate(inflater, container)
        // The coroutine runs on the view lifecycle's scope, so if the view is destroyed first, the
        // theme lookup and setContent are cancelled; the content is set once each time the view is
        // created.
        viewLifecycleOwner.lifecycleScope.launch {
            val theme = DataStore.instance.getCurrentTheme()
            binding.composeView.setContent {
                ComposeScreenRenderer(theme, this@ProductFiltersComposeFragment, 0.toByte()).invoke(currentComposer, 0)
            }
        }
        // binding is assigned above this call, so the container getter can already reach
        // composeRoot during the base class setup.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun resetFilters() {
        // Currently Not Implemented
    }

    override fun onBeforePrepare() {
        // The integer arguments, 0 here and 1 below, keep the two listeners apart and are passed
        // unchanged.
        registerResultListener(ScreenAction.Action.PRODUCT_FILTERS_VALUES, ProductFilterResultListener(this, 0))
        registerResultListener(ScreenAction.Action.PRODUCT_FILTER_PRICES, ProductFilterResultListener(this, 1))
    }
}
