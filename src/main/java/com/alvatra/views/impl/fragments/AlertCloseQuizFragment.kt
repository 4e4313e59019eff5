/*
 * Shows a confirmation alert for closing a quiz, with a cancel button and a close button. It binds
 * both buttons by hand after checking that four child views exist in the inflated layout. Both
 * buttons call back() on the hosting activity, and close first sets closeConfirmed on the
 * AlertCloseQuizPresenterImpl. When the back animation ends, onAnimatedBackEnd reads that flag and
 * makes one further back() call through navigationPresenter, so cancel only dismisses the alert
 * while close also steps back past it.
 */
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
import com.alvatra.modules.education.databinding.FragmentAlertCloseQuizBinding
import com.alvatra.presenters.contract.AlertCloseQuizPresenter
import com.alvatra.presenters.impl.AlertCloseQuizPresenterImpl
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import unnamed.Errors

class AlertCloseQuizFragment : BaseAlertFragment<AlertCloseQuizPresenter>(), BaseView {

    override val contentView
        get() = binding.root

    private var binding by AutoClearedValue<FragmentAlertCloseQuizBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_alert_close_quiz, container, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it holds
        // the ID of the first absent view for the error message.
        var missingId = R.id.b_cancel
        val bCancel = ViewBindings.findChildViewById<MaterialButton>(v, R.id.b_cancel)
        if (bCancel != null) {
            missingId = R.id.b_close
            val bClose = ViewBindings.findChildViewById<MaterialButton>(v, R.id.b_close)
            if (bClose != null) {
                missingId = R.id.tv_message
                // tv_message and tv_title are only required to exist; the binding keeps the root
                // and the two buttons.
                if (ViewBindings.findChildViewById<TextView>(v, R.id.tv_message) != null) {
                    missingId = R.id.tv_title
                    if (ViewBindings.findChildViewById<TextView>(v, R.id.tv_title) != null) {
                        binding = FragmentAlertCloseQuizBinding(v as ConstraintLayout, bCancel, bClose)
                        // The flag is set before back() so that onAnimatedBackEnd sees it once the
                        // animation finishes; the cast expects the presenter QuizFragment
                        // attaches.
                        binding.bClose.setOnClickListener {
                            (presenter as AlertCloseQuizPresenterImpl).closeConfirmed = true
                            baseActivity!!.back()
                        }
                        binding.bCancel.setOnClickListener { baseActivity!!.back() }
                        // binding is assigned before this point because contentView reads
                        // binding.root.
                        return super.onCreateView(inflater, container, savedInstanceState)
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the resource held in missingId, and
        // null is returned.
        Errors.fail("Missing required view with ID: " + v.resources.getResourceName(missingId))
        return null
    }

    override fun onAnimatedBackEnd() {
        val presenter = presenter as AlertCloseQuizPresenterImpl
        if (presenter.closeConfirmed) {
            presenter.navigationPresenter.back()
        }
    }
}
