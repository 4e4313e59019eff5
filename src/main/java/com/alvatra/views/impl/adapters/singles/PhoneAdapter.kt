/*
 * Shows a phone number field with a country code card, formats what is typed against the country's
 * mask and checks the digits. bindView wires the keyboard Done action and the country card click,
 * then calls applyMask. applyMask fills the field from initialText and attaches a
 * PhoneMaskWatcher; the watcher's callback rewrites the text, moves the cursor and reports whether
 * the digits equal expectedNumber. checkValidity compares the digit count with lengths derived
 * from the mask and repaints the error state, and getFormattedText reads the field back in one of
 * three shapes. The maskWatcher field is shared between passes, so each applyMask pass detaches
 * the old watcher before it seeds new text.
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

open class PhoneAdapter(
    open val initialText: String?,
    open val expectedNumber: String = "",
    open val country: CountryPhone?,
    private val strictMatch: Boolean = true,
    val onEdit: () -> Unit,
    @JvmField val onDone: () -> Unit,
    private val onValidChanged: ((Boolean) -> Unit) = {}
) : SingleViewAdapter<ItemPhoneWithCodeBinding>({ layoutInflater, parent, attach ->
    ItemPhoneWithCodeBinding.inflate(layoutInflater, parent, attach)
}) {

    // The watcher now attached to phoneInput, or null. applyMask removes it before it installs a
    // new one, so repeated calls do not stack watchers on the field.
    private var maskWatcher: PhoneMaskWatcher? = null

    override fun bindView() {
        // Done is consumed only when checkValidity passes. Otherwise returning false leaves the
        // default IME handling in place, and checkValidity has already painted the error state.
        binding.phoneInput.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_DONE && checkValidity()) {
                onDone()
                true
            } else false
        }

        applyMask()

        binding.countryCodeCard.setOnClickListener {
            onEdit.invoke()
        }
    }

    // True means the error look: accent-colored text, a selected input and a visible error icon.
    // False restores the gray text and hides the icon.
    open fun setHighlighted(isHighlighted: Boolean) {
        with(binding.phoneInput) {
            isSelected = isHighlighted
            setTextColor(
                binding.root.context.getColor(
                    if (isHighlighted) {
                        R.color.colorAccent
                    } else {
                        R.color.components_mid_gray
                    }
                )
            )
        }
        binding.errorIcon.setVisible(isHighlighted)
        binding.phoneLayout.setHintColor(!isHighlighted)
    }

    fun checkValidity(): Boolean {
        // Keeps digits only, so "+7 (912) 345" becomes "7912345". The country code is part of the
        // count.
        val rawInput = binding.phoneInput.text.toString().replace("\\D".toRegex(), "")
        val mask = country?.mask
        // A null country or a null code becomes the string "null", and the next check treats that
        // as missing.
        val dialCode = country?.code.toString()
        val isValid = if (dialCode != "null" && mask != null) {
            // Zeros in the mask are required digits and nines are optional ones; other mask
            // characters are not counted. Example: code "7" and mask "000 000 99" give min 1+6=7
            // and max 7+2=9, so "79123456" (8 digits, starting with "7") passes.
            val codeLength = dialCode.length
            val zerosInMask = mask.count { it == '0' }
            val minLength = codeLength + zerosInMask
            val maxLength = minLength + mask.count { it == '9' }
            val telephoneNumberLength = rawInput.length
            rawInput.startsWith(dialCode) && (minLength <= telephoneNumberLength && telephoneNumberLength <= maxLength)
        } else {
            false
        }

        // Any invalid result is highlighted, including a missing country or a missing mask.
        setHighlighted(!isValid)

        // Without a country, the flag, the label and the arrow switch to their error look as well,
        // and the method returns false even if the digits would fit.
        val countryIsNotSelected = country == null

        binding.flagContainer.isSelected = countryIsNotSelected

        val labelColor = if (countryIsNotSelected) R.color.colorAccent else
            R.color.components_mid_gray
        binding.countryCodeLabel.setTextColor(binding.root.context.getColor(labelColor))

        val contactsArrowColor = if (countryIsNotSelected) R.drawable.ic_arrow_right_red else
            R.drawable.ic_arrow_right

        binding.contactsArrow.setImageResource(contactsArrowColor)

        return isValid && !countryIsNotSelected
    }

    // Three shapes. If useCCode is false, the raw field text is returned. Otherwise disableSpaces
    // (the default) returns digits only, so "+7 912 345" becomes "7912345". Otherwise the result
    // is "+code digits".
    fun getFormattedText(
        disableSpaces: Boolean = true,
        useCCode: Boolean = true
    ): String {
        if (!useCCode) {
            return binding.phoneInput.text.toString()
        }
        if (disableSpaces) {
            return binding.phoneInput.text.toString()
                .trim()
                .replace("\\D".toRegex(), "")
        }

        val currentText = binding.phoneInput.text.toString()
        val ccode = country?.code

        return if (ccode != null) {
            // substringAfter returns the whole text when the code is absent. With code 7, "+7 912
            // 345" gives " 912 345", which becomes "+7 912345".
            val afterPrefix = currentText.substringAfter(ccode.toString().trim(), currentText).trim()
            val formatted = afterPrefix.replace("\\D".toRegex(), "")
            val clean = "+$ccode $formatted"
            clean
        } else {
            // Without a code, the first space-separated token is kept as written and only the rest
            // is reduced to digits.
            if (" " in currentText) {
                val first = currentText.substringBefore(" ").trim()
                val second: String = currentText.substringAfter(" ", currentText).trim()
                "$first ${second.replace("\\D".toRegex(),"")}"
            } else {
                currentText
            }

        }
    }

    // Has three branches on the country: one with a mask, one with a code but no mask, and one
    // with no code. Each branch returns early; only a null country reaches the plain text fallback
    // at the end.
    fun applyMask() {
        country?.let {
            ImageLoader.loadImage(it.flag, binding.flagIcon)
            val mask = it.mask
            if (!mask.isNullOrBlank()) {
                val formattedMask = StringBuilder()
                it.code?.let {
                    formattedMask.append("+")
                    formattedMask.append(it)
                }
                // Required and optional mask digits become the same placeholder, so the watcher
                // does not tell them apart. checkValidity still reads the original country.mask.
                val usermask = mask
                    .replace("0", "ˍ")
                    .replace("9", "ˍ")

                val initial = initialText
                if (!initial.isNullOrBlank()) {
                    it.code?.let { code ->
                        val afterPrefix = initial.substringAfter(code.toString(), initial)
                        val cleanAfterPrefix = afterPrefix.replace("\\D".toRegex(), "").trim()

                        // Put the entered digits into the mask placeholders
                        var i = 0
                        // Copies initial digits into the placeholders and keeps separators only
                        // while digits remain. Example: usermask "ˍˍˍ ˍˍ", code 7 and initialText
                        // "+7 1234" give digits "1234", so "+7" is followed by "123 4", giving
                        // "+7123 4".
                        usermask.forEach { maskChar ->
                            if (i < cleanAfterPrefix.length) {
                                when (maskChar) {
                                    'ˍ' -> {
                                        formattedMask.append(cleanAfterPrefix[i])
                                        i++
                                    }
                                    else -> formattedMask.append(maskChar)
                                }
                            }
                        }
                    }
                }

                // The watcher pattern is built from the code length plus usermask. Its callback
                // reports valid only when strictMatch is set and expectedNumber is non-blank and
                // equals the digits of the watcher's text.
                fun setMKey() {
                    maskWatcher = PhoneMaskWatcher(
                        mask = buildMaskPattern(
                            code = it.code?.toString() ?: "",
                            mask = usermask
                        ),
                        prefix = it.code?.toString() ?: ""
                    ) { text, cursor ->
                        setTextAndCursor(cursor, text)
                        val isValid = strictMatch &&
                                expectedNumber.isNotBlank() &&
                                expectedNumber == text.replace("\\D".toRegex(), "")
                        onValidChanged.invoke(isValid)
                    }
                }

                // If the field is not yet laid out or a layout is pending, setup waits for the
                // first layout change. The listener removes itself so it runs only once. The else
                // branch does the same steps at once.
                if (!binding.phoneInput.isLaidOut || binding.phoneInput.isLayoutRequested) {
                    binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            binding.phoneInput.removeOnLayoutChangeListener(this)
                            binding.phoneInput.removeTextChangedListener(maskWatcher)
                            // The old watcher is detached before setText and the new one is
                            // attached after it, so the seeded text is not run through a watcher.
                            binding.phoneInput.setText(formattedMask)
                            // Places the cursor after "+" and the code digits; for code 44 that is
                            // position 3.
                            it.code?.let { code ->
                                binding.phoneInput.setSelection(code.toString().length + 1)
                            }
                            setMKey()
                            maskWatcher?.let {
                                binding.phoneInput.addTextChangedListener(it)
                            }
                        }
                    })
                } else {
                    binding.phoneInput.removeTextChangedListener(maskWatcher)
                    binding.phoneInput.setText(formattedMask)
                    it.code?.let { code ->
                        binding.phoneInput.setSelection(code.toString().length + 1)
                    }
                    setMKey()
                    maskWatcher?.let {
                        binding.phoneInput.addTextChangedListener(it)
                    }
                }

                return
            } else {
                // With no mask, only a prefix watcher is used. The field starts with initialText,
                // or with the bare code when initialText is blank. There is no "+" here, so the
                // cursor goes to ccode.length; code "7" puts it at 1.
                val ccode = it.code?.toString()
                if (ccode != null) {
                    val pre = initialText
                    val initialText = if (pre.isNullOrBlank()) {
                        ccode
                    } else {
                        pre
                    }

                    fun setPP() {
                        maskWatcher = PhoneMaskWatcher(
                            mask = null,
                            prefix = ccode
                        ) { text, cursor ->
                            setTextAndCursor(cursor, text)
                            val isValid = strictMatch && expectedNumber.isNotBlank() &&
                                    expectedNumber == text.replace("\\D".toRegex(), "")
                            onValidChanged.invoke(isValid)
                        }
                    }

                    if (!binding.phoneInput.isLaidOut || binding.phoneInput.isLayoutRequested) {
                        binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                binding.phoneInput.removeOnLayoutChangeListener(this)
                                binding.phoneInput.removeTextChangedListener(maskWatcher)
                                binding.phoneInput.setText(initialText)
                                binding.phoneInput.setSelection(ccode.length)
                                setPP()
                                maskWatcher?.let { binding.phoneInput.addTextChangedListener(it) }
                            }
                        })
                    } else {
                        binding.phoneInput.removeTextChangedListener(maskWatcher)
                        binding.phoneInput.setText(initialText)
                        binding.phoneInput.setSelection(ccode.length)
                        setPP()
                        maskWatcher?.let { binding.phoneInput.addTextChangedListener(it) }
                    }
                } else {
                    // A country without a code drops the watcher and clears the field.
                    if (!binding.phoneInput.isLaidOut || binding.phoneInput.isLayoutRequested) {
                        binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                binding.phoneInput.removeOnLayoutChangeListener(this)
                                binding.phoneInput.removeTextChangedListener(maskWatcher)
                                maskWatcher = null
                                binding.phoneInput.setText("")
                            }
                        })
                    } else {
                        binding.phoneInput.removeTextChangedListener(maskWatcher)
                        maskWatcher = null
                        binding.phoneInput.setText("")
                    }
                }
                return
            }
        }

        // With no country, the field just shows initialText (or empty), and maskWatcher is left
        // untouched.
        if (!binding.phoneInput.isLaidOut || binding.phoneInput.isLayoutRequested) {
            binding.phoneInput.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    binding.phoneInput.removeOnLayoutChangeListener(this)
                    binding.phoneInput.setText(initialText ?: "")
                }
            })
        } else {
            binding.phoneInput.setText(initialText ?: "")
        }
    }

    // Called from the watcher callback. The cursor must not exceed the new text length, because
    // EditText.setSelection rejects positions outside the text.
    private fun setTextAndCursor(cursor: Int, text: String) {
        binding.phoneInput.setText(text)
        binding.phoneInput.requestFocus()
        binding.phoneInput.setSelection(cursor)
    }

    companion object {
        // "+", one placeholder per country code digit, then the number mask
        private fun buildMaskPattern(code: String, mask: String): String {
            // Example: code "44" and mask "ˍˍˍ ˍˍ" give "+ˍˍˍˍˍ ˍˍ".
            return buildString {
                append("+")
                code.forEach {
                    append("ˍ")
                }
                append(mask)
            }
        }
    }
}
