/*
 * Shows the screen that appears when order processing fails. onCreateView inflates the layout and
 * binds its required children by hand; it then uses the presenter's cancelable flag to show either
 * the bottom button group or the back-arrow icon, and attaches click listeners numbered 0 to 2.
 * onBackPressed takes over the back action while the presenter holds a message and shows it in a
 * dialog instead. Every method casts the presenter to ProcessOrderErrorPresenterImpl, so any other
 * presenter type throws.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.cart.databinding.FragmentProcessOrderErrorBinding
import com.alvatra.presenters.contract.ProcessOrderErrorPresenter
import com.alvatra.presenters.impl.ProcessOrderErrorPresenterImpl
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors
import unnamed.ProcessOrderErrorClickListener

class ProcessOrderErrorFragment : BaseExpertFragment<ProcessOrderErrorPresenter>(), BaseView {

    private val binding: AutoClearedValue<FragmentProcessOrderErrorBinding> = AutoClearedValue(this)
    private var errorBinding: FragmentProcessOrderErrorBinding by binding

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        // A non-null message makes back show a dialog, with an empty string as its first argument,
        // and returns true to consume the event. baseActivity!! throws if the fragment has no
        // activity. A null message leaves the decision to the base class.
        return if ((presenter as ProcessOrderErrorPresenterImpl).message != null) {
            baseActivity!!.showMessageDialog("", (presenter as ProcessOrderErrorPresenterImpl).message!!)
            true
        }
        else super.onBackPressed(type)
    }

    /**
     * container is read through errorBinding, so it is valid only after onCreateView has assigned
     * it.
     */
    override val container: ViewGroup get() = errorBinding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_process_order_error, container, false)
        // Every required child is looked up in order; the first missing one aborts the binding.
        var missingId = R.id.b_cart
        val newBinding = run {
            val bCart = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run null
            missingId = R.id.b_home
            val bHome = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run null
            missingId = R.id.g_bottom
            val gBottom = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run null
            missingId = R.id.iv_back_error
            val ivBackError = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = R.id.iv_sign
            // iv_sign, tv_process_error and tv_wait are only checked for presence and are not
            // passed to the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run null
            missingId = R.id.sep_button
            val sepButton = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.tv_process_error
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_wait
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.v_back
            val vBack = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            // The root view is cast to ConstraintLayout, so a layout with any other root type
            // throws here.
            FragmentProcessOrderErrorBinding(view as ConstraintLayout, bCart, bHome, gBottom, ivBackError, sepButton, vBack)
        }
        if (newBinding == null) {
            Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Returning null leaves the fragment with no view and skips super.onCreateView and all
            // the setup below.
            return null
        }
        errorBinding = newBinding

        // The two visibilities are mutually exclusive: cancelable true shows gBottom and hides
        // ivBackError, and false does the reverse.
        errorBinding.gBottom.visibility = if ((presenter as ProcessOrderErrorPresenterImpl).cancelable) View.VISIBLE else View.GONE
        errorBinding.ivBackError.visibility = if (!(presenter as ProcessOrderErrorPresenterImpl).cancelable) View.VISIBLE else View.GONE

        // Each clickable view gets its own ProcessOrderErrorClickListener holding this fragment
        // and a distinct index (0 for bHome, 1 for ivBackError, 2 for bCart), and the index
        // selects the action.
        errorBinding.bHome.setOnClickListener(ProcessOrderErrorClickListener(this, 0))

        errorBinding.ivBackError.setOnClickListener(ProcessOrderErrorClickListener(this, 1))

        errorBinding.bCart.setOnClickListener(ProcessOrderErrorClickListener(this, 2))

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
