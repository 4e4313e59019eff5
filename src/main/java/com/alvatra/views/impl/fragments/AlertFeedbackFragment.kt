/*
 * Runs an in-app feedback alert with three panels: a rating prompt, a thanks panel and a feedback
 * form. Each rating the user gives is stored in the presenter's counter and opens the form below 3
 * stars, or the thanks panel otherwise; hideDialogs clears every panel before one is shown. The
 * form's send button checks email and message, sends the rating and text through MainActivity,
 * sets the presenter's sending flag and goes back. When the closing animation ends,
 * onAnimatedBackEnd sends a given rating alone unless sending is already set. A RuStore review
 * manager is made in onCreateView, and its review info is kept in reviewInfo.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.alvatra.BaseApp
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentAlertFeedbackBinding
import com.alvatra.presenters.contract.AlertFeedbackPresenter
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl
import com.alvatra.views.contract.AlertFeedbackView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.SingleCreate
import ru.rustore.sdk.reactive.single.a
import ru.rustore.sdk.review.RuStoreReviewManager
import ru.rustore.sdk.review.c
import ru.rustore.sdk.review.model.ReviewInfo
import ru.rustore.sdk.review.t
import unnamed.AlertFeedbackClickListener
import unnamed.Errors

class AlertFeedbackFragment : BaseAlertFragment<AlertFeedbackPresenter>(),
    AlertFeedbackView {

    /**
     * Assigned in onCreateView; reading it before that throws, as with any unset lateinit.
     */
    lateinit var reviewManager: RuStoreReviewManager

    /**
     * Set in this file only by the review request's result callback, and null until then.
     */
    var reviewInfo: ReviewInfo? = null

    /**
     * Hides all three panels, including the rating prompt, so a later step shows exactly one panel
     * or none.
     */
    fun hideDialogs() {
        binding.rateDialog.isVisible = false
        binding.thanksDialog.isVisible = false
        binding.feedbackForm.isVisible = false
    }

    var binding by AutoClearedValue<FragmentAlertFeedbackBinding>(this)

    override val contentView get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_feedback, container, false)

        // Each required view is looked up so that a missing one is reported by its ID
        var id = R.id.feedback_form
        // Seventeen views are checked and thirteen go into the binding. goto_google_play and the
        // three input containers are only checked for presence, and goto_google_play is looked up
        // again below to set its listener.
        run findViews@{
            val feedbackForm = ViewBindings.findChildViewById<ScrollView>(view, id) ?: return@findViews
            id = R.id.goto_google_play
            ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.input_email
            val inputEmail = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@findViews
            id = R.id.input_email_container
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@findViews
            id = R.id.input_email_error
            val inputEmailError = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@findViews
            id = R.id.input_message
            val inputMessage = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@findViews
            id = R.id.input_message_container
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@findViews
            id = R.id.input_message_error
            val inputMessageError = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@findViews
            id = R.id.input_name
            val inputName = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@findViews
            id = R.id.input_name_container
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@findViews
            id = R.id.input_name_error
            val inputNameError = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@findViews
            id = R.id.rate
            val rate = ViewBindings.findChildViewById<RatingBar>(view, id) ?: return@findViews
            id = R.id.rate_app
            val rateApp = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.rate_app_later
            val rateAppLater = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.rate_dialog
            val rateDialog = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@findViews
            id = R.id.send_feedback
            val sendFeedback = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@findViews
            id = R.id.thanks_dialog
            val thanksDialog = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@findViews
            binding = FragmentAlertFeedbackBinding(
                view as LinearLayout, feedbackForm, inputEmail, inputEmailError, inputMessage,
                inputMessageError, inputName, inputNameError, rate, rateApp, rateAppLater, rateDialog,
                sendFeedback, thanksDialog
            )

            BaseApp.getInstance()
            // requireContext throws if the fragment is not attached; the manager gets the
            // application context rather than the fragment's.
            val context = requireContext()
            reviewManager = RuStoreReviewManager(context.applicationContext)
            // Requests the review flow in the background and keeps the result for later
            val task = c.a(SingleCreate(t(reviewManager.a_4)).a(Dispatchers.a()))
            task.a(null, {})
            task.a({ reviewInfo = it }, null)

            // Only changes made by the user act, so a rating set from code is ignored. The float
            // rating is truncated: 2.5 stars stores 2 in counter and opens the form, while 3.0
            // stores 3 and shows thanks.
            binding.rate.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    (presenter as AlertFeedbackPresenterImpl).counter = rating.toInt()
                    hideDialogs()
                    if (rating < 3) {
                        binding.feedbackForm.isVisible = true
                    } else {
                        binding.thanksDialog.isVisible = true
                    }
                }
            }

            // Like rateAppLater, this only hides the panels and goes back. If a rating was given,
            // onAnimatedBackEnd still sends it.
            binding.rateApp.setOnClickListener {
                hideDialogs()
                baseActivity!!.back()
            }

            // Hides every panel and closes the alert.
            binding.rateAppLater.setOnClickListener {
                hideDialogs()
                baseActivity!!.back()
            }

            // Open store: RuStore's review flow once it gave its review info, else the feedback form.
            view.findViewById<View>(R.id.goto_google_play)!!.setOnClickListener(AlertFeedbackClickListener(this, 0))

            // Clears all three error marks first, so only the current failure shows. Email is
            // checked before message, so when both are blank only the email mark appears. The name
            // is never checked and may be sent empty.
            binding.sendFeedback.setOnClickListener {
                binding.inputNameError.isVisible = false
                binding.inputEmailError.isVisible = false
                binding.inputMessageError.isVisible = false

                if (binding.inputEmail.text.isNullOrBlank()) {
                    binding.inputEmailError.isVisible = true
                    return@setOnClickListener
                }
                if (binding.inputMessage.text.isNullOrBlank()) {
                    binding.inputMessageError.isVisible = true
                    return@setOnClickListener
                }
                // Sends the form with the rating and closes, only when both email and message are
                // non-blank; the rating is then not sent again when the alert closes.
                (presenter as AlertFeedbackPresenterImpl).sending = true
                (baseActivity as MainActivity).sendFeedback((presenter as AlertFeedbackPresenterImpl).counter, binding.inputMessage.text.toString(), binding.inputName.text.toString(), binding.inputEmail.text.toString())
                baseActivity!!.back()
            }

            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // Reached only if a lookup failed, with id left at the first missing view.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Runs with the presenter as receiver, so counter and sending are its fields.
     * navigationPresenter is cast to MainActivity, which throws if it is anything else.
     */
    override fun onAnimatedBackEnd() {
        (presenter as AlertFeedbackPresenterImpl).run {
            // The rating is sent only when one was given, and at most once, because sending is
            // never cleared here. Low and high ratings are both sent.
            if (counter > 0 && !sending) {
                // Set before the call, so the rating is not sent again even if this method runs a
                // second time.
                sending = true
                (navigationPresenter as MainActivity).sendFeedback(counter)
            }
        }
    }
}
