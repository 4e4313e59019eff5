/*
 * Shows a course-completion alert with a close button and a certificate button. The certificate
 * button appears only when the presenter reports the course as completed. Pressing it sets the
 * presenter's shown flag before going back. When the closing animation ends, onAnimatedBackEnd
 * sends ALERT_OPEN_CERTIFICATE to the presenter's view if the flag is set, then clears it. The
 * flag lives on the presenter, so it must be set before back() and is read only after the
 * animation.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.education.databinding.FragmentAlertCompleteCourseBinding
import com.alvatra.presenters.contract.AlertCompleteCoursePresenter
import com.alvatra.presenters.impl.AlertCompleteCoursePresenterImpl
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class AlertCompleteCourseFragment: BaseAlertFragment<AlertCompleteCoursePresenter>(), BaseView {

    private var binding by AutoClearedValue<FragmentAlertCompleteCourseBinding>(this)

    override val contentView get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_complete_course, container, false)

        // Each required view is looked up so that a missing one is reported by its ID
        var id = R.id.b_cert
        run findViews@{
            val bCert = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.b_close
            val bClose = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.iv_firecracker
            // The image and the text are only checked for presence; neither is kept in the
            // binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@findViews
            id = R.id.tv_complete
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@findViews
            binding = FragmentAlertCompleteCourseBinding(view as ConstraintLayout, bCert, bClose)

            // Both buttons close the alert; the certificate button first marks the certificate as
            // asked for, so that onAnimatedBackEnd sends its message.
            binding.bCert.setOnClickListener {
                (presenter as AlertCompleteCoursePresenterImpl).shown = true
                baseActivity!!.back()
            }

            binding.bClose.setOnClickListener {
                baseActivity!!.back()
            }

            // isCompleted is read once here, so the button does not follow later changes to it
            // until the view is made again.
            binding.bCert.isVisible = (presenter as AlertCompleteCoursePresenterImpl).isCompleted

            return super.onCreateView(inflater, container, savedInstanceState)
        }
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onAnimatedBackEnd() {
        val impl = presenter as AlertCompleteCoursePresenterImpl
        if (impl.shown) BaseView.showMessage(impl.view, "ALERT_OPEN_CERTIFICATE")
        // Cleared after every close, so a later close through bClose does not send the certificate
        // message again.
        impl.shown = false
    }
}
