/*
 * A dialog-style fragment whose whole body is Compose content placed in an inflated binding.
 * onCreateView inflates the binding and starts a coroutine that reads the current theme and then
 * sets the content. It then hands over to the superclass, which reaches the layout through
 * contentView. It adds no presenter calls of its own.
 */
package com.alvatra.views.composeimpl.fragments

import com.alvatra.arch.presenters.contract.BasePresenter
import androidx.compose.runtime.currentComposer
import unnamed.DialogContentLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentComposeBinding
import com.alvatra.views.impl.fragments.BaseAlertFragment
import kotlinx.coroutines.launch

class AlertAddReviewComposeFragment : BaseAlertFragment<BasePresenter<*>>(), BaseView {
    private var binding by AutoClearedValue<FragmentComposeBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        // The coroutine belongs to the view's lifecycle, so if the view is destroyed before the
        // theme is read, no content is set.
        viewLifecycleOwner.lifecycleScope.launch {
            val theme = DataStore.instance.getCurrentTheme()
            binding.composeView.setContent {
                DialogContentLambda(theme, this@AlertAddReviewComposeFragment, 0.toByte()).invoke(currentComposer, 0)
            }
        }
        // binding is already assigned here, so contentView works during the superclass call.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reads binding, so it is valid only after onCreateView has assigned it.
     */
    override val contentView: ViewGroup get() = binding.composeRoot
}
