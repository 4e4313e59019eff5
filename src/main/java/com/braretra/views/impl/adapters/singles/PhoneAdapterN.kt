/*
 * Shows a phone number field with a country flag and picker as a single list item, formats the
 * typed number by the selected country's mask, and checks it. initFields fills the field from the
 * stored phone and country and attaches a PhoneMaskWatcher. Each watcher callback writes the
 * reformatted text back through setPhoneTextAndSelection and reports to onCompareConfirmed whether
 * the digits equal confirmedPhone. The phone and countryPhone fields can change: setPhone and
 * setCountryPhone only store values, which show after bind or reset runs initFields, while
 * setPhoneNumber applies at once. isValid and showErrors drive the error styling of the phone and
 * country views.
 */
package com.braretra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zaldelin.arch.views.impl.adapters.SingleViewAdapter
import com.zaldelin.arch.views.impl.utils.ImageLoader
import com.zaldelin.arch.views.impl.utils.setHintColorByError
import com.braretra.models.contract.data.gate.CountryPhone
import com.braretra.modules.base.R
import com.braretra.modules.base.databinding.ItemPhoneWithCodeBinding
import com.braretra.utils.FormUtils
import com.braretra.utils.PhoneMaskWatcher
import com.braretra.utils.setVisibleIf

/**
 * The phone and selectedCountryPhone arguments seed mutable state. showCountryCode runs when the
 * picker is tapped and clickDone on the keyboard Done action. isRequired picks the hint and lets
 * an empty field pass isValid. isComparePhone and confirmedPhone decide the flag given to
 * onCompareConfirmed. The binding is inflated without attaching to the parent.
 */
