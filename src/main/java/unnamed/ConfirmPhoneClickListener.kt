/*
 * Routes clicks on the phone-confirmation screen by kind. Kind 0 checks the number and moves to
 * the confirm-type step, and 1 and 2 switch steps. Kind 3 asks for a new code with a fresh
 * countdown, and any other kind submits the typed code. The fragment's presenter is cast to
 * ConfirmPhonePresenterImpl throughout, so it must be that type.
 */
package unnamed

import android.view.View
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneType
import com.alvatra.modules.profile.databinding.ItemCodeConfirmOneCellBinding
import com.alvatra.presenters.impl.ConfirmPhonePresenterImpl
import com.alvatra.views.impl.fragments.ConfirmPhoneFragment
import com.zaldelin.R

class ConfirmPhoneClickListener(
    val fragment: ConfirmPhoneFragment,
    val kind: Byte
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0.toByte() -> {
                // An invalid number only shows a toast, and the presenter and step stay unchanged.
                if (!fragment.phoneAdapter.checkValidity()) {
                    fragment.baseActivity!!.showToast(
                        fragment.getString(R.string.toast_wrong_format)
                    )
                } else {
                    (fragment.requirePresenter() as ConfirmPhonePresenterImpl).currentPhone =
                        fragment.phoneAdapter.getFormattedText(useCCode = true)
                    (fragment.requirePresenter() as ConfirmPhonePresenterImpl).initialPhone =
                        fragment.phoneAdapter.getFormattedText(disableSpaces = false, useCCode = false)
                    fragment.showStep(ConfirmPhoneStep.CONFIRM_TYPE)
                }
            }
            1.toByte() -> fragment.showStep(ConfirmPhoneStep.EDIT)
            2.toByte() -> fragment.showStep(ConfirmPhoneStep.CONFIRM_TYPE)
            3.toByte() -> {
                // Clearing all handler callbacks before the new countdown of 30 keeps callbacks
                // posted earlier on this handler from running alongside it.
                fragment.updateResendButton(isActive = false)
                fragment.handler.removeCallbacksAndMessages(null)
                fragment.startCountdown(
                    30,
                    if ((fragment.requirePresenter() as ConfirmPhonePresenterImpl).codeType == ConfirmPhoneType.SMS) {
                        // The SMS code type picks the SMS label, and any other type picks the call
                        // label.
                        R.string.button_repeat_sms_left
                    } else {
                        R.string.button_repeat_call_left
                    }
                )
                (fragment.requirePresenter() as ConfirmPhonePresenterImpl).requestCodeAgain()
            }
            else -> {
                // With no code adapter the click does nothing.
                fragment.codeAdapter?.let { adapter ->
                    val code = (adapter.binding as ItemCodeConfirmOneCellBinding).etCode.text.toString()
                    fragment.baseActivity!!.hideKeyboard()
                    (fragment.requirePresenter() as ConfirmPhonePresenterImpl).submitCode(code)
                }
            }
        }
    }
}
