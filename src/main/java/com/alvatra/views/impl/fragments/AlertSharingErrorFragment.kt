/*
 * Inflates the sharing-error alert by hand, checks that each required child view exists, builds
 * the binding from the views found, and configures it from the presenter's error type. The nested
 * checks run in a fixed order, and missingId always holds the id being checked, so a failure names
 * the first absent view. For EXCEED_LIMIT the share button is hidden and the title is shown; any
 * other type does the reverse. The close and share buttons get SharingErrorClickListener with
 * codes 0 and 1.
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
import androidx.core.view.isGone
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.SharingCartErrorType
import com.alvatra.modules.cart.databinding.FragmentAlertSharingErrorBinding
import com.alvatra.presenters.contract.AlertSharingErrorPresenter
import com.alvatra.presenters.impl.AlertSharingErrorPresenterImpl
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors
import unnamed.SharingErrorClickListener

class AlertSharingErrorFragment : BaseAlertFragment<AlertSharingErrorPresenter>(), BaseView {

  private val bindingDelegate = AutoClearedValue<FragmentAlertSharingErrorBinding>(this)
  private var binding: FragmentAlertSharingErrorBinding by bindingDelegate

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_alert_sharing_error, container, false)
    // Id of the view being looked up, reported if it is missing from the layout
    var missingId = R.id.b_close
    val closeButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_close)
    if (closeButton != null) {
      missingId = R.id.b_share
      val shareButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_share)
      if (shareButton != null) {
        missingId = R.id.iv_error
        // The iv_error, sp_image_top and sp_message views are only checked for presence; the
        // binding keeps none of them.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_error) != null) {
          missingId = R.id.sp_image_top
          if (ViewBindings.findChildViewById<Space>(view, R.id.sp_image_top) != null) {
            missingId = R.id.sp_message
            if (ViewBindings.findChildViewById<Space>(view, R.id.sp_message) != null) {
              missingId = R.id.tv_message_alert
              val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message_alert)
              if (messageText != null) {
                missingId = R.id.tv_title_alert
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_alert)
                if (titleText != null) {
                  // The layout root is cast to ScrollView, so a root of any other type would throw
                  // ClassCastException.
                  binding = FragmentAlertSharingErrorBinding(view as ScrollView, closeButton, shareButton, messageText, titleText)

                  // Example: errorType EXCEED_LIMIT makes this true, which hides share, shows the
                  // title and uses the limit-exceeded message. Any other type hides the title,
                  // shows share and uses the first-fifty warning.
                  val isExceedLimit = (requirePresenter() as AlertSharingErrorPresenterImpl).errorType == SharingCartErrorType.EXCEED_LIMIT

                  binding.shareButton.isGone = isExceedLimit
                  binding.titleText.isGone = !isExceedLimit

                  val messageId = if (isExceedLimit) {
                    R.string.message_product_limit_exceeded
                  } else {
                    R.string.message_warning_about_first_fifty
                  }

                  binding.messageText.text = getString(messageId)

                  binding.closeButton.setOnClickListener(SharingErrorClickListener(this, 0))

                  binding.shareButton.setOnClickListener(SharingErrorClickListener(this, 1))

                  return super.onCreateView(inflater, container, savedInstanceState)
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The failure message carries the resource name of
    // the id that was being checked, and null is returned after Errors.fail.
    Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    return null
  }

  override val contentView: ViewGroup get() = binding.root

  /**
   * Runs when the animated back ends. The ALERT_SHARE_ERROR message is sent to the presenter's
   * view only if errorShown is true; otherwise nothing happens.
   */
  override fun onAnimatedBackEnd() {
    val presenter = requirePresenter() as AlertSharingErrorPresenterImpl

    if (presenter.errorShown) {
      BaseView.showMessage(presenter.view, "ALERT_SHARE_ERROR")
    }
  }

}
