/*
 * Single-row adapter for the name form. bindView first calls the base bindView, then stores the
 * name and surname inputs, layouts and icons in properties that callers can read. It sets both
 * hints from string resources, then prefills name, surname and middle name, and the hint text,
 * each only when its value is non-blank.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.modules.base.databinding.ItemYourNameBinding
import com.alvatra.utils.setVisible
import com.zaldelin.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class NameAdapter(
        private val name: String?,
        private val surname: String?,
        private val hint: String?,
        private val middleName: String?,
) : SingleViewAdapter<ItemYourNameBinding>(
        {
            ItemYourNameBinding.inflate(LayoutInflater.from(it.context), it, false)
        }
) {
    // These are assigned only in bindView, and reading any of them before that throws
    // UninitializedPropertyAccessException.
    lateinit var nameInput: TextInputEditText
        private set
    lateinit var surnameInput: TextInputEditText
        private set
    lateinit var nameLayout: TextInputLayout
        private set
    lateinit var surnameLayout: TextInputLayout
        private set

    // Both stay null until bindView assigns them.
    var nameIcon: AppCompatImageView? = null
        private set
    var surnameIcon: AppCompatImageView? = null
        private set

    private val hintVisible: Boolean = true

    override fun bindView() {
        super.bindView()
        nameInput = binding.nameInput
        surnameInput = binding.surnameInput

        nameLayout = binding.nameLayout
        surnameLayout = binding.surnameLayout

        surnameIcon = binding.surnameIcon
        nameIcon = binding.nameIcon

        nameLayout.hint = nameLayout.context.getString(R.string.label_name_register)
        surnameLayout.hint = surnameLayout.context.getString(R.string.label_surname_register)

        binding.hintLayout.setVisible(hintVisible)

        if (name.isNullOrBlank().not()) {
            nameInput.setText(name)
        }

        if (surname.isNullOrBlank().not()) {
            surnameInput.setText(surname)
        }

        if (middleName.isNullOrBlank().not()) {
            binding.middleNameInput.setText(middleName)
        }

        // Hint text is written only when the hint layout is shown and hint is non-blank; otherwise
        // the text from the inflated layout stays.
        if (hintVisible) {
            if (hint.isNullOrBlank().not()) {
                binding.hintText.text = hint
            }
        }
    }
}
