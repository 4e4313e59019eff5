/*
 * Shows a banner image inside an alert of fixed width that has a close button. onCreateView
 * inflates the layout, checks its three views, builds the binding, and then loads the image using
 * the presenter's message as the source. Both load callbacks hide the progress bar. The first
 * callback also switches the activity's soft input to adjust-resize, and onAnimatedBackEnd
 * switches it back once the closing animation has finished.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.modules.registration.databinding.FragmentAlertBannerBinding
import com.alvatra.presenters.contract.AlertBannerPresenter
import com.alvatra.presenters.impl.AlertBannerPresenterImpl
import com.zaldelin.R
import unnamed.Errors

class AlertBannerFragment: BaseAlertFragment<AlertBannerPresenter>(), BaseView {

    var binding by AutoClearedValue<FragmentAlertBannerBinding>(this)

    override val contentView get() = binding.root

    /**
     * Computed once when the fragment is built, by passing 340 to dpToPx and truncating the result
     * to Int.
     */
    override val alertWidth = dpToPx(340f).toInt()

    override val hasCloseButton = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_banner, container, false)

        // Each required view is looked up so that a missing one is reported by its ID
        var id = R.id.iv_banner
        // Because run is inline, the return below exits onCreateView itself. Each return@findViews
        // leaves only this block and falls through to Errors.fail, with id still holding the view
        // that was not found.
        run findViews@{
            val ivBanner = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@findViews
            id = R.id.pb_banner
            val pbBanner = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, id) ?: return@findViews
            id = R.id.tv_error_banner
            val tvErrorBanner = ViewBindings.findChildViewById<TextView>(view, id) ?: return@findViews
            binding = FragmentAlertBannerBinding(view as FrameLayout, ivBanner, pbBanner, tvErrorBanner)

            // The presenter is cast to its implementation to read message, which becomes the image
            // source. A presenter of any other type throws ClassCastException here.
            ImageLoader.loadImageWithCallbacks(
                (presenter as AlertBannerPresenterImpl).message,
                binding.ivBanner,
                {
                    // Only this callback turns adjust-resize on, and the mode stays on until
                    // onAnimatedBackEnd.
                    baseActivity!!.setSoftInputAdjustResize(true)
                    binding.pbBanner.hide()
                },
                {
                    binding.pbBanner.hide()
                }
            )

            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // Reached only when a lookup failed; null is returned if Errors.fail returns.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Resets adjust-resize even when the image callback that turned it on never ran.
     */
    override fun onAnimatedBackEnd() {
        baseActivity!!.setSoftInputAdjustResize(false)
    }
}
