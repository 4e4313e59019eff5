/*
 * A dialog screen for filtering products by price, drawn with Compose inside an inflated binding.
 * onCreateView inflates the binding and starts a coroutine in the view's lifecycle that reads the
 * current theme and then sets the content. After that it calls the superclass, which reaches the
 * layout through container. The reset call from the view contract does nothing here.
 */
package com.alvatra.views.composeimpl.fragments

import androidx.compose.runtime.currentComposer
import unnamed.DialogContentLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentComposeBinding
import com.alvatra.presenters.contract.ProductFilterPricesPresenter
import com.alvatra.views.contract.ProductFilterPricesView
import com.alvatra.views.impl.fragments.BaseExpertFragment
import kotlinx.coroutines.launch

/**
 * Uses the presenter type ProductFilterPricesPresenter and serves as its ProductFilterPricesView.
 */
class ProductFilterPricesComposeFragment : BaseExpertFragment<ProductFilterPricesPresenter>(), ProductFilterPricesView {

    private var binding by AutoClearedValue<FragmentComposeBinding>(this)

    override val container: ViewGroup get() = binding.composeRoot

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before anything reads container, because container goes through binding.
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            val theme = DataStore.instance.getCurrentTheme()
            binding.composeView.setContent {
                // This is the same DialogContentLambda used by the other dialogs; only the byte
                // argument differs.
                DialogContentLambda(theme, this@ProductFilterPricesComposeFragment, 27.toByte()).invoke(currentComposer, 0)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * ProductFilterPricesView requires this method, but here a reset request changes nothing.
     */
    override fun resetPrices() {
        // no ops
    }
}
