/*
 * Runs the address, code word, tax number and consent step of a consultant registration and
 * submits the collected data. onCreateView wires the form and builds a city search dialog. It then
 * loads the draft held by DataManager, backs out if there is none, and otherwise fills the fields
 * through showRegisterDataExist. A region is picked in a separate geography fragment and applied
 * by setSelectedRegion; a city is picked in the dialog. Pressing register validates, saves the
 * draft, fetches remote config and calls registerConsultant. RegisterUserCallback then shows
 * errors, or clears the draft and opens the success screen. onPause saves the draft, and the
 * chosen town also goes into the instance state bundle.
 */
package zaldelin.com.zaldelin.ui.fragments.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.models.pojo.ZaldelinRegion;
import zaldelin.com.zaldelin.models.pojo.ZaldelinTown;
import zaldelin.com.zaldelin.models.pojo.Geography;
import zaldelin.com.zaldelin.networking.FragmentRequestCallback;
import zaldelin.com.zaldelin.networking.RemoteConfigsHelper;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.adapters.TownListAdapter;
import zaldelin.com.zaldelin.ui.fragments.geography.GeographyCountriesListFragment;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Registr3Fragment extends RegistrationFragment implements RegistrationView {
    /**
     * Bundle key under which onSaveInstanceState stores registerData.townObject and onCreate reads
     * it back.
     */
    private final static String KEY_SELECTED_TOWN = "KEY_SELECTED_TOWN";

    /**
     * Built in onCreateView from dialog_select_city; editCity's focus and click listeners show it,
     * choosing a row dismisses it, and onDestroyView dismisses it.
     */
    private AlertDialog mSelectCityDialog;

    private EditText editStreet;
    private EditText editHouseNumber;
    private EditText editHouseBlock;
    private EditText editFlat;

    private View contentFrame;

    private EditText editCity;
    private EditText editRegion;
    private View clearRegion;
    private EditText editZipcode;
    private EditText editWordcode;
    private EditText editTaxcode;
    private View mCityBlock;

    private CheckBox mPolicyCheckbox;

    private View mPolicyRequiredPanel;
    private TextView mPolicyRequiredText;
    private TextView mPolicyTitle;

    private TextView policyTextView;

    /**
     * The region field takes no typing; a click, or focus through the listener below, opens the
     * region chooser instead.
     */
    private View.OnClickListener editRegionClickListener = view -> showRegionChooser();

    private View.OnFocusChangeListener editRegionFocusChangeListener = (v, hasFocus) -> {
        if (hasFocus) {
            showRegionChooser();
        }
    };

    /**
     * Empty: this step has no phone code field, so the list passed through RegistrationView is
     * ignored.
     */
    @Override
    public void updatePhoneCodes(List<DaoPhoneCodes> phoneCodes) {}

    /**
     * Validation comes first; on any error the combined message is shown and nothing is saved or
     * sent.
     */
    private View.OnClickListener onRegisterClickListener = view -> {
        hideSoftKeyboard();

        String errorMsg = getErrorsWithRequiredFields();

        if (errorMsg != null) {
            showToastWithMessage(errorMsg);
            return;
        }

        saveToRegisterData();

        // Hides contentFrame as well (see the override below) until RegisterUserCallback calls
        // hideProgressBar.
        showProgressBar();

        final FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigsHelper.getRemoteConfigs();
        // The request is sent only inside the fetch success listener, after activate(), so the two
        // strings are read from the freshly fetched config.
        RemoteConfigsHelper.fetch().addOnSuccessListener(aVoid -> {
            firebaseRemoteConfig.activate();
            String username = firebaseRemoteConfig.getString("baseAuth_username");
            String password = firebaseRemoteConfig.getString("baseAuth_password");

            RegisterUserCallback registerUserCallback = new RegisterUserCallback(this);
            dataManager.registerConsultant(registerData, username, password, registerUserCallback);
        });
    };

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_ADVISER_REGISTRATION");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Puts back the town chosen before recreation, only when the base class already holds
        // registerData; a bad bundle entry is logged and skipped.
        if (savedInstanceState != null) {
            try {
                if (savedInstanceState.containsKey(KEY_SELECTED_TOWN) && registerData != null) {
                    ZaldelinTown selectedTown = savedInstanceState.getParcelable(KEY_SELECTED_TOWN);
                    registerData.townObject = selectedTown;
                }
            } catch (Exception ex) {
                Logger.e("GenericFragmentTag", ex);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_3, container, false);

        contentFrame = view.findViewById(R.id.content_frame);

        View registerButton = view.findViewById(R.id.buttonRegister);
        registerButton.setOnClickListener(onRegisterClickListener);

        editRegion = view.findViewById(R.id.editRegion);
        clearRegion = view.findViewById(R.id.region_clear);

        mCityBlock = view.findViewById(R.id.cityBlock);
        editCity = view.findViewById(R.id.editCity);
        editStreet = view.findViewById(R.id.editStreet);
        editHouseNumber = view.findViewById(R.id.editHouseNumber);
        editHouseBlock = view.findViewById(R.id.editHouseBlock);
        editFlat = view.findViewById(R.id.editFlat);
        editZipcode = view.findViewById(R.id.editZipcode);
        editWordcode = view.findViewById(R.id.editWordcode);
        editTaxcode = view.findViewById(R.id.editTaxcode);

        // Clickable but not focusable, so no keyboard opens for the region field and taps go to
        // showRegionChooser.
        editRegion.setClickable(true);
        editRegion.setOnClickListener(editRegionClickListener);
        editRegion.setFocusable(false);
        editRegion.setOnFocusChangeListener(editRegionFocusChangeListener);

        // Clearing the region also hides the city block, since a city is chosen within a region;
        // townObject is left unchanged here.
        clearRegion.setOnClickListener(v -> {
            registerData.regionObject = null;
            editRegion.setText("");
            clearRegion.setVisibility(View.GONE);
            mCityBlock.setVisibility(View.GONE);
        });

        // On focus the dialog's search box is emptied before showing, so an old search does not
        // carry over; a plain click shows it as it was.
        editCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                EditText editCityDialog = mSelectCityDialog.findViewById(R.id.editCity);
                if (editCityDialog != null) {
                    editCityDialog.setText("");
                }
                mSelectCityDialog.show();
            }
        });

        editCity.setOnClickListener(v -> mSelectCityDialog.show());

        mCityBlock = view.findViewById(R.id.cityBlock);

        // contentFrame is passed only for layout params (attachToRoot is false); the cast requires
        // that view to be a ScrollView in fragment_register_3.
        View dialogContent = inflater.inflate(R.layout.dialog_select_city, (ScrollView) contentFrame, false);
        EditText searchCityEditText = dialogContent.findViewById(R.id.editCity);
        ListView cityListView = dialogContent.findViewById(R.id.lv_city_list);
        // Rows being recycled are passed to clearFocus from the base class.
        cityListView.setRecyclerListener(this::clearFocus);
        TownListAdapter townListAdapter = new TownListAdapter(editRegion);
        cityListView.setAdapter(townListAdapter);

        searchCityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Filtering starts after three characters: typing "Mo" leaves the list as it was,
                // "Mos" filters by "Mos"; deleting back to two characters keeps the last filtered
                // result.
                if (charSequence.length() > 2) {
                    townListAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // Builds a ZaldelinTown from the row's town id and title, stores it through
        // setSelectedTown, copies the title into editCity and closes the dialog.
        cityListView.setOnItemClickListener((adapterView, view1, i, l) -> {
            Geography geography = (Geography) adapterView.getItemAtPosition(i);
            editCity.setText(geography.getTitle());
            ZaldelinTown town = new ZaldelinTown();
            town.setId(geography.getTownId());
            town.setCaption(geography.getTitle());
            setSelectedTown(town);
            mSelectCityDialog.dismiss();
        });

        mPolicyTitle = view.findViewById(R.id.policy_title);
        mPolicyCheckbox = view.findViewById(R.id.policy_checkbox);
        mPolicyRequiredText = view.findViewById(R.id.policy_required_text);
        mPolicyRequiredPanel = view.findViewById(R.id.policy_required_panel);

        // Any change to the checkbox hides the consent-required panel; validation shows it again
        // if the box is unchecked.
        mPolicyCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPolicyRequiredPanel.setVisibility(View.GONE);
        });

        // Created after the listeners that use it, which is fine because they only run on user
        // input after onCreateView returns.
        mSelectCityDialog = new AlertDialog.Builder(getContext()).setView(dialogContent).create();

        localization.setHintToTextView(dialogContent, R.id.textInputCity, "", "SCREEN_REGISTRATION_CITY", "");
        localization.setTextToTextView(view, R.id.screen_adviser_address_delivery_of_mail, "", "SCREEN_ADVISER_ADDRESS_DELIVERY_OF_MAIL", "");
        // City, house number and code word get the "*" suffix, matching the three fields
        // getErrorsWithRequiredFields requires besides consent.
        localization.setHintToTextView(view, R.id.textInputCity, "", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_T", " *");
        localization.setHintToTextView(view, R.id.textInputRegion, "", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_R", "");
        localization.setHintToTextView(view, R.id.textInputStreet, "", "SCREEN_ADVISER_STREET", "");
        localization.setHintToTextView(view, R.id.textInputHouseNumber, "", "SCREEN_ADVISER_HOUSE", "*");
        localization.setHintToTextView(view, R.id.textInputHouseBlock, "", "SCREEN_ADVISER_HOUSING", "");
        localization.setHintToTextView(view, R.id.textInputFlat, "", "SCREEN_ADVISER_FLAT", "");
        localization.setHintToTextView(view, R.id.textInputZipcode, "", "SCREEN_ADVISER_POSTCODE", "");
        localization.setHintToTextView(view, R.id.textInputWordcode, "", "SCREEN_ADVISER_CODEWORD", " *");
        localization.setHintToTextView(view, R.id.textInputTaxcode, "", "SCREEN_ADVISER_INDIVIDUAL_TAX_NUMBER", "");

        localization.setTextToTextView(view, R.id.screen_adviser_other, "SCREEN_ADVISER_OTHER");
        localization.setTextToTextView(view, R.id.policy_title, "", "REG_POLICY_TITLE", "", "ПЕРСОНАЛЬНЫЕ ДАННЫЕ *");
        localization.setTextToTextView(view, R.id.policy_checkbox, "", "REG_POLICY_CHECKBOX", "", "Согласен на обработку указанных персональных данных в целях реализации заказов через Интернет-магазин ACME");
        localization.setTextToTextView(view, R.id.policy_required_text, "", "REG_POLICY_REQUIRED", "", "Согласие обязательно");
        localization.setTextToTextView(view, R.id.main_action, "", "REG_CONS_MAIN_ACTION_SAVE", "", "Сохранить");

        // The policy text is HTML; Html.fromHtml turns its anchors into link spans and
        // LinkMovementMethod makes them tappable. A failure is logged and the view keeps its
        // inflated text.
        try {
            policyTextView = view.findViewById(R.id.policy);
            String policyString = Localization.string("REG_POLICY_CONS", "Нажимая кнопку \"Сохранить\", вы принимаете условия данных соглашений:<br/><br/>Подтверждаю, что новый Консультант прочитал и принял "
                    + "<a href=\"https://shop.example/index.php?option=com_content&view=article&id=2699\">Правила работы Консультанта</a><br/><br/>Согласен на обработку указанных персональных данных в целях реализации заказов через Интернет-магазин ACME. "
                    + "<a href=\"https://shop.example/index.php?option=com_content&view=category&layout=blog&id=414&lang=ru\"> Политика Интернет-магазин ACME в отношении обработки персональных данных</a><br/><br/>Подтверждаю, "
                    + "что новый Консультант прочитал и принял <a href=\"https://shop.example/index.php?option=com_content&view=category&layout=blog&id=1039\"> Договор купли-продажи интернет-магазина Acme (Оферта)</a>");
            policyTextView.setText(Html.fromHtml(policyString));
            policyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ex) {
            Logger.e("GenericFragmentTag", ex);
        }

        // Replaces whatever registerData held before. Without a saved draft this step cannot
        // continue, so the fragment backs out; otherwise the form is filled from the draft.
        registerData = DataManager.getSavedRegisterData();

        if (registerData == null) {
            getActivity().onBackPressed();
        } else {
            showRegisterDataExist();
        }

        return view;
    }

    /**
     * Opens the geography list limited to regions through activityDelegate.displayContentFragment.
     */
    private void showRegionChooser() {
        GeographyCountriesListFragment fragment = new GeographyCountriesListFragment();
        fragment.setIsOnlyRegion(true);
        activityDelegate.displayContentFragment(fragment);
    }

    /**
     * Saving on pause keeps typed values in the DataManager draft when the screen is left, for
     * example for the region chooser, so showRegisterDataExist can refill them later.
     */
    @Override
    public void onPause() {
        hideSoftKeyboard();
        saveToRegisterData();

        super.onPause();
    }

    /**
     * Dismissing here stops the dialog from outliving the view it was built for.
     */
    @Override
    public void onDestroyView() {
        if (mSelectCityDialog != null) {
            mSelectCityDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Only the town goes into the bundle; the other fields are kept through saveToRegisterData.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            if (registerData != null && registerData.townObject != null) {
                outState.putParcelable(KEY_SELECTED_TOWN, registerData.townObject);
            }
        } catch (Exception ex) {
            Logger.e("GenericFragmentTag", ex);
        }
    }

    /**
     * Hiding the form while the progress bar shows keeps it from being used during the request;
     * the null check covers calls before the view exists.
     */
    @Override
    public void showProgressBar() {
        super.showProgressBar();
        if (contentFrame != null) {
            contentFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored when there is no draft; idtown is derived from this object later, in
     * saveToRegisterData.
     */
    public void setSelectedTown(ZaldelinTown town) {
        if (registerData != null) {
            registerData.townObject = town;
        }
    }

    /**
     * Resets idtown too, because saveToRegisterData only overwrites idtown when a town exists;
     * otherwise the old id would be sent.
     */
    @Override
    public void clearCity() {
        if (editCity != null) {
            editCity.setText("");
        }

        registerData.townObject = null;
        registerData.idtown = null;
    }

    /**
     * A null region hides the clear button and city block but leaves the region text as it was.
     */
    @Override
    public void setSelectedRegion(ZaldelinRegion regionObject) {
        registerData.regionObject = regionObject;

        if (regionObject != null) {
            editRegion.setText(regionObject.getCaption());
            clearRegion.setVisibility(View.VISIBLE);
            mCityBlock.setVisibility(View.VISIBLE);
        } else {
            clearRegion.setVisibility(View.GONE);
            mCityBlock.setVisibility(View.GONE);
        }
    }

    /**
     * Checks town, house number, code word and consent in that order, folding each failure into
     * errorMsg through getError; returns null only when all pass. Each field check has its own
     * try, so an exception skips only that check.
     */
    private String getErrorsWithRequiredFields() {
        String errorMsg = null;

        try {
            if (registerData.townObject == null) {
                errorMsg = getError(errorMsg, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_DELIVERY_POINTS_CREATE_GEOGRAPHY_T");
                editCity.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            } else {
                editCity.setError(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (TextUtils.isEmpty(editHouseNumber.getText())) {
                errorMsg = getError(errorMsg, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_HOUSE");
                editHouseNumber.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            } else {
                editHouseNumber.setError(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            if (TextUtils.isEmpty(editWordcode.getText())) {
                errorMsg = getError(errorMsg, "REGISTR_ERROR_EMPTY_FIELDS", "SCREEN_ADVISER_CODEWORD");
                editWordcode.setError(Localization.string("REGISTR_ERROR_EMPTY_FIELDS"));
            } else {
                editWordcode.setError(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reset first so the panel shows only when this run finds the box unchecked; that failure
        // uses an empty field key.
        mPolicyRequiredPanel.setVisibility(View.GONE);
        if (!mPolicyCheckbox.isChecked()) {
            errorMsg = getError(errorMsg, "REGISTR_ERROR_EMPTY_FIELDS", "");
            mPolicyRequiredPanel.setVisibility(View.VISIBLE);
        }

        return errorMsg;
    }

    /**
     * The region goes through setSelectedRegion so the clear button and city block appear with it;
     * the city text comes from the stored town caption, and empty strings leave fields untouched.
     */
    private void showRegisterDataExist() {
        if (registerData.regionObject != null) {
            setSelectedRegion(registerData.regionObject);
        }
        if (registerData.townObject != null) {
            editCity.setText(registerData.townObject.getCaption());
        }
        if (!TextUtils.isEmpty(registerData.sstreet)) {
            editStreet.setText(registerData.sstreet);
        }
        if (!TextUtils.isEmpty(registerData.shouse)) {
            editHouseNumber.setText(registerData.shouse);
        }
        if (!TextUtils.isEmpty(registerData.sblock)) {
            editHouseBlock.setText(registerData.sblock);
        }
        if (!TextUtils.isEmpty(registerData.sflat)) {
            editFlat.setText(registerData.sflat);
        }
        if (!TextUtils.isEmpty(registerData.spostcode)) {
            editZipcode.setText(registerData.spostcode);
        }
        if (!TextUtils.isEmpty(registerData.codeword)) {
            editWordcode.setText(registerData.codeword);
        }
        if (!TextUtils.isEmpty(registerData.sinn)) {
            editTaxcode.setText(registerData.sinn);
        }

        mPolicyCheckbox.setChecked(registerData.policyAccepted);
        mPolicyRequiredPanel.setVisibility(View.GONE);
    }

    /**
     * Copies every field into the draft and persists it; with no draft, nothing is written.
     */
    private void saveToRegisterData() {
        if (registerData == null) {
            return;
        }

        // idtown follows the current town only when one is set; after clearCity it stays null.
        if (registerData.townObject != null) {
            registerData.idtown = registerData.townObject.getId();
        }

        registerData.sstreet = String.valueOf(editStreet.getText());
        registerData.shouse = String.valueOf(editHouseNumber.getText());
        registerData.sblock = String.valueOf(editHouseBlock.getText());
        registerData.sflat = String.valueOf(editFlat.getText());
        registerData.spostcode = String.valueOf(editZipcode.getText());
        registerData.codeword = String.valueOf(editWordcode.getText());
        registerData.sinn = String.valueOf(editTaxcode.getText());
        registerData.policyAccepted = mPolicyCheckbox.isChecked();

        DataManager.saveRegisterData(registerData);
    }

    private void showAlertError(int message) {
        showToastWithMessage(message);
    }

    /**
     * Turns a server error code into a localized message, for example 202 gives
     * REGISTR_ERROR_USER_ALREADY_EXIST; 500 and any code not listed give REGISTR_ERROR_OTHER.
     * Static so the static callback can call it.
     */
    private static String getErrorMessageByCode(int code) {
       switch (code) {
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

           case 500:
           default:
                return Localization.string("REGISTR_ERROR_OTHER");
        }
    }

    /**
     * Being static, the callback has no implicit link to the fragment and reaches it only through
     * getReferent().
     */
    private static class RegisterUserCallback extends FragmentRequestCallback<JSONObject, Registr3Fragment> {

        public RegisterUserCallback(Registr3Fragment referent) {
            super(referent);
        }

        @Override
        public void done(JSONObject response, Exception exception) {
            // Done first so the form is shown again whatever the outcome.
            getReferent().hideProgressBar();

            Registr3Fragment current = getReferent();
            if (exception == null) {
                if (response == null) {
                    current.showToastWithMessage(Localization.string("REGISTR_ERROR_OTHER"));

                } else {
                    Logger.e(this, "CONSSS = " + response.toString());

                    // "code" is either an array or a single value. An array gives one message per
                    // code joined by newlines, e.g. [202, 206] gives the user-exists line then the
                    // email-exists line. A non-empty single value shows the response's "error"
                    // text. optString returns "" when the key is absent, which leads to the
                    // success branch.
                    JSONArray code = response.optJSONArray("code");
                    String plainCode = response.optString("code");

                    if (code != null) {
                        try {
                            StringBuilder errorMessageBuilder = new StringBuilder();
                            for (int i = 0; i < code.length(); i++) {
                                errorMessageBuilder.append(getErrorMessageByCode(code.getInt(i)));
                                if (i != code.length() - 1) {
                                    errorMessageBuilder.append("\n");
                                }
                            }
                            current.showToastWithMessage(errorMessageBuilder.toString());

                        } catch (Exception ignore) {
                            current.showToastWithMessage(Localization.string("REGISTR_ERROR_OTHER"));
                        }
                    } else if (plainCode != null && !"".equals(plainCode)) {
                        try {
                            current.showToastWithMessage(response.optString("error"));

                        } catch (Exception ignore) {
                            current.showToastWithMessage(Localization.string("REGISTR_ERROR_OTHER"));
                        }
                    } else {
                        // Success: the number, name, email and phone are read from registerData
                        // before the draft is deleted and registerData is nulled. The name is last
                        // name, first name and, if present, patronymic; the phone joins the two
                        // phone parts. The sign-up event is then logged and the success screen
                        // opened.
                        String consNumber = response.optString("nnumber");
                        String consFullName = ((Registr3Fragment) getReferent()).registerData.slastname + " " + ((Registr3Fragment) getReferent()).registerData.sfirstname;
                        if (!TextUtils.isEmpty(((Registr3Fragment) getReferent()).registerData.spatronym)) {
                            consFullName += " " + ((Registr3Fragment) getReferent()).registerData.spatronym;
                        }
                        String consEmail = ((Registr3Fragment) getReferent()).registerData.semail;
                        String consPhone = ((Registr3Fragment) getReferent()).registerData.sphonecell_1 + ((Registr3Fragment) getReferent()).registerData.sphonecell_2;

                        DataManager.removeSavedRegisterData();
                        ((Registr3Fragment) getReferent()).registerData = null;

                        FAEvents.logSignUpRecruiter();

                        RegisterSuccessFragment fragment = RegisterSuccessFragment.getInstance(consNumber, consEmail, consFullName, consPhone);
                        ((MainActivity) current.getActivity()).displayContentFragment(fragment, false, true);
                    }
                }
            } else {
                // A request that failed with an exception shows that exception's message.
                current.showToastWithMessage(exception.getLocalizedMessage());
            }
        }
    }
}
