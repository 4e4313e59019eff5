package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.promo.databinding.FragmentPromoCategoriesSheetBinding
import com.alvatra.presenters.contract.PromoCategoriesSheetPresenter
import com.alvatra.views.contract.PromoCategoriesSheetView
import com.alvatra.views.impl.adapters.PromoCategoriesAdapter
import com.zaldelin.R
import unnamed.BannerClickHandler

class PromoCategoriesSheetFragment : BottomSheetFragment<PromoCategoriesSheetPresenter>(),
    PromoCategoriesSheetView {

    lateinit var categoriesAdapter: PromoCategoriesAdapter
    var binding: FragmentPromoCategoriesSheetBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPromoCategoriesSheetBinding.inflate(inflater, container, false)
        // The adapter is stored through also before submitData, so categoriesAdapter is set when
        // the recycler view reads it.
        // A category publishes its type code ("PROMO_CATEGORY") and hides the sheet
        // (BannerClickHandler kind 17).
        val onCategory = BannerClickHandler(17, this)
        PromoCategoriesAdapter { onCategory(it) }
            .also { categoriesAdapter = it }.submitListWithCallback(null) {}
        binding.rvPromoCategories.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoriesAdapter
        }
        // The title is set only after the base view is built, because it is written through
        // bindingSheet.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            bindingSheet.tvSubtitleBottomSheet.text = getString(R.string.button_categories)
        }
    }

    override val peekHeight: Int get() = 10
    override val overrideSubtitle: Boolean get() = true
    /**
     * This reads binding, so binding is inflated before super.onCreateView runs.
     */
    override fun createContentView(): ViewGroup = binding.root
}
