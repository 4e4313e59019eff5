/*
 * Registration block with first name, last name and patronymic inputs, each of which can be
 * hidden, marked required and prefilled. The two maps are reduced to shown and required flags
 * once, at construction. bindView then stores the binding's views in public lateinit fields and
 * sets the hints, visibility and prefilled text. Reading any view field before bindView throws
 * UninitializedPropertyAccessException.
 */
package com.alvatra.views.impl.adapters.singles

import android.content.Context
import android.widget.TextView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemYourNameBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class NameAdapterN(
    shownFields: Map<String, Boolean>?,
    requiredFields: Map<String, Boolean>?,
    private val name: String?,
    private val surname: String?,
    private val patronymic: String?) : SingleViewAdapter<ItemYourNameBinding>(ItemYourNameBinding::inflate) {

    // Основа

    lateinit var context: Context

    /**
     * A field is shown unless its key maps to exactly false. A null map, a missing key or true all
     * give true.
     */
    private val shownName = shownFields?.get("firstName") != false
    private val shownSurname = shownFields?.get("lastName") != false
    private val shownPatronymic = shownFields?.get("patronymic") != false

    /**
     * Same rule for required: requiredFields = {patronymic=false} gives requiredName true,
     * requiredSurname true and requiredPatronymic false.
     */
    val requiredName = requiredFields?.get("firstName") != false
    val requiredSurname = requiredFields?.get("lastName") != false
    val requiredPatronymic = requiredFields?.get("patronymic") != false

    // The names the registration form's submit check (ClickHandler 8) reads.
    val isRequiredName get() = requiredName
    val isRequiredSurname get() = requiredSurname
    val isRequiredPatronymic get() = requiredPatronymic
    /**
     * These return the error TextViews assigned in bindView, so they throw if read before it runs.
     */
    val tvErrorName get() = nameLabel
    val tvErrorSurname get() = surnameLabel
    val tvErrorPatronymic get() = patronymicLabel

    // Поля ввода

    lateinit var teName: TextInputEditText
    lateinit var teSurname: TextInputEditText
    lateinit var tePatronymic: TextInputEditText

    lateinit var nameLabel: TextView
    lateinit var surnameLabel: TextView
    lateinit var patronymicLabel: TextView

    // Лайауты

    lateinit var tiName: TextInputLayout
    lateinit var tiSurname: TextInputLayout
    lateinit var tiPatronymic: TextInputLayout

    override fun bindView() {
        super.bindView()
        context = binding.root.context

        teName = binding.nameInput
        teSurname = binding.surnameInput
        tePatronymic = binding.patronymicInput

        nameLabel = binding.nameErrorText
        surnameLabel = binding.surnameErrorText
        patronymicLabel = binding.patronymicErrorText

        tiName = binding.nameLayout
        tiSurname = binding.surnameLayout
        tiPatronymic = binding.patronymicLayout

        // Required name and surname use the starred string resources; optional ones use the
        // _no_star variants.
        tiName.hint = if(requiredName) context.getString(R.string.label_name_register) else context.getString(R.string.label_name_register_no_star)
        tiSurname.hint = if(requiredSurname) context.getString(R.string.label_surname_register) else context.getString(R.string.label_surname_register_no_star)
        // Patronymic differs: it has one string resource, and " *" is appended in code when the
        // field is required.
        tiPatronymic.hint = if(requiredPatronymic) context.getString(R.string.label_patronymic_register) + " *" else context.getString(R.string.label_patronymic_register)

        // Hiding a layout leaves its required flag untouched, so a hidden field can still report
        // required as true.
        tiName.setVisible(shownName)
        tiSurname.setVisible(shownSurname)
        tiPatronymic.setVisible(shownPatronymic)

        // Text is prefilled only for shown fields with non-blank values. A null or blank value
        // leaves the input's current text as it is.
        if(shownName && !name.isNullOrBlank()) teName.setText(name)
        if(shownSurname && !surname.isNullOrBlank()) teSurname.setText(surname)
        if(shownPatronymic && !patronymic.isNullOrBlank()) tePatronymic.setText(patronymic)
    }
}
