/*
 * Routes clicks from many fragment screens through a single View.OnClickListener: the kind byte
 * picks a branch, and target is cast to the object that branch needs. Most branches forward the
 * click to a callback on an adapter or fragment, and kind 0 opens a sheet of document sources. The
 * two large branches act on a RegistrationFragment and its presenter. Kind 1, run for a
 * HeaderFragment, resets every form section and the matching presenter fields. Kind 8 validates
 * each section, scrolls to the first invalid one, checks age and consents, and sends a
 * RegistrationRequestV4 to presenter.register. Both read and write presenter state such as
 * country, countryPhone, localData, consultantCode and shouldConfirm.
 */
package com.alvatra.views.impl.fragments

import android.view.View
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.FormatUtils
import com.alvatra.arch.views.impl.utils.reformatToIsoDate
import com.alvatra.arch.views.impl.utils.setColorFromState
import com.alvatra.arch.views.impl.utils.setInputFieldColorFromState
import com.alvatra.models.contract.data.GenderState
import com.alvatra.models.contract.data.gate.RegistrationRequestV4
import com.alvatra.models.contract.data.gate.body.DocumentData
import com.alvatra.models.contract.data.gate.body.UtmData
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.utils.FormUtils
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.impl.attachments.AttachmentSourceItem
import com.alvatra.views.impl.attachments.showSourceSheet
import com.zaldelin.R
import java.util.Calendar
import java.util.Locale
import unnamed.PhotoPickerAction

/**
 * One listener class serves every screen. The caller must pair kind with a target of the type its
 * branch casts to, or the cast throws ClassCastException on click. Both fields are fixed at
 * construction, so each handler always takes the same branch.
 */
