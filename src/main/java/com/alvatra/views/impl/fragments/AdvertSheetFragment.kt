/*
 * Shows advertiser requisites in a bottom sheet. It inflates the layout, wraps the close button,
 * copy button and requisites text in a binding, and lets the base build the sheet. Only then does
 * it fill in the text and wire both buttons. The erid comes from the presenter, which is cast to
 * AdvertSheetPresenterImpl when the text is filled in and again on each copy click. Both closing
 * and copying go through baseActivity, which is force-unwrapped when clicked.
 */
package com.alvatra.views.impl.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentAdvertSheetBinding
import com.alvatra.presenters.impl.AdvertSheetPresenterImpl
import com.zaldelin.R
import com.google.android.material.button.MaterialButton

/**
 * Диалог с информацией о рекламодателе
 */

class AdvertSheetFragment : BottomSheetFragment<BasePresenter<*>>(), BaseView {

    private var binding: FragmentAdvertSheetBinding by AutoClearedValue(this)

    override fun createContentView(): ViewGroup = binding.root

    fun getTitleRes(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_advert_sheet, container, false)

        // Every view looked up below is required by the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val closeButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b_close)
            ?: missingView(R.id.b_close)
        val copyEridButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b_copy_erid)
            ?: missingView(R.id.b_copy_erid)
        val requisitesView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_requisites)
            ?: missingView(R.id.tv_requisites)

        // Only these three views are kept. The cast throws if the layout root is not a
        // LinearLayout.
        binding = FragmentAdvertSheetBinding(rootView as LinearLayout, closeButton, copyEridButton, requisitesView)

        // The base reaches createContentView, so binding has to be assigned before this call. The
        // text and listeners are set after it returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        with(binding) {

            val title = getString(R.string.label_advert_requisites)
            val erid = getString(R.string.label_erid)
            // Example: title "T", label "E" and erid "42" give "T \n E: 42 ", keeping the spaces
            // around the newline and at the end. The
            // cast throws if the presenter is not AdvertSheetPresenterImpl.
            val description = "$title \n $erid: ${(presenter as AdvertSheetPresenterImpl).erid} "
            tvRequisites.text = description
            // Throws NullPointerException if the fragment has no baseActivity at the time of the
            // click.
            bClose.setOnClickListener { baseActivity!!.back() }
            bCopyErid.setOnClickListener {
                // Puts the erid on the primary clip with the label "erid", then shows a
                // confirmation toast. The erid is read again at click time.
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("erid", (presenter as AdvertSheetPresenterImpl).erid))
                baseActivity!!.showToast(getString(R.string.toast_info_copied))
            }
        }

        return view
    }
}
