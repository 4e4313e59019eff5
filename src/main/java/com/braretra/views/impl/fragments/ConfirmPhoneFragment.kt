/*
 * Runs a phone confirmation screen in steps: the user edits the number, picks SMS or call, then
 * types the received code, or types a password when verifying by password. showData builds three
 * adapters, fills their containers and wires the buttons, which store input on the presenter and
 * move to another step through setStep. setStep saves the step on the presenter first; on API 30+
 * it waits while the soft keyboard is up, and the insets listener from onCreateView replays the
 * saved step once the keyboard is gone. A 30-second resend countdown runs on mHandler and is
 * stopped in onDestroyView, while codes from Prefs and the chosen country arrive through
 * subscriptions set up in onCreate and beforeLoad.
 */
package com.braretra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zaldelin.R
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentConfirmPhoneBinding
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneType
import com.braretra.presenters.contract.ConfirmPhonePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.utils.refillViews
import com.braretra.utils.setVisible
import com.braretra.views.contract.ConfirmPhoneView
import com.braretra.views.impl.adapters.PhoneAdapter
import com.braretra.views.impl.adapters.singles.ConfirmPhoneOneCellAdapter
import com.braretra.views.impl.adapters.singles.ConfirmTypeAdapter

class ConfirmPhoneFragment : BaseZaldelinFragment<ConfirmPhonePresenter>(), ConfirmPhoneView {
    private val bindingHolder = autoCleared<FragmentConfirmPhoneBinding>()
    private var binding by bindingHolder

    /**
     * Stays null until showData runs, so the Prefs subscription checks it for null before writing;
     * the other methods use !! and so must only run after showData.
     */
    private var codeAdapter: ConfirmPhoneOneCellAdapter? = null
    /**
     * Assigned in showData and read by the confirm button's listener; any earlier access throws
     * because the property is lateinit.
     */
    private lateinit var phoneAdapter: PhoneAdapter
    private lateinit var confirmTypeAdapter: ConfirmTypeAdapter

    // Soft keyboard visibility, tracked via window insets on API 30+.
    private var keyboardVisible = false
    /**
     * Set when setStep deferred its view changes because the keyboard was up; the insets listener
     * replays presenter.step and then clears it.
     */
    private var pendingStepChange = false

    override fun getContainer(): ViewGroup {
        return binding.root
    }

    /**
     * Paints the message in the accent color, wipes any typed code and shows the adapter's error
     * state; hideLoading undoes these three changes.
     */
    override fun showError(message: String) {
        binding.codeMessageText.setTextColor(ContextCompat.c(requireActivity(), R.color.colorAccent))
        binding.codeMessageText.text = message

        codeAdapter!!.clearCode()
        codeAdapter!!.setErrorVisible()
    }

