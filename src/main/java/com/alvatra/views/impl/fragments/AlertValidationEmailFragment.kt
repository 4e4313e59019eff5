/*
 * Builds an email-validation alert: it inflates the layout, checks that five required children
 * exist, and wraps the root and both buttons in a binding held by an AutoClearedValue delegate.
 * Both buttons route to baseActivity's back. The base alert class supplies the returned view once
 * the binding is in place, and a missing child is instead passed to Errors.fail by resource name.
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
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAlertValidationEmailBinding
import com.alvatra.presenters.contract.AlertValidationEmailPresenter
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class AlertValidationEmailFragment :
    BaseAlertFragment<AlertValidationEmailPresenter>(), BaseView {

    override val contentView: ViewGroup
        get() = binding.root

    private var binding: FragmentAlertValidationEmailBinding by AutoClearedValue<FragmentAlertValidationEmailBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_validation_email, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var id = R.id.b_close_error
        val bCloseError = ViewBindings.findChildViewById(view, R.id.b_close_error) as MaterialButton?
        if (bCloseError != null) {
            id = R.id.b_confirm
            val bConfirm = ViewBindings.findChildViewById(view, R.id.b_confirm) as MaterialButton?
            if (bConfirm != null) {
                id = R.id.iv_error
                // The image and both texts are only checked for presence; the binding keeps just
                // the root and the two buttons, so their content comes from the layout.
                if ((ViewBindings.findChildViewById(view, R.id.iv_error) as AppCompatImageView?) != null) {
                    id = R.id.tv_message_alert
                    if ((ViewBindings.findChildViewById(view, R.id.tv_message_alert) as TextView?) != null) {
                        id = R.id.tv_title_alert
                        if ((ViewBindings.findChildViewById(view, R.id.tv_title_alert) as TextView?) != null) {
                            // The root must be a ScrollView, or this cast throws. The binding is
                            // set before super.onCreateView runs, so contentView can already reach
                            // the root.
                            binding = FragmentAlertValidationEmailBinding(view as ScrollView, bCloseError, bConfirm)
                            // Confirm and close both close the alert.
                            binding.bConfirm.setOnClickListener { baseActivity!!.back() }
                            binding.bCloseError.setOnClickListener { baseActivity!!.back() }

                            return super.onCreateView(inflater, container, savedInstanceState)
                        }
                    }
                }
            }
        }
        // id holds the last child tried, so if tv_message_alert is absent, the name reported is
        // that of tv_message_alert; should Errors.fail return, no view is created and null is
        // returned.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
