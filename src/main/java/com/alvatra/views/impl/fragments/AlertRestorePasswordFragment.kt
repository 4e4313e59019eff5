/*
 * Shows the confirmation after a password-restore request. onCreateView requires four children,
 * binds them over a ConstraintLayout root and fills them from the presenter. The presenter's
 * visible flag chooses between the SMS and email variants of the image and title, while the
 * message line always shows presenter.email. The continue button only triggers the activity's back
 * press, and contentView reads the binding that onCreateView assigns.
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
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.profile.databinding.FragmentAlertRestorePasswordBinding
import com.alvatra.presenters.contract.AlertRestorePasswordPresenter
import com.alvatra.presenters.impl.AlertRestorePasswordPresenterImpl
import com.alvatra.views.contract.AlertRestorePasswordView
import com.zaldelin.R
import com.google.android.material.button.MaterialButton

class AlertRestorePasswordFragment : BaseAlertFragment<AlertRestorePasswordPresenter>(),
    AlertRestorePasswordView {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val viewRoot = inflater.inflate(R.layout.fragment_alert_restore_password, container, false)
    // Each required child is looked up in turn; the id of the first missing one is reported.
    var missingId = R.id.b_continue_alert_restore
    val bContinueAlertRestore = ViewBindings.findChildViewById(viewRoot, R.id.b_continue_alert_restore) as MaterialButton?
    if (bContinueAlertRestore != null) {
      // The cast runs as soon as the button is found, so a root that is not a ConstraintLayout
      // throws a ClassCastException before the later lookups run.
      val rootLayout = viewRoot as ConstraintLayout
      missingId = R.id.iv_alert_restore
      val ivAlertRestore = ViewBindings.findChildViewById(viewRoot, R.id.iv_alert_restore) as AppCompatImageView?
      if (ivAlertRestore != null) {
        missingId = R.id.tv_message_alert_restore
        val tvMessageAlertRestore = ViewBindings.findChildViewById(viewRoot, R.id.tv_message_alert_restore) as TextView?
        if (tvMessageAlertRestore != null) {
          missingId = R.id.tv_title_alert_restore
          val tvTitleAlertRestore = ViewBindings.findChildViewById(viewRoot, R.id.tv_title_alert_restore) as TextView?
          if (tvTitleAlertRestore != null) {
            binding = FragmentAlertRestorePasswordBinding(rootLayout, bContinueAlertRestore,
                ivAlertRestore, tvMessageAlertRestore, tvTitleAlertRestore)
            val presenter = (requirePresenter() as AlertRestorePasswordPresenterImpl)
            // visible=true gives the SMS image and message_send_sms, and false gives the email
            // image and message_send_email. Both choices read the same flag, so the image and
            // title always match.
            val imageResId = if (presenter.visible) R.drawable.ic_restore_by_sms else R.drawable.ic_restore_by_email
            val messageResId = if (presenter.visible) R.string.message_send_sms else R.string.message_send_email
            binding.ivAlertRestore.setImageResource(imageResId)
            // getText keeps any styling in the string resource, unlike getString.
            binding.tvTitleAlertRestore.text = getText(messageResId)
            binding.tvMessageAlertRestore.text = presenter.email
            binding.bContinueAlertRestore.setOnClickListener { requireActivity().onBackPressed() }
            return super.onCreateView(inflater, container, savedInstanceState)
          }
        }
      }
    }
    // For example, if only tv_title_alert_restore is absent, every earlier assignment has run and
    // its name is reported.
    throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(missingId))
  }

  override val contentView: ViewGroup get() {
    return binding.rootView
  }

  var binding by AutoClearedValue<FragmentAlertRestorePasswordBinding>(this)
}
