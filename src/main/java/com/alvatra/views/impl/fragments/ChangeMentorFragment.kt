/*
 * A form for the mentor field. The keyboard action and the find button both run the same
 * validation, and only valid input reaches the presenter's checkConsultant. showError is the
 * reverse path: it puts the field into its error look and shows a message.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.arch.views.impl.utils.setInputTextColor
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.modules.profile.databinding.FragmentChangeMentorBinding
import com.alvatra.presenters.contract.ChangeMentorPresenter
import com.alvatra.presenters.impl.ChangeMentorPresenterImpl
import com.alvatra.utils.FormUtils
import com.alvatra.views.contract.ChangeMentorView

class ChangeMentorFragment : BaseExpertFragment<ChangeMentorPresenter>(), ChangeMentorView {

    private var binding: FragmentChangeMentorBinding by AutoClearedValue<FragmentChangeMentorBinding>(this)

    override val container: ViewGroup
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangeMentorBinding.inflate(inflater, container, false)
        // Returning true consumes every editor action, whatever its id, after validating.
        binding.teMentor.setOnEditorActionListener { _, _, _ ->
            validateAndSubmit()
            true
        }
        binding.bFindMentor.setOnClickListener { validateAndSubmit() }
        binding.tvUseMyNumber.paint?.isUnderlineText = true
        binding.tvUseMyNumber.setOnClickListener { requirePresenter().useMyNumber() }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun validateAndSubmit() {
        // Clears any message left by an earlier showError before validating again.
        binding.tvErrorMentor.visibility = View.GONE

        val formUtils = FormUtils()
        // A new FormUtils is created on each call, so valid reflects only this check of teMentor
        // with the listed excludes.
        formUtils.validateInput(binding.teMentor, binding.ivErrorMentor, excludes = arrayOf("0"))

        val isValid = formUtils.valid
        binding.tiMentor.setHintColor(isValid)
        binding.teMentor.setInputTextColor(isValid)

        // Hint and text colours are updated whatever the result, but the keyboard is hidden and
        // the request sent only when the input is valid, with the text passed exactly as typed.
        if (isValid) {
            baseActivity!!.hideKeyboard()
            (requirePresenter() as ChangeMentorPresenterImpl).checkConsultant(
                binding.teMentor.text.toString()
            )
        }
    }

    fun showError(errorText: String) {
        binding.tvErrorMentor.visibility = View.VISIBLE
        binding.tvErrorMentor.text = errorText
        // Applies the same indicators as a failed validation and adds the visible message text.
        FormUtils.setErrorState(binding.teMentor, binding.ivErrorMentor, true)
        binding.tiMentor.setHintColor(false)
        binding.teMentor.setInputTextColor(false)
    }

}
