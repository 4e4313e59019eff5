package com.alvatra.views.composeimpl.fragments

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alvatra.DataStore
import com.alvatra.models.contract.data.gate.Review
import com.alvatra.models.contract.data.gate.ReviewList
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentComposeBinding
import com.alvatra.presenters.contract.ReviewsPresenter
import com.alvatra.views.contract.ReviewsView
import com.alvatra.views.impl.fragments.BaseExpertFragment
import kotlinx.coroutines.launch
import unnamed.ComposeScreenRenderer

class ReviewsComposeFragment : BaseExpertFragment<ReviewsPresenter>(), ReviewsView {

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

    override fun setReviewList(reviewList: ReviewList?, review: Review?) = showProgress()

    override fun showProgress() {
        // Content is set here, not in onCreateView, so composeView stays empty until the presenter
        // hands over its reviews. viewLifecycleOwner throws when there is no view, so this must run while the view
        // exists. Each call replaces the earlier content.
        viewLifecycleOwner.lifecycleScope.launch {
            val theme = DataStore.instance.getCurrentTheme()
            binding.composeView.setContent {
                ComposeScreenRenderer(theme, this@ReviewsComposeFragment, 3.toByte()).invoke(currentComposer, 0)
            }
        }
    }

    override fun hideProgress() {
        // Currently Not Implemented
    }
}
