/*
 * Shows a promo article in an alert. onCreateView requires the close button and the article text
 * view, binds them over a ScrollView root, sets the text from the presenter's article and wires
 * the button to the activity's back press. contentView returns the binding root, so it depends on
 * onCreateView having run first.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.promo.databinding.FragmentAlertPromoArticleBinding
import com.alvatra.presenters.contract.AlertPromoArticlePresenter
import com.alvatra.presenters.impl.AlertPromoArticlePresenterImpl
import com.zaldelin.R
import com.google.android.material.button.MaterialButton

class AlertPromoArticleFragment : BaseAlertFragment<AlertPromoArticlePresenter>(), BaseView {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val viewRoot = inflater.inflate(R.layout.fragment_alert_promo_article, container, false)
    // Each required child is looked up in turn; the id of the first missing one is reported.
    var missingId = R.id.b_close_article
    val bCloseArticle = ViewBindings.findChildViewById(viewRoot, R.id.b_close_article) as MaterialButton?
    if (bCloseArticle != null) {
      missingId = R.id.tv_article
      val tvArticle = ViewBindings.findChildViewById(viewRoot, R.id.tv_article) as TextView?
      if (tvArticle != null) {
        binding = FragmentAlertPromoArticleBinding(viewRoot as ScrollView, bCloseArticle, tvArticle)
        // The presenter is cast to its implementation to reach article; a presenter of any other
        // type makes this line throw a ClassCastException.
        binding.tvArticle.text = (requirePresenter() as AlertPromoArticlePresenterImpl).article
        binding.bCloseArticle.setOnClickListener { requireActivity().onBackPressed() }
        return super.onCreateView(inflater, container, savedInstanceState)
      }
    }
    // missingId names the first absent view: b_close_article if the button is missing, otherwise
    // tv_article.
    throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(missingId))
  }

  override val contentView: ViewGroup get() {
    return binding.rootView
  }

  var binding by AutoClearedValue<FragmentAlertPromoArticleBinding>(this)
}
