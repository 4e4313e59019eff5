/*
 * Shows a validation-error alert whose title, message and optional confirm button come from the
 * presenter's validationState, read once while the view is built. After the same child-by-child
 * presence check as the other alerts, it builds the binding, fills the texts and wires the buttons
 * to baseActivity's back. When the back animation ends and the presenter's errorShown flag is set,
 * it opens a user-data tabs screen with a fresh presenter through the MainActivity that serves as
 * navigation presenter.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentAlertValidationErrorBinding
import com.alvatra.presenters.contract.AlertValidationErrorPresenter
import com.alvatra.presenters.impl.AlertValidationErrorPresenterImpl
import com.alvatra.presenters.impl.UserDataTabsPresenterImpl
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class AlertValidationErrorFragment :
    BaseAlertFragment<AlertValidationErrorPresenter>(), BaseView {

    override val contentView: ViewGroup
        get() = binding.root

    var binding: FragmentAlertValidationErrorBinding by AutoClearedValue<FragmentAlertValidationErrorBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_validation_error, container, false)
        // Each required child is looked up in turn; the first missing one is reported below.
        var id = R.id.b_close_error
        val bCloseError = ViewBindings.findChildViewById(view, R.id.b_close_error) as MaterialButton?
        if (bCloseError != null) {
            id = R.id.b_confirm
            val bConfirm = ViewBindings.findChildViewById(view, R.id.b_confirm) as MaterialButton?
            if (bConfirm != null) {
                id = R.id.iv_error
                if ((ViewBindings.findChildViewById(view, R.id.iv_error) as AppCompatImageView?) != null) {
                    id = R.id.sp_message
                    // The Space is required but not kept in the binding.
                    if ((ViewBindings.findChildViewById(view, R.id.sp_message) as Space?) != null) {
                        id = R.id.tv_message_alert
                        val tvMessageAlert = ViewBindings.findChildViewById(view, R.id.tv_message_alert) as TextView?
                        if (tvMessageAlert != null) {
                            id = R.id.tv_title_alert
                            val tvTitleAlert = ViewBindings.findChildViewById(view, R.id.tv_title_alert) as TextView?
                            if (tvTitleAlert != null) {
                                binding = FragmentAlertValidationErrorBinding(
                                    view as ScrollView, bCloseError, bConfirm, tvMessageAlert, tvTitleAlert
                                )
                                // The presenter must be an AlertValidationErrorPresenterImpl, or
                                // this cast throws. validationState may be null, and every use
                                // below goes through ?., so a null state leaves both texts empty
                                // and the confirm button hidden.
                                val data = (requirePresenter() as AlertValidationErrorPresenterImpl).validationState

                                binding.tvTitleAlert.text = data?.title
                                binding.tvMessageAlert.text = data?.message

                                // Only an explicit true shows the button: false or a null state
                                // both give GONE.
                                binding.bConfirm.visibility = if (data?.isShowConfirm == true) View.VISIBLE else View.GONE

                                // The listener is attached only when the button is shown, so a
                                // hidden button has none.
                                if (data?.isShowConfirm == true) {
                                    binding.bConfirm.setOnClickListener {
                                        baseActivity!!.back()
                                    }
                                }
                                binding.bCloseError.setOnClickListener {
                                    baseActivity!!.back()
                                }

                                return super.onCreateView(inflater, container, savedInstanceState)
                            }
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onAnimatedBackEnd() {
        val presenter = requirePresenter() as AlertValidationErrorPresenterImpl
        // Runs at the end of every back animation, but navigates only when errorShown is true;
        // otherwise it does nothing.
        if (presenter.errorShown) {
            // navigationPresenter must be a MainActivity, or the cast throws.
            val activity = presenter.navigationPresenter as MainActivity
            // A new presenter and fragment are made on each call, so no earlier tabs instance is
            // reused here.
            val userDataTabsPresenter = UserDataTabsPresenterImpl()
            val userDataTabsFragment = UserDataTabsFragment().apply {
                setPresenter(userDataTabsPresenter)
            }
            activity.showFragment(userDataTabsFragment)
        }
    }
}
