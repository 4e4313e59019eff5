/*
 * Shows an "about" bottom sheet for education content whose name field displays the presenter's
 * url; the inflated layout root is the sheet's content view.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.education.databinding.FragmentProductEducAboutSheetBinding
import com.alvatra.presenters.contract.ProductEducAboutSheetPresenter
import com.alvatra.presenters.impl.ProductEducAboutSheetPresenterImpl

class ProductEducAboutSheetFragment : BottomSheetFragment<ProductEducAboutSheetPresenter>(), BaseView {

    private var binding: FragmentProductEducAboutSheetBinding by AutoClearedValue<FragmentProductEducAboutSheetBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the root is handed over later through
        // createContentView.
        binding = FragmentProductEducAboutSheetBinding.inflate(inflater, container, false)
        // The text comes from ProductEducAboutSheetPresenterImpl, so a presenter of another type
        // makes this cast throw.
        binding.tvName.text = (requirePresenter() as ProductEducAboutSheetPresenterImpl).url
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView(): ViewGroup = binding.root
}
