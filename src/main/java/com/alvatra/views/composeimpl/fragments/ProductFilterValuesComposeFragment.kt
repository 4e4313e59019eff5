/*
 * A dialog screen for choosing product filter values, drawn with Compose inside an inflated
 * binding. onCreateView inflates the binding and starts a coroutine in the view's lifecycle that
 * reads the current theme and then sets the content. After that it calls the superclass, which
 * reaches the layout through container. It also listens for a header clear action, which has no
 * effect here.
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
import com.alvatra.presenters.contract.ProductFilterValuesPresenter
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductFilterValuesView
import com.alvatra.views.impl.fragments.BaseExpertFragment
import kotlinx.coroutines.launch

/**
 * Serves as the view for ProductFilterValuesPresenter and also as a header clear listener.
 */
class ProductFilterValuesComposeFragment : BaseExpertFragment<ProductFilterValuesPresenter>(),
    ProductFilterValuesView, HeaderView.ActionClearListener {

    private var binding by AutoClearedValue<FragmentComposeBinding>(this)

    override val container: ViewGroup get() = binding.composeRoot

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before anything reads container, because container goes through binding.
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            val theme = DataStore.instance.getCurrentTheme()
            binding.composeView.setContent {
                // This is the same DialogContentLambda the price filter uses; only the byte
                // argument differs.
                DialogContentLambda(theme, this@ProductFilterValuesComposeFragment, 28.toByte()).invoke(currentComposer, 0)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Clear requests from the header are accepted, but nothing is reset in this fragment.
     */
    override fun onClear() {
        // no ops
    }
}
