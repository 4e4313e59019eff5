/*
 * Shows the series list as Compose content built on demand. onCreateView only inflates the shared
 * compose binding. Each showSeries call launches a coroutine on the view lifecycle scope that
 * reads the current theme and swaps composeView's content for a ComposeScreenRenderer bound to
 * this fragment.
 */
package com.alvatra.views.composeimpl.fragments

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentComposeBinding
import com.alvatra.presenters.contract.SeriesListPresenter
import com.alvatra.views.contract.SeriesListView
import com.alvatra.views.impl.fragments.BaseExpertFragment
import kotlinx.coroutines.launch
import unnamed.ComposeScreenRenderer

class SeriesListComposeFragment : BaseExpertFragment<SeriesListPresenter>(), SeriesListView {

    private val bindingHolder = AutoClearedValue<FragmentComposeBinding>(this)
    private var binding by bindingHolder

    override val container: ViewGroup get() = binding.composeRoot

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentComposeBinding.inflate(inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showSeries(updateVisibility: Boolean, hasChanged: Boolean) {
        // viewLifecycleOwner throws when the fragment has no view, so showSeries must only be
        // called while the view exists; each call replaces the previous content.
        viewLifecycleOwner.lifecycleScope.launch {
            val theme = DataStore.instance.getCurrentTheme()
            binding.composeView.setContent {
                ComposeScreenRenderer(theme, this@SeriesListComposeFragment, 8.toByte()).invoke(currentComposer, 0)
            }
        }
    }
}
