/*
 * Binds a form with name, surname and optional patronymic fields in a single-item adapter.
 * onBindView picks which layout views act as name and surname, stores them in the lateinit fields,
 * sets the hints and pre-fills any given values. validate and the getters and setters then work
 * through those fields. Calling any of them before onBindView throws
 * UninitializedPropertyAccessException.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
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

class NameAdapter(
	private val isShowPatronymic: Boolean = true,
	private val isNameFirst: Boolean = false,
	private val name: String? = null,
	private val surname: String? = null,
	private val patronymic: String? = null,
) : SingleViewAdapter<ItemYourNameBinding>({
	(LayoutInflater.from(it.context)).let { inflater ->
		ItemYourNameBinding.inflate(inflater, it, false)
	}
}) {

	private lateinit var teName: TextInputEditText
	private lateinit var teSurname: TextInputEditText

	private lateinit var tiName: TextInputLayout
	private lateinit var tiSurname: TextInputLayout
	private lateinit var ivErrorSurname: AppCompatImageView
	private lateinit var ivErrorName: AppCompatImageView


	override fun onBindView() {
		super.onBindView()

		// With isNameFirst the references are swapped, so the name hint, text and error icon use
		// the views bound as teSurname, tiSurname and ivErrorSurname, and the surname uses the
		// name views.
		if (isNameFirst) {
			teName = binding.teSurname
			teSurname = binding.teName
			tiName = binding.tiSurname
			tiSurname = binding.tiName
			ivErrorName = binding.ivErrorSurname
			ivErrorSurname = binding.ivErrorName
		} else {
			teName = binding.teName
			teSurname = binding.teSurname
			tiName = binding.tiName
			tiSurname = binding.tiSurname
			ivErrorName = binding.ivErrorName
			ivErrorSurname = binding.ivErrorSurname
		}

		tiName.hint = tiName.context.getString(R.string.Z1)
		tiSurname.hint = tiSurname.context.getString(R.string.Y3)

		binding.tiPatronymic.setVisible(isShowPatronymic)

		// Null or blank values are skipped, leaving whatever text the field already holds.
		if (!name.isNullOrBlank()) {
			teName.setText(name)
		}

		if (!surname.isNullOrBlank()) {
			teSurname.setText(surname)
		}

		// The patronymic is pre-filled only while its field is shown.
		if (isShowPatronymic && !patronymic.isNullOrBlank()) {
			binding.tePatronymic.setText(patronymic)
		}
	}

	fun validate(): Boolean {
		// Both checks run before the result is combined, so each field shows its own error state
		// even when the other fails.
		val isValidName = FormUtils().check(
			editText = teName,
			errorIcon = ivErrorName,
		).isValid()
		tiName.setHintColorByError(isValidName)
		teName.setTextColorByError(isValidName)

		val isValidSurname = FormUtils().check(
			editText = teSurname,
			errorIcon = ivErrorSurname
		).isValid()

		tiSurname.setHintColorByError(isValidSurname)
		teSurname.setTextColorByError(isValidSurname)

		// The patronymic is always reset to its non-error look and never affects the result.
		FormUtils.setupField(binding.tePatronymic, binding.icon2, false)
		binding.tiPatronymic.setHintColorByError(true)
		binding.tePatronymic.setTextColorByError(true)

		return isValidName && isValidSurname
	}

	fun getName(): String = teName.text.toString()

	// Returns the field's text even while the patronymic field is hidden.
	fun getPatronymic(): String = binding.tePatronymic.text.toString()

	fun getSurname(): String = teSurname.text.toString()

	fun setName(name: String) {
		teName.setText(name)
	}

	fun setPatronymic(middleName: String) {
		binding.tePatronymic.setText(middleName)
	}

	fun setSurname(lastname: String) {
		teSurname.setText(lastname)
	}
}
