/*
 * Drives a phone-confirmation screen that moves between four steps: entering a number, choosing
 * how to receive a code, typing that code with a resend countdown, and typing a password.
 * setUpViews builds three adapters, fills the layout containers with them and then draws the
 * presenter's current step. Button clicks and adapter callbacks come back through small action
 * objects, each built from this fragment and a numeric selector. showStep stores the step on the
 * presenter and toggles groups of views under an animated transition; on Android R and later it
 * defers while an insets change is pending. A country-code result from another screen is passed to
 * the presenter, and the resend countdown runs on the fragment's handler, which is cleared when
 * the view is destroyed.
 */
package com.alvatra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneType
import com.alvatra.modules.profile.databinding.FragmentConfirmPhoneBinding
import com.alvatra.presenters.contract.ConfirmPhonePresenter
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl
import com.alvatra.utils.populateViews
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.ConfirmPhoneView
import com.alvatra.views.impl.adapters.singles.ConfirmPhoneOneCellAdapter
import com.alvatra.views.impl.adapters.singles.ConfirmTypeAdapter
import com.alvatra.views.impl.adapters.singles.PhoneAdapter
import com.zaldelin.R

import unnamed.ConfirmPhoneActions
import unnamed.ConfirmPhoneClickListener
import unnamed.ConfirmPhoneToggleCallback
import unnamed.CountdownRunnable
import unnamed.WindowInsetsApplier

