/*
 * Runs one registration-form block with first name, surname and patronymic fields, inflated from
 * ItemYourNameBinding by the SingleViewAdapter base. onViewCreated must run first: it binds the
 * lateinit view fields, sets hints that mark required fields, hides disabled fields and fills in
 * non-blank initial values. After that, validate checks the required fields and shows per-field
 * error rows, showErrors applies server-style messages keyed like the enabled and required maps,
 * and clear resets text and error styling. Calling any other method before onViewCreated reads an
 * uninitialised lateinit field and throws.
 */
package com.braretra.views.impl.adapters.singles

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.zaldelin.arch.views.impl.utils.setTextColorByError
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemYourNameBinding
import com.braretra.utils.FormUtils
import com.braretra.utils.setVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

//имя, фамилия, отчество для рег формы
class NameAdapterN(
	private val nameFirst: Boolean,
	enabledRegMap: Map<String, Boolean>?,
	requiredRegMap: Map<String, Boolean>?,
	private val initialName: String?,
	private val initialSurname: String?,
	private val initialPatronymic: String?
) :
	SingleViewAdapter<ItemYourNameBinding>({ parent ->
		ItemYourNameBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
	}) {
	// These are lateinit because the views exist only once the binding is created; onViewCreated
	// assigns every one of them.
	private lateinit var nameEdit: TextInputEditText
	private lateinit var surnameEdit: TextInputEditText
	private lateinit var patronymicEdit: TextInputEditText

	private lateinit var nameLayout: TextInputLayout
	private lateinit var surnameLayout: TextInputLayout
	private lateinit var patronymicLayout: TextInputLayout

	private lateinit var nameErrorIcon: AppCompatImageView
	private lateinit var surnameErrorIcon: AppCompatImageView
	private lateinit var patronymicErrorIcon: AppCompatImageView

	private lateinit var nameErrorText: TextView
	private lateinit var surnameErrorText: TextView
	private lateinit var patronymicErrorText: TextView

	// Taken from the binding root and used only to resolve string resources.
	private lateinit var context: Context

	// A flag falls back to true when the map is null or lacks its key, so enabledRegMap =
	// {"lastName" to false} hides only the surname field.
	private val nameEnabled: Boolean = enabledRegMap?.get("firstName") ?: true
	private val surnameEnabled = enabledRegMap?.get("lastName") ?: true
	private val patronymicEnabled = enabledRegMap?.get("patronymic") ?: true
	// With a null requiredRegMap, all three fields count as required and validate checks each of
	// them.
	private val nameRequired = requiredRegMap?.get("firstName") ?: true
	private val surnameRequired = requiredRegMap?.get("lastName") ?: true
	private val patronymicRequired = requiredRegMap?.get("patronymic") ?: true

	@SuppressLint("ClickableViewAccessibility", "SetTextI18n", "ResourceType")
	override fun onViewCreated() {
		super.onViewCreated()
		context = getBinding().root.context
		// The patronymic views are bound the same way whatever nameFirst is; only name and surname
		// trade places.
		patronymicEdit = getBinding().tePatronymic
		patronymicLayout = getBinding().tiPatronymic
		patronymicErrorIcon = getBinding().ivErrorPatronymic
		patronymicErrorText = getBinding().tvErrorPatronymic
		// With nameFirst set, the name fields use the surname views and vice versa
		if (nameFirst) {
			nameEdit = getBinding().teSurname
			surnameEdit = getBinding().teName
			nameLayout = getBinding().tiSurname
			surnameLayout = getBinding().tiName
			nameErrorIcon = getBinding().ivErrorSurname
			surnameErrorIcon = getBinding().ivErrorName
			nameErrorText = getBinding().tvErrorSurname
			surnameErrorText = getBinding().tvErrorName
		} else {
			nameEdit = getBinding().teName
			surnameEdit = getBinding().teSurname
			nameLayout = getBinding().tiName
			surnameLayout = getBinding().tiSurname
			surnameErrorIcon = getBinding().ivErrorSurname
			nameErrorIcon = getBinding().ivErrorName
			nameErrorText = getBinding().tvErrorName
			surnameErrorText = getBinding().tvErrorSurname
		}

		// Name and surname use separate required-hint resources, while the patronymic's required
		// hint is built by appending " *" to its plain hint.
		nameLayout.hint =
			if (nameRequired) context.getString(R.string.hint_name_required) else context.getString(R.string.hint_name)
		surnameLayout.hint =
			if (surnameRequired) context.getString(R.string.hint_surname_required) else context.getString(R.string.hint_surname)
		patronymicLayout.hint =
			if (patronymicRequired) context.getString(R.string.hint_patronymic) + " *" else context.getString(R.string.hint_patronymic)

		// Visibility follows only the enabled flags; validate looks only at the required flags, so
		// a field that is hidden but required is still checked.
		setVisible(nameLayout, nameEnabled)
		setVisible(surnameLayout, surnameEnabled)
		setVisible(patronymicLayout, patronymicEnabled)

		// Initial values are written only to enabled fields and only when non-blank, so
		// initialName = "  " leaves the name field empty.
		if (nameEnabled && !initialName.isNullOrBlank()) {
			nameEdit.setText(initialName)
		}
		if (surnameEnabled && !initialSurname.isNullOrBlank()) {
			surnameEdit.setText(initialSurname)
		}
		if (patronymicEnabled && !initialPatronymic.isNullOrBlank()) {
			patronymicEdit.setText(initialPatronymic)
		}
	}

	// Each field starts valid, and only required fields are passed to FormUtils().checkField with
	// their error group. All three fields are always processed, so every failing field shows its
	// error at once rather than stopping at the first.
	fun validate(): Boolean {
		var result: Boolean
		var nameValid = true
		var surnameValid = true
		var patronymicValid = true

		if (nameRequired) {
			nameValid = FormUtils().checkField(
				nameEdit,
				getBinding().firstGroup
			).isValid()
		}
		// Error text is replaced only on failure; a valid field keeps its old text, but the call
		// below hides its group.
		if (!nameValid) {
			nameErrorText.text = context.getString(R.string.error_field)
		}
		setHintColorByError(nameLayout, nameValid)
		setTextColorByError(nameEdit, nameValid)
		FormUtils.setErrorVisible(nameEdit, getBinding().firstGroup, !nameValid)

		if (surnameRequired) {
			surnameValid = FormUtils().checkField(
				surnameEdit,
				getBinding().thirdGroup
			).isValid()
		}
		if (!surnameValid) {
			surnameErrorText.text = context.getString(R.string.error_field)
		}
		setHintColorByError(surnameLayout, surnameValid)
		setTextColorByError(surnameEdit, surnameValid)
		FormUtils.setErrorVisible(surnameEdit, getBinding().thirdGroup, !surnameValid)

		if (patronymicRequired) {
			patronymicValid = FormUtils().checkField(
				patronymicEdit,
				getBinding().secondGroup
			).isValid()
		}
		if (!patronymicValid) {
			patronymicErrorText.text = context.getString(R.string.error_field)
		}
		setHintColorByError(patronymicLayout, patronymicValid)
		setTextColorByError(patronymicEdit, patronymicValid)
		FormUtils.setErrorVisible(patronymicEdit, getBinding().secondGroup, !patronymicValid)
		// For example, a valid name, an invalid surname and an unrequired patronymic give true &&
		// false && true = false.
		result = nameValid && surnameValid && patronymicValid
		return result
	}

	// Resets the text, colours and error-group visibility of all three fields. It leaves the error
	// texts and hints as they are.
	fun clear() {
		nameEdit.setText("")
		setTextColorByError(nameEdit, true)
		setHintColorByError(nameLayout, true)
		FormUtils.setErrorVisible(nameEdit, getBinding().firstGroup, false)
		surnameEdit.setText("")
		setTextColorByError(surnameEdit, true)
		setHintColorByError(surnameLayout, true)
		FormUtils.setErrorVisible(surnameEdit, getBinding().thirdGroup, false)
		patronymicEdit.setText("")
		setTextColorByError(patronymicEdit, true)
		setHintColorByError(patronymicLayout, true)
		FormUtils.setErrorVisible(patronymicEdit, getBinding().secondGroup, false)
	}

	// Returns the raw, untrimmed text. With nameFirst set, this comes from the teSurname view.
	fun getName(): String {
		return nameEdit.text.toString()
	}

	fun getPatronymic(): String {
		return patronymicEdit.text.toString()
	}

	fun getSurname(): String {
		return surnameEdit.text.toString()
	}

	// Only raises errors and never clears them. Keys absent from the map leave that field's
	// current state unchanged, so earlier errors stay until validate or clear runs.
	fun showErrors(errorMap: Map<String, CharSequence>) {
		val nameError = errorMap["firstName"]
		if (nameError != null) {
			setHintColorByError(nameLayout, false)
			setTextColorByError(nameEdit, false)
			nameErrorText.text = nameError
			FormUtils.setErrorVisible(nameEdit, getBinding().firstGroup, true)
		}
		if (errorMap["lastName"] != null) {
			setHintColorByError(surnameLayout, false)
			setTextColorByError(surnameEdit, false)
			surnameErrorText.text = errorMap["lastName"]
			FormUtils.setErrorVisible(surnameEdit, getBinding().thirdGroup, true)
		}
		if (errorMap["patronymic"] != null) {
			setHintColorByError(patronymicLayout, false)
			setTextColorByError(patronymicEdit, false)
			// This is the same view as patronymicErrorText, reached through the binding directly.
			getBinding().tvErrorPatronymic.text = errorMap["patronymic"]
			FormUtils.setErrorVisible(patronymicEdit, getBinding().secondGroup, true)
		}
	}

	// Setters write text without touching error styling or the enabled flags, so a hidden field
	// can still receive a value.
	fun setName(name: String) {
		nameEdit.setText(name)
	}

	fun setPatronymic(middleName: String) {
		patronymicEdit.setText(middleName)
	}

	fun setSurname(lastname: String) {
		surnameEdit.setText(lastname)
	}

}