class PhoneAdapterN(
    phone: String? = null,
    private val confirmedPhone: String = "",
    selectedCountryPhone: CountryPhone?,
    private val isDoneButton: Boolean = false,
    private val isComparePhone: Boolean = true,
    private val showCountryCode: () -> Unit,
    private val clickDone: () -> Unit,
    private val isRequired: Boolean = true,
    private val onCompareConfirmed: (Boolean) -> Unit = {},
) : SingleViewAdapter<ItemPhoneWithCodeBinding>({ parent ->
    ItemPhoneWithCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {

    // A copy of the constructor value, read by initFields and replaced by setPhone. Typing never
    // updates it, so getPhone returns the last stored value rather than the field's content.
    private var phone = phone
    // The current country. When it is null, initFields shows the raw phone and isValid fails the
    // country check.
    private var countryPhone = selectedCountryPhone

    // The watcher now attached to tePhone. Every place that installs a new one removes this one
    // first, so a single watcher reformats the text.
    private var maskWatcher: PhoneMaskWatcher? = null

    /**
     * Нормализация маски телефона:
     * - Заменяет символ "0" (цифровой ноль) на "ˍ" (маленькое подчёркивание)
     * - Заменяет символ "9" (цифровая девятка) на "ˍ"
     */
    private fun normalizeMask(phoneMask: String?) =
        phoneMask
            ?.replace("0", "ˍ")  // Заменяем цифру 0 на маленькое подчёркивание
            ?.replace("9", "ˍ")  // Заменяем цифру 9 на маленькое подчёркивание
            ?: ""

    /**
     * Формирование маски для PhoneMaskWatcher:
     * - Добавляет "+" в начале (если указан код страны)
     * - Добавляет соответствующее количество маленьких подчёркиваний (ˍ)
     *   под длину кода страны
     * - Добавляет editMask (уже нормализованную версию маски)
     *
     * Пример: если phoneCode = "7" и editMask = "ˍˍˍ-ˍˍ-ˍˍ"
     *         результат: "+ˍˍˍˍ-ˍˍ-ˍˍ"
     *
     * @return Строка с масочной частью для передачи в PhoneMaskWatcher.maskPrefix
     */
    private fun buildMaskPrefix(phoneCode: String?, editMask: String) = buildString {
        // Добавляем префикс: "+" и подчёркивания по количеству символов кода страны
        if (phoneCode != null) {
            append("+")
            // One slot per code character, so the prefix is as long as "+code" in the text. For
            // example, code "380" gives "+ˍˍˍ".
            repeat(phoneCode.length) { append("ˍ") }  // Для каждого символа кода добавляем ˍ
        }
        // When the code is null, no "+" is added and the result is the mask alone.
        append(editMask)  // Добавляем саму маску
    }

    // There are four cases: no country shows the raw phone; a country with a mask shows "+code"
    // plus the digits laid into the mask and adds a masked watcher; a country with a code but no
    // mask shows the stored phone or the bare code and adds an unmasked watcher; no mask and no
    // code clears the field. Each write runs now if tePhone is laid out with no layout pending;
    // otherwise it waits for a one-shot layout listener.
    private fun initFields() {
        countryPhone?.let {
            // Загружаем флаг страны в иконку
            ImageLoader.load(it.flag, binding.ivFlagContacts)

            // Проверяем наличие маски
            val mask = it.mask
            // A blank mask counts as no mask and takes the else branch.
            if (!mask.isNullOrBlank()) {
                // Collects "+code" and then the digits in the mask layout. Both the immediate and
                // the deferred path capture and write it.
                val builder = StringBuilder()

                // Добавляем код страны с знаком "+"
                it.code?.let { code ->
                    builder.append("+")
                    builder.append(code)
                }

                // Нормализуем маску: заменяем 0 и 9 на ˍ
                val editMask = normalizeMask(it.mask)

                // Example: code 7, mask "000-00-00" gives editMask "ˍˍˍ-ˍˍ-ˍˍ". Phone "+7
                // 123-45-67" becomes " 123-45-67" after the first "7", then digits "1234567", so
                // the builder ends as "+7123-45-67". If the code is not in the phone,
                // substringAfter keeps the whole string.
                phone?.takeIf { item -> item.isNotBlank() }?.let { currentPhone ->
                    it.code?.let { code ->
                        // Извлекаем номер без кода страны
                        val rawNumber = currentPhone
                            .substringAfter(
                                code.toString() // Получаем числовую часть номера после кода
                            )
                            .replace(
                                Regex("\\D"), "" // Удаляем все не-цифры
                            )
                            .trim()

                        // Заполняем маску нормализованного шаблона
                        var i = 0
                        // Separators are added only while digits remain, so "+7 12" yields "+712"
                        // with no trailing dash. Digits beyond the mask's slots are dropped.
                        editMask.forEach { c ->
                            if (i < rawNumber.length) {
                                // Если это маскируемый символ (ˍ), вставляем цифру
                                if (c == 'ˍ') {
                                    builder.append(rawNumber[i])
                                    i++
                                } else {
                                    // Для остальных символов (дефисы, скобки и т.д.) добавляем как есть
                                    builder.append(c)
                                }
                            }
                        }
                    }
                }

                // Устанавливаем отформатированный текст
                if (ViewCompat.isLaidOut(binding.tePhone) && !binding.tePhone.isLayoutRequested) {
                    // The old watcher is detached before the programmatic setText, so it does not
                    // react to this write.
                    binding.tePhone.removeTextChangedListener(maskWatcher)
                    binding.tePhone.setText(builder)
                    // The cursor goes just after "+code". For "+7" that is index 2.
                    it.code?.let { code ->
                        binding.tePhone.setSelection(code.toString().length + 1)
                    }
                    // For code 7 and editMask "ˍˍˍ-ˍˍ-ˍˍ", the prefix is "+ˍˍˍˍ-ˍˍ-ˍˍ".
                    maskWatcher =
                        PhoneMaskWatcher(
                            maskPrefix = buildMaskPrefix(it.code.toString(), editMask),
                            phoneCode = it.code.toString(),
                            { text, cursor ->
                                setPhoneTextAndSelection(
                                    text = text,
                                    selection = cursor
                                )
                                // This is true only when comparison is on, confirmedPhone is
                                // non-blank, and it equals the digits of the new text. For
                                // example, "79161234567" matches "+7916123-45-67".
                                val isConfirmed =
                                    isComparePhone &&
                                    confirmedPhone.isNotBlank() &&
                                    confirmedPhone == text.replace(Regex("\\D"), "")
                                onCompareConfirmed(isConfirmed)
                            }
                        )
                    binding.tePhone.addTextChangedListener(maskWatcher)
                } else {
                    // The field is not measured yet, so the same steps as above wait for its next
                    // layout pass.
                    binding.tePhone.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing itself first makes the listener run once, even though later
                            // layouts happen.
                            view.removeOnLayoutChangeListener(this)
                            binding.tePhone.removeTextChangedListener(maskWatcher)
                            binding.tePhone.setText(builder)
                            it.code?.let { code ->
                                binding.tePhone.setSelection(code.toString().length + 1)
                            }
                            maskWatcher =
                                PhoneMaskWatcher(
                                    maskPrefix = buildMaskPrefix(it.code.toString(), editMask),
                                    phoneCode = it.code.toString(),
                                    { text, cursor ->
                                        setPhoneTextAndSelection(
                                            text = text,
                                            selection = cursor
                                        )
                                        val isConfirmed =
                                            isComparePhone &&
                                            confirmedPhone.isNotBlank() &&
                                            confirmedPhone == text.replace(Regex("\\D"), "")
                                        onCompareConfirmed(isConfirmed)
                                    }
                                )
                            binding.tePhone.addTextChangedListener(maskWatcher)
                        }
                    })
                }
            } else {
                // With no mask, the stored phone is shown as is, and the bare code is shown only
                // when the phone is blank. No "+" is added.
                it.code?.let { code ->
                    val name = if (phone.isNullOrBlank()) {
                        code.toString()
                    } else {
                        phone
                    }

                    if (ViewCompat.isLaidOut(binding.tePhone)
                        && !binding.tePhone.isLayoutRequested
                    ) {
                        binding.tePhone.removeTextChangedListener(maskWatcher)
                        binding.tePhone.setText(name)
                        // No "+" is prepended on this path, so the offset is the code length
                        // alone.
                        binding.tePhone.setSelection(code.toString().length)
                        // No maskPrefix is given here, so the watcher works from the code only.
                        maskWatcher =
                            PhoneMaskWatcher(
                                phoneCode = code.toString()
                            ) { text, cursor ->
                                setPhoneTextAndSelection(
                                    text = text,
                                    selection = cursor
                                )
                                val isConfirmed =
                                    isComparePhone &&
                                    confirmedPhone.isNotBlank() &&
                                    confirmedPhone == text.replace(Regex("\\D"), "")
                                onCompareConfirmed(isConfirmed)
                            }
                        binding.tePhone.addTextChangedListener(maskWatcher)
                    } else {
                        binding.tePhone.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                binding.tePhone.removeTextChangedListener(maskWatcher)
                                binding.tePhone.setText(name)
                                binding.tePhone.setSelection(code.toString().length)
                                maskWatcher =
                                    PhoneMaskWatcher(
                                        phoneCode = code.toString()
                                    ) { text, cursor ->
                                        setPhoneTextAndSelection(
                                            text = text, selection = cursor
                                        )
                                        val isConfirmed =
                                            isComparePhone &&
                                            confirmedPhone.isNotBlank() &&
                                            confirmedPhone == text.replace(Regex("\\D"), "")
                                        onCompareConfirmed(isConfirmed)
                                    }
                                binding.tePhone.addTextChangedListener(maskWatcher)
                            }
                        })
                    }
                } ?: run {
                    // With neither mask nor code, the field is emptied and the stored phone is not
                    // shown.
                    if (ViewCompat.isLaidOut(binding.tePhone) && !binding.tePhone.isLayoutRequested) {
                        binding.tePhone.setText("")
                    } else {
                        binding.tePhone.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                binding.tePhone.setText("")
                            }
                        })
                    }
                }
            }
        } ?: run {
            // With no country, the raw stored phone (or an empty string) is shown and no new
            // watcher is created.
            if (ViewCompat.isLaidOut(binding.tePhone) && !binding.tePhone.isLayoutRequested) {
                binding.tePhone.setText(phone ?: "")
            } else {
                binding.tePhone.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        binding.tePhone.setText(phone ?: "")
                    }
                })
            }
        }
    }

    // Besides the colors and the error group, this always resets the message to the generic
    // error_phone string, which replaces any text that showErrors set.
    private fun setPhoneErrorState(isError: Boolean) {
        binding.tePhone.isSelected = isError
        val color = if (!isError) {
            R.color.color_text
        } else {
            R.color.color_error
        }
        binding.text.text = binding.root.context.getString(R.string.error_phone)
        binding.tePhone.setTextColor(
            ContextCompat.getColor(binding.root.context, color)
        )
        binding.groupErrorPhone.setVisibleIf(isError)
        setHintColorByError(
            textInputLayout = binding.tiPhone,
            noError = !isError
        )
    }

    // Marks the country picker, with its text color and icon, as in or out of error. isValid uses
    // it when countryPhone is null.
    private fun setCountryErrorState(isError: Boolean) {
        binding.container.isSelected = isError
        val color = if (!isError) {
            R.color.color_text
        } else {
            R.color.color_error
        }
        binding.tvCountryName.setTextColor(
            ContextCompat.getColor(binding.root.context, color)
        )
        val resDrawable = if (isError) {
            R.drawable.ic_country_error
        } else {
            R.drawable.ic_country_default
        }
        binding.ic.setImageResource(resDrawable)
    }

    // The hint, keyboard action and Done listener are set before initFields fills the field. The
    // picker click is wired last.
    override fun bind() {
        binding.tiPhone.hint = if (isRequired) {
            binding.tiPhone.context.getString(R.string.hint_phone_required)
        } else {
            binding.tiPhone.context.getString(R.string.hint_phone)
        }
        if (isDoneButton) {
            binding.tePhone.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        // Only the Done action is consumed: it calls clickDone and drops focus. Other actions
        // return false and keep their default handling.
        binding.tePhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clickDone()
                binding.tePhone.clearFocus()
                true
            } else false
        }
        initFields()
        binding.countryPicker.setOnClickListener {
            showCountryCode()
        }
    }

    // Called by every watcher callback to write the text it produced, focus the field and place
    // the cursor where it reports.
    private fun setPhoneTextAndSelection(text: String, selection: Int) {
        binding.tePhone.setText(text)
        binding.tePhone.requestFocus()
        binding.tePhone.setSelection(selection)
    }

    // Returns the stored value from the constructor or setPhone, not what is typed now.
    fun getPhone(): String? = phone

    // The check runs on the digits only. The country code comes from a string template, so a null
    // country or code becomes the text "null".
    fun isValid(): Boolean {
        val phone = binding.tePhone.text.toString().replace(Regex("\\D"), "")
        val mask = countryPhone?.mask
        val countryCode = "${countryPhone?.code}"

        // An optional field passes when empty. Otherwise a missing code or mask fails before any
        // length check.
        val isPhoneValid = if (!isRequired && phone.isBlank()) {
            true
        } else if ("null" == countryCode || mask == null) {
            false
        } else {
            // '0' marks required digits and '9' optional ones. For example, code "7" with mask
            // "000-000-00-00" gives min = max = 11, so "79161234567" passes only if it starts with
            // "7".
            val minCountryNumberLength = countryCode.length + mask.count { it == '0' }
            val maxCountryNumberLength = minCountryNumberLength + mask.count { it == '9' }
            val isValidLength =
                minCountryNumberLength <= phone.length && phone.length <= maxCountryNumberLength
            phone.startsWith(countryCode) && isValidLength
        }
        // Both error states are applied before returning, so a single call updates the phone and
        // the country views.
        setPhoneErrorState(!isPhoneValid)
        val isCountryValid = countryPhone != null
        setCountryErrorState(!isCountryValid)
        return isPhoneValid && isCountryValid
    }

    // Clears the phone error and rebuilds the field from the stored phone and country, discarding
    // typed text.
    fun reset() {
        setPhoneErrorState(false)
        initFields()
    }

    // Exposes the confirmation callback passed to the constructor.
    fun getOnCompareConfirmed() = onCompareConfirmed

    // When isFormatted is false, the raw text is returned. With isOnlyDigit, all non-digits are
    // removed. Otherwise, the text up to the first space is kept and only digits after it. For
    // example, "+7 123-45" becomes "+7 12345", and text with no space is returned unchanged.
    fun getPhoneText(isOnlyDigit: Boolean = true, isFormatted: Boolean = true): String {
        if (isFormatted.not()) return binding.tePhone.text.toString()
        return if (isOnlyDigit) {
            binding.tePhone.text.toString().trim().replace(Regex("\\D"), "")
        } else {
            var phoneWithCountry = binding.tePhone.text.toString()
            if (phoneWithCountry.contains(" ")) {
                val country = phoneWithCountry.substringBefore(" ").trim()
                var number = phoneWithCountry.substringAfter(" ").trim()
                number = number.replace(Regex("\\D"), "")
                phoneWithCountry = "$country $number"
            }
            phoneWithCountry
        }
    }

    // Only the "phone" key is read, and its value is cast to CharSequence. A missing or null entry
    // leaves the current styling untouched.
    fun showErrors(
        errorMap: Map<String, Any?>
    ) = with(binding) {
        if (errorMap["phone"] != null) {
            setHintColorByError(
                textInputLayout = tiPhone,
                noError = false
            )
            tePhone.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.color_error)
            )
            text.text = errorMap["phone"] as CharSequence
            FormUtils.setErrorStyle(tePhone, groupErrorPhone, true)
        }
    }

    fun setPhone(mPhone: String?) {
        phone = mPhone
    }

    // A null country keeps the previous one. The text is written at once, without waiting for
    // layout, and a new masked watcher is attached when the resulting country has a code.
    fun setPhoneNumber(phone: String, countryPhone: CountryPhone?) {
        countryPhone?.let { country ->
            this.countryPhone = country
            ImageLoader.load(
                url = country.flag,
                view = binding.ivFlagContacts
            )
        }
        // The old watcher is detached before setText, so it does not reformat this write.
        binding.tePhone.removeTextChangedListener(maskWatcher)
        binding.tePhone.setText(phone)
        // Without a country code, no mask watcher is attached.
        val code = this.countryPhone?.code ?: return
        maskWatcher = PhoneMaskWatcher(
            maskPrefix = buildMaskPrefix(
                code.toString(),
                normalizeMask(this.countryPhone?.mask)
            ),
            phoneCode = code.toString(),
            { text, cursor ->
                setPhoneTextAndSelection(text, cursor)
                // The confirmation rule is the same as in initFields: the digits of the new text
                // must equal a non-blank confirmedPhone while comparison is on.
                val isConfirmed =
                    isComparePhone &&
                    confirmedPhone.isNotBlank() &&
                    confirmedPhone == text.replace(Regex("\\D"), "")
                onCompareConfirmed(isConfirmed)
            }
        )
        binding.tePhone.addTextChangedListener(maskWatcher)
    }

    // Only stores the country. The flag, text and watcher change on the next initFields or
    // setPhoneNumber call.
    fun setCountryPhone(countryPhone: CountryPhone?) {
        this.countryPhone = countryPhone
    }
}
