/*
 * Second registration step: collects a mobile number (country code from a spinner plus the local
 * part), an email and two opt-in toggles, and writes them into the shared RegisterData.
 * onCreateView loads the saved data, or goes back if there is none, fills the fields, then asks
 * PhoneCodesPresenter for codes. The presenter answers through updatePhoneCodes, which fills the
 * spinner and restores the stored code. Phone checks run when the field loses focus and again on
 * Next. Next either shows one toast for all errors or saves and opens Registr3Fragment, and
 * onPause saves as well.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.kiparo.tcomponents.twidgets.TTextView;
import com.kiparo.tcomponents.twidgets.TToggleButton;
import com.kiparo.tcomponents.utility.ValidatorUtils;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.exceptions.RegistrationException;
import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.presenters.PhoneCodesPresenter;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.PhoneCodesViewOps;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class Registr2Fragment extends RegistrationFragment implements PhoneCodesViewOps {

    /**
     * Country-code spinner whose entries look like "Country +375"; only the digits of the selected
     * entry are used when building a number.
     */
    private Spinner editMobilePhoneStart;
    /**
     * Local part of the number, appended directly after the code digits.
     */
    private EditText editMobilePhoneStop;

    private TToggleButton checkboxAgreeReciveSms;
    private EditText editEmail;
    private TToggleButton checkboxParticipationInEmail;
    /**
     * Starts empty and is filled only in updatePhoneCodes, so getSelectedItem returns null until
     * codes arrive.
     */
    private ArrayAdapter<String> mPhoneCodesAdapter;

    private LinearLayout mobilePhoneLayout;
    private LinearLayout errorMobilePhone;
    private TTextView errorMobilePhoneText;

    private PhoneCodesPresenter mPresenter;

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_ADVISER_REGISTRATION");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for the inherited options menu with the clear-registration action to appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_register_2, container, false);

        view.findViewById(R.id.buttonNext).setOnClickListener(onNextClickListener);

        editMobilePhoneStart = view.findViewById(R.id.editMobilePhoneStart);
        // An empty list, so no code can be selected yet when showRegisterDataExist runs below.
        mPhoneCodesAdapter = new ArrayAdapter<>(getContext(), R.layout.list_item_one_text, new ArrayList<>() );
        editMobilePhoneStart.setAdapter(mPhoneCodesAdapter);
        editMobilePhoneStop = view.findViewById(R.id.editMobilePhoneStop);

        editMobilePhoneStop.setOnFocusChangeListener(onMobilePhoneFocusChangeListener);

        editMobilePhoneStop.setHint(Localization.string("PHONE_CHECK_LABEL"));
        mobilePhoneLayout = view.findViewById(R.id.mobilePhoneLayout);
        errorMobilePhone = view.findViewById(R.id.errorMobilePhone);
        errorMobilePhoneText = view.findViewById(R.id.errorMobilePhoneText);

        checkboxAgreeReciveSms = view.findViewById(R.id.checkboxAgreeReciveSms);

        editEmail = view.findViewById(R.id.editEmail);
        editEmail.setOnFocusChangeListener(onEmailFocusChangeListener);

        checkboxParticipationInEmail = view.findViewById(R.id.checkboxParticipationInEmail);

        try {
            localization.setTextToTextView(view, R.id.screen_adviser_contacts, "SCREEN_ADVISER_CONTACTS");
            localization.setTextToTextView(view, R.id.screen_adviser_personal_number_and_password, "SCREEN_ADVISER_PERSONAL_NUMBER_AND_PASSWORD");
            localization.setTextToTextView(view, R.id.screen_adviser_personal_phone_info, "SCREEN_ADVISER_PERSONAL_PHONE_INFO");
            localization.setTextToTextView(view, R.id.screen_adviser_mobile_number, "SCREEN_ADVISER_MOBILE_NUMBER");
            localization.setTextToTextView(view, R.id.errorMobilePhoneText, "REGISTR_ERROR_PHONE_LENGTH");
            localization.setTextToToggleButton(view, R.id.checkboxAgreeReciveSms, "SCREEN_ADVISER_RECEIVE_SMS", "SCREEN_ADVISER_RECEIVE_SMS");
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        try {
            localization.setHintToTextView(view, R.id.editEmailInput, "", "SCREEN_ADVISER_EMAIL", "");
            localization.setTTextToTextView(view, R.id.errorSmsTimeText, "REGISTR_ERROR_FORMAT");
            localization.setTextToToggleButton(view, R.id.checkboxParticipationInEmail, "SCREEN_ADVISER_PARTICIPATION_IN_EMAIL_MAILING", "SCREEN_ADVISER_PARTICIPATION_IN_EMAIL_MAILING");
            localization.setTextToTextViewToUpper(view, R.id.main_action, "", "SCREEN_START_BUTTON_CONTINUE", "");
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

        // When no data is saved, the screen is left via back, but the rest of this method still
        // runs, so the presenter is still created and the view still returned.
        registerData = DataManager.getSavedRegisterData();
        if (registerData == null) {
            // Не передали....
            getActivity().onBackPressed();
        } else {
            showRegisterDataExist();
        }

        // Created after the saved data is shown, so the stored country code is restored in
        // updatePhoneCodes once the codes exist.
        mPresenter = new PhoneCodesPresenter();
        mPresenter.setView(this);
        mPresenter.getPhoneCodes();

        return view;
    }

    @Override
    public void onPause() {
        // Saving on pause keeps edits when leaving the screen; saveToRegisterData does nothing
        // once registerData is null, as it is after a clear.
        hideSoftKeyboard();
        saveToRegisterData();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guards the case where onCreateView never ran.
        if (mPresenter!=null) {
            mPresenter.destroy();
        }
    }

    /**
     * Runs the check only when focus leaves the field (b is false) and a code is already selected.
     */
    private View.OnFocusChangeListener onMobilePhoneFocusChangeListener = (view, b) -> {
        if (!b) {
            Object phoneCode = editMobilePhoneStart.getSelectedItem();
            if (phoneCode != null) {
                String intPhone = "+".concat(phoneCode.toString()).concat(editMobilePhoneStop.getText().toString());
                if (!TextUtils.isEmpty(intPhone)) {
                    checkErrorMobilePhone();
                }
            }
        }
    };

    private View.OnFocusChangeListener onEmailFocusChangeListener = (view, b) -> {
        if (!b) {
            checkEmail();
        }
    };

    private View.OnClickListener onNextClickListener = view -> {

        hideSoftKeyboard();

        // Every check runs before anything is shown, so one toast can report all failures together
        // through the message handed on to getError.
        boolean needShowDialog = false;
        String errorMessage = null;

        Object phoneCode = editMobilePhoneStart.getSelectedItem();
        // The empty-field check runs only when a code is selected; with no code,
        // checkErrorMobilePhone below returns false and adds a format error instead.
        if (phoneCode != null) {
            if (TextUtils.isEmpty(phoneCode.toString()) || TextUtils.isEmpty(editMobilePhoneStop.getText())) {
                errorMessage = getError(errorMessage, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_MOBILE_NUMBER");
                needShowDialog = true;
            }
        }

        if (!checkEmail()) {
            errorMessage = getError(errorMessage, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_EMAIL");
            needShowDialog = true;
        }

        if (!checkErrorMobilePhone()) {
            errorMessage = getError(errorMessage, "REGISTR_ERROR_FORMAT", "SCREEN_ADVISER_MOBILE_NUMBER");
            needShowDialog = true;
        }
        if (!TextUtils.isEmpty(editEmail.getText())) {
            if (!checkEmail()) {
                errorMessage = getError(errorMessage, "REGISTR_ERROR_FORMAT", "SCREEN_ADVISER_EMAIL");
                editEmail.setError(Localization.string("REGISTR_ERROR_FORMAT"));
                needShowDialog = true;
            } else {
                editEmail.setError(null);
            }
        }

        if (needShowDialog) {
            // Falls back to the generic empty-fields text when no specific message was built.
            if (!TextUtils.isEmpty(errorMessage)) {
                showToastWithMessage(errorMessage);
            } else {
                showToastWithMessage(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            }
            return;
        }

        // Saved before navigating so the next step reads the current values.
        saveToRegisterData();

        Registr3Fragment frg = new Registr3Fragment();
        ((MainActivity) getActivity()).displayContentFragment(frg);
    };

    // Проверяем введенный номер телефона по длине и формату
    // возвращает true || false
    private boolean checkErrorMobilePhone() {
        boolean isRight = true;
        Object phoneCode = editMobilePhoneStart.getSelectedItem();
        if (phoneCode == null) {
            return false;
        }
        // Example: entry "Belarus +375" with local part "291234567" gives "+375291234567", 13
        // characters.
        String intPhone = "+" + phoneCode.toString().replaceAll("[\\D]*", "") + editMobilePhoneStop.getText();
        // Valid lengths are 5 to 15 characters, counting the plus sign; a code of "+375" alone has
        // length 4 and fails here.
        if ((intPhone.length()<5)||(intPhone.length()>15)) {
                // не указан или не полный
            mobilePhoneLayout.setBackgroundResource(R.drawable.registr_edittext_error);
            errorMobilePhone.setVisibility(View.VISIBLE);
            errorMobilePhoneText.setText(Localization.string("REGISTR_ERROR_PHONE_LENGTH"));
            isRight = false;

        } else if (!ValidatorUtils.isValidPhone(intPhone)) {
            // если не правильный формат
            mobilePhoneLayout.setBackgroundResource(R.drawable.registr_edittext_error);
            errorMobilePhone.setVisibility(View.VISIBLE);
            errorMobilePhoneText.setText(Localization.string("REGISTR_ERROR_FORMAT"));
            isRight = false;

        } else {
            // Resource 0 removes the error background set in the branches above.
            mobilePhoneLayout.setBackgroundResource(0);
            errorMobilePhone.setVisibility(View.GONE);
        }

        return isRight;
    }

    private boolean checkEmail() {
        return true;
    }

    private void showRegisterDataExist() {
        try {
            // The local part is restored even when no stored code exists.
            if (!TextUtils.isEmpty(registerData.sphonecell_2)) {
                editMobilePhoneStop.setText(registerData.sphonecell_2);
            }
            if (!TextUtils.isEmpty(registerData.sphonecell_1) && !TextUtils.isEmpty(registerData.sphonecell_2) ) {
                // Matches by the exact stored string; at this point the adapter is still empty,
                // and updatePhoneCodes restores the code by its digits.
                ArrayAdapter<String> pos = (ArrayAdapter<String>) editMobilePhoneStart.getAdapter();
                editMobilePhoneStart.setSelection(pos.getPosition(registerData.sphonecell_1));
            }
        } catch (Exception e) {
            // The phone and email blocks are caught separately, so a failure restoring the phone
            // still lets the email and toggles be restored.
            Logger.e("GenericFragmentTag", new RegistrationException(e.getMessage()));
        }
        try {
            if (!TextUtils.isEmpty(registerData.semail)) {
                editEmail.setText(registerData.semail);
            }
            checkboxParticipationInEmail.setChecked(registerData.bsendmail);
            checkboxAgreeReciveSms.setChecked(registerData.bsendsms);
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", new RegistrationException(e.getMessage()));
        }
    }

    private void saveToRegisterData() {
        // Nothing to write after the data was cleared or never loaded.
        if (registerData==null) {
            return;
        }

        Object phoneCode = editMobilePhoneStart.getSelectedItem();
        if (phoneCode != null) {
            // Stored as plus, digits and a trailing space: "Belarus +375" becomes "+375 ". If no
            // code is selected, the previous code is kept.
            String intPhone = "+" + phoneCode.toString().replaceAll("[\\D]*", "") + " ";
            registerData.sphonecell_1 = intPhone;
        }

        // String.valueOf turns the Editable into text; an empty field stores an empty string.
        registerData.sphonecell_2 = String.valueOf(editMobilePhoneStop.getText());
        registerData.bsendsms = checkboxAgreeReciveSms.isChecked();
        registerData.semail = String.valueOf(editEmail.getText());
        registerData.bsendmail = checkboxParticipationInEmail.isChecked();

        DataManager.saveRegisterData(registerData);
    }

    @Override
    public void updatePhoneCodes(List<DaoPhoneCodes> items) {
        ArrayList<String> rez = new ArrayList<>();
        for (DaoPhoneCodes item : items) {
            // Display format "Country +code", which findPhoneCodePosition later reduces back to
            // digits.
            rez.add(item.getCountry() + " +" + item.getCode());
        }

        // Clearing first means repeated callbacks replace the list instead of appending
        // duplicates.
        mPhoneCodesAdapter.clear();
        mPhoneCodesAdapter.addAll(rez);

        mPhoneCodesAdapter.notifyDataSetChanged();
        // Restores the saved code once entries exist; if no entry matches, the spinner keeps its
        // default selection.
        if (registerData != null && !TextUtils.isEmpty(registerData.sphonecell_1)) {
            int position = findPhoneCodePosition(registerData.sphonecell_1);
            if (position >= 0) {
                editMobilePhoneStart.setSelection(position);
            }
        }
    }

    // Finds the adapter entry whose digits match the digits of the stored code.
    private int findPhoneCodePosition(String storedCode) {
        // "[\\D]*" removes every non-digit character: "+375 " and "Belarus +375" both become
        // "375", so the stored and shown forms match. The first matching entry wins.
        String digits = storedCode.replaceAll("[\\D]*", "");
        for (int i = 0; i < mPhoneCodesAdapter.getCount(); i++) {
            String item = mPhoneCodesAdapter.getItem(i);
            if (item != null && item.replaceAll("[\\D]*", "").equals(digits)) {
                return i;
            }
        }
        // Returning -1 tells updatePhoneCodes to leave the selection unchanged.
        return -1;
    }
}
