/*
 * Shows one phone-number field with a country flag and code, and keeps the field's text shaped by
 * the selected country's mask. bindView sets the hint, keyboard action and click handlers, then
 * calls refreshPhoneText. refreshPhoneText rebuilds the text from phoneText and country and
 * installs a fresh PhoneMaskWatcher whose callback is onMaskChange. Each change the watcher
 * reports goes through setTextAtPosition, which rewrites the field and restyles it through
 * setFieldValid. formatPhone reads the field back, either raw or reduced to code and digits, and
 * getPhone exposes it to callers. When the input is not laid out yet, refreshPhoneText defers its
 * work to a one-shot layout listener.
 */
package com.alvatra.views.impl.adapters.singles

import android.view.View
import android.view.inputmethod.EditorInfo
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.ImageLoader
import com.alvatra.arch.views.impl.utils.setHintColor
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.modules.base.databinding.ItemPhoneWithCodeBinding
import com.alvatra.utils.PhoneMaskWatcher
import com.alvatra.utils.setVisible
import com.zaldelin.R

/**
 * phoneText and country are mutable so callers can change them and then call bindCountryPhone.
 * onNext runs on the keyboard Done action, onBack runs on a tap on the country code card, and
 * required only picks which hint text is shown.
 */
class PhoneAdapterN(
    var phoneText: String?,
    var country: CountryPhone?,
    val onNext: () -> Any?,
    val onBack: () -> Any?,
    val required: Boolean
) : SingleViewAdapter<ItemPhoneWithCodeBinding>(ItemPhoneWithCodeBinding::inflate) {

    /**
     * The watcher currently attached to phoneInput; refreshPhoneText keeps it here so it can
     * detach it before replacing the text and attaching a new one.
     */
    var maskWatcher: PhoneMaskWatcher? = null
    val rawPhone = ""
    val onValidityChanged: (Boolean) -> Unit = {}

    // The names the registration form (ClickHandler 1/8) uses for the typed phone and its country.
    var selectedPhone: String? by this::phoneText
    var countryPhone: CountryPhone? by this::country

    /**
     * Re-applies the current country and phoneText to the field, for use after either property has
     * been changed.
     */
    fun bindCountryPhone() = refreshPhoneText()

    /**
     * Passes flags straight to formatPhone; see its comment for how the bits select the output.
     */
    fun getPhone(flags: Int) = formatPhone(this, flags)

    override fun bindView() {
        with(binding) {
            phoneLayout.hint =
                if (required) phoneLayout.context.getString(R.string.label_phone_number_required)
                else {
                    phoneLayout.context.getString(R.string.label_phone_number)
                }
            phoneInput.imeOptions = EditorInfo.IME_ACTION_DONE
            // Returning false leaves the Done action unconsumed, so the editor's own handling
            // still runs after onNext.
            phoneInput.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) onNext()
                false
            }
            refreshPhoneText()
        }

        binding.countryCodeCard.setOnClickListener {
            onBack()
        }
    }

    fun refreshPhoneText() {
        // The listeners below use the country that was set when they were registered
        val country = this.country
        // Four cases follow: a country with a mask, a country with a code but no mask, a country
        // with neither, and no country at all. Each case applies now if the field is laid out,
        // otherwise from a listener that removes itself on the first layout change.
        if (country != null) {
            ImageLoader.loadImage(country!!.flag, binding.flagIcon)
            if (!country?.mask.isNullOrBlank()) {
                val phoneStringBuilder = StringBuilder()
                // The builder starts with the plus sign and the code, and the typed digits are
                // then poured into the mask after it.
                country?.code?.let {
                    phoneStringBuilder.append("+${it}")
                }
                // Both 0 and 9 in the mask become the same placeholder character, so either one
                // marks a slot for one digit; e.g. mask 000 000-00-00 becomes three placeholders,
                // a space, three placeholders, a dash and so on.
                val phoneMask = (country?.mask?.replace("0", "\u02CD")?.replace("9", "\u02CD") ?: "")
                phoneText?.let { t ->
                    if (t.isNotBlank()) {
                        country?.code?.let { code ->
                            var phone = t
                            val codeStr = code.toString()
                            // Drops everything up to and including the first occurrence of the
                            // code, then every non-digit; e.g. code 7 and phoneText +7 912
                            // 345-67-89 give 9123456789.
                            phone = phone.substringAfter(codeStr, phone)
                            phone = "\\D".toRegex().replace(phone, "").trim()
                            var i = 0
                            // Each placeholder takes the next digit and every other mask character
                            // is copied as is, but nothing is added once the digits run out, so a
                            // partial number gets no trailing separators; the example above gives
                            // +7912 345-67-89, while digits 912 give just +7912.
                            for (maskChar in phoneMask) {
                                if (i < phone.length) {
                                    if (maskChar == '\u02CD') {
                                        phoneStringBuilder.append(phone[i])
                                        i++
                                        continue
                                    }
                                    phoneStringBuilder.append(maskChar)
                                }
                            }
                        }
                    }
                }

                // Detaching the watcher first keeps it from seeing this programmatic setText; the
                // new watcher is attached only after the text and cursor are in place.
                if (binding.phoneInput.isLaidOut && !binding.phoneInput.isLayoutRequested) {
                    binding.phoneInput.removeTextChangedListener(maskWatcher)
                    binding.phoneInput.setText(phoneStringBuilder)
                    country?.code?.toString()?.length?.let {
                        // Code length plus one for the plus sign puts the cursor right after the
                        // prefix, at position 2 for code 7.
                        binding.phoneInput.setSelection(it + 1)
                    }
                    // The watcher's mask is buildMask's prefix of one placeholder per code digit
                    // followed by the country mask, so it covers the whole text including the
                    // code.
                    maskWatcher = PhoneMaskWatcher(
                        buildMask(country!!.code?.toString() ?: "", phoneMask),
                        country!!.code?.toString() ?: "",
                        ::onMaskChange
                    )
                    binding.phoneInput.addTextChangedListener(maskWatcher)

                } else {
                    // Deferred path: the listener removes itself before doing the same steps, so
                    // it runs on one layout change only.
                    binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            binding.phoneInput.removeOnLayoutChangeListener(this)
                            binding.phoneInput.removeTextChangedListener(maskWatcher)
                            binding.phoneInput.setText(phoneStringBuilder)
                            country?.code?.toString()?.length?.let {
                                binding.phoneInput.setSelection(it + 1)
                            }
                            maskWatcher = PhoneMaskWatcher(
                                buildMask(country!!.code?.toString() ?: "", phoneMask),
                                country!!.code?.toString() ?: "",
                                ::onMaskChange
                            )
                            binding.phoneInput.addTextChangedListener(maskWatcher)
                        }
                    })
                }
            } else if (country != null && country!!.code != null) {
                // Without a mask, the field falls back to the bare code as text, with no plus
                // sign, when phoneText is empty; the cursor goes after the code and the watcher is
                // given no mask.
                val phoneValue = if (phoneText.isNullOrBlank()) country?.code.toString() else phoneText!!
                if (binding.phoneInput.isLaidOut && !binding.phoneInput.isLayoutRequested) {
                    binding.phoneInput.removeTextChangedListener(maskWatcher)
                    binding.phoneInput.setText(phoneValue)
                    binding.phoneInput.setSelection(country!!.code.toString().length)
                    maskWatcher = PhoneMaskWatcher(null, country!!.code.toString(), ::onMaskChange)
                    binding.phoneInput.addTextChangedListener(maskWatcher)
                } else {
                    binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            binding.phoneInput.removeOnLayoutChangeListener(this)
                            binding.phoneInput.removeTextChangedListener(maskWatcher)
                            binding.phoneInput.setText(phoneValue)
                            binding.phoneInput.setSelection(country!!.code.toString().length)
                            maskWatcher = PhoneMaskWatcher(null, country!!.code.toString(), ::onMaskChange)
                            binding.phoneInput.addTextChangedListener(maskWatcher)
                        }
                    })
                }
            } else {
                // A country with neither a mask nor a code leaves the field empty.
                if (binding.phoneInput.isLaidOut && !binding.phoneInput.isLayoutRequested) {
                    binding.phoneInput.setText("")
                } else {
                    binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            binding.phoneInput.removeOnLayoutChangeListener(this)
                            binding.phoneInput.setText("")
                        }
                    })
                }
            }
        } else {
            // With no country, the stored phoneText is shown unformatted and no watcher is
            // attached.
            if (binding.phoneInput.isLaidOut && !binding.phoneInput.isLayoutRequested) {
                binding.phoneInput.setText(phoneText ?: "")
            } else {
                binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        binding.phoneInput.removeOnLayoutChangeListener(this)
                        binding.phoneInput.setText(phoneText ?: "")
                    }
                })
            }
        }
    }

    /**
     * The callback handed to every PhoneMaskWatcher created in refreshPhoneText. It writes the
     * watcher's text and cursor back to the field, then reports validity by comparing rawPhone
     * with the digits of the new text.
     */
    fun onMaskChange(phone: String, cursorPosition: Int) {
        setTextAtPosition(cursorPosition, phone)
        onValidityChanged(
            rawPhone.isNotBlank() && rawPhone == phone.replace(
                "\\D".toRegex(),
                ""
            )
        )
    }

    /**
     * Styles the field for the given state: the selected flag, accent or dark-gray text color, the
     * required-fields error text and its group's visibility, and the hint color.
     */
    fun setFieldValid(isValidField: Boolean) {
        with(binding) {
            phoneInput.isSelected = isValidField
            val textColor = if (isValidField) R.color.colorAccent else R.color.components_dark_gray
            errorText.text = root.context.getString(R.string.toast_register_required_fields)
            phoneInput.setTextColor(root.context.getColor(textColor))
            errorGroup.setVisible(isValidField)
            phoneLayout.setHintColor(!isValidField)
        }
    }

    /**
     * Called from onMaskChange: replaces the whole text, focuses the field, moves the cursor to
     * pos and then applies the setFieldValid(false) styling. pos must lie within the new text,
     * because setSelection rejects positions past its end.
     */
    fun setTextAtPosition(pos: Int, text: String) {
        with(binding) {
            phoneInput.setText(text)
            phoneInput.requestFocus()
            phoneInput.setSelection(pos)
            setFieldValid(false)
        }

    }

    companion object {
        @JvmStatic
        fun buildMask(code: String, mask: String): String {
            val phoneStringBuilder = StringBuilder()
            phoneStringBuilder.append("+")
            for (c in code.indices) {
                phoneStringBuilder.append("\u02CD")
            }
            phoneStringBuilder.append(mask)
            return phoneStringBuilder.toString()
        }

        // Bit 1 of flags keeps digits only, bit 2 enables formatting; without bit 2 the raw text is returned
        @JvmStatic
        fun formatPhone(adapter: PhoneAdapterN, flags: Int): String {
            val clearCode = (flags and 1) != 0
            val formatted = (flags and 2) != 0
            val text = adapter.binding.phoneInput.text.toString()
            return when {
                !formatted -> text
                clearCode -> text.trim().replace("\\D".toRegex(), "")
                else -> {
                    // With a country, the code is cut off at its first occurrence and added back
                    // with a plus and one space. Without one, the part before the first space is
                    // kept and the rest reduced to digits, e.g. +44 20 7946 gives +44 207946; text
                    // with no space comes back as is.
                    val code = adapter.country?.code
                    if (code != null) {
                        "+$code ${
                            text.substringAfter(code.toString().trim(), text).trim().replace("\\D".toRegex(), "")
                        }"
                    } else if (text.contains(" ")) {
                        "${text.substringBefore(" ").trim()} ${
                            text.substringAfter(" ", text).trim().replace("\\D".toRegex(), "")
                        }"
                    } else text
                }
            }
        }
    }
}
