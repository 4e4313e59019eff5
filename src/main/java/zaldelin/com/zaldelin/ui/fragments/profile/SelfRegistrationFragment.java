/*
 * Runs the self-registration form. onCreateView binds the views, wires their focus, text and check
 * listeners, restores a saved draft into the fields and asks a RegistrationPresenter for phone
 * codes, which arrive later through updatePhoneCodes. While the user edits, the values stay in the
 * views. saveToRegisterData copies them into the shared RegisterUserData on every onPause and
 * again before submitting, so a draft outlives leaving the screen. next() validates the form,
 * marks failing fields, scrolls toward the first one and toasts the collected messages. When every
 * check passes it fetches remote-config credentials and sends the registration, and
 * RegisterUserCallback turns the reply into error text or into the success path. Mentor-number
 * lookups are debounced through mHandler and answered by GetConsultantData.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.kiparo.tcomponents.twidgets.TToggleButton;
import com.kiparo.tcomponents.utility.ValidatorUtils;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.models.pojo.ZaldelinRegion;
import zaldelin.com.zaldelin.models.pojo.ZaldelinTown;
import zaldelin.com.zaldelin.models.pojo.Geography;
import zaldelin.com.zaldelin.models.pojo.RegisterUserData;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.networking.RemoteConfigsHelper;
import zaldelin.com.zaldelin.presenters.RegistrationPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.TownListAdapter;
import zaldelin.com.zaldelin.ui.fragments.DatePickerFragment;
import zaldelin.com.zaldelin.ui.fragments.DatePickerOps;
import zaldelin.com.zaldelin.ui.fragments.geography.GeographyCountriesListFragment;
import zaldelin.com.zaldelin.ui.views.BirthDateFieldsTextWatcher;
import zaldelin.com.zaldelin.ui.views.DateTextWatcher;
import zaldelin.com.zaldelin.utils.DateHelper;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its presenter's RegistrationView, receiving phone codes, a chosen region and
 * city clears. It is also the DatePickerOps target that receives the picked birth date.
 */
public class SelfRegistrationFragment extends BaseFragment implements RegistrationView, DatePickerOps {
    private TToggleButton mCheckboxHavePromoCode;
    private EditText mEditPromoCode;
    /**
     * Draft of everything the user entered. onCreateView loads it from DataManager or creates it,
     * saveToRegisterData fills it, and the success path sets it to null. Several listeners check
     * it for null before writing to it.
     */
    private RegisterUserData mRegisterUserData;
    private ScrollView mContentFrame;

    private TToggleButton mCheckboxHaveParent;
    private EditText mEditParentNumber;

    private View mPolicyRequiredPanel;
    private CheckBox mPolicyCheckbox;
    private TextView mPolicyRequiredText;


    private EditText mEditCity;
    private EditText mEditRegion;
    private View mClearRegion;
    private CheckBox mCheckboxFemale;
    private CheckBox mCheckboxMale;
    /**
     * Built near the end of onCreateView. The city field listeners that call show() can only fire
     * after the view exists, so by then it is never null.
     */
    private AlertDialog mSelectCityDialog;
    private TextView mPolicyTitle;
    private EditText mEditBirthDate;

    private LinearLayout mErrorBirthDateTooYoungAge;

    private EditText mEditBirthDateDay;
    private EditText mEditBirthDateMonth;
    private EditText mEditBirthDateYear;
    private LinearLayout mErrorEmptySex;
    private EditText mEditLastName;
    private EditText mEditFirstName;
    private EditText mEditMiddleName;
    /**
     * Birth date accepted by checkBirthDate, or null when the entered date is missing, in the
     * future or under the age limit. saveToRegisterData stores this value, not the raw day, month
     * and year text.
     */
    private Date mBirthDate;
    private Spinner mEditMobilePhoneStart;
    /**
     * Starts empty and is refilled by updatePhoneCodes. Each item reads as "country +code", and
     * callers recover the code by stripping every non-digit.
     */
    private ArrayAdapter<String> mPhoneCodesAdapter;
    private EditText mEditMobilePhoneStop;
    private EditText mEditEmail;
    private LinearLayout mMobilePhoneLayout;
    private LinearLayout mErrorMobilePhone;
    private TextView mErrorMobilePhoneText;
    private TToggleButton mCheckboxParticipationInEmail;
    private TToggleButton mCheckboxAgreeReceiveSms;
    private View mCityBlock;

    /**
     * Debounced mentor lookup posted by the parent-number watcher. It reads the field when it
     * runs, not when it was posted, so only the latest text is looked up.
     */
    private Runnable mGetInfo = () -> DataManager.getInstance().getInfoByNumber(mEditParentNumber.getText().toString(),
            new GetConsultantData(SelfRegistrationFragment.this));
    private TextView mMentorName;
    private ProgressBar mProgressLoadName;

    private RegistrationPresenter mPresenter;

    /**
     * Both a click and gaining focus open the region chooser, so the field works as a button and
     * never takes typed input in practice.
     */
    private View.OnClickListener mEditRegionClickListener = (view) -> showRegionChooser();

    private View.OnFocusChangeListener mEditRegionFocusChangeListener = (view, hasFocus) -> {
        if (hasFocus) {
            showRegionChooser();
        }
    };
    /**
     * Panel around the mentor toggle. It is hidden only when the attribution lookup in
     * onActivityCreated succeeds.
     */
    private View mMentorPanel;