    override fun showData() {
        // All non-digits are removed with the \D regex before the adapter gets the number, so "+1
        // (555) 010" becomes "1555010"; the field can't be edited when verifying by password.
        phoneAdapter =
            PhoneAdapter(
                presenter.code,
                presenter.phone.replace("\\D".toRegex(), ""),
                presenter.country,
                isEditable = !presenter.isVerifyByPassword(),
                onDone = { presenter.onResendCode() },
                onHideKeyboard = { navigationPresenter.close() },
                onEmptyChanged = { notEmpty: Boolean -> setFirstButtonEnabled(!notEmpty) }
            )

        // The two callbacks only set presenter.phoneType; that value later picks the SMS or call
        // strings in setStep, setRepeatEnabled and the resend listener.
        confirmTypeAdapter =
            ConfirmTypeAdapter(
                Prefs.country.verification,
                { presenter.phoneType = ConfirmPhoneType.SMS },
                { presenter.phoneType = ConfirmPhoneType.CALL }
            )

        // Starts with the code stored in Prefs, and its ready callback drives the send-code
        // button's enabled state.
        codeAdapter =
            ConfirmPhoneOneCellAdapter(Prefs.smsCode, { ready -> setSecondButtonEnabled(ready) })

        phoneAdapter.refillViews(binding.containerPhoneConfirm)
        confirmTypeAdapter.refillViews(binding.containerConfirmType)
        codeAdapter!!.refillViews(binding.containerConfirmCode)

        // Reapplies whatever step the presenter holds, so a recreated view shows the same stage as
        // before.
        setStep(presenter.step)

        setFirstButtonEnabled(presenter.isCodeSent)

        // An invalid number only shows a toast and leaves the step unchanged; a valid one stores
        // two getNumber variants on the presenter before moving to type selection.
        binding.confirmPhoneButton.setOnClickListener {
            if (!phoneAdapter.isValid()) {
                navigationPresenter.showToast(getString(R.string.toast_wrong_format))
                return@setOnClickListener
            }

            presenter.code = phoneAdapter.getNumber(false)
            presenter.phone = phoneAdapter.getNumber(false, false)

            setStep(ConfirmPhoneStep.CONFIRM_TYPE)
        }

        binding.editPhoneConfirmButton.setOnClickListener {
            setStep(ConfirmPhoneStep.EDIT)
        }

        binding.chosenTypePanel.setOnClickListener {
            setStep(ConfirmPhoneStep.CONFIRM_TYPE)
        }

        // Pending ticks are removed before the countdown restarts, so two countdowns never update
        // the label at once; the presenter is asked to resend only after the UI is locked.
        binding.bGetAgain.setOnClickListener {
            setRepeatEnabled(false)
            mHandler.removeCallbacksAndMessages(null)

            val resId = if (presenter.phoneType === ConfirmPhoneType.SMS)
                R.string.button_repeat_sms_left
            else
                R.string.button_repeat_call_left

            startCountdown(30, resId)

            presenter.onConfirmClick()
        }

        // Nothing happens while the adapter has no code; otherwise the same
        // navigationPresenter.close call used as onHideKeyboard runs before the code goes to the
        // presenter.
        binding.sendCodeButton.setOnClickListener {
            val code = codeAdapter?.code
            if (code != null) {
                navigationPresenter.close()

                presenter.onCodeEntered(code)
            }
        }
    }

    override fun hideLoading() {
        binding.codeMessageText.setTextColor(ContextCompat.c(requireActivity(), R.color.colorPrimary))

        codeAdapter!!.clearCode()
        codeAdapter!!.setErrorVisible(false)
    }

    override fun showCodeInput() {
        setStep(ConfirmPhoneStep.CONFIRM)
    }

    /**
     * Returns early when the state is already right, which skips the color lookup; the button and
     * its label color always change together.
     */
    private fun setFirstButtonEnabled(isEnable: Boolean) {
        if (binding.confirmPhoneButton.isEnabled == isEnable) {
            return
        }

        val textColorRes = if (isEnable) R.color.white else R.color.components_mid_gray

        binding.confirmPhoneButton.isEnabled = isEnable
        binding.confirmPhoneText.setTextColor(
            ContextCompat.c(binding.root.context, textColorRes)
        )
    }

    private fun setSecondButtonEnabled(isEnable: Boolean) {
        if (binding.sendCodeButton.isEnabled == isEnable) {
            return
        }

        val textColorRes = if (isEnable) R.color.white else R.color.components_mid_gray

        binding.sendCodeButton.isEnabled = isEnable
        binding.sendCodeText.setTextColor(
            ContextCompat.c(binding.root.context, textColorRes)
        )
    }

