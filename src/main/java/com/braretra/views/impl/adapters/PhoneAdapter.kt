/*
 * Drives one phone-number input row made of a country flag, a country-code picker and a text field
 * filled from a country mask. invokeOnCreate wires the keyboard Done action and the picker click,
 * then initFields fills the field from selectedCountry and phone. maskWatcher is shared state:
 * every path that rewrites the field while a country is set first detaches the current watcher,
 * then sets the text, then attaches a fresh PhoneMaskWatcher. That watcher's callback writes text
 * back through setPhoneText and reports whether the digits match confirmedPhone. isPhoneValid and
 * getPhoneNumber read the field back and apply the country's code and mask rules.
 */
package com.braretra.views.impl.adapters

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.databinding.ItemPhoneWithCodeBinding
import com.braretra.models.contract.data.gate.Country
import com.braretra.utils.PhoneMaskWatcher
import com.braretra.utils.setVisible

/**
 * phone and selectedCountry are read again on every initFields call, so assigning them and then
 * calling refresh redraws the field. showCountryCode runs on a picker click and clickDone on the
 * keyboard Done action. onCompareConfirmed receives the match result after each watcher callback.
 */
class PhoneAdapter(
    var phone: String? = null,
    val confirmedPhone: String = "",
    var selectedCountry: Country?,
    private val isDoneButton: Boolean = false,
    private val isComparePhone: Boolean = true,
    private val showCountryCode: () -> Unit,
    private val clickDone: () -> Unit,
    val onCompareConfirmed: (Boolean) -> Unit = {}
) : SingleViewAdapter<ItemPhoneWithCodeBinding>({
    ItemPhoneWithCodeBinding.inflate(LayoutInflater.from(it.context), it, false)
}) {
    // Holds the watcher that is currently attached so it can be detached before any programmatic
    // setText; initFields sets it to null when the country has neither mask nor code.
    private var maskWatcher: PhoneMaskWatcher? = null

    // There are four cases: a country with a mask, a country with only a code, a country with
    // neither, and no country. Each case applies its text at once when the field is laid out with
    // no layout pending; otherwise a one-shot layout listener applies it on the next layout pass.
    private fun initFields() {
        selectedCountry?.let { currentCountry ->
            ImageLoader.load(currentCountry.flag, binding.ivFlagContacts)
            if (!currentCountry.phoneMask.isNullOrBlank()) {
                // '#' slots become 'ˍ' placeholders, so a mask "### ###-##-##" is shown as "ˍˍˍ
                // ˍˍˍ-ˍˍ-ˍˍ".
                val phoneEditMask = toMaskDisplay(currentCountry.phoneMask!!)
                val initialText = buildString {
                    currentCountry.phoneCode?.let {
                        append(it)
                        append(" ")
                    }

                    if (phone.isNullOrBlank()) {
                        append(phoneEditMask)
                    } else {
                        run {
                            // When the country has a code, everything up to the first space is
                            // dropped; a phone with no space is kept whole before non-digits are
                            // stripped. For example "+7 912 345" gives "912345".
                            val phoneDigits = phone!!
                                .let { if (currentCountry.phoneCode != null) it.substringAfter(" ") else it }
                                .replace("\\D".toRegex(), "")
                                .trim()

                            // Fill the mask placeholders with the digits of the current phone
                            var digitIndex = 0
                            // Digits fill the placeholders from left to right. "912345" in the
                            // mask above gives "912 345-ˍˍ-ˍˍ", so with code "+7" the text is "+7
                            // 912 345-ˍˍ-ˍˍ". Digits beyond the last placeholder are dropped.
                            phoneEditMask.forEach { char ->
                                if (char == 'ˍ' && digitIndex < phoneDigits.length) {
                                    append(phoneDigits[digitIndex++])
                                } else {
                                    append(char)
                                }
                            }
                        }
                    }
                }

                if (ViewCompat.isLaidOut(binding.tePhone) && !binding.tePhone.isLayoutRequested) {
                    // The old watcher is detached before setText so that this programmatic text
                    // does not reach it. The caret is then put just after the code, at index 2 for
                    // "+7".
                    binding.tePhone.removeTextChangedListener(maskWatcher)
                    binding.tePhone.setText(initialText)
                    currentCountry.phoneCode?.let { code ->
                        binding.tePhone.setSelection(code.length)
                    }
                    // The full mask covers the code as well as the number: "+7" with the edit mask
                    // above gives "+ˍ ˍˍˍ ˍˍˍ-ˍˍ-ˍˍ".
                    maskWatcher = PhoneMaskWatcher(
                        mask = buildPhoneMask(currentCountry.phoneCode, phoneEditMask),
                        prefix = currentCountry.phoneCode
                    ) { text, selection ->
                        setPhoneText(text, selection)
                        // This is true only when comparison is enabled, confirmedPhone is not
                        // blank, and confirmedPhone equals all digits of the text, code included.
                        // For example "79123456789" matches "+7 912 345-67-89", and a
                        // confirmedPhone that contains any non-digit never matches.
                        onCompareConfirmed(isComparePhone && confirmedPhone.isNotBlank() && confirmedPhone == text.replace("\\D".toRegex(), ""))
                    }
                    binding.tePhone.addTextChangedListener(maskWatcher)
                } else {
                    binding.tePhone.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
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
                                // The listener removes itself first, so the fill runs once rather
                                // than on every later layout change.
                                v.removeOnLayoutChangeListener(this)

                                binding.tePhone.removeTextChangedListener(maskWatcher)
                                binding.tePhone.setText(initialText)
                                currentCountry.phoneCode?.let { code ->
                                    binding.tePhone.setSelection(code.length)
                                }
                                maskWatcher = PhoneMaskWatcher(
                                    mask = buildPhoneMask(currentCountry.phoneCode, phoneEditMask),
                                    prefix = currentCountry.phoneCode
                                ) { text, selection ->
                                    setPhoneText(text, selection)
                                    onCompareConfirmed(isComparePhone && confirmedPhone.isNotBlank() && confirmedPhone == text.replace("\\D".toRegex(), ""))
                                }
                                binding.tePhone.addTextChangedListener(maskWatcher)
                            }
                        })
                }
            } else if (currentCountry.phoneCode != null) {
                // With no mask, a non-blank phone is used exactly as given, without stripping,
                // while a blank phone leaves only the country code in the field.
                val textToSet = if (phone.isNullOrBlank()) {
                    currentCountry.phoneCode
                } else {
                    phone
                }

                if (ViewCompat.isLaidOut(binding.tePhone) && !binding.tePhone.isLayoutRequested) {
                    binding.tePhone.removeTextChangedListener(maskWatcher)
                    binding.tePhone.setText(textToSet)
                    currentCountry.phoneCode?.let { code ->
                        binding.tePhone.setSelection(code.length)
                    }
                    // No mask is passed here, so the watcher is given only the code prefix.
                    maskWatcher = PhoneMaskWatcher(prefix = currentCountry.phoneCode) { text, selection ->
                        setPhoneText(text, selection)
                        onCompareConfirmed(isComparePhone && confirmedPhone.isNotBlank() && confirmedPhone == text.replace("\\D".toRegex(), ""))
                    }
                    binding.tePhone.addTextChangedListener(maskWatcher)
                } else {
                    binding.tePhone.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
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
                                v.removeOnLayoutChangeListener(this)

                                binding.tePhone.removeTextChangedListener(maskWatcher)
                                binding.tePhone.setText(textToSet)
                                currentCountry.phoneCode?.let { code ->
                                    binding.tePhone.setSelection(code.length)
                                }
                                maskWatcher = PhoneMaskWatcher(prefix = currentCountry.phoneCode) { text, selection ->
                                    setPhoneText(text, selection)
                                    onCompareConfirmed(isComparePhone && confirmedPhone.isNotBlank() && confirmedPhone == text.replace("\\D".toRegex(), ""))
                                }
                                binding.tePhone.addTextChangedListener(maskWatcher)
                            }
                        })
                }
            } else {
                // A country with neither a mask nor a code clears the field and drops the watcher,
                // and any phone value is not shown.
                if (ViewCompat.isLaidOut(binding.tePhone) && !binding.tePhone.isLayoutRequested) {
                    binding.tePhone.removeTextChangedListener(maskWatcher)
                    maskWatcher = null
                    binding.tePhone.setText("")
                } else {
                    binding.tePhone.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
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
                                v.removeOnLayoutChangeListener(this)
                                binding.tePhone.removeTextChangedListener(maskWatcher)
                                maskWatcher = null
                                binding.tePhone.setText("")
                            }
                        })
                }
            }
        } ?: run {
            // With no country selected, the raw phone, or an empty string, is shown, and
            // maskWatcher is neither detached nor replaced.
            if (ViewCompat.isLaidOut(binding.tePhone) && !binding.tePhone.isLayoutRequested) {
                binding.tePhone.setText(phone ?: "")
            } else {
                binding.tePhone.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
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
                            v.removeOnLayoutChangeListener(this)
                            binding.tePhone.setText(phone ?: "")
                        }
                    })
            }
        }
    }

    // Returning true consumes the Done action after clickDone runs and focus is cleared; any other
    // action returns false so the default handling still applies.
    private fun onEditorAction(v: TextView, id: Int, event: KeyEvent?) =
        if (id == EditorInfo.IME_ACTION_DONE) {
            clickDone()
            binding.tePhone.clearFocus()
            true
        } else {
            false
        }

    private fun onCountryCodeClick(view: View) {
        showCountryCode()
    }

    // Error state is shown on the flag container's selected state, the label colour and the arrow
    // icon together.
    private fun setCountryError(isError: Boolean) {
        binding.containerFlag.isSelected = isError
        val textColor = if (isError) R.color.colorAccent else R.color.gray_44
        binding.tvLabelCountryCode.setTextColor(
            ContextCompat.getColor(binding.root.context, textColor)
        )
        val arrow =
            if (isError) R.drawable.ic_arrow_right_red else R.drawable.ic_arrow_right
        binding.ivContactsArrow.setImageResource(arrow)
    }

    // This is called from the watcher callbacks with the text and caret position they compute. It
    // also requests focus, so every watcher update focuses the field.
    private fun setPhoneText(text: String, selection: Int) {
        binding.tePhone.setText(text)
        binding.tePhone.requestFocus()
        binding.tePhone.setSelection(selection)
    }

    private fun toMaskDisplay(phoneMask: String?) =
        phoneMask?.replace("#", "ˍ").orEmpty()

    // Each character of the code except '+' becomes a placeholder, followed by a space. A null
    // code returns the edit mask alone, and a null code with an empty edit mask gives "".
    private fun buildPhoneMask(phoneCode: String?, editMask: String) = buildString {
        phoneCode?.let { code ->
            code.forEach { char ->
                if (char == '+') append(char) else append("ˍ")
            }
            append(" ")
        }
        append(editMask)
    }

    // For "+7 912 345-67-89", the default returns "79123456789", isOnlyDigit = false returns "+7
    // 9123456789", and isFormatted = false returns the text untouched. In the prefix mode, text
    // without a space is returned unchanged.
    fun getPhoneNumber(isOnlyDigit: Boolean = true, isFormatted: Boolean = true): String {
        if (!isFormatted) return binding.tePhone.text.toString()
        return  if (isOnlyDigit) {
            binding.tePhone.text.toString().trim()
                .replace("\\D".toRegex(), "")
        } else {
            var phoneText = binding.tePhone.text.toString()
            if (phoneText.contains(" ")) {
                val phonePrefix = phoneText.substringBefore(" ").trim()
                val phonePostfix = phoneText.substringAfter(" ").trim()
                    .replace("\\D".toRegex(), "")
                phoneText = "$phonePrefix $phonePostfix"
            }
            phoneText
        }
    }

    // Clearing the error also restores the normal hint colour, because the helper is given the
    // negated flag.
    fun setPhoneError(isError: Boolean) {
        binding.tePhone.isSelected = isError
        val textColor = if (isError) R.color.colorAccent else R.color.gray_44
        binding.tePhone.setTextColor(
            ContextCompat.getColor(binding.root.context, textColor)
        )
        binding.ivErrorPhone.setVisible(isError)
        binding.tiPhone.setHintColorByError(!isError)
    }

    // A null country keeps the previous selectedCountry. The text is set while no watcher is
    // attached, so it appears exactly as passed. The phone property is not updated here, so a
    // later refresh redraws from the older value.
    fun setPhone(
        phone: String,
        country: Country?
    ) {
        country?.let {
            this.selectedCountry = it
            ImageLoader.load(it.flag, binding.ivFlagContacts)
        }
        binding.tePhone.removeTextChangedListener(maskWatcher)
        binding.tePhone.setText(phone)
        // The watcher uses the current selectedCountry; with no country or mask, both the mask and
        // the prefix come out empty or null.
        maskWatcher = PhoneMaskWatcher(
            buildPhoneMask(this.selectedCountry?.phoneCode, toMaskDisplay(this.selectedCountry?.phoneMask)),
            this.selectedCountry?.phoneCode
        ) { text, selection ->
            setPhoneText(text, selection)
            // This callback also checks isComparePhone.
            onCompareConfirmed(isComparePhone && confirmedPhone.isNotBlank() && confirmedPhone == text.replace("\\D".toRegex(), ""))
        }
        binding.tePhone.addTextChangedListener(maskWatcher)
    }

    // The IME option is set before the action listener, and the field is filled before the picker
    // becomes clickable.
    override fun invokeOnCreate() {
        if (isDoneButton) {
            binding.tePhone.imeOptions = EditorInfo.IME_ACTION_DONE
        }
        binding.tePhone.setOnEditorActionListener { v, id, event ->
            onEditorAction(v, id, event)
        }
        initFields()
        binding.cvCountryCode.setOnClickListener { onCountryCodeClick(it) }
    }

    // For code "+7", a mask with ten '#' and the text "+7 912 345-67-89", there are 11 digits:
    // more than 6, the text starts with "+7", and 10 + 1 = 11, so the number is valid.
    // Placeholders are not digits, so a partly filled mask fails the count.
    fun isPhoneValid(): Boolean {
        val countryPhoneText = binding.tePhone.text.toString()
        val rawPhone = binding.tePhone.text.toString()
            .replace("\\D".toRegex(), "")

        // Without a country code this length check is the only phone rule, so at least seven
        // digits are required.
        var isPhoneValid = rawPhone.length > 6
        var countryCode = selectedCountry?.phoneCode

        countryCode?.let { code ->
            isPhoneValid = isPhoneValid && countryPhoneText.startsWith(code)

            // The mask count runs only when the earlier checks passed, and it then replaces the
            // result with an exact digit-count match.
            selectedCountry?.phoneMask?.takeIf { isPhoneValid && it.isNotBlank() }?.let { mask ->
                val maskCharCount = mask.count { it == '#' }
                val phonePrefixLength = code.replace("\\D".toRegex(), "").length
                isPhoneValid = (maskCharCount + phonePrefixLength) == rawPhone.length
            }
        }

        // Both error styles are updated as a side effect on every call, so the country error
        // appears even when the phone digits are valid.
        setPhoneError(!isPhoneValid)
        val isCountrySelected =selectedCountry != null
        setCountryError(!isCountrySelected)
        return isPhoneValid && isCountrySelected
    }

    // This re-runs initFields from the phone property and selectedCountry, not from what the user
    // typed, so unsaved typing is replaced.
    fun refresh() {
        setPhoneError(false)
        initFields()
    }
}
