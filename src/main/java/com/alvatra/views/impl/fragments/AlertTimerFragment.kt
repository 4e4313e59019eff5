/*
 * Inflates the timer alert and confirms in turn that the button, message and title views exist. It
 * then builds a binding that keeps only the root and the button. The button's click goes to a
 * DispatchClickListener created with this fragment and code 11, after which the base alert
 * fragment's onCreateView runs. If any view is absent, Errors.fail reports the first missing one
 * by resource name and null is returned instead of a view.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentAlertTimerBinding
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors
import unnamed.DispatchClickListener

class AlertTimerFragment : BaseAlertFragment<BasePresenter<*>>(), BaseView {

  private val bindingDelegate = AutoClearedValue<FragmentAlertTimerBinding>(this)
  private var binding: FragmentAlertTimerBinding by bindingDelegate

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_alert_timer, container, false)
    // Id of the view being looked up, reported if it is missing from the layout
    var missingId = R.id.b_alert_timer
    val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.b_alert_timer)
    if (button != null) {
      missingId = R.id.tv_message_alert_timer
      // The message and title views are checked for presence only; the binding stores neither.
      if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_message_alert_timer) != null) {
        missingId = R.id.tv_title_alert_timer
        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_alert_timer) != null) {
          // The root must be a LinearLayout, or this cast throws ClassCastException.
          binding = FragmentAlertTimerBinding(view as LinearLayout, button)

          binding.button.setOnClickListener(DispatchClickListener(11, this))

          return super.onCreateView(inflater, container, savedInstanceState)
        }
      }
    }
    // Reached only after a null lookup, with missingId still naming the view that failed.
    Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    return null
  }

  override val contentView: ViewGroup get() = binding.root as ViewGroup
}
