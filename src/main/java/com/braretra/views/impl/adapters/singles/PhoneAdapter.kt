/*
 * Drives a phone input row: it shows the selected country's flag, pre-fills the field with the
 * given phone laid out in the country's mask, and attaches a PhoneMaskWatcher that reformats each
 * edit. Each watcher callback writes the text back through setPhoneText and tells
 * onCompareConfirmed whether the digits match confirmedPhone. onBind runs initFields, whose text
 * writes wait for doOnLayout. setPhoneNumber later swaps the country and the watcher. isPhoneValid
 * checks the digit count against the mask and paints the error state on the field and on the
 * country picker.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.models.contract.data.gate.CountryPhone
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemPhoneWithCodeBinding
import com.braretra.utils.PhoneMaskWatcher
import com.braretra.utils.setVisibleIf

class PhoneAdapter(
    val phone: String? = null,
    val confirmedPhone: String = "",
    private var selectedCountryPhone: CountryPhone?,
    private val isDoneButton: Boolean = false,
    private val isComparePhone: Boolean = true,
    private val showCountryCode: () -> Unit,
    private val clickDone: () -> Unit,
    val onCompareConfirmed: (Boolean) -> Unit = {},
) : SingleViewAdapter<ItemPhoneWithCodeBinding>(
    { parent ->
        ItemPhoneWithCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    },
) {
    // The watcher in use. Before a new one is added it must be removed from tePhone, so that the
    // programmatic setText is not reformatted and two watchers never react to the same edit.
    private var phoneMaskWatcher: PhoneMaskWatcher? = null

    // Required ('0') and optional ('9') digit positions both become the placeholder character
    private fun normalizeMask(phoneMask: String?): String {
        return phoneMask
            ?.replace("0", "\u02CD")
            ?.replace("9", "\u02CD")
            .orEmpty()
    }

    // Builds the whole-field mask the watcher works with: a plus, then one placeholder per digit
    // of the code, then the number mask. For example, code "7" with mask "000" gives a plus
    // followed by four placeholders.
    private fun buildPhoneMask(phoneCode: String?, editMask: String): String {
        return buildString {
            if (phoneCode != null) {
                append("+")
                repeat(phoneCode.length) {
                    append("\u02CD")
                }
            }
            append(editMask)
        }
    }

    private fun initFields() {
        selectedCountryPhone?.let { data ->
            ImageLoader.loadImage(data.flag, vb.ivFlagContacts)

            val format = data.mask

            if (!format.isNullOrBlank()) {
                val editMask = normalizeMask(data.mask)

                // Lays the digits into the mask. Literal mask characters are copied, and each
                // placeholder takes the next digit. Once the digits run out nothing more is
                // appended, so no trailing separators appear. Example: code 7, phone "+71234",
                // mask "000 00" gives body "1234", which becomes "+7123 4".
                val formattedPhone = buildString {
                    data.code?.let {
                        append("+$it")
                    }

                    // Only the text after the first occurrence of the code is used, and if the
                    // code is absent the whole phone is kept. Non-digits are then stripped.
                    phone?.takeIf { !it.isBlank() }?.let { rawPhone ->
                        data.code?.let { code ->
                            val rawBody = rawPhone.substringAfter(code.toString())
                                .replace("\\D".toRegex(), "")
                                .trim()

                            var digitIndex = 0

                            editMask.forEach { mask ->
                                if (digitIndex >= rawBody.length) return@forEach

                                if (mask == '\u02CD') {
                                    append(rawBody[digitIndex])
                                    digitIndex++
                                } else {
                                    append(mask)
                                }
                            }
                        }
                    }
                }

                // The text and the cursor are set after layout. The cursor goes to the index equal
                // to the code's length, which does not count the plus.
                vb.tePhone.doOnLayout {
                    vb.tePhone.removeTextChangedListener(phoneMaskWatcher)
                    vb.tePhone.setText(formattedPhone)
                    data.code?.toString()?.let { code ->
                        vb.tePhone.setSelection(code.length)
                    }
                    phoneMaskWatcher = PhoneMaskWatcher(
                        mask = buildPhoneMask(data.code.toString(), editMask),
                        code = data.code.toString(),
                    ) { s, cursorPosition ->
                        setPhoneText(s, cursorPosition)
                        // True only when comparison is enabled, a confirmed phone exists, and that
                        // string equals the digits of the watcher's text exactly.
                        onCompareConfirmed(
                            isComparePhone &&
                                confirmedPhone.isNotBlank() &&
                                confirmedPhone == s.replace("\\D".toRegex(), ""),
                        )
                    }
                    vb.tePhone.addTextChangedListener(phoneMaskWatcher)
                }
            } else {
                data.code?.let { code ->
                    val textPhone = if (phone.isNullOrBlank()) code.toString() else phone!!
                    vb.tePhone.doOnLayout {
                        vb.tePhone.removeTextChangedListener(phoneMaskWatcher)
                        vb.tePhone.setText(textPhone)
                        code.toString().length.let { index ->
                            vb.tePhone.setSelection(index)
                        }
                        // This watcher gets the code only and no mask.
                        phoneMaskWatcher = PhoneMaskWatcher(code = code.toString()) { s, cursorPosition ->
                            setPhoneText(s, cursorPosition)
                            onCompareConfirmed(
                                isComparePhone &&
                                    confirmedPhone.isNotBlank() &&
                                    confirmedPhone == s.replace("\\D".toRegex(), ""),
                            )
                        }
                        vb.tePhone.addTextChangedListener(phoneMaskWatcher)
                    }
                } ?: run {
                    // With no code the field is cleared and no new watcher is installed.
                    vb.tePhone.doOnLayout {
                        vb.tePhone.setText("")
                    }
                }
            }
        } ?: run {
            // With no country selected, the given phone is shown as is and no watcher is attached.
            vb.tePhone.doOnLayout {
                vb.tePhone.setText(phone ?: "")
            }
        }
    }

    // Marks the country picker as in error or normal, switching the hint color and the icon
    // together.
    private fun setCountryError(isError: Boolean) {
        vb.container.isSelected = isError
        val color = if (isError) R.color.text_error else R.color.text_primary
        val drawable = if (isError) R.drawable.ic_country_error else R.drawable.ic_country
        vb.hintText.setTextColor(ContextCompat.getColor(vb.root.context, color))
        vb.startIcon.setImageResource(drawable)
    }

    // Called by the watcher to write the reformatted text and restore the cursor position the
    // watcher computed.
    private fun setPhoneText(s: String, cursorPosition: Int) {
        vb.tePhone.setText(s)
        vb.tePhone.requestFocus()
        vb.tePhone.setSelection(cursorPosition)
    }

    override fun onBind() {
        if (isDoneButton) vb.tePhone.imeOptions = EditorInfo.IME_ACTION_DONE
        // The done action calls clickDone and drops focus. Returning true consumes the action,
        // while any other action returns false and gets default handling.
        vb.tePhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                (clickDone).invoke()
                vb.tePhone.clearFocus()
                true
            } else {
                false
            }
        }

        initFields()

        vb.cardView.setOnClickListener {
            showCountryCode.invoke()
        }
    }

    fun isPhoneValid(): Boolean {
        // The digit count includes the country code, so the limits below add the code's length.
        val phoneTextRaw = vb.tePhone.text.toString().replace("\\D".toRegex(), "")
        val mask: String? = selectedCountryPhone?.mask
        val code = selectedCountryPhone?.code.toString()

        // A null code turns into the string "null" through toString, so this branch runs only when
        // both code and mask exist. Example: code 7 with mask "000 00-99" gives a minimum of 6
        // digits and a maximum of 8.
        val isMaskValid = if (code != "null" && mask != null) {
            val minLength = code.length + mask.count { it == '0' }
            val maxLength = minLength + mask.count { it == '9' }
            val isCorrectLength = phoneTextRaw.length in minLength..maxLength

            // The code may appear anywhere in the digits, not only at the start.
            phoneTextRaw.contains(code) && isCorrectLength
        } else {
            false
        }

        setPhoneError(!isMaskValid)
        setCountryError(selectedCountryPhone == null)

        // Both error states are refreshed first, and then the result needs a valid mask and a
        // selected country.
        return isMaskValid && selectedCountryPhone != null
    }

    fun getPhone(
        isOnlyDigit: Boolean = true,
        isFormatted: Boolean = true,
    ): String {
        // Unformatted returns the field text as typed. Only-digits strips every non-digit.
        // Otherwise the part before the first space is kept as it is and only digits remain after
        // it, so "+7 (916) 12" becomes "+7 91612".
        return if (!isFormatted) {
            vb.tePhone.text.toString()
        } else if (isOnlyDigit) {
            vb.tePhone.text
                .toString()
                .trim()
                .replace("\\D".toRegex(), "")
        } else {
            var text = vb.tePhone.text.toString()

            if (text.contains(" ")) {
                val code = text.substringBefore(" ").trim()
                val number = text.substringAfter(" ").trim()
                text = "$code ${number.replace("\\D".toRegex(), "")}"
            }

            text
        }
    }

    fun setPhoneError(isError: Boolean) {
        vb.tePhone.isSelected = isError
        val color = if (isError) R.color.text_error else R.color.text_primary

        vb.tePhone.setTextColor(ContextCompat.getColor(vb.root.context, color))

        vb.ivErrorPhone.setVisibleIf(isError)

        vb.tiPhone.setHintColorByError(!isError)
    }

    fun setPhoneNumber(
        phone: String,
        countryPhone: CountryPhone?,
    ) {
        // A null country keeps the previously selected one, and its mask and code are reused for
        // the new watcher.
        countryPhone?.let { country ->
            selectedCountryPhone = country
            ImageLoader.loadImage(country.flag, vb.ivFlagContacts)
        }

        vb.tePhone.removeTextChangedListener(phoneMaskWatcher)
        // The phone is written as given, without mask formatting, because the new watcher is
        // attached only afterwards.
        vb.tePhone.setText(phone)
        phoneMaskWatcher = PhoneMaskWatcher(
            buildPhoneMask(
                selectedCountryPhone?.code?.toString(),
                normalizeMask(selectedCountryPhone?.mask),
            ),
            selectedCountryPhone?.code?.toString().orEmpty(),
        ) { s, cursorPosition ->
            setPhoneText(s, cursorPosition)
            onCompareConfirmed(
                isComparePhone &&
                    confirmedPhone.isNotBlank() &&
                    confirmedPhone == s.replace("\\D".toRegex(), ""),
            )
        }
        vb.tePhone.addTextChangedListener(phoneMaskWatcher)
    }
}
