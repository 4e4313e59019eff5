/*
 * Shows an alert after a review is added. Its single continue button goes back through
 * baseActivity. The binding holds only the root and that button, while the image and two text
 * views are just checked for presence. contentView reads binding.root, so binding is assigned
 * before super.onCreateView.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.products.databinding.FragmentAlertAddReviewBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton

/**
 * Уведомление после добавления отзыва
 */

class AlertAddReviewFragment : BaseAlertFragment<BasePresenter<*>>(), BaseView {

    private var binding: FragmentAlertAddReviewBinding by AutoClearedValue(this)

    override val contentView: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_alert_add_review, container, false)

        // Every view looked up below is required by the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val continueButton = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.b_continue_alert)
            ?: missingView(R.id.b_continue_alert)
        // The cast comes before the remaining checks, so a root that is not a ConstraintLayout
        // throws ClassCastException before those lookups run.
        val layout = rootView as ConstraintLayout
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_alert) ?: missingView(R.id.iv_alert)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_message_alert) ?: missingView(R.id.tv_message_alert)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_title_alert) ?: missingView(R.id.tv_title_alert)

        binding = FragmentAlertAddReviewBinding(layout, continueButton)
        // The listener is set before the base call. The !! throws if baseActivity is null at click
        // time.
        binding.bContinueAlert.setOnClickListener { baseActivity!!.back() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
