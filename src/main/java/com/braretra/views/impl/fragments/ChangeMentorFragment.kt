/*
 * Lets the user type a mentor number and send it to the presenter, or reset to their own number
 * through an underlined link. The keyboard Done action and the find button both run the same
 * submit path: clear the old server error, validate the field, hide the keyboard, then pass the
 * text to changeMentor. showError is the presenter's way back: it shows the message and applies
 * the same error styling that a failed local check applies.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.zaldelin.arch.views.impl.utils.setTextColorByError
import com.braretra.databinding.FragmentChangeMentorBinding
import com.braretra.presenters.contract.ChangeMentorPresenter
import com.braretra.utils.FormUtils
import com.braretra.views.contract.ChangeMentorView

class ChangeMentorFragment : BaseZaldelinFragment<ChangeMentorPresenter>(), ChangeMentorView {
    private var binding: FragmentChangeMentorBinding by autoCleared()

    private fun submitMentor() {
        // Hides the previous server message on each attempt, so an old message is not left showing
        // when the new input fails only the local check.
        binding.tvErrorMentor.visibility = View.GONE
        if (validateMentor()) {
            getMainView().hideKeyboard()
            val mentor = binding.teMentor.text.toString()
            presenter.changeMentor(mentor)
        }
    }

    /**
     * The result also sets the hint and text colors, so a valid entry removes coloring left by an
     * earlier failure.
     */
    private fun validateMentor(): Boolean {
        // "0" is not accepted as a mentor number
        val isValid = FormUtils()
            .checkRequired(binding.teMentor, binding.errorIcon, excludedValues = arrayOf("0"))
            .isValid
        binding.tiMentor.setHintColorByError(isValid)
        binding.teMentor.setTextColorByError(isValid)
        return isValid
    }

    override fun showError(error: String) {
        binding.tvErrorMentor.apply {
            visibility = View.VISIBLE
            text = error
        }
        // Puts the field and its icon into the error state even though the local check passed,
        // because the presenter rejected the value.
        FormUtils.setError(binding.teMentor, binding.errorIcon, true)
        binding.tiMentor.setHintColorByError(false)
        binding.teMentor.setTextColorByError(false)
    }

    override fun getRootContainer(): ViewGroup = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangeMentorBinding.inflate(inflater, container, false)

        // Returning true consumes the Done action so the keyboard does not handle it too. Other
        // actions return false and keep their default handling.
        binding.teMentor.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitMentor()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.findMentorButton.setOnClickListener { submitMentor() }

        // Sets the underline flag on the text paint so the label looks like a link.
        binding.useMyNumberText.paint?.isUnderlineText = true
        binding.useMyNumberText.setOnClickListener {
            presenter.reset()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
