/*
 * Runs the first registration step, where the user enters surname, first name and patronymic, a
 * birth date split into day, month and year fields, and a gender. It also shows the mentor
 * consultant and an optional consent toggle that attaches the device location. onCreateView binds
 * the views, then either starts a fresh RegisterData or restores the copy saved through
 * DataManager, asking first through a dialog whether to clear it. onPause and next() copy the
 * fields back into registerData and persist it. next() validates the input, may first fetch
 * consultant details asynchronously through GetUserCallback, and on success opens
 * Registr2Fragment. Location consent runs through the runtime permission flow and getLocation, and
 * ActionPresenter decides whether the consent block is shown at all.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.kiparo.tcomponents.twidgets.TToggleButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoAction;
import zaldelin.com.zaldelin.models.pojo.RegisterData;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.presenters.ActionPresenter;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.ActionViewOps;
import zaldelin.com.zaldelin.ui.views.BirthDateFieldsTextWatcher;
import zaldelin.com.zaldelin.ui.views.DateTextWatcher;
import zaldelin.com.zaldelin.utils.ConnectivityCheck;
import zaldelin.com.zaldelin.utils.DateHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * registerData, dataManager and localization are used here without being declared in this class,
 * so they come from RegistrationFragment; registerData is the single object every step of this
 * screen reads from and writes into.
 */
public class Registr1Fragment extends RegistrationFragment implements ActionViewOps{


    /**
     * One request code is shared by the runtime permission request and the app-settings screen
     * launch, so onRequestPermissionsResult and onActivityResult both recognise their own result
     * by it.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    private String mLogTag = Registr1Fragment.class.getSimpleName();
    private EditText editLastName, editFirstName, editMiddleName, editBirthdate, editBirthdateDay,
            editBirthdateMonth, editBirthdateYear;

    /**
     * Holds the birth date only after checkBirthDate has accepted it (not in the future and at
     * least 14 years back); it is null otherwise, and saveToRegisterData stores whatever it holds.
     */
    private Date birthdateDate;
    private CheckBox checkboxMale, checkboxFemale;
    private ImageButton showCalendar;
    private LinearLayout errorBirthdateTooYoungAge, errorEmptySex, mentorInfo;
    /**
     * isMentrorInfoInProgress is true while a consultant lookup is running; isNextClicked records
     * that next() was deferred for that lookup, so the callback can call next() again once data
     * arrives.
     */
    private boolean isMentrorInfoInProgress, isMentorInfoReady, isNextClicked;
    private TextView mentorEmail, mentorPhone, mentorName;
    private ImageView mentorImage;
    private CheckBox mDialogCheckBox;
    private View mDialogView;
    /**
     * Built lazily once by showClearDialog and then reused; onCreateView only shows it while it is
     * still null.
     */
    private AlertDialog mDialog;
    /**
     * Read only in onCreateView, so setCreateNew must be called before the view is created to make
     * the screen ignore any saved registration data.
     */
    private boolean mCreateNew = false;
    /**
     * Becomes true once this fragment has asked for location; checkLocationPermission needs it
     * because the rationale flag is false both before any request and after a permanent denial.
     */
    private boolean mPermissionRequested = false;
    private ActionPresenter mPresenter;
    private View mActionLoader, mActionNoGrantedBlock, mActionConfirmBlock;
    private TToggleButton mCheckboxAgreeAction;
    private TextView mMoreLink, mMoreText, mGotoText;
    private Button mGotoSettings;
    private View contentFrame;

    /**
     * Receives the single updates requested in getLocation and writes the coordinates as strings
     * into registerData, replacing any last-known values stored there earlier.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //Your Latitude and Longitude
            Logger.d("Location: ", location.getLatitude()+" : "+location.getLongitude());
            registerData.longitude=String.valueOf(location.getLongitude());
            registerData.latitude=String.valueOf(location.getLatitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_ADVISER_REGISTRATION");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Only takes effect when called before onCreateView, the only place mCreateNew is read.
     */
    public void setCreateNew(boolean createNew){
        this.mCreateNew=createNew;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_1, container, false);

