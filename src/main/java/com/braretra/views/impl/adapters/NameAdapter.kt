/*
 * Drives a single registration form item that holds name, surname and optional patronymic fields.
 * invokeOnCreate maps the name and surname roles onto the bound views, possibly swapped, and fills
 * in any non-blank initial values. Every other member works through those mapped fields, so none
 * of them may run before invokeOnCreate. validateForm, showError and clearForm move fields between
 * error and normal styling, while the setters and getters write and read the text directly.
 */
package com.braretra.views.impl.adapters

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.zaldelin.arch.views.impl.utils.setTextColorByError
import com.braretra.databinding.ItemYourNameBinding
import com.braretra.models.contract.data.gate.RegistrationErrorType
import com.braretra.utils.FormUtils
import com.braretra.utils.setVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * By default the patronymic field is shown, the order is not swapped and fields start as inflated.
 * A blank initial value is treated like null.
 */
class NameAdapter(
    private val showPatronymic: Boolean = true,
    private val isNameFirst: Boolean = false,
    private val initialName: String? = null,
    private val initialSurname: String? = null,
    private val initialPatronymic: String? = null
) : SingleViewAdapter<ItemYourNameBinding>({ ItemYourNameBinding.inflate(LayoutInflater.from(it.context), it, false) }) {

    // These are role fields, not fixed views: they point at the name or surname views depending on
    // isNameFirst. Reading any of them before invokeOnCreate throws
    // UninitializedPropertyAccessException.
    private lateinit var nameEditText: TextInputEditText
    private lateinit var surnameEditText: TextInputEditText
    private lateinit var nameLayout: TextInputLayout
    private lateinit var surnameLayout: TextInputLayout
    private lateinit var surnameErrorIcon: AppCompatImageView
    private lateinit var nameErrorIcon: AppCompatImageView

    override fun invokeOnCreate() {
        super.invokeOnCreate()

        // Swap the name and surname views when the name is to be shown first
        if (isNameFirst) {
            // With isNameFirst the surname views take the name role, so teSurname gets the name
            // hint and the initial name and feeds the name getter. The layout itself is untouched.
            nameEditText = binding.teSurname
            surnameEditText = binding.teName
            nameLayout = binding.tiSurname
            surnameLayout = binding.tiName
            nameErrorIcon = binding.ivErrorSurname
            surnameErrorIcon = binding.ivErrorName
        } else {
            nameEditText = binding.teName
            surnameEditText = binding.teSurname
            nameLayout = binding.tiName
            surnameLayout = binding.tiSurname
            nameErrorIcon = binding.ivErrorName
            surnameErrorIcon = binding.ivErrorSurname
        }

        nameLayout.apply {
            hint = context.getString(R.string.label_name_register)
        }

        surnameLayout.apply {
            hint = context.getString(R.string.label_surname_register)
        }

        binding.tiPatronymic.setVisible(showPatronymic)

        if (!initialName.isNullOrBlank()){
            nameEditText.setText(initialName)
        }

        if (!initialSurname.isNullOrBlank()){
            surnameEditText.setText(initialSurname)
        }

        // The initial patronymic is applied only while the field is shown, but setPatronymic
        // writes it regardless of visibility.
        if (showPatronymic) {
            if (!initialPatronymic.isNullOrBlank()){
                binding.tePatronymic.setText(initialPatronymic)
            }
        }
    }

    fun validateForm(): Boolean {
        // Both checks run before the result is combined, so an invalid name still lets the surname
        // get its styling. For example, a failing name and a passing surname return false with
        // both fields recolored.
        val checkName = FormUtils().checkInput(nameEditText, nameErrorIcon)
        nameLayout.setHintColorByError(checkName.isValid)
        nameEditText.setTextColorByError(checkName.isValid)

        val checkSurname = FormUtils().checkInput(surnameEditText, surnameErrorIcon)
        surnameLayout.setHintColorByError(checkSurname.isValid)
        surnameEditText.setTextColorByError(checkSurname.isValid)

        // The patronymic is never checked here: it is always reset to the no-error state and does
        // not affect the result.
        FormUtils.setError(binding.tePatronymic, binding.patronymicErrorIcon, false)
        binding.tiPatronymic.setHintColorByError(true)
        binding.tePatronymic.setTextColorByError(isValid = true)

        return checkName.isValid && checkSurname.isValid
    }

    // Empties all three fields and puts each back into normal styling, including the patronymic
    // when it is hidden.
    fun clearForm() {
        nameEditText.setText("")
        FormUtils.setError(nameEditText, nameErrorIcon, false)
        nameLayout.setHintColorByError(true)
        nameEditText.setTextColorByError(isValid = true)

        surnameEditText.setText("")
        surnameLayout.setHintColorByError(true)
        FormUtils.setError(surnameEditText, surnameErrorIcon, false)
        surnameEditText.setTextColorByError(isValid = true)

        binding.tePatronymic.setText("")
        FormUtils.setError(binding.tePatronymic, binding.patronymicErrorIcon, false)
        binding.tiPatronymic.setHintColorByError(true)
        binding.tePatronymic.setTextColorByError(isValid = true)
    }

    // Marks one field as invalid. Types other than NAME, PATRONYMIC and LAST_NAME change nothing,
    // and existing errors on other fields are left as they are.
    fun showError(error: RegistrationErrorType) {
        when (error) {
            RegistrationErrorType.NAME -> {
                FormUtils.setError(nameEditText, nameErrorIcon, showError = true)
                nameLayout.setHintColorByError(false)
                nameEditText.setTextColorByError(isValid = false)
            }
            RegistrationErrorType.PATRONYMIC -> {
                FormUtils.setError(binding.tePatronymic, binding.patronymicErrorIcon, showError = true)
                binding.tiPatronymic.setHintColorByError(false)
                binding.tePatronymic.setTextColorByError(false)
            }
            RegistrationErrorType.LAST_NAME -> {
                FormUtils.setError(surnameEditText, surnameErrorIcon, showError = true)
                surnameLayout.setHintColorByError(false)
                surnameEditText.setTextColorByError(isValid = false)
            }
            else -> {}
        }
    }

    fun setName(name: String) {
        nameEditText.setText(name)
    }

    fun setPatronymic(middleName: String) {
        binding.tePatronymic.setText(middleName)
    }

    fun setSurname(lastname: String) {
        surnameEditText.setText(lastname)
    }


    // Read from the name-role view on each access, so it reflects edits made after setName.
    val name: String
        get() = nameEditText.text.toString()

    val patronymic: String
        get() = binding.tePatronymic.text.toString()

    val surname: String
        get() = surnameEditText.text.toString()

}
