/*
 * Shows an alert that asks whether to leave or stay in article search. The binding keeps the
 * scrolling root and the two buttons. Each button gets an AlertArtSearchClickListener built from
 * this fragment and a variant number. contentView reads binding.root, so binding is assigned
 * before super.onCreateView.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAlertArtSearchBinding
import com.alvatra.presenters.contract.AlertArtSearchPresenter
import com.alvatra.views.contract.AlertArtSearchView
import com.google.android.material.button.MaterialButton
import com.zaldelin.R
import unnamed.AlertArtSearchClickListener

class AlertArtSearchFragment : BaseAlertFragment<AlertArtSearchPresenter>(), AlertArtSearchView {

    private var binding: FragmentAlertArtSearchBinding by AutoClearedValue(this)

    override val contentView: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_alert_art_search, container, false)

        // Every view looked up below is required by the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val leaveButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b_leave)
            ?: missingView(R.id.b_leave)
        val stayButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b_stay)
            ?: missingView(R.id.b_stay)
        // These views are checked for presence only and are not kept in the binding.
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_error) ?: missingView(R.id.iv_error)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_message_alert) ?: missingView(R.id.tv_message_alert)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title_alert) ?: missingView(R.id.tv_title_alert)

        // The cast throws if the layout root is not a ScrollView. The arguments follow the order
        // root, leave button, stay button.
        binding = FragmentAlertArtSearchBinding(rootView as ScrollView, leaveButton, stayButton)

        with(binding) {
            // Leave publishes ALERT_LEAVE_ARTICLE_SEARCH and goes back; stay closes the alert
            // (AlertArtSearchClickListener variants 0 and 1).
            bLeave.setOnClickListener(AlertArtSearchClickListener(this@AlertArtSearchFragment, 0))
            // this@AlertArtSearchFragment is needed because inside with(binding) a plain this
            // would refer to the binding.
            bStay.setOnClickListener(AlertArtSearchClickListener(this@AlertArtSearchFragment, 1))
        }

        // Returns the view built by the base, which obtained the layout through contentView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