    /**
     * Because presenter.step is written before the keyboard check, a deferred call loses nothing:
     * the insets listener later calls setStep(presenter.step). Below API 30 there is no tracking,
     * so the keyboard is closed and the views change at once.
     */
    private fun setStep(step: ConfirmPhoneStep?) {
        presenter.step = step

        // On API 30+ the keyboard visibility is tracked via window insets in onCreateView();
        // while it is shown, the step change is deferred until the keyboard is gone.
        if (Build.VERSION.SDK_INT >= 30) {
            if (keyboardVisible) {
                navigationPresenter.close()
                pendingStepChange = true
                return
            }
        } else {
            navigationPresenter.close()
        }

        // Visibility changes made after this call in the same frame are animated inside
        // confirmContainer.
        TransitionManager.beginDelayedTransition(binding.confirmContainer, AutoTransition())

        when (step) {
            ConfirmPhoneStep.EDIT -> {
                binding.gInputNumber.visibility = View.VISIBLE
                binding.gYourPhone.visibility = View.GONE
                binding.cvChooseType.visibility = View.GONE
                binding.cvInputCode.setVisible(false)
            }

            ConfirmPhoneStep.CONFIRM_TYPE -> {
                binding.gInputNumber.visibility = View.GONE
                binding.gYourPhone.visibility = View.VISIBLE
                binding.yourPhoneText.text = String.format(
                    getString(R.string.label_your_phone),
                    presenter.phoneNumber
                )
                binding.cvChooseType.visibility = View.VISIBLE
                binding.gChooseType.visibility = View.VISIBLE
                binding.gChosenType.visibility = View.GONE
                binding.cvInputCode.setVisible(false)
            }

            // Entering this step resets the code field and restarts the 30-second resend
            // countdown; a null phoneType falls to the empty branch and leaves the type and
            // message texts as they were.
            ConfirmPhoneStep.CONFIRM -> {
                binding.gYourPhone.visibility = View.VISIBLE
                binding.gInputNumber.visibility = View.GONE
                binding.yourPhoneText.text = String.format(
                    getString(R.string.label_your_phone),
                    presenter.phoneNumber
                )
                binding.gChooseType.visibility = View.GONE
                binding.gChosenType.visibility = View.VISIBLE
                binding.cvInputCode.setVisible(true)

                setGetAgainVisible(true)
                codeAdapter!!.clearCode()
                codeAdapter!!.setErrorVisible(false)

                binding.codeMessageText.setTextColor(ContextCompat.c(requireActivity(), R.color.colorPrimary))
                binding.codeTitle.text = getString(R.string.label_input_code)

                setRepeatEnabled(false)

                val resId = if (presenter.phoneType === ConfirmPhoneType.SMS)
                    R.string.button_repeat_sms_left
                else
                    R.string.button_repeat_call_left

                mHandler.removeCallbacksAndMessages(null)
                startCountdown(30, resId)

                when (presenter.phoneType) {
                    ConfirmPhoneType.CALL -> {
                        binding.chosenTypeText.text = getString(R.string.label_confirm_by_call)

                        binding.codeMessageText.text = String.format(
                            getString(R.string.label_input_code_call),
                            presenter.phoneNumber
                        )
                    }

                    ConfirmPhoneType.SMS -> {
                        binding.chosenTypeText.text = getString(R.string.label_confirm_by_sms)

                        binding.codeMessageText.text = String.format(
                            getString(R.string.label_input_code_sms),
                            presenter.phoneNumber
                        )
                    }

                    else -> {}
                }
            }

            // The password variant hides the resend row and disables the send button until the
            // code adapter's ready callback turns it on again.
            ConfirmPhoneStep.CONFIRM_BY_PASSWORD -> {
                binding.gYourPhone.visibility = View.VISIBLE
                binding.gInputNumber.visibility = View.GONE
                binding.yourPhoneText.text = String.format(
                    getString(R.string.label_your_phone),
                    presenter.phoneNumber
                )
                binding.gChooseType.visibility = View.GONE
                binding.gChosenType.visibility = View.VISIBLE
                binding.cvInputCode.setVisible(true)

                codeAdapter!!.clearCode()
                codeAdapter!!.setErrorVisible(false)

                setSecondButtonEnabled(false)

                binding.codeMessageText.setTextColor(ContextCompat.c(requireActivity(), R.color.colorPrimary))

                setGetAgainVisible(false)

                binding.chosenTypeText.text = getString(R.string.label_confirm_by_sms)
                binding.codeTitle.text = getString(R.string.label_input_password)
                binding.codeMessageText.text =
                    String.format(getString(R.string.label_input_password_from_sms), presenter.phoneNumber)
            }

            else -> {}
        }
    }

