/*
 * Shows a cash-on-delivery alert whose single close button goes back through the activity.
 * onCreateView checks the close button, image and message views, but only the root and the button
 * go into the binding. It then wires the button. When the closing animation ends,
 * onAnimatedBackEnd reaches the activity through the presenter's view and shows the home page, so
 * the alert hands over to the home page after it has closed.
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
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.payment.databinding.FragmentAlertCashOnDeliveryBinding
import com.alvatra.presenters.contract.AlertCashOnDeliveryPresenter
import com.alvatra.presenters.impl.AlertCashOnDeliveryPresenterImpl
import com.alvatra.views.contract.AlertCashOnDeliveryView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class AlertCashOnDeliveryFragment : BaseAlertFragment<AlertCashOnDeliveryPresenter>(),
    AlertCashOnDeliveryView {

    private var binding by AutoClearedValue<FragmentAlertCashOnDeliveryBinding>(this)

    override val contentView get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_cash_on_delivery, container, false)

        // Each required view is looked up so that a missing one is reported by its ID
        var id = R.id.b_close_cash
        // A full match returns from onCreateView through super. Any return@findViews leaves only
        // this block, and id then names the missing view.
        run findViews@{
            val bCloseCash = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.iv_alert_cash
            // The image and the message are only checked for presence and are not kept in the
            // binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@findViews
            id = R.id.tv_message_cash
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@findViews
            binding = FragmentAlertCashOnDeliveryBinding(view as ConstraintLayout, bCloseCash)

            // back() starts the closing path; the home page is shown later in onAnimatedBackEnd,
            // not here.
            binding.bCloseCash.setOnClickListener {
                baseActivity!!.back()
            }

            return super.onCreateView(inflater, container, savedInstanceState)
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Goes through the presenter's view rather than this fragment's own baseActivity. Both casts
     * throw if the presenter or its view has another type.
     */
    override fun onAnimatedBackEnd() {
        ((presenter as AlertCashOnDeliveryPresenterImpl).view as BaseFragment<*>).baseActivity!!.showScreenHomePage()
    }
}