    @Override
    public String fragmentTitle() {
        return Localization.string("SIDEMENU_REGISTRATION");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View binding runs top to bottom. showRegisterDataExist near the end depends on every
        // field already being found, and the presenter call comes last so updatePhoneCodes can
        // reapply the saved code.
        View fragment = inflater.inflate(R.layout.fragment_registration_step_one, container, false);

        setLocale(fragment);

        mContentFrame = (ScrollView) fragment.findViewById(R.id.content_frame);

        mEditMobilePhoneStart = (Spinner) fragment.findViewById(R.id.editMobilePhoneStart);
        // The adapter is backed by its own empty ArrayList. Phone codes are added later with
        // clear/addAll in updatePhoneCodes.
        mPhoneCodesAdapter = new ArrayAdapter<>(getContext(), R.layout.list_item_one_text, new ArrayList<>());
        mEditMobilePhoneStart.setAdapter(mPhoneCodesAdapter);

        mCheckboxAgreeReceiveSms = (TToggleButton) fragment.findViewById(R.id.checkboxAgreeReciveSms);
        mMobilePhoneLayout = (LinearLayout) fragment.findViewById(R.id.mobilePhoneLayout);
        mErrorMobilePhone = (LinearLayout) fragment.findViewById(R.id.errorMobilePhone);
        mErrorMobilePhoneText = (TextView) fragment.findViewById(R.id.errorMobilePhoneText);
        mEditMobilePhoneStop = (EditText) fragment.findViewById(R.id.editMobilePhoneStop);
        // Phone validation runs when the number field loses focus. The check shows or hides the
        // inline error panel.
        mEditMobilePhoneStop.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                Object selectedItem = mEditMobilePhoneStart.getSelectedItem();
                // The number is validated only when a country code is selected. With no selection,
                // leaving the field does nothing.
                if (selectedItem != null && !TextUtils.isEmpty("+" + selectedItem.toString() + mEditMobilePhoneStop.getText())) {
                    checkErrorMobilePhone();
                }
            }
        });

        mEditMobilePhoneStop.setHint(Localization.string("PHONE_CHECK_LABEL"));

        mEditLastName = (EditText) fragment.findViewById(R.id.editLastName);

        mEditFirstName = (EditText) fragment.findViewById(R.id.editFirstName);

        mEditMiddleName = (EditText) fragment.findViewById(R.id.editMiddleName);
        // Java evaluates && before ||, so this fires on a non-null Enter key event or on the IME
        // Next action. Returning false lets the default editor action still run.
        mEditMiddleName.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_NEXT) {
                showBirthDatePicker();
            }
            return false;
        });

        mEditBirthDate = (EditText) fragment.findViewById(R.id.editBirthdate);

        mErrorBirthDateTooYoungAge = (LinearLayout) fragment.findViewById(R.id.errorBirthdateTooYoungAge);

        mEditBirthDateDay = (EditText) fragment.findViewById(R.id.et_birth_date_day);

        mEditBirthDateMonth = (EditText) fragment.findViewById(R.id.et_birth_date_month);

        mEditBirthDateYear = (EditText) fragment.findViewById(R.id.et_birth_date_year);
        // The day and month watchers are attached 500 ms later. Text set during onCreateView, such
        // as setDate called from showRegisterDataExist, therefore does not reach them. The year
        // watcher is attached at once. Day feeds month and month feeds year through
        // BirthDateFieldsTextWatcher with 2 as its argument.
        mEditBirthDateYear.postDelayed(() -> {
            mEditBirthDateDay.addTextChangedListener(new BirthDateFieldsTextWatcher(mEditBirthDateMonth, 2));
            mEditBirthDateDay.addTextChangedListener(new DateTextWatcher(mEditBirthDateDay));
            mEditBirthDateMonth.addTextChangedListener(new BirthDateFieldsTextWatcher(mEditBirthDateYear, 2));
            mEditBirthDateMonth.addTextChangedListener(new DateTextWatcher(mEditBirthDateMonth));
        }, 500);
        mEditBirthDateYear.addTextChangedListener(new DateTextWatcher(mEditBirthDateYear));

        ImageButton ibShowCalendar = (ImageButton) fragment.findViewById(R.id.ib_show_calendar);
        ibShowCalendar.setOnClickListener((view) -> showBirthDatePicker());

        mCheckboxMale = (CheckBox) fragment.findViewById(R.id.checkboxMale);
        mCheckboxFemale = (CheckBox) fragment.findViewById(R.id.checkboxFemale);
        mCheckboxMale.setOnCheckedChangeListener(onSexChangeListener);
        mCheckboxFemale.setOnCheckedChangeListener(onSexChangeListener);
        mErrorEmptySex = (LinearLayout) fragment.findViewById(R.id.errorEmptySex);

        mEditEmail = (EditText) fragment.findViewById(R.id.editEmail);
        mEditEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkEmail();
            }
        });
        mCheckboxParticipationInEmail = (TToggleButton) fragment.findViewById(R.id.checkboxParticipationInEmail);

        mEditPromoCode = (EditText) fragment.findViewById(R.id.et_promo_code);
        // The promo card is made visible only while the current time is strictly after the fixed
        // start and strictly before the fixed end date, both parsed as yyyyMMdd. Outside that
        // window the card keeps the visibility set in the layout. A parse failure is only logged.
        try {
            View promoCodeCard = fragment.findViewById(R.id.cv_promocode_card);
            Date nowDate = new Date();
            DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date promocodeStartDate = format.parse("20171127");
            Date promocodeEndDate = format.parse("20180122");
            if (nowDate.after(promocodeStartDate) && nowDate.before(promocodeEndDate)) {
                promoCodeCard.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            Logger.e("GenericFragmentTag", e);
        }

        View promoBlock = fragment.findViewById(R.id.rl_promo_block);
        mCheckboxHavePromoCode = (TToggleButton) fragment.findViewById(R.id.havePromoCode);
        // Unchecking hides the block, empties the code and nulls promocode. saveToRegisterData
        // later copies the now empty text back, so the stored code becomes "" rather than null.
        mCheckboxHavePromoCode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                promoBlock.setVisibility(View.VISIBLE);
            } else {
                promoBlock.setVisibility(View.GONE);
                mEditPromoCode.setText("");
                mRegisterUserData.promocode = null;
            }
        });

        mEditRegion = (EditText) fragment.findViewById(R.id.editRegion);
        mClearRegion = fragment.findViewById(R.id.region_clear);
        mEditRegion.setOnClickListener(mEditRegionClickListener);
        mEditRegion.setOnFocusChangeListener(mEditRegionFocusChangeListener);
        // Clearing the region only drops regionObject and hides the city block. Any chosen
        // townObject stays in the draft.
        mClearRegion.setOnClickListener((view) -> {
            if (mRegisterUserData != null) {
                mRegisterUserData.regionObject = null;
            }
            mEditRegion.setText("");
            mClearRegion.setVisibility(View.GONE);
            mCityBlock.setVisibility(View.GONE);
        });

        mEditCity = (EditText) fragment.findViewById(R.id.editCity);
        // On focus, the search field inside the dialog is emptied before the dialog opens.
        // findViewById on the dialog can return null before the dialog has been shown once, hence
        // the check.
        mEditCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                EditText et = (EditText) mSelectCityDialog.findViewById(R.id.editCity);
                if (et != null) {
                    et.setText("");
                }
                mSelectCityDialog.show();
            }
        });
        mEditCity.setOnClickListener((v) -> mSelectCityDialog.show());

        mCityBlock = fragment.findViewById(R.id.cityBlock);

        mPolicyTitle = (TextView) fragment.findViewById(R.id.policy_title);
        mPolicyCheckbox = (CheckBox) fragment.findViewById(R.id.policy_checkbox);
        mPolicyRequiredText = (TextView) fragment.findViewById(R.id.policy_required_text);
        mPolicyRequiredPanel = fragment.findViewById(R.id.policy_required_panel);

        mPolicyCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> mPolicyRequiredPanel.setVisibility(View.GONE));

        // Select city dialog init
        View selectCityLayout = inflater.inflate(R.layout.dialog_select_city, mContentFrame, false);
        // This is the search field inside the dialog, separate from the form's mEditCity. It has
        // the same id but lives in a different layout.
        EditText editCity = (EditText) selectCityLayout.findViewById(R.id.editCity);

        ListView cityList = (ListView) selectCityLayout.findViewById(R.id.lv_city_list);
        // Each row view is passed to clearFocus when the list recycles it.
        cityList.setRecyclerListener(SelfRegistrationFragment.this::clearFocus);

        // The town adapter is given the region field, and it is the source of the Geography items
        // used in the click handler below.
        TownListAdapter townListAdapter = new TownListAdapter(mEditRegion);

        cityList.setAdapter(townListAdapter);
        editCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering starts at three characters. Shorter input leaves the list showing its
                // previous filter result.
                if (s.length() > 2) {
                    townListAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The picked Geography row is turned into a ZaldelinTown with its id, title as caption,
        // and country id. setSelectedTown writes these into the draft before the dialog closes.
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            Geography selectedTown = (Geography) parent.getItemAtPosition(position);
            mEditCity.setText(selectedTown.getTitle());
            ZaldelinTown fTown = new ZaldelinTown();
            fTown.setId(selectedTown.getTownId());
            fTown.setCaption(selectedTown.getTitle());
            fTown.setCountryId(selectedTown.getCountryId());
            setSelectedTown(fTown);
            mSelectCityDialog.dismiss();
        });

        mSelectCityDialog = new AlertDialog.Builder(getContext())
                .setView(selectCityLayout)
                .create();

        // The dialog's own city label gets the localized hint without the required-field marker
        // used on the form.
        localization.setHintToTextView(selectCityLayout, R.id.textInputCity, "", "SCREEN_REGISTRATION_CITY", "");

        mMentorPanel = fragment.findViewById(R.id.mentor_panel);
        View layoutMentor = fragment.findViewById(R.id.mentorBlock);
        mCheckboxHaveParent = (TToggleButton) fragment.findViewById(R.id.checkboxHaveParent);
        mMentorName = (TextView) fragment.findViewById(R.id.mentorName);
        mProgressLoadName = (ProgressBar) fragment.findViewById(R.id.progress_bar_text_load);
        // Checking only reveals the mentor block. Unchecking hides it and clears the mentor flag,
        // number, field and name, but only once mRegisterUserData exists. Before that point the
        // block just stays as it is.
        mCheckboxHaveParent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                layoutMentor.setVisibility(View.VISIBLE);
            } else if (mRegisterUserData != null) {
                layoutMentor.setVisibility(View.GONE);
                mRegisterUserData.haveMentor = false;
                mRegisterUserData.mentorNumber = null;
                mEditParentNumber.setText("");
                mMentorName.setText("");
            }
        });
        mEditParentNumber = (EditText) fragment.findViewById(R.id.editParentNumber);
        mEditParentNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three or more characters restart a 750 ms timer. removeCallbacks drops the
                // pending lookup, so typing "123456" quickly sends one request, for "123456".
                // Shorter text cancels any pending lookup and hides the spinner.
                if (s.toString().length() > 2) {
                    mHandler.removeCallbacks(mGetInfo);
                    mHandler.postDelayed(mGetInfo, 750);
                    mProgressLoadName.setVisibility(View.VISIBLE);
                } else {
                    mHandler.removeCallbacks(mGetInfo);
                    mProgressLoadName.setVisibility(View.GONE);
                }
            }
        });

        fragment.findViewById(R.id.main_action).setOnClickListener((view) -> next());

        // Restores the draft that saveToRegisterData left on the last onPause. Without one, a
        // fresh empty object is used and the fields keep their layout defaults.
        mRegisterUserData = DataManager.getSavedRegisterUserData();
        if (mRegisterUserData == null) {
            mRegisterUserData = new RegisterUserData();
        } else {
            showRegisterDataExist();
        }

        // getPhoneCodes answers through updatePhoneCodes. That is where the saved phone code is
        // selected, because the adapter is still empty at this point.
        mPresenter = new RegistrationPresenter(this);
        mPresenter.getPhoneCodes();

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When an attribution label exists, it is looked up as a mentor number. On success the
        // mentor panel is hidden and the label is put into the parent-number field. Setting that
        // text also triggers the debounced watcher above, which repeats the lookup after 750 ms.
        if (Settings.getAttributionClickLabel() != null) {
            DataManager.getInstance().getInfoByNumber(Settings.getAttributionClickLabel(),
                    new GetConsultantData(SelfRegistrationFragment.this) {
                        @Override
                        public void done(JSONObject json, Exception error) {
                            // The base handler runs first, so the mentor name and loader are
                            // already updated before the panel is hidden here.
                            super.done(json, error);
                            if (error == null && json != null) {
                                mMentorPanel.setVisibility(View.GONE);
                                mEditParentNumber.setText(Settings.getAttributionClickLabel());
                            }
                        }
                    });
        }
    }

    /**
     * Keeps the two sex boxes mutually exclusive. Checking one unchecks the other and hides the
     * empty-sex error. Unchecking a box does nothing, so the error only returns on the next
     * validation.
     */
    private CompoundButton.OnCheckedChangeListener onSexChangeListener = (checkbox, checked) -> {
        if (checked) {
            if (checkbox.getId() == R.id.checkboxMale) {
                mCheckboxFemale.setChecked(false);
            } else {
                mCheckboxMale.setChecked(false);
            }
            mErrorEmptySex.setVisibility(View.GONE);
        }
    };

    /**
     * Builds a ddMMyyyy string from the three fields and parses it with DateHelper, padding
     * one-digit day and month. For example, day "5", month "3" and year "1990" become "05031990".
     * The method returns null when day or month is empty, when day is above 31 or month above 12,
     * or when DateHelper returns null. The year is not checked here.
     */
    private Calendar getBirthDate() {
        String day = mEditBirthDateDay.getText().toString();
        String month = mEditBirthDateMonth.getText().toString();
        if ("".equals(day) || "".equals(month) || Integer.parseInt(day) > 31 || Integer.parseInt(month) > 12) {
            return null;
        }
        String date = "";
        date += day.length() == 1 ? "0" + day : day;
        date += month.length() == 1 ? "0" + month : month;
        date += mEditBirthDateYear.getText();

        Date parse = DateHelper.formatDateWithPattern(date, "ddMMyyyy");
        if (parse != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(parse);
            return cal;
        }
        return null;
    }

    /**
     * Sets mBirthDate and the too-young panel from a candidate date. A null date only clears
     * mBirthDate and leaves the panel as it is. Age is found by treating the elapsed milliseconds
     * as an instant and taking its calendar year minus 1970. For example, about 20 years elapsed
     * falls in 1990, giving 20. The passed Calendar is overwritten in the process.
     */
    private void checkBirthDate(Calendar cal) {
        if (cal == null) {
            mBirthDate = null;
            return;
        }
        Date parseDate = cal.getTime();
        long timeNow = new Date().getTime();

        long timeAge = timeNow - cal.getTimeInMillis();
        // A birth date later than now gives a negative span, which is treated like an age under
        // the limit.
        if (timeAge < 0) {
            mErrorBirthDateTooYoungAge.setVisibility(View.VISIBLE);
            mBirthDate = null;
            return;
        }
        cal.setTimeInMillis(timeAge);
        int age = cal.get(Calendar.YEAR) - 1970;
        // The limit is 14 whole years by this count. Any age below it shows the panel and rejects
        // the date.
        if (age < 14) {
            mErrorBirthDateTooYoungAge.setVisibility(View.VISIBLE);
            mBirthDate = null;
        } else {
            mErrorBirthDateTooYoungAge.setVisibility(View.GONE);
            mEditBirthDate.setError(null);
            mBirthDate = parseDate;
        }
    }

    /**
     * Fills every label and hint from Localization keys. A trailing " *" marks a field as required
     * on screen, and the last few calls pass an extra literal text argument.
     */
    private void setLocale(View fragmentContainer) {
        localization.setTextToTextView(fragmentContainer, R.id.textPersonalData, "SCREEN_ADVISER_PERSONAL_DATA");
        localization.setHintToTextView(fragmentContainer, R.id.textInputLastName, "", "SCREEN_ADVISER_SURNAME", " *");
        localization.setHintToTextView(fragmentContainer, R.id.textInputFirstName, "", "SCREEN_ADVISER_NAME", " *");
        localization.setHintToTextView(fragmentContainer, R.id.textInputMiddleName, "", "SCREEN_ADVISER_PATRONYMIC", "");
        localization.setHintToTextView(fragmentContainer, R.id.textInputBirthdate, "", "SCREEN_ADVISER_BIRTHDATE", " *");
        localization.setHintToTextView(fragmentContainer, R.id.textInputParentNumber, "", "SCREEN_REGISTER_ADVISER_MENTOR_NUMBER", " *");
        localization.setTextToTextViewToUpper(fragmentContainer, R.id.textSex, "", "SCREEN_ADVISER_SEX", " *");
        localization.setTextToTextView(fragmentContainer, R.id.textBirthdateTooYoungAge, "SCREEN_ADVISER_REGISTRATION_AGE");
        localization.setTextToTextView(fragmentContainer, R.id.textEmptySex, "REGISTR_ERROR_EMPTY_SEX");
        localization.setTextToCheckBox(fragmentContainer, R.id.checkboxFemale, "SCREEN_ADVISER_FEMALE");
        localization.setTextToCheckBox(fragmentContainer, R.id.checkboxMale, "SCREEN_ADVISER_MALE");

        localization.setTextToTextView(fragmentContainer, R.id.screen_adviser_contacts, "SCREEN_ADVISER_CONTACTS");
        localization.setTextToTextView(fragmentContainer, R.id.screen_adviser_personal_number_and_password, "SCREEN_ADVISER_PERSONAL_NUMBER_AND_PASSWORD");
        localization.setTextToTextView(fragmentContainer, R.id.screen_adviser_personal_phone_info, "SCREEN_ADVISER_PERSONAL_PHONE_INFO");
        localization.setTextToTextView(fragmentContainer, R.id.screen_adviser_mobile_number, "SCREEN_ADVISER_MOBILE_NUMBER");
        localization.setTextToTextView(fragmentContainer, R.id.errorMobilePhoneText, "REGISTR_ERROR_PHONE_LENGTH");
        localization.setTextToToggleButton(fragmentContainer, R.id.checkboxAgreeReciveSms, "SCREEN_ADVISER_RECEIVE_SMS", "SCREEN_ADVISER_RECEIVE_SMS");
        localization.setHintToTextView(fragmentContainer, R.id.editEmailInput, "", "SCREEN_ADVISER_EMAIL", " *");
        localization.setTextToTextView(fragmentContainer, R.id.errorSmsTimeText, "REGISTR_ERROR_FORMAT");
        localization.setTextToToggleButton(fragmentContainer, R.id.checkboxParticipationInEmail, "SCREEN_ADVISER_PARTICIPATION_IN_EMAIL_MAILING", "SCREEN_ADVISER_PARTICIPATION_IN_EMAIL_MAILING");

        // Mentor
        localization.setTextToToggleButton(fragmentContainer, R.id.checkboxHaveParent, "SCREEN_ADVISER_HAVE_PARENT", "SCREEN_ADVISER_HAVE_PARENT");

        localization.setTextToTextView(fragmentContainer, R.id.screen_adviser_address_delivery_of_mail, "", "SCREEN_REGISTRATION_ADDRESS", "");
        localization.setHintToTextView(fragmentContainer, R.id.textInputCity, "", "SCREEN_REGISTRATION_CITY", " *");
        localization.setHintToTextView(fragmentContainer, R.id.textInputRegion, "", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_R", " *");


        localization.setTextToTextViewToUpper(fragmentContainer, R.id.main_action, "", "SCREEN_ADVISER_SELF_REGISTER", "");

        localization.setTextToToggleButton(fragmentContainer, R.id.havePromoCode, "SCREEN_REGISTRATION_HAVE_PROMOCODE", "SCREEN_REGISTRATION_HAVE_PROMOCODE");
        localization.setTextToTextView(fragmentContainer, R.id.tv_promo_code_title, "", "SCREEN_REGISTRATION_ENTER_PROMOCODE", "");

        localization.setTextToTextView(fragmentContainer, R.id.policy_title, "", "REG_POLICY_TITLE", "", "ПЕРСОНАЛЬНЫЕ ДАННЫЕ *");
        localization.setTextToTextView(fragmentContainer, R.id.policy_checkbox, "", "REG_POLICY_CHECKBOX", "", "Согласен на обработку указанных персональных данных в целях реализации заказов через Интернет-магазин EXAMPLECO");
        localization.setTextToTextView(fragmentContainer, R.id.policy_required_text, "", "REG_POLICY_REQUIRED", "", "Согласие обязательно");
        // main_action was already given text above. This call runs later.
        localization.setTextToTextView(fragmentContainer, R.id.main_action, "", "REG_SELF_MAIN_ACTION_SAVE", "", "Подтвердить");

        // The two link texts are HTML from Localization, made clickable with LinkMovementMethod.
        // Any exception here is logged so the rest of the screen still builds.
        try {
            TextView policyLink = (TextView) fragmentContainer.findViewById(R.id.policy_link);
            policyLink.setText(Html.fromHtml(Localization.string("REG_POLICY_SELF_LINK", "<a href=\"https://shop.example/index.php?option=com_content&view=category&layout=blog&id=414&lang=ru\">Политика АО \"EXAMPLECO\" в отношении обработки персональных данных</a>")));
            policyLink.setMovementMethod(LinkMovementMethod.getInstance());

            TextView policyText = (TextView) fragmentContainer.findViewById(R.id.policy);
            policyText.setText(Html.fromHtml(Localization.string("REG_POLICY_SELF", "Нажимая кнопку \"Подтвердить\", я соглашаюсь с условиями <a href=\"https://shop.example/index2.php?option=com_content&view=category&layout=blog&id=1039\">Публичной оферты</a>")));
            policyText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ex) {
            Logger.e("GenericFragmentTag", ex);
        }

    }

    /**
     * Releases the presenter when the fragment detaches, so phone-code results no longer target
     * this view.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * Every pause stores the current input as the draft. That includes navigating away to the
     * region chooser, and onCreateView reloads it on return.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideSoftKeyboard();
        saveToRegisterData();
    }

    /**
     * Replaces the spinner items with "country +code" strings. For example, code "7" gives an item
     * ending in " +7", whose digits are "7".
     */
    @Override
    public void updatePhoneCodes(List<DaoPhoneCodes> returnObject) {
        List<String> data = new ArrayList<>();
        for (DaoPhoneCodes item : returnObject) {
            data.add(item.getCountry() + " +" + item.getCode());
        }
        mPhoneCodesAdapter.clear();
        mPhoneCodesAdapter.addAll(data);
        mPhoneCodesAdapter.notifyDataSetChanged();
        if (mRegisterUserData != null && !TextUtils.isEmpty(mRegisterUserData.phoneCode)) {
            // At restore time (showRegisterDataExist) the adapter was still empty. Once the codes
            // arrive, the saved code is selected again here. Items are matched by their code
            // digits, and the selection is left as is when nothing matches.
            String savedDigits = mRegisterUserData.phoneCode.replaceAll("[\\D]*", "");
            // Picks the first item whose digits equal the saved digits. A saved "+7 " therefore
            // matches the item whose only digits are "7".
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).replaceAll("[\\D]*", "").equals(savedDigits)) {
                    mEditMobilePhoneStart.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Opens the country list in region-only mode as a new content fragment. The chosen region
     * comes back through setSelectedRegion.
     */
    private void showRegionChooser() {
        GeographyCountriesListFragment fragment = new GeographyCountriesListFragment();
        fragment.setIsOnlyRegion(true);
        activityDelegate.displayContentFragment(fragment);

    }

    /**
     * Requires a non-null draft. It also sets idtown and countryId so they agree with townObject
     * before any save.
     */
    public void setSelectedTown(ZaldelinTown town) {
        mRegisterUserData.townObject = town;
        mRegisterUserData.idtown = town.getId();
        mRegisterUserData.countryId = town.getCountryId();
    }

    /**
     * Validates with ValidatorUtils.isValidEmail. It sets or clears the field's error and returns
     * the result, so next() can reuse it.
     */
    private boolean checkEmail() {
        if (!ValidatorUtils.isValidEmail(String.valueOf(mEditEmail.getText()))) {
            mEditEmail.setError(Localization.string("REGISTR_ERROR_FORMAT"));
            return false;
        } else {
            mEditEmail.setError(null);
            return true;
        }
    }

    /**
     * The keyboard is hidden before the picker opens. The picked date returns through setDate via
     * the method reference.
     */
    private void showBirthDatePicker() {
        hideSoftKeyboard();
        DatePickerFragment birthDatePicker = DatePickerFragment.getInstance(false, null);
        birthDatePicker.setListener(this::setDate);
        birthDatePicker.show(getChildFragmentManager(), null);
    }

    /**
     * Splits the ddMMyyyy form of the picked date into the three fields. For example, 5 March 1990
     * gives "05", "03" and "1990". checkBirthDate then sets mBirthDate or the too-young panel.
     */
    @Override
    public void setDate(Calendar calendar) {
        if (calendar != null) {
            String formatedDate = DateHelper.formatDateWithPattern(calendar.getTime(), "ddMMyyyy");
            mEditBirthDateDay.setText(formatedDate.substring(0, 2));
            mEditBirthDateMonth.setText(formatedDate.substring(2, 4));
            mEditBirthDateYear.setText(formatedDate.substring(4, 8));

            checkBirthDate(calendar);
        }
    }

    private void next() {
        hideSoftKeyboard();
// Проверка данных. Если всё заполнено, то регистрируем на сервере
        boolean error = false;
        // Each failed check appends a message through getError. The error flag records whether an
        // earlier check already failed, and that is used to move focus and scrolling only to the
        // first failing field.
        String errorString = null;

        // The promo check comes first and does not move focus. It only scrolls, so a later
        // last-name failure still takes focus.
        if (mCheckboxHavePromoCode.isChecked() && "".equals(mEditPromoCode.getText().toString())) {
            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_REGISTRATION_PROMOCODE");
            error = true;
            mEditPromoCode.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            mContentFrame.smoothScrollTo(0, mEditPromoCode.getTop());
        }

        // The last name always takes focus and scroll when empty, whatever failed before it.
        if ("".equals(mEditLastName.getText().toString().trim())) {
            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_SURNAME");
            error = true;
            mEditLastName.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            mEditLastName.requestFocus();
            mContentFrame.smoothScrollTo(0, mEditLastName.getTop());
        } else {
            mEditLastName.setError(null);
        }

        if ("".equals(mEditFirstName.getText().toString().trim())) {
            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_NAME");
            mEditFirstName.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            if (!error) {
                mEditFirstName.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditFirstName.getTop());
            }
            error = true;
        } else {
            mEditFirstName.setError(null);
        }

        // getBirthDate is called again on the next lines, so the date is reparsed from the fields
        // each time.
        if (getBirthDate() == null) {
            if (!error) {
                mEditBirthDate.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditBirthDateDay.getTop());
            }
            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_BIRTHDATE");
            error = true;
            mEditBirthDate.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
        } else {
            mEditBirthDate.setError(null);
            checkBirthDate(getBirthDate());
        }

        // With a null date, checkBirthDate only clears mBirthDate. The panel test below then sees
        // whatever visibility was last set.
        checkBirthDate(getBirthDate());

        if (mErrorBirthDateTooYoungAge.getVisibility() == View.VISIBLE) {
            if (!error) {
                mEditBirthDate.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditBirthDateDay.getTop());
            }
            errorString = getError(errorString, "SCREEN_ADVISER_REGISTRATION_AGE", "REGISTR_ERROR_EMPTY_FIELDS");
            error = true;
            mErrorBirthDateTooYoungAge.setVisibility(View.VISIBLE);
        } else {
            mErrorBirthDateTooYoungAge.setVisibility(View.GONE);
        }

        // Scrolling targets the sex_block container, looked up from the current root view. If the
        // view is gone the scroll is skipped.
        if (!mCheckboxMale.isChecked() && !mCheckboxFemale.isChecked()) {
            if (!error) {
                mCheckboxFemale.requestFocus();
                View sexBlock = getView() == null ? null : getView().findViewById(R.id.sex_block);
                if (sexBlock != null) {
                    mContentFrame.smoothScrollTo(0, sexBlock.getTop());
                }
            }

            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_SEX", "REGISTR_ERROR_EMPTY_FIELDS");
            error = true;
            mErrorEmptySex.setVisibility(View.VISIBLE);
        } else {
            mErrorEmptySex.setVisibility(View.GONE);
        }

        // An empty number or no selected code counts as missing. The format check below still runs
        // and can add its own message.
        Object selectedItem = mEditMobilePhoneStart.getSelectedItem();
        if (selectedItem == null || TextUtils.isEmpty(selectedItem.toString()) || TextUtils.isEmpty(mEditMobilePhoneStop.getText())) {
            if (!error) {
                mEditMobilePhoneStop.requestFocus();
                mContentFrame.smoothScrollTo(0, ((View) mEditMobilePhoneStop.getParent()).getTop());
            }
            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_MOBILE_NUMBER");
            error = true;
        }

        // A null spinner selection makes checkErrorMobilePhone return false without showing the
        // inline panel, so only the toast reports it.
        if (!checkErrorMobilePhone()) {
            if (!error) {
                mEditMobilePhoneStop.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditMobilePhoneStop.getTop());
            }
            errorString = getError(errorString, "REGISTR_ERROR_FORMAT", "SCREEN_ADVISER_MOBILE_NUMBER");
            error = true;
        }

        // Email is required. Empty text gets the empty-field message, and non-empty text that
        // fails checkEmail gets the format message.
        if (!TextUtils.isEmpty(mEditEmail.getText())) {
            if (checkEmail()) {
                mEditEmail.setError(null);
            } else {
                if (!error) {
                    mEditEmail.requestFocus();
                    mContentFrame.smoothScrollTo(0, mEditEmail.getTop());
                }
                errorString = getError(errorString, "REGISTR_ERROR_FORMAT", "SCREEN_ADVISER_EMAIL");
                error = true;
                mEditEmail.setError(Localization.string("REGISTR_ERROR_FORMAT"));
            }
        } else {
            if (!error) {
                mEditEmail.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditEmail.getTop());
            }
            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_EMAIL");
            error = true;
            mEditEmail.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
        }

        // The mentor number is required only while the toggle is checked, and this check never
        // moves focus or scrolls.
        if (mCheckboxHaveParent.isChecked()) {
            if ("".equals(mEditParentNumber.getText().toString().trim())) {
                error = true;
                mEditParentNumber.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
                errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_REGISTER_ADVISER_MENTOR_NUMBER");
            } else {
                mEditParentNumber.setError(null);
            }
        }

        // A city counts as chosen only through townObject, which the dialog or a restored draft
        // sets. Text typed into mEditCity alone does not pass.
        if (mRegisterUserData != null && mRegisterUserData.townObject == null) {
            if (!error) {
                mEditCity.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditCity.getTop());
            }
            errorString = getError(errorString, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_T");
            error = true;
            mEditCity.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
        } else {
            mEditCity.setError(null);
        }

        // An unaccepted policy blocks submission and adds no message. If it is the only failure,
        // the generic empty-fields text is shown.
        if (!mPolicyCheckbox.isChecked()) {
            mPolicyRequiredPanel.setVisibility(View.VISIBLE);
            error = true;
        } else {
            mPolicyRequiredPanel.setVisibility(View.GONE);
        }

        if (error) {
            if (!TextUtils.isEmpty(errorString)) {
                showToastWithMessage(errorString);
            } else {
                showToastWithMessage(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            }
            return;
        }

        // The progress bar hides the form through the showProgressBar override below.
        // saveToRegisterData then fills the draft that is sent.
        showProgressBar();

        saveToRegisterData();

        // Registration is sent only from the fetch success listener. After activate(), the remote
        // values baseAuth_username and baseAuth_password are passed with the draft to
        // registerNewUser.
        FirebaseRemoteConfig remoteConfig = RemoteConfigsHelper.getRemoteConfigs();
        RemoteConfigsHelper.fetch().addOnSuccessListener((aVoid) -> {
            remoteConfig.activate();
            String username = remoteConfig.getString("baseAuth_username");
            String password = remoteConfig.getString("baseAuth_password");
            RegisterUserCallback callback = new RegisterUserCallback(this);
            dataManager.registerNewUser(mRegisterUserData, username, password, callback);
        });
    }

    /**
     * Hides the scroll content while busy, and hideProgressBar shows it again. The callbacks call
     * hideProgressBar on every reply.
     */
    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (mContentFrame != null) {
            mContentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins "+", the digits of the selected item and the typed number. For example, code digits
     * "375" and "291234567" give "+375291234567", which is 13 characters. The "+" counts toward
     * the allowed 5 to 15. A length outside that range reports a length error, otherwise
     * ValidatorUtils.isValidPhone decides.
     */
    private boolean checkErrorMobilePhone() {
        Object selectedItem = mEditMobilePhoneStart.getSelectedItem();
        if (selectedItem == null) {
            return false;
        }
        String phone = "+" + selectedItem.toString().replaceAll("[\\D]*", "") + mEditMobilePhoneStop.getText();
        if (phone.length() < 5 || phone.length() > 15) {
            mMobilePhoneLayout.setBackgroundResource(R.drawable.registr_edittext_error);
            mErrorMobilePhone.setVisibility(View.VISIBLE);
            mErrorMobilePhoneText.setText(Localization.string("REGISTR_ERROR_PHONE_LENGTH"));
            return false;
        } else if (!ValidatorUtils.isValidPhone(phone)) {
            mMobilePhoneLayout.setBackgroundResource(R.drawable.registr_edittext_error);
            mErrorMobilePhone.setVisibility(View.VISIBLE);
            mErrorMobilePhoneText.setText(Localization.string("REGISTR_ERROR_FORMAT"));
            return false;
        } else {
            mMobilePhoneLayout.setBackgroundResource(0);
            mErrorMobilePhone.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Copies every field into the draft and persists it with DataManager. The phone code is stored
     * as "+digits " with a trailing space, and gender as "m", "f" or null.
     */
    private void saveToRegisterData() {
        if (mRegisterUserData == null) {
            mRegisterUserData = new RegisterUserData();
        }

        mRegisterUserData.promocode = mEditPromoCode.getText().toString();
        mRegisterUserData.lastName = String.valueOf(mEditLastName.getText());
        mRegisterUserData.firstName = String.valueOf(mEditFirstName.getText());
        mRegisterUserData.patronym = String.valueOf(mEditMiddleName.getText());
        mRegisterUserData.setBirthdate(mBirthDate);

        if (mCheckboxMale.isChecked()) {
            mRegisterUserData.gender = "m";
        } else if (mCheckboxFemale.isChecked()) {
            mRegisterUserData.gender = "f";
        } else {
            mRegisterUserData.gender = null;
        }

        Object selectedItem = mEditMobilePhoneStart.getSelectedItem();
        if (selectedItem != null) {
            mRegisterUserData.phoneCode = "+" + selectedItem.toString().replaceAll("[\\D]*", "") + " ";
        }
        mRegisterUserData.phone = String.valueOf(mEditMobilePhoneStop.getText());
        mRegisterUserData.sendSms = mCheckboxAgreeReceiveSms.isChecked();

        mRegisterUserData.email = String.valueOf(mEditEmail.getText());
        mRegisterUserData.sendEmail = mCheckboxParticipationInEmail.isChecked();

        mRegisterUserData.haveMentor = mCheckboxHaveParent.isChecked();
        mRegisterUserData.mentorNumber = String.valueOf(mEditParentNumber.getText());
        mRegisterUserData.mentorName = String.valueOf(mMentorName.getText());

        // idtown and countryId are refreshed from townObject only when one is set, so earlier
        // values stay otherwise.
        if (mRegisterUserData.townObject != null) {
            mRegisterUserData.idtown = mRegisterUserData.townObject.getId();
            mRegisterUserData.countryId = mRegisterUserData.townObject.getCountryId();
        }

        mRegisterUserData.policyAccepted = mPolicyCheckbox.isChecked();

        DataManager.saveRegisterUserData(mRegisterUserData);
    }

    /**
     * Replaces this screen with LoginFragment, passing the two flags displayContentFragment takes.
     */
    private void registrationSuccess() {
        LoginFragment fragment = new LoginFragment();
        getActivityDelegate().displayContentFragment(fragment, false, true);
    }

    /**
     * Runs inside onCreateView while the phone-code adapter is still empty. setDate fills the date
     * fields and checks the age. Checking the mentor toggle fires its listener, which reveals the
     * mentor block. Setting the parent number triggers the debounced lookup.
     */
    private void showRegisterDataExist() {
        if (!TextUtils.isEmpty(mRegisterUserData.lastName)) {
            mEditLastName.setText(mRegisterUserData.lastName);
        }

        if (!TextUtils.isEmpty(mRegisterUserData.firstName)) {
            mEditFirstName.setText(mRegisterUserData.firstName);
        }

        if (!TextUtils.isEmpty(mRegisterUserData.patronym)) {
            mEditMiddleName.setText(mRegisterUserData.patronym);
        }

        mBirthDate = mRegisterUserData.getBirthdate();
        if (mBirthDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(mBirthDate);
            setDate(cal);
        }

        if ("m".equals(mRegisterUserData.gender)) {
            mRegisterUserData.gender = "m";
            mCheckboxMale.setChecked(true);
        } else if ("f".equals(mRegisterUserData.gender)) {
            mCheckboxFemale.setChecked(true);
        }

        if (!TextUtils.isEmpty(mRegisterUserData.phone)) {
            mEditMobilePhoneStop.setText(mRegisterUserData.phone);
        }

        if (!TextUtils.isEmpty(mRegisterUserData.phoneCode) && !TextUtils.isEmpty(mRegisterUserData.phone)) {
            mEditMobilePhoneStart.setSelection(((ArrayAdapter) mEditMobilePhoneStart.getAdapter()).getPosition(mRegisterUserData.phoneCode));
        }

        if (!TextUtils.isEmpty(mRegisterUserData.email)) {
            mEditEmail.setText(mRegisterUserData.email);
        }

        if (mRegisterUserData.sendEmail) {
            mCheckboxParticipationInEmail.setChecked(true);
        }

        if (mRegisterUserData.haveMentor) {
            mCheckboxHaveParent.setChecked(true);
        }

        if (!TextUtils.isEmpty(mRegisterUserData.mentorNumber)) {
            mEditParentNumber.setText(mRegisterUserData.mentorNumber);
        }

        if (!TextUtils.isEmpty(mRegisterUserData.mentorName)) {
            mMentorName.setText(mRegisterUserData.mentorName);
        }
        // A restored region goes through setSelectedRegion, which also shows the city block. The
        // town caption is then put back into the city field.
        if (mRegisterUserData.regionObject != null) {
            setSelectedRegion(mRegisterUserData.regionObject);
        }
        if (mRegisterUserData.townObject != null) {
            mEditCity.setText(mRegisterUserData.townObject.getCaption());
        }

        // The policy box is set from the draft, and the required panel is hidden whatever value
        // was restored.
        mPolicyCheckbox.setChecked(mRegisterUserData.policyAccepted);
        mPolicyRequiredPanel.setVisibility(View.GONE);
    }

    /**
     * Answers a mentor lookup. It shows the exception message, or the not-found text when the JSON
     * is null. Otherwise it builds "SLASTNAME SNAME" and appends SPATRONYMIC unless it is the text
     * "null". For example, "A", "B" and "null" give "A B". Every path also hides the progress bar
     * and the mentor loader.
     */
    private static class GetConsultantData extends FragmentRequestCallback<JSONObject, SelfRegistrationFragment> {

        GetConsultantData(SelfRegistrationFragment referent) {
            super(referent);
        }

        @Override
        public void done(JSONObject json, Exception e) {
            getReferent().hideProgressBar();
            SelfRegistrationFragment referent = getReferent();
            if (e != null || json == null) {
                referent.setMentorName(e != null ? e.getLocalizedMessage() : Localization.string("SCREEN_REGISTER_CONSULTANT_NOT_FOUND"));
            } else {
                String res = json.optString("SLASTNAME") + " " + json.optString("SNAME");
                String patr = json.optString("SPATRONYMIC");
                if (patr != null && !"null".equals(patr)) {
                    res += " " + patr;
                }
                referent.setMentorName(res);
            }
            referent.hideMentorLoader();
        }
    }

    /**
     * Also makes the name visible, so lookup errors show in the same place as names.
     */
    public void setMentorName(String data) {
        mMentorName.setText(data);
        mMentorName.setVisibility(View.VISIBLE);
    }

    public void hideMentorLoader() {
        mProgressLoadName.setVisibility(View.GONE);
    }

    /**
     * Called with the result of the region chooser. A null region hides the clear button and the
     * city block. The chosen town is left unchanged here.
     */
    @Override
    public void setSelectedRegion(ZaldelinRegion regionObject) {
        mRegisterUserData.regionObject = regionObject;
        if (regionObject != null) {
            mEditRegion.setText(regionObject.getCaption());

            mClearRegion.setVisibility(View.VISIBLE);
            mCityBlock.setVisibility(View.VISIBLE);
        } else {
            mClearRegion.setVisibility(View.GONE);
            mCityBlock.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the city field when it exists and drops townObject and idtown from the draft.
     * countryId keeps its last value.
     */
    @Override
    public void clearCity() {
        if (mEditCity != null) {
            mEditCity.setText("");
        }
        mRegisterUserData.townObject = null;
        mRegisterUserData.idtown = null;
    }

    /**
     * Reads the registration reply. A "code" array becomes one message per code, joined with
     * newlines: [202, 204] gives two lines. An empty or absent scalar "code" means success. Any
     * other code shows the "error" text, or the text for that code when "error" is empty. A null
     * reply, parse failures and request errors show their own messages.
     */
    private static class RegisterUserCallback extends FragmentRequestCallback<JSONObject, SelfRegistrationFragment> {

        public RegisterUserCallback(SelfRegistrationFragment referent) {
            super(referent);
        }

        @Override
        public void done(JSONObject object, Exception error) {
            getReferent().hideProgressBar();
            SelfRegistrationFragment referent = getReferent();
            if (error == null) {
                if (object == null) {
                    referent.showToastWithMessage(Localization.string("REGISTR_ERROR_OTHER"));
                } else {
                    Logger.e(this, "CONSSS = " + object.toString());
                    JSONArray arr = object.optJSONArray("code");
                    String code = object.optString("code");
                    if (arr != null) {
                        try {
                            StringBuilder sbError = new StringBuilder();
                            for (int i = 0; i < arr.length(); i++) {
                                sbError.append(getErrorMessageByCode(arr.getInt(i)));
                                if (i != arr.length() - 1) {
                                    sbError.append("\n");
                                }
                            }
                            referent.showToastWithMessage(sbError.toString());
                        } catch (Exception ex) {
                            referent.showToastWithMessage(Localization.string("REGISTR_ERROR_OTHER"));
                        }
                    } else if (code == null || "".equals(code)) {
                        FAEvents.logSignUpSelf();
                        // The mentor number is read before the draft is set to null two lines
                        // down, so this step has to stay first.
                        String mentorNumber = getReferent().mRegisterUserData.mentorNumber;
                        GAEventsLogger.registration(mentorNumber != null && mentorNumber.length() > 0);
                        DataManager.removeSavedRegisterUserData();
                        getReferent().mRegisterUserData = null;
                        // The saved draft is removed before the alert. Dismissing the alert opens
                        // the login screen.
                        referent.showAlert(Localization.string("REGISTRATION_SELF_SUCCESS"), (dialog, which) -> {
                            dialog.dismiss();
                            getReferent().registrationSuccess();
                        });
                    } else {
                        try {
                            String errorStr = object.optString("error");
                            if ("".equals(errorStr)) {
                                errorStr = getErrorMessageByCode(Integer.valueOf(code));
                            }
                            referent.showToastWithMessage(errorStr);
                        } catch (Exception ex) {
                            referent.showToastWithMessage(Localization.string("REGISTR_ERROR_OTHER"));
                        }
                    }
                }
            } else {
                referent.showToastWithMessage(error.getLocalizedMessage());
            }
        }
    }


    /**
     * Maps server registration codes to localized messages. 300 means empty fields and 201 to 214
     * cover specific field problems. Any other number falls back to the generic error.
     */
    private static String getErrorMessageByCode(int errorCode) {
        switch (errorCode) {
            case 300:
                return Localization.string("REGISTR_ERROR_EMPTY_FIELDS");
            case 201:
                return Localization.string("REGISTR_ERROR_MENTOR_IS_NOT_AVAILABLE");
            case 202:
                return Localization.string("REGISTR_ERROR_USER_ALREADY_EXIST");
            case 203:
                return Localization.string("REGISTR_ERROR_TOO_LONG_PHONE");
            case 204:
                return Localization.string("REGISTR_ERROR_PHONE_ALREADY_EXIST");
            case 205:
                return Localization.string("REGISTR_ERROR_INVALID_EMAIL");
            case 206:
                return Localization.string("REGISTR_ERROR_EMAIL_ALREADY_EXIST");
            case 207:
                return Localization.string("REGISTR_ERROR_INVALID_TAX_NUMBER");
            case 208:
                return Localization.string("REGISTR_ERROR_TAX_NUMBER_ALREADY_EXIST");
            case 209:
                return Localization.string("REGISTR_ERROR_TIME_INTERVAL_LESS_2_HOURS");
            case 210:
                return Localization.string("REGISTR_ERROR_INVALID_TIME_INTERVAL");
            case 211:
                return Localization.string("REGISTR_ERROR_INVALID_BIRTHDAY");
            case 212:
                return Localization.string("REGISTR_ERROR_AGE_LESS_14_YEARS");
            case 213:
                return Localization.string("REGISTR_ERROR_INVALID_SEX");
            case 214:
                return Localization.string("REGISTR_ERROR_MAP_NOT_FOUND");
            default:
                return Localization.string("REGISTR_ERROR_OTHER");
        }
    }
}
