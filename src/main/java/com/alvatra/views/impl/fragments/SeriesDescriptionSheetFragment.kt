/*
 * Shows the presenter's description text in a bottom sheet. The binding is inflated before the
 * base onCreateView runs, so binding.root is ready whenever createContentView is called.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentSeriesSheetBinding
import com.alvatra.presenters.contract.SeriesDescriptionSheetPresenter
import com.alvatra.presenters.impl.SeriesDescriptionSheetPresenterImpl

internal class SeriesDescriptionSheetFragment : BottomSheetFragment<SeriesDescriptionSheetPresenter>(), BaseView {

    private var binding: FragmentSeriesSheetBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSeriesSheetBinding.inflate(inflater, container, false)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The text is set once after the base call. Later changes to the presenter's description
        // do not reach it until the view is recreated.
        binding.tvSeriesSheet.text = (requirePresenter() as SeriesDescriptionSheetPresenterImpl).description
        return view
    }

    override fun createContentView(): ViewGroup = binding.root
}
