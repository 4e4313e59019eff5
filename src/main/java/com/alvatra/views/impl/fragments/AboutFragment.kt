/*
 * Builds the about screen: it inflates the layout, checks that every required view is present, and
 * wraps the ones it uses in a FragmentAboutBinding. It then sends offer, policy and copy clicks to
 * the presenter, fills in the version label and hands off to the base fragment. The base reaches
 * container, which reads binding.root, so binding has to be assigned before that call. Later,
 * bindAboutText shows the token card only when the presenter holds a token that is not null or
 * blank.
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
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentAboutBinding
import com.alvatra.presenters.contract.AboutPresenter
import com.alvatra.presenters.impl.AboutPresenterImpl
import com.alvatra.views.contract.AboutView
import com.zaldelin.R
import com.google.android.material.card.MaterialCardView

/**
 * Экран "О приложении"
 */

class AboutFragment : BaseExpertFragment<AboutPresenter>(), AboutView {

    /**
     * Held through AutoClearedValue(this). It is assigned in onCreateView before
     * super.onCreateView runs, because container reads binding.root.
     */
    var binding: FragmentAboutBinding by AutoClearedValue(this)

    /**
     * A getter rather than a stored value, so each read goes through whatever binding holds at
     * that moment.
     */
    override val container: ViewGroup get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the tree is not added to container here. The base onCreateView
        // receives it through container instead.
        val rootView = inflater.inflate(R.layout.fragment_about, container, false)

        // Every view looked up below is required by the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Lookups whose result is dropped still run, so a broken layout fails at once with the
        // resource name. Because missingView returns Nothing, each elvis expression has a non-null
        // type.
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.arrow_right_offer)
            ?: missingView(R.id.arrow_right_offer)
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.arrow_right_politics)
            ?: missingView(R.id.arrow_right_politics)
        val copyButton = ViewBindings.findChildViewById<TextView>(rootView, R.id.b_copy)
            ?: missingView(R.id.b_copy)
        ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.cv_offer)
            ?: missingView(R.id.cv_offer)
        val tokenCard = ViewBindings.findChildViewById<MaterialCardView>(rootView, R.id.cv_token)
            ?: missingView(R.id.cv_token)
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_about_app)
            ?: missingView(R.id.iv_about_app)
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_offer)
            ?: missingView(R.id.iv_offer)
        ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.iv_politics)
            ?: missingView(R.id.iv_politics)
        val offerSeparator = ViewBindings.findChildViewById<View>(rootView, R.id.separator_offer_bottom)
            ?: missingView(R.id.separator_offer_bottom)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_copyright)
            ?: missingView(R.id.tv_copyright)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_label_token)
            ?: missingView(R.id.tv_label_token)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_offer)
            ?: missingView(R.id.tv_offer)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_politics)
            ?: missingView(R.id.tv_politics)
        val tokenView = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_token)
            ?: missingView(R.id.tv_token)
        val versionView = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_version_name)
            ?: missingView(R.id.tv_version_name)
        val offerView = ViewBindings.findChildViewById<View>(rootView, R.id.v_offer)
            ?: missingView(R.id.v_offer)
        val politicsView = ViewBindings.findChildViewById<View>(rootView, R.id.v_politics)
            ?: missingView(R.id.v_politics)

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The
        // arguments must follow the constructor order: root, copy button, token card, separator,
        // token text, version text, offer view, policy view.
        binding = FragmentAboutBinding(
            rootView as ConstraintLayout, copyButton, tokenCard, offerSeparator,
            tokenView, versionView, offerView, politicsView
        )

        // The lambdas read presenter when a click happens, not when the listener is set.
        binding.vOffer.setOnClickListener { presenter.onOfferClick() }
        binding.vPolitics.setOnClickListener { presenter.onPoliticsClick() }

        BaseApp.getInstance()
        binding.tvVersionName.text = String.format(getString(R.string.label_version), "R4.33.0.716")

        binding.bCopy.setOnClickListener {
            // Copying is left wholly to the presenter, and this view shows nothing itself.
            presenter.copyToken()
        }

        // Must stay after the binding assignment, since the base call reaches container, which
        // reads binding.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The cast throws if the presenter is not AboutPresenterImpl. A null or blank token sets the
     * card to GONE, yet the text is still written. For example, "  " hides the card while tvToken
     * still receives the two spaces.
     */
    override fun bindAboutText() {
        val presenter = presenter as AboutPresenterImpl
        val token = presenter.fcmToken
        binding.cvToken.visibility = if (token.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvToken.text = token
    }
}