class ConfirmPhoneFragment : BaseExpertFragment<ConfirmPhonePresenter>(),
    ConfirmPhoneView {

    /**
     * Assigned in onCreateView before the superclass call; every UI method below reads its views
     * through this binding.
     */
    var binding: FragmentConfirmPhoneBinding by AutoClearedValue<FragmentConfirmPhoneBinding>(this)

    /**
     * Read only by showStep: on Android R and later, while this is true, showStep records the
     * step, hides the keyboard and sets insetsApplied instead of redrawing the views.
     */
    var insetsPending = false
    var insetsApplied = false

    /**
     * Null until setUpViews runs. showStep dereferences it with !! in the CONFIRM and
     * CONFIRM_BY_PASSWORD steps, so those steps must not be drawn before setup.
     */
    var codeAdapter: ConfirmPhoneOneCellAdapter? = null
    lateinit var phoneAdapter: PhoneAdapter
    lateinit var confirmTypeAdapter: ConfirmTypeAdapter

    override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
        return super.onBackPressed(type)
    }

    //region setup

    private val impl get() = requirePresenter() as ConfirmPhonePresenterImpl

    override fun onBeforePrepare() {
        // The listener's lifecycle owner is the activity rather than this fragment, so it would
        // outlive the fragment; onDestroy removes it by the same key.
        parentFragmentManager.setFragmentResultListener("COUNTRY_CODE", requireActivity()) { _, bundle ->
            // The picker hands the chosen CountryPhone under "result" (serializableToBundle).
            val code: String = (bundle.get("result") as? CountryPhone)?.code?.toString().orEmpty()
            // If the bundle holds no CountryPhone under "result", or its code is null, the
            // presenter receives an empty string. A missing ALLOW_EDIT flag reads as false.
            impl.onCodeReceived(code, bundle.getBoolean(ALLOW_EDIT))
        }
    }

    override fun setUpViews() {
        val countryPhone = impl.currentPhone
        // Starts from the presenter's current phone text and country; the edit, done and validity
        // callbacks report back to this fragment.
        phoneAdapter = PhoneAdapter(
            initialText = countryPhone,
            country = impl.countryPhone,
            onEdit = ConfirmPhoneActions(this, 0),
            onDone = ConfirmPhoneActions(this, 1),
            onValidChanged = ConfirmPhoneToggleCallback(this, 1)
        )

        confirmTypeAdapter = ConfirmTypeAdapter(
            impl.verification,
            ConfirmPhoneActions(this, 2),
            ConfirmPhoneActions(this, 3)
        )

        codeAdapter = ConfirmPhoneOneCellAdapter(
            ConfirmPhoneToggleCallback(this, 0)
        )

        phoneAdapter.populateViews(binding.containerPhoneConfirm)
        confirmTypeAdapter.populateViews(binding.containerConfirmType)
        codeAdapter!!.populateViews(binding.containerConfirmCode)

        // Must follow the three populateViews calls, because the code-entry steps use codeAdapter
        // and the views it fills.
        this.showStep(impl.step)

        // Enabled whenever editing is allowed; otherwise only while the presenter's countryCode
        // differs from its phoneNumber.
        setConfirmButtonEnabled(impl.allowEdit || impl.countryCode != impl.phoneNumber)

        // Each button gets its own listener instance, distinguished only by the selector passed
        // with this fragment.
        binding.bConfirmPhone.setOnClickListener(ConfirmPhoneClickListener(this, 0))
        binding.bSendCode.setOnClickListener(ConfirmPhoneClickListener(this, 4))
        binding.bChosenType.setOnClickListener(ConfirmPhoneClickListener(this, 2))
        binding.bEditPhoneConfirm.setOnClickListener(ConfirmPhoneClickListener(this, 1))
        binding.bGetAgain.setOnClickListener(ConfirmPhoneClickListener(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        // Set before super.onCreateView so that container, which returns binding.root, resolves
        // from here on.
        binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)

        // The insets listener is installed only on Android R and later, matching the R-only
        // deferral branch in showStep.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsApplier(1, this))
        }

        return super.onCreateView(inflater, container, state)
    }

    override fun onDestroyView() {
        // Removes every pending callback, including any queued CountdownRunnable, before the view
        // goes away.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener("COUNTRY_CODE")
        super.onDestroy()
    }

    //region View

    override val container: ViewGroup get() = binding.root

    //region UI BEHAVIOR

    fun startCountdown(timeoutSec: Int, resId: Int) {
        // Example: showStep passes 30, so count is 29 and a CountdownRunnable carrying 29 is
        // posted to run one second later. With a timeout of 0 or less, count is negative, nothing
        // is posted and the resend button becomes active at once.
        val count = timeoutSec - 1
        when {
            count < 0 -> {
                updateResendButton(true)
            }
            else -> {
                handler.postDelayed(CountdownRunnable(this, resId, count), 1000)
            }
        }
    }

    /**
     * Switches the resend row between its active and waiting looks. The wording is SMS only when
     * codeType is SMS; every other type uses the call strings.
     */
    fun updateResendButton(isActive: Boolean) {
        when {
            isActive -> {
                binding.bGetAgain.isEnabled = true
                val buttonRes = if (impl.codeType == ConfirmPhoneType.SMS)
                    R.string.button_repeat_sms else R.string.button_repeat_call
                binding.tvGetAgain.setTextColor(requireActivity().getColor(R.color.colorAccent))
                binding.tvGetAgain.text = getString(buttonRes)
            }
            else -> {
                binding.bGetAgain.isEnabled = false
                val buttonRes = if (impl.codeType == ConfirmPhoneType.SMS)
                    R.string.button_repeat_sms_left else R.string.button_repeat_call_left
                // The waiting text is always formatted with 30, the same timeout showStep passes
                // to startCountdown.
                binding.tvGetAgain.text = String.format(getString(buttonRes), 30)
                binding.tvGetAgain.setTextColor(requireActivity().getColor(R.color.components_dark_gray))
            }
        }
    }

    fun setResendVisible(isActive: Boolean) {
        binding.bGetAgain.visibility = if (isActive) View.VISIBLE else View.GONE
        binding.tvGetAgain.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    override fun setConfirmButtonEnabled(isEnabled: Boolean) {
        // Returns early when the state is unchanged, so the label color is rewritten only on a
        // real change.
        if (binding.bConfirmPhone.isEnabled == isEnabled) {
            return
        }
        val color = if (isEnabled) R.color.white else R.color.components_mid_gray
        binding.bConfirmPhone.isEnabled = isEnabled
        binding.tvConfirmPhone.setTextColor(binding.root.context.getColor(color))
    }

    override fun setPasswordButtonEnabled(isEnabled: Boolean) {
        // Same early return as setConfirmButtonEnabled, here for the send-code button and its
        // label.
        if (binding.bSendCode.isEnabled == isEnabled) {
            return
        }
        val color = if (isEnabled) R.color.white else R.color.components_mid_gray
        binding.bSendCode.isEnabled = isEnabled
        binding.tvSendCode.setTextColor(binding.root.context.getColor(color))
    }

    override fun showStep(step: ConfirmPhoneStep) {
        val p = requirePresenter() as ConfirmPhonePresenterImpl
        // Stored before any early return, so a deferred step is still the presenter's current
        // step.
        p.step = step

        // Before Android R the keyboard is hidden on every call. On R and later it is hidden only
        // on the deferred path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (insetsPending) {
                // The step is applied once the pending insets change has been handled
                baseActivity!!.hideKeyboard()
                insetsApplied = true
                return
            }
        } else {
            baseActivity!!.hideKeyboard()
        }

        // Animates the visibility changes made below within containerConfirm.
        TransitionManager.beginDelayedTransition(binding.containerConfirm, AutoTransition())
        when (step) {
            ConfirmPhoneStep.CONFIRM_TYPE -> {
                binding.gInputNumber.visibility = View.GONE
                binding.gYourPhone.visibility = View.VISIBLE
                binding.tvYourPhone.text = String.format(getString(R.string.label_your_phone), impl.initialPhone)
                binding.cvChooseType.visibility = View.VISIBLE
                binding.gChooseType.visibility = View.VISIBLE
                binding.gChosenType.visibility = View.GONE
                binding.cvInputCode.visibility = View.GONE
            }
            ConfirmPhoneStep.CONFIRM -> {
                binding.gYourPhone.visibility = View.VISIBLE
                binding.gInputNumber.visibility = View.GONE
                binding.tvYourPhone.text = String.format(getString(R.string.label_your_phone), impl.initialPhone)
                binding.gChooseType.visibility = View.GONE
                binding.gChosenType.visibility = View.VISIBLE
                binding.cvInputCode.setVisible(true)

                // Resets the code-entry area: the resend row is shown, old input and its clear
                // button are removed, and the resend button starts out disabled.
                setResendVisible(true)
                codeAdapter!!.clearText()
                codeAdapter!!.setClearButtonVisible(false)
                binding.tvCodeMessage.setTextColor(requireActivity().getColor(R.color.colorPrimary))
                binding.tvTitleCode.text = getString(R.string.label_input_code)
                updateResendButton(false)
                val resId = if (impl.codeType == ConfirmPhoneType.SMS)
                    R.string.button_repeat_sms_left else R.string.button_repeat_call_left
                // Clearing the handler first stops any earlier countdown, so re-entering this step
                // restarts from 30 instead of running two timers at once.
                handler.removeCallbacksAndMessages(null)
                startCountdown(30, resId)

                when (impl.codeType) {
                    ConfirmPhoneType.CALL -> {
                        binding.tvChosenType.text = getString(R.string.label_confirm_by_call)
                        binding.tvCodeMessage.text = String.format(getString(R.string.label_input_code_call),
                            impl.initialPhone)
                    }
                    ConfirmPhoneType.SMS -> {
                        binding.tvChosenType.text = getString(R.string.label_confirm_by_sms)
                        binding.tvCodeMessage.text = String.format(getString(R.string.label_input_code_sms),
                            impl.initialPhone)
                    }
                }
            }
            // Only the outer groups change here; gChooseType, gChosenType and the tvYourPhone text
            // keep whatever the previous step set.
            ConfirmPhoneStep.EDIT -> {
                binding.gInputNumber.visibility = View.VISIBLE
                binding.gYourPhone.visibility = View.GONE
                binding.cvChooseType.visibility = View.GONE
                binding.cvInputCode.visibility = View.GONE
            }
            // The password step reuses the code-entry card but hides the resend row and starts
            // with the send button disabled.
            ConfirmPhoneStep.CONFIRM_BY_PASSWORD -> {
                binding.gYourPhone.visibility = View.VISIBLE
                binding.gInputNumber.visibility = View.GONE
                binding.tvYourPhone.text = String.format(getString(R.string.label_your_phone), impl.initialPhone)
                binding.gChooseType.visibility = View.GONE
                binding.gChosenType.visibility = View.VISIBLE
                binding.cvInputCode.setVisible(true)

                codeAdapter!!.clearText()
                codeAdapter!!.setClearButtonVisible(false)
                setPasswordButtonEnabled(false)
                binding.tvCodeMessage.setTextColor(requireActivity().getColor(R.color.colorPrimary))
                setResendVisible(false)

                // Always reads as SMS, whatever codeType holds.
                binding.tvChosenType.text = getString(R.string.label_confirm_by_sms)
                binding.tvTitleCode.text = getString(R.string.label_input_password)
                binding.tvCodeMessage.text = String.format(getString(R.string.label_input_password_from_sms),
                    impl.initialPhone)
            }
        }
    }

    //endregion

    companion object {
        /** The key of the country code result that tells whether the number may be edited. */
        const val ALLOW_EDIT = "ALLOW_EDIT"
    }
}
