/*
 * Asks whether to change country, with continue and cancel buttons and a label whose text comes
 * from a string resource. Continue sets countryChanged on the presenter and goes back; cancel only
 * goes back. After the closing animation, onAnimatedBackEnd sends ALERT_CHANGE_COUNTRY to the
 * presenter's view when the flag is set. The flag is written in the click handler and read after
 * the animation, so the order of back() and then the animation end carries the choice from the
 * button to the message.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.arch.views.contract.BaseView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.region.databinding.FragmentAlertCountryChangeBinding
import com.alvatra.presenters.contract.AlertCountryChangePresenter
import com.alvatra.presenters.impl.AlertCountryChangePresenterImpl
import com.alvatra.views.contract.AlertCountryChangeView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class AlertCountryChangeFragment : BaseAlertFragment<AlertCountryChangePresenter>(),
    AlertCountryChangeView {

    private var binding by AutoClearedValue<FragmentAlertCountryChangeBinding>(this)

    override val contentView get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_country_change, container, false)

        // Each required view is looked up so that a missing one is reported by its ID
        var id = R.id.b_cancel
        // return@findViews leaves only this block, so a missing view falls through to Errors.fail
        // with id naming it. A full match returns from onCreateView through super.
        run findViews@{
            val bCancel = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.b_continue
            val bContinue = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.iv_change_country
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@findViews
            id = R.id.tv_label_change_country
            val tvLabelChangeCountry = ViewBindings.findChildViewById<TextView>(view, id) ?: return@findViews
            id = R.id.tv_title_change_country
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@findViews
            // The title and the image are only checked for presence. The label is kept because its
            // text is set below.
            binding = FragmentAlertCountryChangeBinding(view as ConstraintLayout, bCancel, bContinue, tvLabelChangeCountry)

            // Continue marks the change before closing, so onAnimatedBackEnd sends the message;
            // cancel only closes.
            binding.bContinue.setOnClickListener {
                (presenter as AlertCountryChangePresenterImpl).countryChanged = true
                baseActivity!!.back()
            }

            binding.bCancel.setOnClickListener {
                baseActivity!!.back()
            }

            // Replaces whatever text the layout gives the label, each time the view is created.
            binding.tvLabelChangeCountry.text = getString(R.string.label_try_move_to_another_region)

            return super.onCreateView(inflater, container, savedInstanceState)
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onAnimatedBackEnd() {
        val impl = presenter as AlertCountryChangePresenterImpl
        // Only reads the flag; it keeps the value set by the continue button.
        if (impl.countryChanged) BaseView.showMessage(impl.view, "ALERT_CHANGE_COUNTRY")
    }
}
