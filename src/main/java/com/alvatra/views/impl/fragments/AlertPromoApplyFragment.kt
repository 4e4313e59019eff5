package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.promo.databinding.FragmentAlertPromoApplyBinding
import com.alvatra.presenters.contract.AlertPromoApplyPresenter
import com.alvatra.presenters.impl.AlertPromoApplyPresenterImpl
import com.google.android.material.button.MaterialButton
import com.zaldelin.R
import unnamed.AlertPromoApplyClickListener

class AlertPromoApplyFragment : BaseAlertFragment<AlertPromoApplyPresenter>(), BaseView {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val viewRoot = inflater.inflate(R.layout.fragment_alert_promo_apply, container, false)
    // Each required child is looked up in turn; the id of the first missing one is reported.
    var missingId = R.id.b_apply
    val bApply = ViewBindings.findChildViewById(viewRoot, R.id.b_apply) as MaterialButton?
    if (bApply != null) {
      missingId = R.id.b_not_apply
      val bNotApply = ViewBindings.findChildViewById(viewRoot, R.id.b_not_apply) as MaterialButton?
      if (bNotApply != null) {
        missingId = R.id.tv_apply
        // tv_apply and tv_title_apply are only checked for presence. The binding keeps just the
        // root and the two buttons.
        if (ViewBindings.findChildViewById(viewRoot, R.id.tv_apply) as TextView? != null) {
          missingId = R.id.tv_title_apply
          if (ViewBindings.findChildViewById(viewRoot, R.id.tv_title_apply) as TextView? != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            binding = FragmentAlertPromoApplyBinding(viewRoot as ConstraintLayout, bApply, bNotApply)
            // Not applying just closes the alert; applying marks the presenter applied and goes
            // back (AlertPromoApplyClickListener modes 0 and 1).
            binding.bNotApply.setOnClickListener(AlertPromoApplyClickListener(this, 0))
            binding.bApply.setOnClickListener(AlertPromoApplyClickListener(this, 1))
            return super.onCreateView(inflater, container, savedInstanceState)
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(missingId))
  }

  /**
   * Runs after the back animation. An applied promo shows the ALERT_APPLY_PROMO message through
   * the presenter's view instead of navigating. Otherwise it navigates back.
   */
  override fun onAnimatedBackEnd() {
    val impl = requirePresenter() as AlertPromoApplyPresenterImpl
    if (impl.applied) {
      BaseView.showMessage(impl.view, "ALERT_APPLY_PROMO")
      return
    }
    impl.navigationPresenter.back()
  }

  override val contentView: ViewGroup get() {
    return binding.rootView
  }

  var binding by AutoClearedValue<FragmentAlertPromoApplyBinding>(this)
}
