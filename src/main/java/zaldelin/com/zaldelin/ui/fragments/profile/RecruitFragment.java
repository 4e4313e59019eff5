/*
 * Collects the missing profile data of a recruit (last and first name, birth date, mobile phone
 * with SMS code, email, region and town), checks it, and submits it through RegistrationPresenter.
 * onCreateView wires the views and listeners. onActivityCreated then prefills stored user data,
 * creates the presenter and asks for phone codes, which arrive in updatePhoneCodes. The form stays
 * hidden behind the progress bar until consultant info loads, and checkRecruit then either shows
 * the form or replaces it with ProfileFragment. next() checks every field, fills the shared
 * recruit object and calls approve, which navigates on success or restores the form on error.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.google.gson.internal.LinkedTreeMap;
import com.kiparo.tcomponents.utility.ValidatorUtils;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.networking.responses.RecruitInfo;
import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.models.pojo.ZaldelinRegion;
import zaldelin.com.zaldelin.models.pojo.ZaldelinTown;
import zaldelin.com.zaldelin.models.pojo.Geography;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.networking.RemoteConfigsHelper;
import zaldelin.com.zaldelin.presenters.RegistrationPresenter;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.adapters.TownListAdapter;
import zaldelin.com.zaldelin.ui.fragments.AppTerminatedDialogFragment;
import zaldelin.com.zaldelin.ui.fragments.DatePickerFragment;
import zaldelin.com.zaldelin.ui.fragments.DatePickerOps;
import zaldelin.com.zaldelin.ui.fragments.geography.GeographyCountriesListFragment;
import zaldelin.com.zaldelin.ui.views.BirthDateFieldsTextWatcher;
import zaldelin.com.zaldelin.ui.views.DateTextWatcher;
import zaldelin.com.zaldelin.utils.DateHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Рекрут
 */

public class RecruitFragment extends BaseFragment implements DatePickerOps, RegistrationView {

    /**
     * Tag passed to every Logger.e call in this fragment.
     */
    private static final String TAG = "GenericFragmentTag";

    /**
     * The birth date is typed into three separate day, month and year fields. mEditBirthDate only
     * receives focus and error marks from next().
     */
    private EditText mEditLastName, mEditFirstName, mEditBirthDate, mEditBirthDateDay, mEditBirthDateMonth, mEditBirthDateYear,
            mEditCodeSms, mEditEmail;
    /**
     * Holds "Country +code" strings built in updatePhoneCodes. getPhoneString and
     * checkErrorMobilePhone strip every non-digit from the selected entry to get the bare code.
     */
    private Spinner mEditMobilePhoneStart;
    private ArrayAdapter<String> mPhoneCodesAdapter;
    private EditText mEditMobilePhoneStop;
    /**
     * Created in onActivityCreated, so sendPhone and approve depend on that callback having run.
     */
    private RegistrationPresenter mPresenter;
    /**
     * The visibility of mErrorBirthDateTooYoungAge also serves as the result of the age check,
     * which next() reads back after calling checkBirthDate.
     */
    private LinearLayout mMobilePhoneLayout, mErrorBirthDateTooYoungAge, mErrorBirthDateEmpty,
            mErrorMobilePhone, mPhoneBlock;
    private TextView mErrorMobilePhoneText;
    /**
     * Assigned by checkBirthDate only when the date passes the age check, and reset to null
     * otherwise. next() formats it into recruit.birthday.
     */
    private Date mBirthDate;
    /**
     * Payload for approve. next() assigns each of its fields only in the branch where that field's
     * check passes.
     */
    private RecruitInfo recruit = new RecruitInfo();
    private NestedScrollView mContentFrame;
    /**
     * Set by checkRecruit once consultant info has arrived, so onActivityCreated does not load it
     * again for the same fragment instance.
     */
    private boolean infoLoaded = false;
    private EditText mEditRegion, mEditCity;
    /**
     * Created near the end of onCreateView. Both city field listeners clear its search box and
     * show it.
     */
    private AlertDialog mSelectCityDialog;
    /**
     * Town picked from the city dialog, stored by setSelectedTown and reset by clearCity. next()
     * refuses to submit while it is null.
     */
    private ZaldelinTown town;
    private View mClearRegion, mCityBlock;

