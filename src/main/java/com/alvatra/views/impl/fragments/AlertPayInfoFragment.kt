/*
 * Builds the payment-information alert. onCreateView inflates the layout and checks that each
 * required child exists, wraps them in an auto-cleared binding, and fills the title and message
 * from the presenter's infoType. The OK button only triggers the activity's back press.
 * contentView exposes the binding root, so it can be read only after onCreateView has assigned the
 * binding.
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
import com.alvatra.models.contract.data.screenhelper.PayInfoType
import com.alvatra.modules.cart.databinding.FragmentAlertPayInfoBinding
import com.alvatra.presenters.contract.AlertPayInfoPresenter
import com.alvatra.presenters.impl.AlertPayInfoPresenterImpl
import com.zaldelin.R
import com.google.android.material.button.MaterialButton

class AlertPayInfoFragment : BaseAlertFragment<AlertPayInfoPresenter>(), BaseView {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val viewRoot = inflater.inflate(R.layout.fragment_alert_pay_info, container, false)
    // Each required child is looked up in turn; the id of the first missing one is reported.
    var missingId = R.id.b_ok
    val bOk = ViewBindings.findChildViewById(viewRoot, R.id.b_ok) as MaterialButton?
    if (bOk != null) {
      missingId = R.id.iv_error
      // The error image must exist for inflation to succeed, but it is not kept in the binding.
      if (ViewBindings.findChildViewById(viewRoot, R.id.iv_error) as AppCompatImageView? != null) {
        missingId = R.id.tv_message_alert
        val tvMessageAlert = ViewBindings.findChildViewById(viewRoot, R.id.tv_message_alert) as TextView?
        if (tvMessageAlert != null) {
          missingId = R.id.tv_title_alert
          val tvTitleAlert = ViewBindings.findChildViewById(viewRoot, R.id.tv_title_alert) as TextView?
          if (tvTitleAlert != null) {
            // The root is cast to ScrollView, so the layout's top element must be one; otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
            binding = FragmentAlertPayInfoBinding(viewRoot as ScrollView, bOk, tvMessageAlert, tvTitleAlert)
            binding.bOk.setOnClickListener { requireActivity().onBackPressed() }
            val presenter = requirePresenter() as AlertPayInfoPresenterImpl
            // Only PREPAY selects the prepayment texts; every other infoType value falls to the
            // pay-before-delivery title and message.
            val isPrepaid = presenter.infoType == PayInfoType.PREPAY
            val title = getString(if (isPrepaid) R.string.label_prepayment_required else R.string.label_pay_before_delivery)
            val text = getString(if (isPrepaid) R.string.message_prepayment_required else R.string.label_need_pay_before_receive)
            binding.tvTitleAlert.text = title
            binding.tvMessageAlert.text = text
            // The binding is assigned before the base call, so contentView is readable from this
            // point on.
            return super.onCreateView(inflater, container, savedInstanceState)
          }
        }
      }
    }
    // This line runs only when a lookup returned null. For example, with b_ok present and iv_error
    // absent, missingId was last set to iv_error and that name is reported.
    throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(missingId))
  }

  override val contentView: ViewGroup get() {
    return binding.rootView
  }

  var binding by AutoClearedValue<FragmentAlertPayInfoBinding>(this)
}
