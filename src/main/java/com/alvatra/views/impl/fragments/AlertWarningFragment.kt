/*
 * Shows a warning alert with one continue button that goes back through baseActivity. The title
 * and an HTML message come from an AlertWarningPresenterImpl presenter. The title line is hidden
 * when blank, and links in the message respond to taps.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAlertWarningBinding
import com.alvatra.presenters.contract.AlertWarningPresenter
import com.alvatra.presenters.impl.AlertWarningPresenterImpl
import com.alvatra.utils.htmlToSpanned
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class AlertWarningFragment : BaseAlertFragment<AlertWarningPresenter>(), BaseView {

    override val contentView: ViewGroup
        get() = binding.root

    var binding: FragmentAlertWarningBinding by AutoClearedValue<FragmentAlertWarningBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_warning, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var id = R.id.b_continue_alert
        val bContinueAlert = ViewBindings.findChildViewById(view, R.id.b_continue_alert) as MaterialButton?
        if (bContinueAlert != null) {
            // The root must be a LinearLayout; it is cast as soon as the button is found, before
            // the texts are checked.
            val layout = view as LinearLayout
            id = R.id.tv_message_alert
            val tvMessageAlert = ViewBindings.findChildViewById(view, R.id.tv_message_alert) as TextView?
            if (tvMessageAlert != null) {
                id = R.id.tv_title_alert
                val tvTitleAlert = ViewBindings.findChildViewById(view, R.id.tv_title_alert) as TextView?
                if (tvTitleAlert != null) {
                    binding = FragmentAlertWarningBinding(layout, bContinueAlert, tvMessageAlert, tvTitleAlert)
                    // Continue closes the alert.
                    binding.bContinueAlert.setOnClickListener { baseActivity!!.back() }
                    // A null, empty or whitespace-only title gives GONE, e.g. "  " hides the line;
                    // the text is still assigned below either way.
                    binding.tvTitleAlert.visibility =
                        if ((requirePresenter() as AlertWarningPresenterImpl).title.isNullOrBlank())
                            View.GONE else View.VISIBLE
                    binding.tvTitleAlert.text = (requirePresenter() as AlertWarningPresenterImpl).title
                    // A null message becomes "" before HTML conversion, so htmlToSpanned always
                    // gets a string.
                    binding.tvMessageAlert.text =
                        (requirePresenter() as AlertWarningPresenterImpl).message.orEmpty().htmlToSpanned()
                    // Without LinkMovementMethod, link spans from the HTML would show but not
                    // react to taps.
                    binding.tvMessageAlert.movementMethod = LinkMovementMethod.getInstance()

                    // The binding is assigned and filled before the base class builds the returned
                    // view.
                    return super.onCreateView(inflater, container, savedInstanceState)
                }
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
