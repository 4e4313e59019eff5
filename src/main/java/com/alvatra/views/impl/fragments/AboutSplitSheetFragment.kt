/*
 * Shows delivery terms in a bottom sheet. It inflates a scrolling layout, confirms that six text
 * views exist and wraps only the root in FragmentAboutSplitSheetBinding. The base sheet then
 * builds itself around createContentView, and afterwards the sheet subtitle is set to the
 * delivery-terms string. The class writes no text into those six views and makes no presenter
 * call.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAboutSplitSheetBinding
import com.zaldelin.R

/**
 * Диалог с условиями доставки
 */

class AboutSplitSheetFragment : BottomSheetFragment<BasePresenter<*>>(), BaseView {

    private var binding: FragmentAboutSplitSheetBinding by AutoClearedValue(this)

    override val overrideSubtitle: Boolean = true

    /**
     * Read by the base during super.onCreateView, which is why binding must already be set by
     * then.
     */
    override fun createContentView(): ViewGroup = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_about_split_sheet, container, false)

        // Every view looked up below is required by the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // These views are checked for presence only. The binding keeps none of them, so the only
        // effect is an early failure that names the missing resource.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_double) ?: missingView(R.id.tv_double)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_label_double) ?: missingView(R.id.tv_label_double)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_label_multi) ?: missingView(R.id.tv_label_multi)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_label_single) ?: missingView(R.id.tv_label_single)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_multi) ?: missingView(R.id.tv_multi)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_single) ?: missingView(R.id.tv_single)

        // The cast throws if the layout root is not a ScrollView.
        binding = FragmentAboutSplitSheetBinding(rootView as ScrollView)

        // This call reaches createContentView, so it must follow the binding assignment. The title
        // is written to bindingSheet only after it returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val deliveryTerms = getString(R.string.label_delivery_terms)
        bindingSheet.tvSubtitleBottomSheet.text = deliveryTerms

        // Returns the view the base built, which received rootView through createContentView,
        // rather than rootView itself.
        return view
    }
}