    /**
     * When disabled, the label shows the "left" string formatted with a fixed 30, in dark grey;
     * when enabled, it shows the plain repeat string in the accent color.
     */
    private fun setRepeatEnabled(isEnable: Boolean) {
        val textId: Int

        if (isEnable) {
            binding.bGetAgain.isEnabled = true
            textId = if (presenter.phoneType === ConfirmPhoneType.SMS)
                R.string.button_repeat_sms
            else
                R.string.button_repeat_call

            binding.tvGetAgain.setTextColor(ContextCompat.c(requireActivity(), R.color.colorAccent))
            binding.tvGetAgain.text = getString(textId)
        } else {
            binding.bGetAgain.isEnabled = false
            textId = if (presenter.phoneType === ConfirmPhoneType.SMS)
                R.string.button_repeat_sms_left
            else
                R.string.button_repeat_call_left

            binding.tvGetAgain.text = String.format(getString(textId), 30)
            binding.tvGetAgain.setTextColor(
                ContextCompat.c(
                    requireActivity(),
                    R.color.components_dark_grey
                )
            )
        }
    }

    /**
     * Counts down by posting one tick per second. A start value of 30 shows 29 at 1s, 28 at 2s,
     * and 0 at 30s; that last tick calls startCountdown(0), where left is -1, so the button is
     * enabled right away.
     */
    private fun startCountdown(leftSeconds: Int, textId: Int) {
        val left = leftSeconds - 1
        if (left < 0) {
            setRepeatEnabled(true)

            return
        }

        // Each tick touches binding, which is why onDestroyView removes all callbacks before the
        // view goes away.
        mHandler.postDelayed({
            binding.tvGetAgain.text = String.format(getString(textId), left)
            startCountdown(left, textId)
        }, 1000L)
    }

    private fun setGetAgainVisible(isVisible: Boolean) {
        binding.bGetAgain.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvGetAgain.visibility = if (!isVisible) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created before super.onCreateView so that the insets listener below can
        // be attached to its root.
        binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)

        // Track soft keyboard visibility via window insets.
        if (Build.VERSION.SDK_INT >= 30) {
            // The keyboard counts as visible whenever the IME inset has a bottom greater than 0;
            // the insets are returned unchanged.
            binding.root.setOnApplyWindowInsetsListener { _, insets ->
                keyboardVisible = insets.getInsets(WindowInsets.Type.ime()).bottom > 0
                // Replays a step that was deferred only once the keyboard has closed, then clears
                // the flag so the step is not applied twice.
                if (!keyboardVisible && pendingStepChange) {
                    setStep(presenter.step)
                    pendingStepChange = false
                }
                insets
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Codes can arrive before showData has created the adapter or after the fragment detaches,
        // so both are checked before the code is written.
        disposables.add(Prefs.smsCodeChanges.v { s ->
            if (isAttached && codeAdapter != null) {
                codeAdapter!!.code = s
            }
        })
    }

    override fun beforeLoad() {
        // Listens for the country picker's result under the COUNTRY_CODE action name, with the
        // activity as lifecycle owner; a missing or non-Country "result" is ignored.
        parentFragmentManager.setFragmentResultListener(
            ScreenAction.Action.COUNTRY_CODE.name,
            requireActivity()
        ) { _, bundle ->
            val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("result", Country::class.java)
            } else {
                bundle.get("result") as? Country
            }

            if (country != null) {
                presenter.onCountrySelected(country)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the resend countdown so that no posted tick reaches a destroyed binding.
        mHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Uses the same key that beforeLoad registered the result listener with.
        parentFragmentManager.w(ScreenAction.Action.COUNTRY_CODE.name)

        super.onDestroy()
    }

    override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
        // The stored SMS code is cleared before default back handling; Prefs.smsCode is what
        // showData seeds the code adapter with.
        Prefs.clearSmsCode()

        return super.handleBackButton(type)
    }

    companion object {
    }
}