        // The dialog view is inflated without attaching it to the container, so it can later be
        // handed to the AlertDialog as its content.
        mDialogView = inflater.inflate(R.layout.dialog_clear_registration_data, container, false);
        mDialogCheckBox = mDialogView.findViewById(R.id.ch_dialog_no_more_ask);
        TextView tvDescription = mDialogView.findViewById(R.id.tv_dialog_description);
        tvDescription.setText(Localization.string("SCREEN_REGISTRATION_CLEAR_TEXT"));
        // Ticking "don't ask again" disables the Clear button, so with the box ticked only
        // Continue can be chosen; Continue then saves the preference through Settings.
        mDialogCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (mDialog != null){
                Button button = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (b) {
                    button.setEnabled(false);
                }else {
                    button.setEnabled(true);
                }
            }
        });

        // The presenter receives this fragment as its ActionViewOps view and can later call
        // showAction once action data is available.
        mPresenter=new ActionPresenter();
        mPresenter.setView(this);
        contentFrame=view.findViewById(R.id.content_frame);
        isMentrorInfoInProgress=false;
        isMentorInfoReady=false;
        isNextClicked=false;
        // On tablets the window pans instead of resizing when the keyboard opens.
        if(isTablet(getContext())) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        mentorInfo=(LinearLayout) view.findViewById(R.id.mentorInfo);
        mentorImage=(ImageView) view.findViewById(R.id.sexMentorImage);
        mentorName=(TextView) view.findViewById(R.id.mentorName);
        mentorPhone=(TextView) view.findViewById(R.id.mentorPhone);
        mentorEmail=(TextView) view.findViewById(R.id.mentorEmail);

        // The " *" suffix marks the required fields; the patronymic gets none because next() never
        // checks it.
        localization.setHintToTextView(view, R.id.textInputLastName, "", "SCREEN_ADVISER_SURNAME", " *");
        localization.setHintToTextView(view, R.id.textInputFirstName, "", "SCREEN_ADVISER_NAME", " *");
        localization.setHintToTextView(view, R.id.textInputMiddleName, "", "SCREEN_ADVISER_PATRONYMIC", "");
        localization.setHintToTextView(view, R.id.textInputBirthdate, "", "SCREEN_ADVISER_BIRTHDATE", " *");

        localization.setTextToTextView(view, R.id.textRegistrationForMentor, "SCREEN_ADVISER_REGISTRATION_MENTOR");
        localization.setTextToTextView(view, R.id.textPersonalData, "SCREEN_ADVISER_PERSONAL_DATA");
        localization.setTextToTextViewToUpper(view, R.id.textSex, "", "SCREEN_ADVISER_SEX", " *");
        localization.setTextToTextView(view, R.id.textBirthdateTooYoungAge, "SCREEN_ADVISER_REGISTRATION_AGE");
        localization.setTextToTextView(view, R.id.textEmptySex, "REGISTR_ERROR_EMPTY_SEX");

        localization.setTextToCheckBox(view, R.id.checkboxFemale, "SCREEN_ADVISER_FEMALE");
        localization.setTextToCheckBox(view, R.id.checkboxMale, "SCREEN_ADVISER_MALE");

        localization.setTextToTextViewToUpper(view, R.id.main_action, "", "SCREEN_START_BUTTON_CONTINUE", "");
        localization.setTextToCheckBox(mDialogView, R.id.ch_dialog_no_more_ask, "SCREEN_REGISTRATION_NO_MORE_ASK");

        view.findViewById(R.id.buttonNext).setOnClickListener(onNextClickListener);

        editLastName = (EditText)view.findViewById(R.id.editLastName);
        editFirstName = (EditText)view.findViewById(R.id.editFirstName);
        editMiddleName = (EditText)view.findViewById(R.id.editMiddleName);
        // && binds tighter than ||, so the picker opens on an Enter key event or on the Next IME
        // action; returning false lets the default editor handling run as well.
        editMiddleName.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_NEXT)
                showBirthdatePicker();
            return false;
        });
        editBirthdate = (EditText)view.findViewById(R.id.editBirthdate);
        editBirthdateDay = (EditText)view.findViewById(R.id.et_birth_date_day);
        editBirthdateMonth = (EditText)view.findViewById(R.id.et_birth_date_month);
        editBirthdateYear = (EditText)view.findViewById(R.id.et_birth_date_year);

        // Day and month each get a BirthDateFieldsTextWatcher given the following field and the
        // number 2, plus a DateTextWatcher; the year field has no following field and only gets
        // the DateTextWatcher.
        editBirthdateDay.addTextChangedListener(new BirthDateFieldsTextWatcher(editBirthdateMonth, 2));
        editBirthdateDay.addTextChangedListener(new DateTextWatcher(editBirthdateDay));
        editBirthdateMonth.addTextChangedListener(new BirthDateFieldsTextWatcher(editBirthdateYear, 2));
        editBirthdateMonth.addTextChangedListener(new DateTextWatcher(editBirthdateMonth));
        editBirthdateYear.addTextChangedListener(new DateTextWatcher(editBirthdateYear));
        // The combined birth date field acts as a tap target: focus goes to the day if it is
        // empty, else to the month if that is empty, else to the year.
        editBirthdate.setOnClickListener(v -> {
            if ("".equals(editBirthdateDay.getText().toString())){
                editBirthdateDay.requestFocus();
            } else if ("".equals(editBirthdateMonth.getText().toString())){
                editBirthdateMonth.requestFocus();
            } else {
                editBirthdateYear.requestFocus();
            }
        });


        showCalendar = (ImageButton) view.findViewById(R.id.ib_show_calendar);

        showCalendar.setOnClickListener(onBirthdateClickListener);

        errorBirthdateTooYoungAge = (LinearLayout) view.findViewById(R.id.errorBirthdateTooYoungAge);

        checkboxMale = (CheckBox)view.findViewById(R.id.checkboxMale);
        checkboxFemale = (CheckBox)view.findViewById(R.id.checkboxFemale);
        checkboxMale.setOnCheckedChangeListener(onSexChangeListener);
        checkboxFemale.setOnCheckedChangeListener(onSexChangeListener);

        errorEmptySex = (LinearLayout) view.findViewById(R.id.errorEmptySex);
        mCheckboxAgreeAction = view.findViewById(R.id.checkboxAgreeAction);
        // Turning consent on fetches the location at once if fine location is granted, otherwise
        // asks for fine and coarse location; turning it off clears the coordinates to null, while
        // next() sets them to empty strings instead.
        mCheckboxAgreeAction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (haveLocationPermission()){
                    getLocation();
                } else {
                    mPermissionRequested = true;
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
                }
            }else{
                registerData.latitude=null;
                registerData.longitude=null;
            }
        });
        // The saved registration data is loaded here, after all views are bound, because the
        // branch below fills those views from it.
        registerData = DataManager.getSavedRegisterData();
        mActionLoader = view.findViewById(R.id.loader_action);
        mActionConfirmBlock = view.findViewById(R.id.action_confirm_block);
        mActionNoGrantedBlock = view.findViewById(R.id.action_no_granted_block);
        mMoreLink = view.findViewById(R.id.action_more_link);
        mMoreText = view.findViewById(R.id.action_text);
        mGotoText = view.findViewById(R.id.action_no_granted);
        mGotoSettings = view.findViewById(R.id.action_goto_settings);
        // Decides which consent block is visible before the data branch below runs; the branch
        // does not change that visibility.
        checkLocationPermission();
        // With no saved data, or when a fresh start was requested, a new RegisterData is created
        // and the logged-in user is shown as mentor, which also sets ParentConsultantNumber to
        // that login.
        if (registerData == null || mCreateNew){
            registerData = new RegisterData();
            showConsult(dataManager.getUserLogin(), dataManager.getUserImage(), dataManager.getUserFullname(), dataManager.getUserPhone(), dataManager.getUserEmail());
        } else {
            // Saved data with content, while the user still wants to be asked, opens the clear
            // dialog; otherwise, or when the dialog was already built for this fragment instance,
            // the saved fields are restored straight away.
            if (needShowClearDialog() && mDialog == null){
                showClearDialog();
            } else {
                showRegisterDataExist();
            }
        }

        return view;
    }

    /**
     * True only when there is something to clear and the user has not turned the question off.
     */
    private boolean needShowClearDialog(){
        return isNotEmptyRegData() && Settings.isAskClearRegData();
    }

    /**
     * Data counts as present when the first name, the last name or the birth date is set; since
     * only the empty string is tested, a null name also counts as present.
     */
    private boolean isNotEmptyRegData(){
        return !"".equals(registerData.sfirstname) || !"".equals(registerData.slastname) || (registerData.dbirthdate != null && !"".equals(registerData.dbirthdate));
    }

    /**
     * The dialog cannot be cancelled, so one of the two buttons decides. Clear deletes the
     * persisted data, starts a new RegisterData and shows the logged-in user as mentor. Continue
     * restores the saved fields and stores the inverse of the checkbox as the ask-again setting.
     */
    private void showClearDialog(){
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.CustomDialogFragment))
                    .setCancelable(false)
                    .setView(mDialogView)
                    .setPositiveButton(Localization.string("SCREEN_REGISTRATION_CLEAR"), (dialogInterface, i) -> {
                        DataManager.removeSavedRegisterData();
                        registerData = new RegisterData();
                        showConsult(dataManager.getUserLogin(), dataManager.getUserImage(), dataManager.getUserFullname(), dataManager.getUserPhone(), dataManager.getUserEmail());
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton(Localization.string("SCREEN_REGISTRATION_CONTINUE"), (dialogInterface, i) -> {
                        showRegisterDataExist();
                        Settings.setAskClearRegData(!mDialogCheckBox.isChecked());
                    }).create();
        }
        mDialog.show();
    }

    /**
     * If permission is missing and the system will not show a rationale, only the app settings
     * page can grant it, so the settings block is shown. Before the first request the system
     * gives no rationale either, so the toggle is shown until a request has been made.
     */
    private void checkLocationPermission(){
        // When the presenter says no consent may be offered, only the loader is hidden and the
        // blocks keep their layout visibility.
        if (mPresenter.canShowAgree()) {
            if (!haveLocationPermission() && mPermissionRequested && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showNoGrantedPermissionBlock();
            } else {
                showActionInfo();
            }
        } else {
            mActionLoader.setVisibility(View.GONE);
        }
    }

    /**
     * The settings screen is started for a result with the shared request code, so coming back
     * from it runs checkLocationPermission again and can switch to the consent block once
     * permission is granted.
     */
    private void showNoGrantedPermissionBlock(){
        mGotoText.setText(Localization.string("SCREEN_ADVISER_AGREEMENT_ACTION_SWITCHON"));
        mGotoSettings.setText(Localization.string("SCREEN_ADVISER_AGREEMENT_ACTION_GOTO_SETTINGS"));
        mGotoSettings.setOnClickListener(view -> {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + getActivity().getPackageName()));
            startActivityForResult(intent, PERMISSION_REQUEST_CODE);
        });
        mActionLoader.setVisibility(View.GONE);
        mActionConfirmBlock.setVisibility(View.GONE);
        mActionNoGrantedBlock.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing while the presenter has no current action; showAction calls this again later.
     * The action hint is applied to the toggle's text in all three states, the "more" text becomes
     * an HTML anchor pointing at the action link, and LinkMovementMethod makes that anchor
     * clickable.
     */
    private void showActionInfo() {
        DaoAction action = mPresenter.getCurrentAction();
        if (action != null) {
            mCheckboxAgreeAction.setText(action.getHint());
            mCheckboxAgreeAction.setTextOff(action.getHint());
            mCheckboxAgreeAction.setTextOn(action.getHint());
            mMoreLink.setText(Html.fromHtml("<a href=\""+action.getLink()+"\">"+Localization.string("SCREEN_ADVISER_AGREEMENT_ACTION_MORE")+"</a>"));
            mMoreLink.setMovementMethod(LinkMovementMethod.getInstance());
            mMoreText.setText(action.getText());
            mActionNoGrantedBlock.setVisibility(View.GONE);
            mActionLoader.setVisibility(View.GONE);
            mActionConfirmBlock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only fine location is checked, although the request asks for both fine and coarse.
     */
    private boolean haveLocationPermission(){
        return  ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Every enabled provider gets a one-shot update request (a null looper delivers the callback
     * on the calling thread's looper), and its last known fix is read at once. A later provider
     * with a fix overwrites an earlier one, and the asynchronous update may overwrite the values
     * again. Any exception is logged and swallowed, leaving the coordinates as they were.
     */
    private void getLocation() {
        try {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            Location l;
            for (int i = 0; i < providers.size(); i++) {
                locationManager.requestSingleUpdate(providers.get(i), mLocationListener, null);
                l = locationManager.getLastKnownLocation(providers.get(i));
                if (l != null) {
                    registerData.longitude = String.valueOf(l.getLongitude());
                    registerData.latitude = String.valueOf(l.getLatitude());
                }
            }
        } catch (Exception e){
            Logger.e(mLogTag, e);
        }
    }

    /**
     * Returning from the app-settings screen re-evaluates permission; every other result goes to
     * the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            checkLocationPermission();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Three outcomes: denied while the system still allows a rationale means a plain denial, so
     * the toggle is unchecked and a toast explains it; granted means the location is fetched;
     * denied with no rationale means asking is blocked, so the settings block is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE){
            if (!haveLocationPermission() && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mCheckboxAgreeAction.setChecked(false);
                Toast.makeText(getContext(), Localization.string("SCREEN_ADVISER_AGREEMENT_ACTION_SWITCHON"), Toast.LENGTH_LONG).show();
            } else {
                if (haveLocationPermission()){
                    getLocation();
                } else {
                    showNoGrantedPermissionBlock();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Input is persisted on every pause, so it survives leaving the screen, and location listening
     * stops so no update arrives in the background.
     */
    @Override
    public void onPause() {
        hideSoftKeyboard();
        saveToRegisterData();
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(mLocationListener);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroy();
    }

    /**
     * The two checkboxes behave as a radio pair: checking one unchecks the other and hides the
     * missing-gender error. Unchecking the only checked box leaves both unchecked, which next()
     * then reports.
     */
    private CompoundButton.OnCheckedChangeListener onSexChangeListener = (compoundButton, check) -> {
        if (check) {
            if (compoundButton.getId() == R.id.checkboxMale)
                checkboxFemale.setChecked(false);
            else
                checkboxMale.setChecked(false);

            errorEmptySex.setVisibility(View.GONE);
        }
    };

    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if(contentFrame!=null) {
            contentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if(contentFrame!=null)
            contentFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Reports the chosen date back through a weak reference, so the dialog does not keep the
     * registration fragment in memory. When the dialog is recreated the reference is null, and it
     * is restored from the parent fragment, which is set because showBirthdatePicker uses the
     * child fragment manager.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        private WeakReference<Registr1Fragment> reference;

        public void setReference(Registr1Fragment fragment){
            reference = new WeakReference<>(fragment);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (reference == null && getParentFragment() instanceof Registr1Fragment) {
                setReference((Registr1Fragment) getParentFragment());
            }
            Calendar birthdateCalendar;
            // The picker opens on today's month and day, 14 years back, matching the minimum age
            // enforced by checkBirthDate.
            int startYear = 0, startMonth = 0, startDay = 0;
            try {
                birthdateCalendar = Calendar.getInstance();
                startYear = birthdateCalendar.get(Calendar.YEAR) - 14;
                startMonth = birthdateCalendar.get(Calendar.MONTH);
                startDay = birthdateCalendar.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
            // The earliest selectable date is today's month, day and time in the year 1900.
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(Calendar.YEAR, 1900);
            DatePickerDialog datePickerDialog;
            try {
                // The themed constructor is used on API 21 and above; if that branch is skipped or
                // throws, the plain constructor below builds the dialog instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    datePickerDialog = new DatePickerDialog(getActivity(), R.style.TimePickerTheme, this, startYear, startMonth, startDay);
                    datePickerDialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());
                    return datePickerDialog;
                }
            } catch (Exception e) {
                Logger.e("GenericFragmentTag", e);
            }
            // Fallback without the custom theme
            datePickerDialog = new DatePickerDialog(getActivity(), this, startYear, startMonth, startDay);
            datePickerDialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());

            return datePickerDialog;
        }

        /**
         * The month from DatePicker is zero-based like Calendar.MONTH, so it is passed through
         * unchanged.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            if (reference != null) {
                Registr1Fragment registr1Fragment = reference.get();
                if (registr1Fragment != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    registr1Fragment.setBirthdate(calendar);
                }
            }

        }
    }

    /**
     * The keyboard is hidden first so it does not cover the dialog, and the child fragment manager
     * keeps this fragment as the picker's parent.
     */
    private void showBirthdatePicker() {
        hideSoftKeyboard();
        DatePickerFragment birthdatePicker = new DatePickerFragment();
        birthdatePicker.setReference(this);
        birthdatePicker.show(getChildFragmentManager(),null);
    }

    private View.OnClickListener onBirthdateClickListener = view -> showBirthdatePicker();

    /**
     * The date is formatted as eight characters, ddMMyyyy: the first two go to the day field, the
     * next two to the month field and the last four to the year field. The age check then runs on
     * the same calendar.
     */
    private void setBirthdate(Calendar birthdateDate) {

        if (birthdateDate != null) {

            String dateString = DateHelper.formatDateWithPattern(birthdateDate.getTime(), "ddMMyyyy");
            editBirthdateDay.setText(dateString.substring(0,2));
            editBirthdateMonth.setText(dateString.substring(2,4));
            editBirthdateYear.setText(dateString.substring(4,8));
            checkBirthDate(birthdateDate);
        }
    }

    /**
     * Returns null when day or month is empty, or when day is above 31 or month above 12. Single
     * digits are padded, so "7" and "3" become "07" and "03". The year is appended as typed and
     * the result parsed as ddMMyyyy; a null parse result also yields null.
     */
    private Calendar getBirthDate() {
        Calendar calendar = null;
        String day = editBirthdateDay.getText().toString();
        String month = editBirthdateMonth.getText().toString();
        if (!"".equals(day) && !"".equals(month)) {
            if (Integer.parseInt(day) > 31 || Integer.parseInt(month) > 12) {
                return calendar;
            }
            if (day.length() == 1) {
                day = "0" + day;
            }
            if (month.length() == 1) {
                month = "0" + month;
            }
            String dateString = day + month + editBirthdateYear.getText();
            Date date = DateHelper.formatDateWithPattern(dateString, "ddMMyyyy");
            if (date != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
            return calendar;
        } else {
            return null;
        }
    }


    /**
     * A null date clears birthdateDate and leaves the error view unchanged. A date in the future
     * shows the age error.
     */
    private void checkBirthDate(Calendar calendar) {
        if (calendar == null) {
            birthdateDate = null;
            return;
        }
        
        // The date is captured first because the calendar is reused below to hold the age and
        // loses its original value.
        Date date = calendar.getTime();

        long current = new Date().getTime() - calendar.getTimeInMillis();

        if (current < 0) {
            errorBirthdateTooYoungAge.setVisibility(View.VISIBLE);
            birthdateDate = null;
        } else {
            // The elapsed milliseconds are read as a moment after the 1970 epoch, so its year
            // minus 1970 gives the full years of age. For example, about 13.5 years of elapsed
            // time lands in 1983, and 1983 - 1970 = 13 is below 14, so the error is shown.
            calendar.setTimeInMillis(current);
            if (calendar.get(Calendar.YEAR) - 1970 < 14){
                errorBirthdateTooYoungAge.setVisibility(View.VISIBLE);
                birthdateDate = null;
            } else {
                errorBirthdateTooYoungAge.setVisibility(View.GONE);
                editBirthdate.setError(null);
                birthdateDate = date;
            }
        }
    }

    /**
     * ActionViewOps callback from the presenter once the current action is available; it fills and
     * shows the consent block.
     */
    @Override
    public void showAction() {
        showActionInfo();
    }

    private View.OnClickListener onNextClickListener = view -> {
        next();
    };

    /**
     * Checks the consultant first, then validates every field, so all errors are marked at once
     * before anything is saved or the screen changes. When a consultant lookup is pending or
     * needed, the progress bar is shown and isNextClicked makes GetUserCallback call next() again
     * after the lookup.
     */
    private void next() {

        hideSoftKeyboard();
        boolean isError = false;
        String errorStr = null;

        if(!TextUtils.isEmpty(registerData.ParentConsultantNumber)) {
            if(isMentrorInfoInProgress) {
                showProgressBar();
                isNextClicked=true;
                return;
            }

            // A consultant other than the logged-in user needs a lookup before continuing; the
            // logged-in user's own details are already shown by showConsult.
            if(!dataManager.getUserLogin().equals(String.valueOf(registerData.ParentConsultantNumber)) && !isMentorInfoReady) {
                showProgressBar();
                loadConsultantData(String.valueOf(registerData.ParentConsultantNumber));
                isNextClicked=true;
                return;
            }
        } else {
            showAsNoConsult();
            isError = true;
        }

        // Fields holding only whitespace count as empty because of trim().
        if ("".equals(editLastName.getText().toString().trim())) {
            isError = true;
            editLastName.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            errorStr = getError(errorStr, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_SURNAME");
        } else
            editLastName.setError(null);

        if ("".equals(editFirstName.getText().toString().trim())) {
            isError = true;
            editFirstName.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            errorStr = getError(errorStr, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_NAME");
        } else
            editFirstName.setError(null);

        // getBirthDate runs twice, once to test for a parseable date and once to re-run the age
        // check, so the age error view matches the current input.
        if (getBirthDate() == null) {
            isError = true;
            editBirthdate.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            errorStr = getError(errorStr, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_BIRTHDATE");
        } else {
            editBirthdate.setError(null);
            checkBirthDate(getBirthDate());
        }

        // The age result is read from the error view's visibility, which checkBirthDate sets as a
        // side effect.
        if (errorBirthdateTooYoungAge.getVisibility() == View.VISIBLE) {
            isError = true;
            errorStr = getError(errorStr, "SCREEN_ADVISER_REGISTRATION_AGE", "REGISTR_ERROR_EMPTY_FIELDS");
            errorBirthdateTooYoungAge.setVisibility(View.VISIBLE);
        } else errorBirthdateTooYoungAge.setVisibility(View.GONE);

        if (!checkboxMale.isChecked() && !checkboxFemale.isChecked()){
            isError = true;
            errorStr = getError(errorStr, "REGISTR_ERROR_EMPTY_SEX", "REGISTR_ERROR_EMPTY_FIELDS");
            errorEmptySex.setVisibility(View.VISIBLE);
        } else errorEmptySex.setVisibility(View.GONE);

        // Without consent the coordinates are blanked to empty strings, even if a fetch stored
        // them earlier.
        if(!mCheckboxAgreeAction.isChecked()){
            registerData.longitude="";
            registerData.latitude="";
        }
        // The combined message from getError is shown if there is one, else a generic empty-fields
        // message; the screen stays open either way.
        if (isError) {
            if (!TextUtils.isEmpty(errorStr))
                showToastWithMessage(errorStr);
            else showToastWithMessage(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            return;
        }

        saveToRegisterData();

        // Location listening is stopped before leaving, since the next screen does not use the
        // listener.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.removeUpdates(mLocationListener);

        // Requires the host activity to be MainActivity for the cast to work.
        Registr2Fragment regFragment = new Registr2Fragment();
        ((MainActivity)getActivity()).displayContentFragment(regFragment);
    }

    /**
     * Restores saved data into the form. Name fields are only set when the saved value is
     * non-empty. The birth date goes through setBirthdate, which also re-runs the age check.
     * Gender "m" or "f" ticks the matching box, and the toggle takes the saved consent.
     */
    private void showRegisterDataExist(){
        showConsult(dataManager.getUserLogin(), dataManager.getUserImage(), dataManager.getUserFullname(), dataManager.getUserPhone(), dataManager.getUserEmail());

        if (!TextUtils.isEmpty(registerData.slastname))
            editLastName.setText(registerData.slastname);

        if (!TextUtils.isEmpty(registerData.sfirstname))
            editFirstName.setText(registerData.sfirstname);

        if (!TextUtils.isEmpty(registerData.spatronym))
            editMiddleName.setText(registerData.spatronym);

        birthdateDate = registerData.getBirthdate();
        if (birthdateDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(birthdateDate);
            setBirthdate(calendar);
        }

        if ("m".equals(registerData.sgender)) {
            registerData.sgender = "m";
            checkboxMale.setChecked(true);
        }
        else if ("f".equals(registerData.sgender))
            checkboxFemale.setChecked(true);

        mCheckboxAgreeAction.setChecked(registerData.agreeAction);
    }

    /**
     * Returns without saving when no RegisterData exists. Otherwise it re-runs the age check so
     * only an accepted birth date is stored, stores null as gender when neither box is ticked, and
     * persists the whole object through DataManager.
     */
    private void saveToRegisterData(){

        if (registerData == null) return;

        registerData.slastname = String.valueOf(editLastName.getText());
        registerData.sfirstname = String.valueOf(editFirstName.getText());
        registerData.spatronym = String.valueOf(editMiddleName.getText());
        checkBirthDate(getBirthDate());
        registerData.setBirthdate(birthdateDate);

        if (checkboxMale.isChecked()) {
            registerData.sgender = "m";
        } else if (checkboxFemale.isChecked())
            registerData.sgender = "f";
        else
            registerData.sgender = null;
        registerData.agreeAction=mCheckboxAgreeAction.isChecked();

        DataManager.saveRegisterData(registerData);
    }



    /**
     * Hides the mentor card and marks the mentor data as not ready.
     */
    private void showAsNoConsult() {
        isMentorInfoReady=false;
        mentorInfo.setVisibility(View.GONE);
    }

    /**
     * Each value is applied only when non-empty, so a null argument keeps what is already set.
     * GetUserCallback passes a null userID to keep the number loadConsultantData stored. An image
     * path without "https" is prefixed with a fixed image host. A failed or cancelled load shows
     * the default consultant drawable.
     */
    private void showConsult(String userID, String imgPath, String fullName, String phone, String email) {

        if (!TextUtils.isEmpty(userID)) {
            registerData.ParentConsultantNumber = String.valueOf(userID);
        }

        if (!TextUtils.isEmpty(fullName)) {
            mentorName.setText(fullName);
        }

        if(!TextUtils.isEmpty(phone)) {
            mentorPhone.setText(phone);
        }

        if(!TextUtils.isEmpty(email)) {
            mentorEmail.setText(email);
        }

        if(!TextUtils.isEmpty(imgPath)) {
            if(!imgPath.contains("https"))
                imgPath = "http://imager.zaldelin.com/"+imgPath;
            ImageLoader.getInstance().displayImage(imgPath, mentorImage, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mentorImage.setImageResource(R.drawable.my_consultant_man);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    mentorImage.setImageResource(R.drawable.my_consultant_man);
                }
            });
        }
    }

    /**
     * When the number equals the logged-in user's login, the details come from local data with no
     * request. Otherwise only Wi-Fi or mobile data count as a connection.
     */
    private void loadConsultantData(String consultantNumber) {

        if(consultantNumber.equals(dataManager.getUserLogin())) {
            showConsult(dataManager.getUserLogin(), dataManager.getUserImage(), dataManager.getUserFullname(), dataManager.getUserPhone(), dataManager.getUserEmail());
            return;
        }

        ConnectivityCheck.ConnectStatus connectStatus = ConnectivityCheck.getInstance().getConnectStatus(getActivity());
        boolean isNetAvailable = connectStatus == ConnectivityCheck.ConnectStatus.CONNECT_WIFI
                || connectStatus == ConnectivityCheck.ConnectStatus.CONNECT_3G;

        // The in-progress flag and the consultant number are set before the asynchronous request,
        // so a second press of next() only waits instead of starting another lookup.
        if(isNetAvailable) {
            isMentrorInfoInProgress = true;
            registerData.ParentConsultantNumber = consultantNumber;
            GetUserCallback callback = new GetUserCallback(this);
            dataManager.getInfoByNumber(consultantNumber, callback);
        } else {
            isMentorInfoReady=false;
            showToastWithMessage(Localization.string(ErrorCodeMessages.ERROR_NETWORK_INTERNET.toString()));
        }
    }


    /**
     * Reaches the fragment through getReferent from FragmentRequestCallback. On any outcome it
     * hides the progress bar and clears the in-progress flag. A null result means the consultant
     * was not found and an alert is shown. An exception hides the mentor card and shows its
     * message as a toast.
     */
    private static class GetUserCallback extends FragmentRequestCallback<JSONObject, Registr1Fragment> {
        GetUserCallback(Registr1Fragment owner)
        {super(owner);}

        @Override
        public void done(JSONObject result, Exception e) {

            getReferent().hideProgressBar();
            getReferent().isMentrorInfoInProgress=false;

            if (e==null) {
                if (result == null) {
                    getReferent().showAsNoConsult();
                    getReferent().showAlert(Localization.string("SCREEN_REGISTER_CONSULTANT_NOT_FOUND"));
                } else {
                    String email = result.optString("SEMAIL");
                    String phone = result.optString("SPHONECELL");
                    String firstName = result.optString("SNAME");
                    String lastName = result.optString("SLASTNAME");
                    // The full name is built only when both first and last name are present;
                    // otherwise null leaves the mentor name as it was.
                    String fullName = null;
                    if (!TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName))
                        fullName = firstName + " " + lastName;

                    getReferent().showConsult(null, result.optString("IMG"), fullName, phone, email);

                    // Continues the next() call that was deferred while the lookup ran.
                    if(getReferent().isNextClicked) {
                        getReferent().next();
                    }
                }

            } else {
                getReferent().showAsNoConsult();
                getReferent().showToastWithMessage(e.getLocalizedMessage());
            }
        }
    }

}