class ClickHandler(val kind: Byte, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // The byte is widened to Int before matching. Any value outside 0 to 11, negative ones
        // included, falls into the last branch and is treated as a NewbiesAdapter target.
        when (kind.toInt()) {
            0 -> {
                // Kind 0 builds a bottom sheet with three document sources for the fragment:
                // camera, gallery and files.
                val f = target as DocumentFormFragment
                // The gallery action is built with 0 and the files action with 1. Each is stored
                // before the sheet is shown and invoked as a function only when its item is
                // tapped.
                val pickFromGallery = PhotoPickerAction(f, 0)
                val pickFromFiles = PhotoPickerAction(f, 1)
                // The list order is the order the items appear in the sheet: camera, then gallery,
                // then files.
                showSourceSheet(
                    f.requireContext(),
                    listOf(
                        AttachmentSourceItem(
                            iconRes = R.drawable.ic_document_source_camera_24,
                            title = f.getString(R.string.button_scan_camera),
                            // Prepares the capture file and starts the camera.
                            onClick = ScanSourceChooser(f)
                        ),
                        AttachmentSourceItem(
                            iconRes = R.drawable.ic_document_source_gallery_24,
                            title = f.getString(R.string.button_scan_gallery),
                            onClick = { pickFromGallery() }
                        ),
                        AttachmentSourceItem(
                            iconRes = R.drawable.ic_document_source_file_24,
                            title = f.getString(R.string.button_scan_files),
                            onClick = { pickFromFiles() }
                        ),
                    )
                )
            }
            // Kind 1 resets the registration form shown in the host activity's content area back
            // to its defaults.
            1 -> {
                val f = target as HeaderFragment
                // The safe cast returns null when the current content fragment is not an
                // ActionIconClearListener, and then the click does nothing. A listener is then
                // hard-cast to RegistrationFragment.
                val contentFragment = (f.hostActivity as BaseActivity).contentFragment as? HeaderView.ActionIconClearListener
                if (contentFragment != null) {
                    val fragment = contentFragment as RegistrationFragment
                    // Nothing is reset until the fragment reports its list as built, because the
                    // adapters read below belong to that list.
                    if (!fragment.listBuilt) return
                    val presenter = fragment.requirePresenter() as RegistrationPresenterImpl
                    // Presenter state is reset first, because the adapter updates below read from
                    // it. Country falls back to the entry whose isocode equals the default
                    // country's, or to null if there is no default or no match. countryPhone is
                    // then matched against that country's isocode.
                    presenter.apply {
                        localData = null
                        gender = GenderState.NOT
                        country = countries.firstOrNull { it.isocode == defaultCountry?.isocode }
                        countryPhone = countryPhones.firstOrNull { it.country == country?.isocode }
                    }

                    // Each name field is emptied, and its input and label colours are set as valid
                    // with the error group hidden. The name adapter is used without a null check,
                    // unlike the optional adapters below.
                    val nameAdapter = fragment.nameAdapter
                    nameAdapter.teName.setText("")
                    nameAdapter.teName.setInputFieldColorFromState(true)
                    nameAdapter.tiName.setColorFromState(true)
                    FormUtils.setErrorState(nameAdapter.teName, nameAdapter.binding.nameErrorGroup, false)
                    nameAdapter.teSurname.setText("")
                    nameAdapter.teSurname.setInputFieldColorFromState(true)
                    nameAdapter.tiSurname.setColorFromState(true)
                    FormUtils.setErrorState(nameAdapter.teSurname, nameAdapter.binding.surnameErrorGroup, false)
                    nameAdapter.tePatronymic.setText("")
                    nameAdapter.tePatronymic.setInputFieldColorFromState(true)
                    nameAdapter.tiPatronymic.setColorFromState(true)
                    FormUtils.setErrorState(nameAdapter.tePatronymic, nameAdapter.binding.patronymicErrorGroup, false)

                    // Email, phone, birth date, gender, consultant, agreement and resident-id
                    // adapters may be null. Each is reset only when the fragment has it.
                    val emailAdapter = fragment.emailAdapter
                    if (emailAdapter != null) {
                        emailAdapter.binding.emailET.setText("")
                        FormUtils.setErrorState(emailAdapter.binding.emailET, emailAdapter.binding.emailErrorGroup, false)
                        emailAdapter.binding.emailLabel.setColorFromState(true)
                        emailAdapter.binding.emailET.setInputFieldColorFromState(true)
                    }

                    val phoneAdapter = fragment.phoneAdapter
                    if (phoneAdapter != null) {
                        // The phone adapter drops its selected phone and takes the country phone
                        // just recomputed on the presenter. bindCountryPhone then redraws the
                        // field from it.
                        phoneAdapter.selectedPhone = null
                        phoneAdapter.countryPhone = presenter.countryPhone
                        phoneAdapter.setFieldValid(false)
                        phoneAdapter.bindCountryPhone()
                    }

                    val regionAdapter = fragment.regionAdapter
                    // A missing country or town becomes an empty string. The town is read back
                    // from presenter.localData, which was set to null at the start of this branch.
                    val countryName = presenter.country?.name ?: ""
                    val town = presenter.localData?.town?.name ?: ""
                    regionAdapter.countryName = countryName
                    regionAdapter.binding.countryET.setText(countryName)
                    regionAdapter.binding.townET.setText(town)
                    // The same doOnBtn method is called with true during submit, where its Boolean
                    // result is the region section's validity. Here it is called with false and
                    // the result is ignored.
                    regionAdapter.doOnBtn(false)

                    val birthDateAdapter = fragment.birthDateAdapter
                    if (birthDateAdapter != null) {
                        // The date field is emptied and unselected, and its colour, hint and icon
                        // go back to the calendar default. The red calendar icon and question mark
                        // are set only by the submit branch.
                        birthDateAdapter.binding.dateInput.setText("")
                        birthDateAdapter.binding.dateLabel.setColorFromState(true)
                        birthDateAdapter.binding.dateInput.isSelected = false
                        birthDateAdapter.binding.dateInput.setTextColor(
                            birthDateAdapter.binding.dateInput.context.getColor(R.color.components_dark_gray)
                        )
                        birthDateAdapter.binding.dateQuestion.visibility = View.GONE
                        birthDateAdapter.binding.dateIcon.setImageResource(R.drawable.ic_calendar)
                    }

                    val genderAdapter = fragment.genderAdapter
                    if (genderAdapter != null) {
                        // Both gender buttons are deselected and all three labels share the same
                        // mid-gray colour. This clears any error styling left by a failed submit.
                        val color = genderAdapter.binding.root.context.getColor(R.color.components_mid_gray)
                        genderAdapter.binding.localRb.isSelected = false
                        genderAdapter.binding.globalRb.isSelected = false
                        genderAdapter.binding.errorText.visibility = View.GONE
                        genderAdapter.binding.genderLabel.setTextColor(color)
                        genderAdapter.binding.localLabel.setTextColor(color)
                        genderAdapter.binding.globalLabel.setTextColor(color)
                    }

                    val familiarAdapter = fragment.familiarConsultantAdapter
                    if (familiarAdapter != null) {
                        // Clearing consultantCode and shouldConfirm matters for submit. The
                        // consultant check there requires shouldConfirm to be false, and
                        // non-consultant requests send consultantCode as the parent number.
                        familiarAdapter.binding.familiarConsultantET.setText("")
                        presenter.consultantCode = null
                        presenter.shouldConfirm = false
                        familiarAdapter.binding.familiarConsultantET.setInputFieldColorFromState(true)
                        familiarAdapter.binding.familiarConsultantLayout.setColorFromState(true)
                        FormUtils.setErrorState(
                            familiarAdapter.binding.familiarConsultantET,
                            familiarAdapter.binding.familiarConsultantErrorGroup,
                            false
                        )
                        // The error group is hidden explicitly, in addition to the setErrorState
                        // call above.
                        familiarAdapter.binding.familiarConsultantErrorGroup.visibility = View.GONE
                        familiarAdapter.binding.consultantNameTv.setText("")
                    }

                    val agreementAdapter = fragment.agreementAdapter
                    if (agreementAdapter != null) {
                        // After a reset, the personal-data consent is checked and the notification
                        // and distribution consents are unchecked. All three labels go back to
                        // dark gray.
                        agreementAdapter.binding.agreementPersonal.isChecked = true
                        agreementAdapter.binding.agreementNotification.isChecked = false
                        agreementAdapter.binding.agreementDistribution.isChecked = false
                        agreementAdapter.binding.agreementNotificationTv.setTextColor(
                            agreementAdapter.binding.agreementNotificationTv.context.getColor(R.color.components_dark_gray)
                        )
                        agreementAdapter.binding.agreementPersonalTv.setTextColor(
                            agreementAdapter.binding.agreementPersonalTv.context.getColor(R.color.components_dark_gray)
                        )
                        agreementAdapter.binding.agreementDistributionTv.setTextColor(
                            agreementAdapter.binding.agreementDistributionTv.context.getColor(R.color.components_dark_gray)
                        )
                    }

                    val turkishResidentAdapter = fragment.turkishResidentAdapter
                    if (turkishResidentAdapter != null) {
                        // The required-id error is hidden, the id text is cleared and the no-id
                        // box is unchecked. Submit will then require an id number again when
                        // requiredTurkishIdField is set.
                        turkishResidentAdapter.showRequiredError(false)
                        turkishResidentAdapter.binding.turkishIdET.setText("")
                        turkishResidentAdapter.binding.noTurkishId.isChecked = false
                    }
                    // The add button is hidden as the last step of the reset.
                    fragment.binding.addBtn.visibility = View.GONE
                }
            }
            // Kinds 2 to 7 and 9 to 11 each cast the target and forward the click to one callback
            // or method on it.
            2 -> {
                (target as HelpFragment.ItemAdapter).onClick()
            }
            3 -> {
                (target as MyBusinessFragment.TopAdapter).onPeriodClick()
            }
            4 -> {
                val adapter = target as OrderSheetFragment.TrackingAdapter
                // The adapter's own trackingLink is passed to its onTrackClick callback.
                adapter.onTrackClick.invoke(adapter.trackingLink)
            }
            5 -> {
                val adapter = target as OrdersListFiltersFragment.DateAdapter
                // The clear callback runs first, then the adapter's displayed date is set to null.
                adapter.onClear.invoke()
                adapter.updateDate(null)
            }
            6 -> {
                (target as ProductsQuickSearchFragment.HistoryHeaderAdapter).action.invoke()
            }
            7 -> {
                (target as ProductsSearchFragment.HeaderAdapter).action.invoke()
            }
            // Kind 8 is the registration submit. Every section is validated and restyled even
            // after an earlier one fails, so all errors show at once. Only then does the first
            // failing section decide where to scroll.
            8 -> {
                val f = target as RegistrationFragment
                var nameValid = true
                val nameAdapter = f.nameAdapter
                if (nameAdapter.isRequiredName) {
                    // A fresh FormUtils is created for each check. validateInput runs inside
                    // apply, and its valid flag is read afterwards. When the field is not
                    // required, the name counts as valid without any check.
                    nameValid = FormUtils().apply { validateInput(nameAdapter.teName, nameAdapter.binding.nameErrorGroup) }.valid
                }
                if (!nameValid) {
                    nameAdapter.tvErrorName.text = nameAdapter.context.getString(R.string.toast_register_required_fields)
                }
                // Label, input colour and error group are updated whether or not the field is
                // required. A field that was red from an earlier attempt returns to normal once it
                // passes.
                nameAdapter.tiName.setColorFromState(nameValid)
                nameAdapter.teName.setInputFieldColorFromState(nameValid)
                FormUtils.setErrorState(nameAdapter.teName, nameAdapter.binding.nameErrorGroup, !nameValid)
                var surnameValid = true
                if (nameAdapter.isRequiredSurname) {
                    surnameValid = FormUtils().apply { validateInput(nameAdapter.teSurname, nameAdapter.binding.surnameErrorGroup) }.valid
                }
                if (!surnameValid) {
                    nameAdapter.tvErrorSurname.text = nameAdapter.context.getString(R.string.toast_register_required_fields)
                }
                nameAdapter.tiSurname.setColorFromState(surnameValid)
                nameAdapter.teSurname.setInputFieldColorFromState(surnameValid)
                FormUtils.setErrorState(nameAdapter.teSurname, nameAdapter.binding.surnameErrorGroup, !surnameValid)
                var patronymicValid = true
                if (nameAdapter.isRequiredPatronymic) {
                    patronymicValid = FormUtils().apply { validateInput(nameAdapter.tePatronymic, nameAdapter.binding.patronymicErrorGroup) }.valid
                }
                if (!patronymicValid) {
                    nameAdapter.tvErrorPatronymic.text = nameAdapter.context.getString(R.string.toast_register_required_fields)
                }
                nameAdapter.tiPatronymic.setColorFromState(patronymicValid)
                nameAdapter.tePatronymic.setInputFieldColorFromState(patronymicValid)
                FormUtils.setErrorState(nameAdapter.tePatronymic, nameAdapter.binding.patronymicErrorGroup, !patronymicValid)
                // The three name fields form one section, so any failing name field makes the
                // whole name adapter the scroll target.
                val allNamesValid = nameValid && surnameValid && patronymicValid

                // doOnBtn(true) both restyles the region section and returns whether it is valid.
                val regionValid = f.regionAdapter.doOnBtn(true)

                val languageAdapter = f.languageAdapter
                var languageInvalid = false
                if (languageAdapter != null) {
                    // validateInput is called here without an error group. The result only
                    // recolours the label and swaps the arrow icon to its red form.
                    val languageValid = FormUtils().apply { validateInput(languageAdapter.binding.langInput) }.valid
                    languageAdapter.binding.langLabel.setColorFromState(languageValid)
                    languageAdapter.binding.icon.setImageResource(if (languageValid) R.drawable.ic_arrow_right else R.drawable.ic_arrow_right_red)
                    languageInvalid = !languageValid
                }

                val genderAdapter = f.genderAdapter
                var genderInvalid = false
                if (genderAdapter != null) {
                    val allNotSelected = !genderAdapter.binding.localRb.isSelected && !genderAdapter.binding.globalRb.isSelected
                    // Gender passes when either button is selected or the field is not required.
                    // With neither selected and required set, setErrorState(true) shows the error.
                    val genderValid = !allNotSelected || !genderAdapter.required
                    genderAdapter.setErrorState(!genderValid)
                    genderInvalid = !genderValid
                }

                val emailAdapter = f.emailAdapter
                var emailInvalid = false
                if (emailAdapter != null) {
                    val required = emailAdapter.required
                    val inputText = emailAdapter.binding.emailET.text.toString()
                    val emailValid: Boolean
                    // A blank email passes only when the field is not required, and the
                    // required-fields message is shown only when it is. Non-blank text must match
                    // FormatUtils.emailRegex or it gets the invalid-email message.
                    when {
                        inputText.isBlank() -> {
                            emailValid = !required
                            if (required) {
                                emailAdapter.binding.emailMsg.text = emailAdapter.binding.root.context.getString(R.string.toast_register_required_fields)
                            }
                            FormUtils.setErrorState(emailAdapter.binding.emailET, emailAdapter.binding.emailErrorGroup, required)
                        }
                        !FormatUtils.emailRegex.matches(inputText) -> {
                            emailAdapter.binding.emailMsg.text = emailAdapter.binding.root.context.getString(R.string.label_invalid_email_error)
                            FormUtils.setErrorState(emailAdapter.binding.emailET, emailAdapter.binding.emailErrorGroup, true)
                            emailValid = false
                        }
                        else -> {
                            FormUtils.setErrorState(emailAdapter.binding.emailET, emailAdapter.binding.emailErrorGroup, false)
                            emailValid = true
                        }
                    }
                    emailAdapter.binding.emailLabel.setColorFromState(emailValid)
                    emailAdapter.binding.emailET.setInputFieldColorFromState(emailValid)
                    emailInvalid = !emailValid
                }

                val phoneAdapter = f.phoneAdapter
                var phoneInvalid = false
                if (phoneAdapter != null) {
                    val inputText = phoneAdapter.binding.phoneET.text.toString()
                    // Every non-digit is stripped before checking. For example, "+7 (912)
                    // 345-67-89" becomes "79123456789", eleven digits.
                    val digitsOnly = "\\D".toRegex().replace(inputText, "")
                    val mask = phoneAdapter.countryPhone?.mask
                    // With no country phone, toString on the null code gives the text "null". That
                    // is why the check below compares against that string.
                    val code = phoneAdapter.countryPhone?.code.toString()
                    val phoneValid: Boolean
                    // An empty, non-required phone passes. Otherwise the digits must start with
                    // the country code and have a length within the mask's bounds.
                    if (phoneAdapter.required || !digitsOnly.isBlank()) {
                        if (code != "null" && mask != null) {
                            // '0' marks mandatory digits of the mask, '9' optional ones
                            val minLength = code.length + mask.count { it == '0' }
                            // For code "44" and a mask with nine '0' and two '9' characters,
                            // minLength is 11 and maxLength is 13. So "441234567890", with 12
                            // digits, passes.
                            val maxLength = minLength + mask.count { it == '9' }
                            phoneValid = digitsOnly.startsWith(code) && digitsOnly.length in minLength..maxLength
                        } else {
                            phoneValid = false
                        }
                    } else {
                        phoneValid = true
                    }
                    // setFieldValid receives the negation of phoneValid, so it gets true when the
                    // phone failed. The reset branch passes false.
                    phoneAdapter.setFieldValid(!phoneValid)
                    val codeSelected = phoneAdapter.countryPhone != null
                    phoneAdapter.binding.countryFrame.isSelected = !codeSelected
                    phoneAdapter.binding.flagNameTV.setTextColor(phoneAdapter.binding.root.context.getColor(if (codeSelected) R.color.components_dark_gray else R.color.colorAccent))
                    phoneAdapter.binding.countryIcon.setImageResource(if (!codeSelected) R.drawable.ic_arrow_right_red else R.drawable.ic_arrow_right)
                    // The phone section also fails when no country phone is chosen, even if the
                    // number check passed. The country frame, flag text and arrow turn to accent
                    // colours in that case.
                    phoneInvalid = !phoneValid || !codeSelected
                }

                val birthDateAdapter = f.birthDateAdapter
                var dateInvalid = false
                if (birthDateAdapter != null) {
                    // A non-blank or non-required date passes without further work, and its
                    // styling is left untouched. Only a blank required date is run through
                    // validateInput, whose result replaces dateValid and drives the label,
                    // question mark and red calendar icon.
                    var dateValid = birthDateAdapter.binding.dateInput.text?.isNotBlank() == true || !birthDateAdapter.required
                    if (!dateValid) {
                        dateValid = FormUtils().apply { validateInput(birthDateAdapter.binding.dateInput) }.valid
                        birthDateAdapter.binding.dateLabel.setColorFromState(dateValid)
                        birthDateAdapter.binding.dateQuestion.visibility = if (!dateValid) View.VISIBLE else View.GONE
                        birthDateAdapter.binding.dateIcon.setImageResource(if (dateValid) R.drawable.ic_calendar else R.drawable.ic_calendar_red)
                    }
                    dateInvalid = !dateValid
                }

                val turkishAdapter = f.turkishResidentAdapter
                var turkishInvalid = false
                if (turkishAdapter != null) {
                    // A checked no-id box passes the section at once. Otherwise the id digits must
                    // be non-blank, unless requiredTurkishIdField is false. The error is shown or
                    // hidden only in that unchecked path.
                    var turkishValid = turkishAdapter.binding.noTurkishId.isChecked
                    if (!turkishValid) {
                        val inputText = turkishAdapter.binding.turkishIdET.text.toString()
                        val digitsOnly = "\\D".toRegex().replace(inputText, "")
                        turkishValid = !digitsOnly.isBlank() || !turkishAdapter.requiredTurkishIdField
                        turkishAdapter.showRequiredError(!turkishValid)
                    }
                    turkishInvalid = !turkishValid
                }

                val familiarAdapter = f.familiarConsultantAdapter
                var familiarInvalid = false
                if (familiarAdapter != null) {
                    val consultantText = familiarAdapter.binding.familiarConsultantET.text
                    // A blank, non-required consultant field passes. Any other case needs the
                    // presenter's shouldConfirm to be false and familiarAdapter.validate() to
                    // succeed, and null text also goes to that check.
                    val familiarValid = if (!familiarAdapter.required && consultantText != null && consultantText.isBlank()) {
                        true
                    } else {
                        !(f.requirePresenter() as RegistrationPresenterImpl).shouldConfirm && familiarAdapter.validate()
                    }
                    familiarInvalid = !familiarValid
                }

                val agreementAdapter = f.agreementAdapter
                var agreementInvalid = false
                if (agreementAdapter != null) {
                    // Personal-data consent passes when checked or not required. Its label turns
                    // accent-coloured when it fails.
                    val agreementValid = agreementAdapter.binding.agreementPersonal.isChecked || !agreementAdapter.personalDataRequired
                    agreementAdapter.binding.agreementPersonalTv.setTextColor(
                        if (agreementValid) agreementAdapter.binding.agreementPersonalTv.context.getColor(R.color.components_dark_gray)
                        else agreementAdapter.binding.agreementPersonalTv.context.getColor(R.color.colorAccent)
                    )
                    agreementInvalid = !agreementValid
                }

                // Sections are tried in this fixed order, which differs from the order they were
                // validated in. Each not-null assertion can only be reached when its flag is true,
                // and each flag is set true only inside its adapter's non-null block.
                val firstInvalidAdapter = when {
                    !allNamesValid -> nameAdapter
                    !regionValid -> f.regionAdapter
                    languageInvalid -> languageAdapter!!
                    emailInvalid -> emailAdapter!!
                    phoneInvalid -> phoneAdapter!!
                    dateInvalid -> birthDateAdapter!!
                    genderInvalid -> genderAdapter!!
                    turkishInvalid -> turkishAdapter!!
                    familiarInvalid -> familiarAdapter!!
                    agreementInvalid -> agreementAdapter!!
                    else -> null
                }
                if (firstInvalidAdapter != null) f.scrollToAdapter(firstInvalidAdapter)
                // allValid means every section passed. The notification and distribution consents
                // below are not part of it, so they never pick a scroll target here.
                val allValid = firstInvalidAdapter == null

                var notificationAgreementValid = false
                if (agreementAdapter != null) {
                    // Notification and distribution consents are checked after the scroll choice
                    // and gate only the request itself. Without an agreement adapter both stay
                    // false, and the submission-data toast is shown instead of registering.
                    notificationAgreementValid = agreementAdapter.binding.agreementNotification.isChecked || !agreementAdapter.notificationDataRequired
                    agreementAdapter.binding.agreementNotificationTv.setTextColor(
                        if (notificationAgreementValid) agreementAdapter.binding.agreementNotificationTv.context.getColor(R.color.components_dark_gray)
                        else agreementAdapter.binding.agreementNotificationTv.context.getColor(R.color.colorAccent)
                    )
                }

                var distributionAgreementValid = false
                if (agreementAdapter != null) {
                    distributionAgreementValid = agreementAdapter.binding.agreementDistribution.isChecked || !agreementAdapter.distributionDataRequired
                    agreementAdapter.binding.agreementDistributionTv.setTextColor(
                        if (distributionAgreementValid) agreementAdapter.binding.agreementDistributionTv.context.getColor(R.color.components_dark_gray)
                        else agreementAdapter.binding.agreementDistributionTv.context.getColor(R.color.colorAccent)
                    )
                }

                if (allValid) {
                    if (birthDateAdapter != null) {
                        val dateStr = birthDateAdapter.binding.dateInput.text.toString()
                        val calendar = Calendar.getInstance()
                        // The date text is parsed with the month-name format that ignoreLimit
                        // selects. Text that fails to parse gives null and is treated as a failed
                        // age check.
                        val parser = FormatUtils.createMonthNameFormat(birthDateAdapter.ignoreLimit)
                        val parsedDate = parser.parse(dateStr)
                        val hasBirthdate: Boolean
                        if (parsedDate != null) {
                            calendar.time = parsedDate
                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                            // Calendar.MONTH is zero-based, so isValidAge receives 0 for January
                            // and 11 for December.
                            val month = calendar.get(Calendar.MONTH)
                            val year = calendar.get(Calendar.YEAR)
                            hasBirthdate = birthDateAdapter.isValidAge(year, month, day)
                        } else {
                            hasBirthdate = false
                        }
                        if (!hasBirthdate) {
                            // The toast wording depends on whether the presenter is in consultant
                            // mode. In both cases the form scrolls to the date section and submit
                            // stops.
                            val consultantMsgId = if ((f.requirePresenter() as RegistrationPresenterImpl).isConsultant) {
                                R.string.toast_after_fourteen
                            } else {
                                R.string.label_age_error
                            }
                            f.baseActivity!!.showToast(f.getString(consultantMsgId))
                            f.birthDateAdapter?.let { f.scrollToAdapter(it) }
                            // Each failure path of this branch clears scrollPending before
                            // returning. The successful path leaves it as it was.
                            f.scrollPending = false
                            return
                        }
                    }

                    if (notificationAgreementValid && distributionAgreementValid) {
                        val presenter = f.requirePresenter() as RegistrationPresenterImpl
                        // A null country counts as not Turkey. For Turkey, first and last names
                        // are uppercased with Locale.ROOT, so the result does not depend on the
                        // device locale. The patronymic is never uppercased.
                        val isTurkey = presenter.country?.isTurkey() == true
                        val nameVal = f.nameAdapter.teName.text.toString().let {
                            if (isTurkey) it.uppercase(Locale.ROOT) else it
                        }
                        val surnameVal = f.nameAdapter.teSurname.text.toString().let {
                            if (isTurkey) it.uppercase(Locale.ROOT) else it
                        }
                        val patronymic = f.nameAdapter.tePatronymic.text.toString()
                        // A blank patronymic is sent as null rather than as an empty or whitespace
                        // string.
                        val patronymicVal: String? = patronymic.ifBlank { null }
                        // No document is sent when the resident adapter is missing or its no-id
                        // box is checked. Otherwise the raw id text, not the digits-only form used
                        // for validation, is paired with the document config's type, or an empty
                        // type if there is no config.
                        val documentData = f.turkishResidentAdapter?.let { ta ->
                            if (ta.binding.noTurkishId.isChecked) null else ta.binding.turkishIdET.text.toString()
                        }?.let { DocumentData(it, f.documentConfig?.type ?: "") }
                        // Personal consent stays null when the fragment has no agreement adapter,
                        // and the request then carries null in each field fed from it.
                        val personalVal = f.agreementAdapter?.binding?.agreementPersonal?.isChecked

                        val locationTag = if (presenter.isConsultant) "mobile" else "mobile-self"
                        val utmDetails = mapOf("SYS_WHERE_CAME_FROM" to locationTag)
                        // Joining the maps keeps insertion order, so three UtmData entries are
                        // sent: utm_medium, utm_source and SYS_WHERE_CAME_FROM. The last one is
                        // "mobile" in consultant mode and "mobile-self" otherwise.
                        val finalUtm = (mutableMapOf(
                            "utm_medium" to "app3",
                            "utm_source" to "Organic"
                        ) + utmDetails).map { (key, value) -> UtmData(key, value) }

                        // The birth date is sent only when the date section exists. It is
                        // reformatted to ISO form, reading month first when the presenter's
                        // country is the US.
                        val dateVal = f.birthDateAdapter?.let {
                            reformatToIsoDate(
                                it.binding.dateInput.text.toString(),
                                isUS = presenter.country?.isUs() == true
                            )
                        }
                        val mail = f.emailAdapter?.let { it.binding.emailET.text.toString() }
                        val gender = f.genderAdapter?.getSelectedGender()
                        // Email, gender, phone and notification consent are each null when their
                        // adapter is absent.
                        val phoneVal = f.phoneAdapter?.getPhone(2)
                        val notificationVal = f.agreementAdapter?.let { it.binding.agreementNotification.isChecked }

                        // In consultant mode the parent number is the chosen consultant's id.
                        // Without one it falls back to the user's number, or an empty string when
                        // there is no user. Otherwise it is the consultant code kept on the
                        // presenter, which the reset branch clears.
                        val consultant: String? = if (presenter.isConsultant) {
                            val user = presenter.user
                            presenter.consultant?.id ?: if (user != null) user.number else ""
                        } else {
                            presenter.consultantCode
                        }
                        // The town is required at this point: the not-null assertion throws if the
                        // presenter's local data or town is null. Its id becomes the townIsoCode
                        // text.
                        val townId = (presenter.localData?.town)!!.id.toString()

                        // personalVal supplies the personal data consent, sendEmail and sendSms
                        // alike, while researchConsent is always sent as true.
                        val request = RegistrationRequestV4(
                            firstName = nameVal,
                            lastName = surnameVal,
                            patronymic = patronymicVal,
                            birthdate = dateVal,
                            email = mail,
                            gender = gender,
                            parentNumber = consultant,
                            phone = phoneVal,
                            personalDataConsent = personalVal,
                            researchConsent = true,
                            notificationConsent = notificationVal,
                            sendEmail = personalVal,
                            sendSms = personalVal,
                            townIsoCode = townId,
                            utm = finalUtm,
                            document = documentData,
                        )
                        // A missing agreement adapter gives null consent, which is passed to
                        // register as false.
                        val agreed = personalVal ?: false
                        presenter.register(request, agreed)
                    } else {
                        // Reached when all sections passed but a required notification or
                        // distribution consent is unchecked. The toast appears and the list
                        // scrolls to the agreement section when it exists.
                        f.baseActivity!!.showToast(f.getString(R.string.toast_submission_user_data))
                        f.agreementAdapter?.let { f.scrollToAdapter(it) }
                        f.scrollPending = false
                    }
                } else {
                    // The generic required-fields toast goes with the scroll to the first invalid
                    // section chosen above.
                    f.baseActivity!!.showToast(f.getString(R.string.message_fill_required_fields))
                    f.scrollPending = false
                }
            }
            9 -> {
                (target as RegistrationFragment.BannerAdapter).onGiftClick()
            }
            10 -> {
                (target as TopCategoriesFragment.SeriesAdapter).onSeeMore.invoke()
            }
            11 -> {
                (target as UserDataFragment.LogoutAdapter).callback()
            }
            else -> {
                (target as UserProfileFragment.NewbiesAdapter).clickAction()
            }
        }
    }
}

// The date field's text in ISO form; US dates are written month first.
private fun reformatToIsoDate(date: String, isUS: Boolean) = date.reformatToIsoDate(isUS)