    /**
     * The region is chosen on a separate screen, opened both by a click and by the field gaining
     * focus.
     */
    private View.OnClickListener mEditRegionClickListener = v -> showRegionChooser();
    private View.OnFocusChangeListener mEditRegionFocusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            showRegionChooser();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_recruit, container, false);
        setHasOptionsMenu(true);

        // Fills texts and hints from Localization before the views below are looked up and
        // changed.
        setLocale(rootView);

        mContentFrame = (NestedScrollView) rootView.findViewById(R.id.content_frame);

        mEditMobilePhoneStart = (Spinner) rootView.findViewById(R.id.editMobilePhoneStart);
        // The adapter starts empty; updatePhoneCodes replaces its contents when the presenter
        // delivers the code list.
        mPhoneCodesAdapter = new ArrayAdapter<>(getContext(), R.layout.list_item_one_text, new ArrayList<>());
        mEditMobilePhoneStart.setAdapter(mPhoneCodesAdapter);

        mMobilePhoneLayout = (LinearLayout) rootView.findViewById(R.id.mobilePhoneLayout);
        mErrorMobilePhone = (LinearLayout) rootView.findViewById(R.id.errorMobilePhone);
        mErrorMobilePhoneText = (TextView) rootView.findViewById(R.id.errorMobilePhoneText);

        mEditMobilePhoneStop = (EditText) rootView.findViewById(R.id.editMobilePhoneStop);
        // When focus leaves the local number, the full number is validated, but only once a
        // country code entry is selected, because checkErrorMobilePhone needs it.
        mEditMobilePhoneStop.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                Object selectedItem = mEditMobilePhoneStart.getSelectedItem();
                if (selectedItem != null) {
                    if (!TextUtils.isEmpty("+" + selectedItem.toString() + mEditMobilePhoneStop.getText())) {
                        checkErrorMobilePhone();
                    }
                }
            }
        });

        mEditMobilePhoneStop.setHint(Localization.string("PHONE_CHECK_LABEL"));

        mEditLastName = (EditText) rootView.findViewById(R.id.editLastName);
        mEditFirstName = (EditText) rootView.findViewById(R.id.editFirstName);
        mEditBirthDate = (EditText) rootView.findViewById(R.id.editBirthdate);

        mErrorBirthDateTooYoungAge = (LinearLayout) rootView.findViewById(R.id.errorBirthdateTooYoungAge);
        mErrorBirthDateEmpty = (LinearLayout) rootView.findViewById(R.id.errorBirthdayIsEmpty);
        mEditBirthDateDay = (EditText) rootView.findViewById(R.id.et_birth_date_day);
        mEditBirthDateMonth = (EditText) rootView.findViewById(R.id.et_birth_date_month);
        mEditBirthDateYear = (EditText) rootView.findViewById(R.id.et_birth_date_year);

        // The day and month watchers are attached only after 500 ms. Text set before then, such as
        // the birthday prefilled by onActivityCreated through setDate, does not pass through them.
        // The year watcher below is attached at once.
        mEditBirthDateYear.postDelayed(() -> {
            mEditBirthDateDay.addTextChangedListener(new BirthDateFieldsTextWatcher(mEditBirthDateMonth, 2));
            mEditBirthDateDay.addTextChangedListener(new DateTextWatcher(mEditBirthDateDay));
            mEditBirthDateMonth.addTextChangedListener(new BirthDateFieldsTextWatcher(mEditBirthDateYear, 2));
            mEditBirthDateMonth.addTextChangedListener(new DateTextWatcher(mEditBirthDateMonth));
        }, 500);
        mEditBirthDateYear.addTextChangedListener(new DateTextWatcher(mEditBirthDateYear));

        // The date is checked when focus leaves the year field. An empty or out-of-range day or
        // month makes getBirthDate return null, and no error is shown then.
        mEditBirthDateYear.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                Calendar birthDate = getBirthDate();
                if (birthDate != null) {
                    checkBirthDate(birthDate);
                }
            }
        });

        ImageButton ibShowCalendar = (ImageButton) rootView.findViewById(R.id.ib_show_calendar);
        ibShowCalendar.setOnClickListener(v -> showBirthDatePicker());

        Button sendSmsCode = (Button) rootView.findViewById(R.id.sendSmsCode);
        sendSmsCode.setText(Localization.string("SCREEN_CHANGE_PHONE_GET_SMS"));
        sendSmsCode.setOnClickListener(view -> sendPhone());

        mEditCodeSms = (EditText) rootView.findViewById(R.id.editSmsCode);

        mPhoneBlock = (LinearLayout) rootView.findViewById(R.id.phoneBlock);
        // An already verified phone hides the whole phone and SMS block, and next() skips the
        // phone checks in that case.
        if (dataManager.isPhoneVerified()) {
            mPhoneBlock.setVisibility(View.GONE);
        }

        mEditEmail = (EditText) rootView.findViewById(R.id.editEmail);
        mEditEmail.setOnFocusChangeListener((view, hasFocus) -> {
           if (!hasFocus) {
               checkEmail();
           }
        });

        mEditRegion = (EditText) rootView.findViewById(R.id.editRegion);
        mClearRegion = rootView.findViewById(R.id.region_clear);
        mEditRegion.setOnClickListener(mEditRegionClickListener);
        mEditRegion.setOnFocusChangeListener(mEditRegionFocusChangeListener);
        // Clearing the region empties its text and hides both the clear button and the city block.
        mClearRegion.setOnClickListener(view -> {
            mEditRegion.setText("");
            mClearRegion.setVisibility(View.GONE);
            mCityBlock.setVisibility(View.GONE);
        });

        mEditCity = (EditText) rootView.findViewById(R.id.editCity);
        // Focus and click do the same thing: reset the dialog's search text and show the city
        // dialog. mSelectCityDialog is assigned further down in this method, so it exists before
        // either listener can run.
        mEditCity.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                EditText etCity = (EditText) mSelectCityDialog.findViewById(R.id.editCity);
                if (etCity != null) {
                    etCity.setText("");
                }
                mSelectCityDialog.show();
            }
        });
        mEditCity.setOnClickListener(view -> {
            EditText etCity = (EditText) mSelectCityDialog.findViewById(R.id.editCity);
            if (etCity != null) {
                etCity.setText("");
            }
            mSelectCityDialog.show();
        });
        mCityBlock = rootView.findViewById(R.id.cityBlock);

        // Inflated with mContentFrame supplying layout parameters but not attached to it; the view
        // becomes the content of mSelectCityDialog.
        View citySelectView = inflater.inflate(R.layout.dialog_select_city, mContentFrame, false);
        EditText city = (EditText) citySelectView.findViewById(R.id.editCity);

        ListView cityList = (ListView) citySelectView.findViewById(R.id.lv_city_list);
        // Rows that are recycled out of view have their focus cleared through clearFocus.
        cityList.setRecyclerListener(view -> clearFocus(view));

        TownListAdapter townListAdapter = new TownListAdapter(mEditRegion);

        cityList.setAdapter(townListAdapter);

        // filter the town list once more than two characters are typed
        city.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering starts at three characters: "Mo" leaves the list as last filtered,
                // "Mos" filters it. The listener does not filter again when the text shrinks below
                // three characters.
                if (s.length() > 2) {
                    townListAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Turns the picked Geography row into the ZaldelinTown that next() requires. This local
        // town shadows the field and is stored through setSelectedTown.
        cityList.setOnItemClickListener((adapterView, view, i, l) -> {
            Geography item = (Geography) adapterView.getItemAtPosition(i);
            mEditCity.setText(item.getTitle());
            ZaldelinTown town = new ZaldelinTown();
            town.setId(item.getTownId());
            town.setCaption(item.getTitle());
            town.setTown(item.getTownName());
            setSelectedTown(town);
            mSelectCityDialog.dismiss();
        });

        // The dialog is created from the inflated city view; the row click listener above
        // dismisses it after a pick.
        mSelectCityDialog = new AlertDialog.Builder(getContext())
                .setView(citySelectView)
                .create();

        // The dialog's city hint gets no " *" suffix, unlike the form's city hint set in
        // setLocale.
        localization.setHintToTextView(citySelectView, R.id.textInputCity, "", "SCREEN_REGISTRATION_CITY", "");

        TextView policy = (TextView) rootView.findViewById(R.id.policy);

        // Parsing the HTML agreement text and enabling link taps are wrapped so that a failure is
        // only logged and the rest of the view still builds.
        try {
            policy.setText(Html.fromHtml(Localization.string("SCREEN_REQRUIT_AGREEMENT_SELF_POLICY")));
            policy.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        // The main action button runs the full validation and submit path in next().
        rootView.findViewById(R.id.main_action).setOnClickListener(v -> next());

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Prefills from stored user data; the views already exist because onCreateView has run.
        mEditLastName.setText(dataManager.getUserLastName());
        mEditFirstName.setText(dataManager.getUserFirstName());
        mEditEmail.setText(dataManager.getUserEmail());
        // The stored birthday is parsed as dd.MM.yyyy. If it parses, setDate splits it into the
        // three fields and runs the age check.
        Date birthday = DateHelper.formatDateWithPattern(dataManager.getUserBirthday(), "dd.MM.yyyy");
        if (birthday != null) {
            Calendar birthDate = Calendar.getInstance();
            birthDate.setTime(birthday);
            setDate(birthDate);
        }
        // The presenter reports back through this fragment as RegistrationView; the phone codes
        // arrive in updatePhoneCodes.
        mPresenter = new RegistrationPresenter(this);
        mPresenter.getPhoneCodes();

        /** проверяем информацию о консультанте, уже отправлена или нет */
        if (!infoLoaded) {
            loadConsultantInfoCallback();
        }
    }

    /**
     * showProgressBar also hides mContentFrame, so the form stays hidden until the callback's
     * checkRecruit decides whether to show it.
     */
    private void loadConsultantInfoCallback() {
        showProgressBar();
        GetConsultantInfoCallback callback = new GetConsultantInfoCallback(this);
        dataManager.getConsultantInfo(callback);
    }

    /**
     * A static nested class that reaches the fragment through FragmentRequestCallback's
     * getReferent instead of an implicit outer reference. done ignores both the JSON payload and
     * the exception: it calls checkRecruit and then runs the app-terminated check against the
     * fragment's activity.
     */
    private static class GetConsultantInfoCallback extends FragmentRequestCallback<JSONObject, RecruitFragment> {

        GetConsultantInfoCallback(RecruitFragment fragment) {
            super(fragment);
        }

        @Override
        public void done(JSONObject object, Exception e) {
            getReferent().checkRecruit();
            AppTerminatedDialogFragment.checkAppTerminated(getReferent().getActivity());
        }
    }

    /**
     * Checks the fields in this order: last name, first name, birth date, age, phone and SMS code
     * (only if not verified), email, region, town. Each failing check marks its own field and adds
     * its message through getError. Only the first failure, while hasError is still false, takes
     * focus and scrolls. For example, an empty first name together with a bad email focuses the
     * first name, and the toast carries both messages. Any failure returns before approve.
     */
    private void next() {
        hideSoftKeyboard();

        String error = null;
        boolean hasError = false;

        // Whitespace-only input counts as empty, but the stored value is the untrimmed text.
        if ("".equals(mEditLastName.getText().toString().trim())) {
            error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_SURNAME");
            mEditLastName.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            mEditLastName.requestFocus();
            mContentFrame.smoothScrollTo(0, mEditLastName.getTop());
            hasError = true;
        } else {
            mEditLastName.setError(null);
            recruit.lastName = mEditLastName.getText().toString();
        }

        if ("".equals(mEditFirstName.getText().toString().trim())) {
            if (!hasError) {
                mEditFirstName.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditFirstName.getTop());
            }
            mEditFirstName.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_NAME");
            hasError = true;
        } else {
            mEditFirstName.setError(null);
            recruit.firstName = mEditFirstName.getText().toString();
        }

        // getBirthDate builds a new Calendar from the three fields on every call. checkBirthDate
        // changes the Calendar it receives, so each check gets a fresh one.
        if (getBirthDate() == null) {
            if (!hasError) {
                mEditBirthDate.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditBirthDateDay.getTop());
            }
            mEditBirthDate.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_BIRTHDATE");
            hasError = true;
        } else {
            mEditBirthDate.setError(null);
            checkBirthDate(getBirthDate());
        }

        // Called with null, checkBirthDate shows the empty-birthday row and clears mBirthDate, so
        // recruit.birthday is left unchanged below.
        checkBirthDate(getBirthDate());

        if (mBirthDate != null) {
            recruit.birthday = DateHelper.formatDateWithPattern(mBirthDate, "dd.MM.yyyy");
        }
        // Reads the age result that checkBirthDate stored in this row's visibility.
        if (mErrorBirthDateTooYoungAge.getVisibility() == View.VISIBLE) {
            if (!hasError) {
                mEditBirthDate.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditBirthDateDay.getTop());
            }
            error = getError(error, "SCREEN_ADVISER_REGISTRATION_AGE", "REGISTR_ERROR_EMPTY_FIELDS");
            mErrorBirthDateTooYoungAge.setVisibility(View.VISIBLE);
            hasError = true;
        } else {
            mErrorBirthDateTooYoungAge.setVisibility(View.GONE);
        }

        // The phone checks run only for unverified phones; a verified phone sends neither phone
        // nor phoneCode.
        if (!dataManager.isPhoneVerified()) {
            Object selectedItem = mEditMobilePhoneStart.getSelectedItem();
            if (selectedItem == null || TextUtils.isEmpty(selectedItem.toString()) || TextUtils.isEmpty(mEditMobilePhoneStop.getText())) {
                if (!hasError) {
                    mEditMobilePhoneStop.requestFocus();
                    mContentFrame.smoothScrollTo(0, ((View)mEditMobilePhoneStop.getParent()).getTop());
                }
                error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_MOBILE_NUMBER");
                hasError = true;
            }
            // Runs even when the empty check above already failed, so the inline phone error row
            // is always refreshed.
            if (!checkErrorMobilePhone()) {
                if (!hasError) {
                    mEditMobilePhoneStop.requestFocus();
                    mContentFrame.smoothScrollTo(0, mEditMobilePhoneStop.getTop());
                }
                error = getError(error, "REGISTR_ERROR_FORMAT", "SCREEN_ADVISER_MOBILE_NUMBER");
                hasError = true;
            }
            // Stored as "+code number" with a space, for example "+49 1512345".
            recruit.phone = getPhoneString();
            if (TextUtils.isEmpty(mEditCodeSms.getText())) {
                error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_CHANGE_PHONE_CODE_SMS");
                if (!hasError) {
                    mEditCodeSms.requestFocus();
                }
                mEditCodeSms.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
                hasError = true;
            } else {
                recruit.phoneCode = mEditCodeSms.getText().toString();
            }
        }

        // Email is required. An empty field is reported as empty, and a filled one must pass
        // ValidatorUtils.isValidEmail.
        if (!TextUtils.isEmpty(mEditEmail.getText())) {
            if (checkEmail()) {
                mEditEmail.setError(null);
                recruit.email = mEditEmail.getText().toString();
            } else {
                if (!hasError) {
                    mEditEmail.requestFocus();
                    mContentFrame.smoothScrollTo(0, mEditEmail.getTop());
                }
                error = getError(error, "REGISTR_ERROR_FORMAT", "SCREEN_ADVISER_EMAIL");
                mEditEmail.setError(Localization.string("REGISTR_ERROR_FORMAT"));
                hasError = true;
            }
        } else {
            if (!hasError) {
                mEditEmail.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditEmail.getTop());
            }
            error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_EMAIL");
            mEditEmail.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            hasError = true;
        }

        // The region is checked only for text; its id is not copied into recruit, while the town
        // supplies townId and town.
        if ("".equals(mEditRegion.getText().toString().trim())) {
            if (!hasError) {
                mEditRegion.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditRegion.getTop());
            }
            mEditRegion.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_R");
            hasError = true;
        } else {
            mEditRegion.setError(null);
        }

        if (town == null) {
            if (!hasError) {
                mEditCity.requestFocus();
                mContentFrame.smoothScrollTo(0, mEditCity.getTop());
            }
            error = getError(error, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_T");
            mEditCity.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            hasError = true;
        } else {
            mEditCity.setError(null);
            recruit.townId = town.getId();
            recruit.town = town.getTown();
        }

        // The toast shows the combined getError text, or the generic empty-fields message if that
        // text came back empty.
        if (hasError) {
            if (!TextUtils.isEmpty(error)) {
                showToastWithMessage(error);
            } else {
                showToastWithMessage(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            }
            return;
        }

        // The form stays hidden until approve either navigates away or calls hideProgressBar on
        // failure.
        showProgressBar();
        approve();
    }

    /**
     * The response result is cast to a LinkedTreeMap. A "success" key clears the recruit flag,
     * saves the phone with verification status 1 if one was sent, and replaces this screen with
     * ProfileFragment. Otherwise the alert shows the first entry of an error list or the error
     * string, and the form is shown again.
     */
    private void approve() {
        Subscription subscription = mPresenter.approve(recruit)
                .subscribe(resultResponse -> {
                    LinkedTreeMap<String, Object> result = (LinkedTreeMap<String, Object>) resultResponse.getResult();
                    if (result.containsKey("success")) {
                        dataManager.setIsRecruit(false);
                        if (recruit.phone != null) {
                            dataManager.setUserPhone(recruit.phone);
                            dataManager.setUserPhoneVerificationStatus(1);
                        }
                        activityDelegate.displayContentFragment(new ProfileFragment(), false, true);
                    } else {
                        if (result.get("error") instanceof ArrayList<?>) {
                            ArrayList<String> error = (ArrayList<String>) result.get("error");
                            showAlert(error.get(0));
                        } else if (result.get("error") instanceof String) {
                            showAlert((String) result.get("error"));
                        }
                        // Region and city are made unfocusable while the form reappears and focus
                        // moves to the last name, so their focus listeners cannot fire in between
                        // and open the region screen or city dialog. Their focusability is
                        // restored afterwards.
                        mEditRegion.setFocusable(false);
                        mEditCity.setFocusable(false);
                        hideProgressBar();
                        mEditLastName.requestFocus();
                        mEditRegion.setFocusable(true);
                        mEditCity.setFocusable(true);
                    }
                }, throwable -> {
                    showError(throwable.getMessage());
                });
        // Stored in rxSubscriptions along with the other presenter subscriptions.
        rxSubscriptions.add(subscription);
    }

    /**
     * Does nothing when no country code is selected, since getPhoneString then returns "". It
     * first fetches the basic-auth username and password from remote config, then asks the
     * presenter to send the SMS. A Boolean result shows the code-sent message. A map result shows
     * its error, either a string or the first list entry. A failed request is only logged.
     */
    private void sendPhone() {
        String phone = getPhoneString();
        if (!"".equals(phone)) {
            RemoteConfigsHelper.fetchConfigured(configsFetchListener -> {
                String baseAuthUsername = configsFetchListener.getString("baseAuth_username");
                String baseAuthPassword = configsFetchListener.getString("baseAuth_password");

                Subscription subscription = mPresenter.setPhone(baseAuthUsername, baseAuthPassword, phone)
                        .subscribe(resultResponse -> {
                            Object result = resultResponse.getResult();
                            if (result instanceof Boolean) {
                                showAlert(Localization.string("SCREEN_SENDCODE_MESSAGE"));
                            } else if (result instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> mapResult = (LinkedTreeMap<String, Object>) result;
                                String messageText;
                                if (mapResult.get("error") instanceof String) {
                                    messageText = mapResult.get("error").toString();
                                } else {
                                    messageText = ((List<String>) mapResult.get("error")).get(0);
                                }
                                showAlert(messageText);
                                Logger.e(TAG, messageText);
                            }
                        }, throwable -> Logger.e(TAG, throwable.getMessage()));
                rxSubscriptions.add(subscription);
            });
        }
    }

    /**
     * Removes every non-digit from the selected entry. For example, "Germany +49" with local part
     * "1512345" gives "+49 1512345". Returns "" when nothing is selected.
     */
    private String getPhoneString() {
        Object codeStart = mEditMobilePhoneStart.getSelectedItem();
        if (codeStart != null) {
            codeStart = codeStart.toString();
            codeStart = ((String) codeStart).replaceAll("[\\D]*", "");
            return "+" + codeStart + " " + mEditMobilePhoneStop.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Same recovery as approve's failure branch: region and city stay unfocusable while the form
     * reappears and focus moves to the last name. The message is also logged.
     */
    private void showError(String message) {
        mEditRegion.setFocusable(false);
        mEditCity.setFocusable(false);
        showAlert(message);
        hideProgressBar();
        mEditLastName.requestFocus();
        mEditRegion.setFocusable(true);
        mEditCity.setFocusable(true);
        Logger.e(TAG, message);
    }

    /**
     * Sets or clears the format error on the email field and returns the result. It is used both
     * when focus leaves the field and by next().
     */
    private boolean checkEmail() {
        if (!ValidatorUtils.isValidEmail(String.valueOf(mEditEmail.getText()))) {
            mEditEmail.setError(Localization.string("REGISTR_ERROR_FORMAT"));
            return false;
        }
        mEditEmail.setError(null);
        return true;
    }

    /**
     * Day and month must be non-empty and at most 31 and 12. Single digits get a leading zero, so
     * day "5", month "3" and year "1990" become "05031990", which is parsed as ddMMyyyy. The year
     * is not range-checked here. Any failed parse from DateHelper yields null.
     */
    private Calendar getBirthDate() {
        String day = mEditBirthDateDay.getText().toString();
        String month = mEditBirthDateMonth.getText().toString();
        if (!"".equals(day) &&
                !"".equals(month) &&
                Integer.parseInt(day) <= 31 &&
                Integer.parseInt(month) <= 12) {
            if (day.length() == 1) {
                day = "0" + day;
            }
            if (month.length() == 1) {
                month = "0" + month;
            }
            String date = day + month + mEditBirthDateYear.getText();

            Date birthday = DateHelper.formatDateWithPattern(date, "ddMMyyyy");
            if (birthday != null) {
                Calendar birthDate = Calendar.getInstance();
                birthDate.setTime(birthday);
                return birthDate;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The picked date reaches the form through setDate, the same path used for the prefilled
     * birthday.
     */
    private void showBirthDatePicker() {
        hideSoftKeyboard();
        DatePickerFragment datePickerFragment = DatePickerFragment.getInstance(false, null);
        datePickerFragment.setListener(this::setDate);
        datePickerFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void setDate(Calendar date) {
        if (date != null) {
            String dateString = DateHelper.formatDateWithPattern(date.getTime(), "ddMMyyyy");
            mEditBirthDateDay.setText(dateString.substring(0, 2));
            mEditBirthDateMonth.setText(dateString.substring(2, 4));
            mEditBirthDateYear.setText(dateString.substring(4, 8));
            checkBirthDate(date);
        }
    }

    /**
     * The age is found by treating the millisecond difference between now and the birth date as a
     * time after the epoch, then subtracting 1970 from its year. For example, born 1 Jan 2000 and
     * checked on 1 Jun 2020, the difference falls in 1990, giving an age of 20. A future date, or
     * an age under 14, shows the too-young row and clears mBirthDate. Note that the passed
     * Calendar is overwritten.
     */
    private void checkBirthDate(Calendar date) {
        if (date == null) {
            mBirthDate = null;
            mErrorBirthDateEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mErrorBirthDateEmpty.setVisibility(View.GONE);
        Date d = date.getTime();
        Date current = new Date();
        long diff = current.getTime() - date.getTimeInMillis();
        if (diff < 0) {
            mErrorBirthDateTooYoungAge.setVisibility(View.VISIBLE);
            mBirthDate = null;
        } else {
            date.setTimeInMillis(diff);
            int age = date.get(Calendar.YEAR) - 1970;
            if (age < 14) {
                mErrorBirthDateTooYoungAge.setVisibility(View.VISIBLE);
                mBirthDate = null;
            } else {
                mErrorBirthDateTooYoungAge.setVisibility(View.GONE);
                mEditBirthDate.setError(null);
                // d was taken before the Calendar was overwritten, so it still holds the birth
                // date.
                mBirthDate = d;
            }
        }
    }

    /**
     * Joins "+", the code digits and the local number without a space. The length must be 5 to 15
     * characters inclusive: "+7" plus "123" gives "+7123" (5, which passes on to the format
     * check), while "+49" plus "1" gives "+491" (4, which shows the length error). The number then
     * has to pass ValidatorUtils.isValidPhone. Success removes the error background and hides the
     * error row.
     */
    private boolean checkErrorMobilePhone() {
        Object codeStart = mEditMobilePhoneStart.getSelectedItem();
        if (codeStart == null) {
            return false;
        }
        codeStart = codeStart.toString();
        codeStart = ((String) codeStart).replaceAll("[\\D]*", "");
        String phone = "+" + codeStart + mEditMobilePhoneStop.getText();
        if (phone.length() < 5 || phone.length() > 15) {
            mMobilePhoneLayout.setBackgroundResource(R.drawable.registr_edittext_error);
            mErrorMobilePhone.setVisibility(View.VISIBLE);
            mErrorMobilePhoneText.setText(Localization.string("REGISTR_ERROR_PHONE_LENGTH"));
            return false;
        } else {
            if (!ValidatorUtils.isValidPhone(phone)) {
                mMobilePhoneLayout.setBackgroundResource(R.drawable.registr_edittext_error);
                mErrorMobilePhone.setVisibility(View.VISIBLE);
                mErrorMobilePhoneText.setText(Localization.string("REGISTR_ERROR_FORMAT"));
                return false;
            }
        }
        mMobilePhoneLayout.setBackgroundResource(0);
        mErrorMobilePhone.setVisibility(View.GONE);
        return true;
    }

    /**
     * Opens GeographyCountriesListFragment with setIsOnlyRegion(true) in place of this screen.
     * setSelectedRegion is the RegistrationView method that fills the region field.
     */
    private void showRegionChooser() {
        GeographyCountriesListFragment fragment = new GeographyCountriesListFragment();
        fragment.setIsOnlyRegion(true);
        activityDelegate.displayContentFragment(fragment);
    }

    /**
     * Marks the info as loaded. A user who is still a recruit gets the form shown; anyone else is
     * sent straight to ProfileFragment.
     */
    private void checkRecruit() {
        infoLoaded = true;
        if (dataManager.isRecruit()) {
            hideProgressBar();
        } else {
            activityDelegate.displayContentFragment(new ProfileFragment(), false, true);
        }
    }

    /**
     * Also hides the form. The null check covers calls made before onCreateView has assigned
     * mContentFrame.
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

    @Override
    public void updatePhoneCodes(List<DaoPhoneCodes> phoneCodes) {
        String phone = dataManager.getUserPhone();

        String[] split = phone.split(" ");

        ArrayList<String> codes = new ArrayList<>();
        int selectPosition = 0;
        for (int i = 0, count = phoneCodes.size(); i < count; i++) {
            DaoPhoneCodes phoneCode = phoneCodes.get(i);
            codes.add(phoneCode.getCountry() + " +" + phoneCode.getCode());
            if (!phoneCode.getCode().equals("7") && phoneCode.getCode().equals(split[0])) {
                selectPosition = i;
            }
        }
        mPhoneCodesAdapter.clear();
        mPhoneCodesAdapter.addAll(codes);
        mPhoneCodesAdapter.notifyDataSetChanged();

        if (split.length > 1) {
            mEditMobilePhoneStop.setText(split[1]);
            mEditMobilePhoneStart.setSelection(selectPosition);
        } else {
            mEditMobilePhoneStop.setText(split[0]);
        }
    }

    /**
     * Called from the city list click with a ZaldelinTown built from the picked Geography row.
     */
    public void setSelectedTown(ZaldelinTown town) {
        this.town = town;
    }

    /**
     * Sets localized texts and hints on the root view. A " *" suffix on a hint marks a field that
     * next() requires.
     */
    private void setLocale(View rootView) {
        localization.setTextToTextView(rootView, R.id.textPersonalData, "SCREEN_ADVISER_PERSONAL_DATA");
        localization.setHintToTextView(rootView, R.id.textInputLastName, "", "SCREEN_ADVISER_SURNAME", " *");
        localization.setHintToTextView(rootView, R.id.textInputFirstName, "", "SCREEN_ADVISER_NAME", " *");
        localization.setHintToTextView(rootView, R.id.textInputBirthdate, "", "SCREEN_ADVISER_BIRTHDATE", " *");
        localization.setHintToTextView(rootView, R.id.textInputSmsCode, "", "SCREEN_CHANGE_PHONE_CODE_SMS", " *");
        localization.setTextToTextView(rootView, R.id.textBirthdateTooYoungAge, "SCREEN_ADVISER_REGISTRATION_AGE");
        localization.setTextToTextView(rootView, R.id.textErrorBirthdayIsEmpty, "REGISTR_ERROR_EMPTY_FIELDS");
        localization.setTextToTextView(rootView, R.id.title, "SCREEN_RECRUIT_MISSING_FIELDS");
        localization.setTextToTextView(rootView, R.id.screen_adviser_mobile_number, "SCREEN_ADVISER_MOBILE_NUMBER");
        localization.setTextToTextView(rootView, R.id.errorMobilePhoneText, "REGISTR_ERROR_PHONE_LENGTH");
        localization.setHintToTextView(rootView, R.id.editEmailInput, "", "SCREEN_ADVISER_EMAIL", " *");
        localization.setTextToTextViewToUpper(rootView, R.id.main_action, "", "SCREEN_START_BUTTON_CONTINUE", "");

        localization.setTextToTextView(rootView, R.id.screen_adviser_address_delivery_of_mail, "", "SCREEN_REGISTRATION_ADDRESS", "");
        localization.setHintToTextView(rootView, R.id.textInputCity, "", "SCREEN_REGISTRATION_CITY", " *");
        localization.setHintToTextView(rootView, R.id.textInputRegion, "", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_R", " *");

        localization.setTextToTextViewToUpper(rootView, R.id.main_action, "", "SCREEN_PROMO_APPROVE", "");
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_ADVISER_PERSONAL_DATA");
    }

    @Override
    public void setSelectedRegion(ZaldelinRegion region) {
        if (region != null) {
            mEditRegion.setText(region.getCaption());
            mClearRegion.setVisibility(View.VISIBLE);
            mCityBlock.setVisibility(View.VISIBLE);
        } else {
            mClearRegion.setVisibility(View.GONE);
            mCityBlock.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearCity() {
        town = null;
        if (mEditCity != null) {
            mEditCity.setText("");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_recruit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_logout) {
            dataManager.logoutUser();
            EventBus.getDefault().post("EVENT_KEY_UPDATE_SIDEMENU");
            activityDelegate.displayContentFragment(new LoginFragment(), false, true);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftKeyboard();
    }
}
