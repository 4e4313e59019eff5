/*
 * Builds the settings screen, with rows for region, language, catalog folder, an ask-to-clear
 * toggle, an SMS-to-push toggle and links to license and feedback pages. The presenter is created
 * and registered on the event bus in onCreate and unregistered in onDestroy, so onCreate must run
 * before any presenter call. onCreateView inflates the layout, wires listeners and toggles, loads
 * the push setting for authorized users, then calls updateUI so the presenter refreshes region and
 * language. updateRegionUI and updateLanguageUI take the values to show. onResume reapplies all
 * localized labels each time, so the text follows a language change made in a child screen.
 */
package zaldelin.com.zaldelin.ui.fragments.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.Settings;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.presenters.SettingsFragmentPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.utils.FileUtils;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

public class SettingsFragmentView extends BaseFragment<SettingsFragmentView, SettingsFragmentPresenterImpl> implements View.OnClickListener {

    /**
     * Derived from the class name, so the tag follows a rename; the push callbacks below log under
     * a fixed tag instead.
     */
    public final String mLogTag = SettingsFragmentView.class.getSimpleName();

    /**
     * The region and language labels read the start screen's keys rather than settings-specific
     * ones.
     */
    public static final String KEY_REGION_TEXT = "SCREEN_START_REGION_TEXT";
    public static final String KEY_LANGUAGE_TEXT = "SCREEN_START_LANGUAGE_TEXT";

    /**
     * Lookup keys passed to Localization.string; the display text comes from that lookup, not from
     * these values.
     */
    public final static String SCREEN_SETTINGS_TITLE = "SCREEN_SETTINGS_TITLE";
    public final static String SCREEN_SETTINGS_NEED_INTERNET_ERROR = "SCREEN_SETTINGS_NEED_INTERNET_ERROR";
    public final static String SCREEN_SETTINGS_ITEM_SMS_TO_PUSH = "SCREEN_SETTINGS_ITEM_SMS_TO_PUSH";
    public final static String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER";
    public final static String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_DEFAULT = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_DEFAULT";
    public final static String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST";
    public final static String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_ERROR_CREATE = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_ERROR_CREATE";
    public final static String SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_EMPTY_NAME = "SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST_EMPTY_NAME";
    public final static String SCREEN_SETTINGS_ITEM_LICENSE_AGREEMENT = "SCREEN_SETTINGS_ITEM_LICENSE_AGREEMENT";
    public static final String SCREEN_SETTINGS_ITEM_HELP = "SCREEN_SETTINGS_ITEM_HELP";
    public final static String SCREEN_SETTINGS_ITEM_FEEDBACK = "SCREEN_SETTINGS_ITEM_FEEDBACK";
    public final static String SCREEN_SETTINGS_ITEM_PUSH = "SCREEN_SETTINGS_ITEM_PUSH";
    public final static String SCREEN_SETTINGS_LICENSE_AGREEMENT_TITLE = "SCREEN_SETTINGS_LICENSE_AGREEMENT_TITLE";
    public final static String SCREEN_SETTINGS_FEEDBACK_TITLE = "SCREEN_SETTINGS_FEEDBACK_TITLE";
    public final static String SCREEN_SETTINGS_HELP_TITLE = "SCREEN_SETTINGS_HELP_TITLE";
    public final static String SCREEN_SETTINGS_CLEAR = "SCREEN_SETTINGS_CLEAR";

    /**
     * The root and every view field below stay null until onCreateView runs, which is why the
     * label updaters null-check.
     */
    private View fragmentView;

    private View btnRegion;
    private View btnLanguage;
    private TextView regionTextView;
    private TextView regionValueTextView;

    private TextView languageTextView;
    private TextView languageValueTextView;

    private TextView tvCatalogFolderTitle;
    private View btnCatalogFolder;
    private TextView tvCatalogFolderCurrent;

    private View btnLicen;
    private View btnFeedback;

    private TextView tvClearTitle;
    private TextView tvPushTitle;
    private TextView tvPushTitleInfo;

    private TextView tvPushHeader;

    private View mPushBlock;
    private ProgressBar mPushLoader;

    private SwitchCompat cbAskClear;
    private SwitchCompat mPushCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initPresenter must come first, because getPresenter() on the next line reads what it
        // stores.
        super.initPresenter(new GenericClass<>(SettingsFragmentPresenterImpl.class), this);
        getPresenter().registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy finish when no presenter was set; otherwise it undoes the
        // bus registration from onCreate.
        if (getPresenter() != null)
            getPresenter().unregisterEventBus();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_settings_redesign, container, false);

        btnRegion = fragmentView.findViewById(R.id.settings_region);
        btnRegion.setOnClickListener(this);

        btnLanguage = fragmentView.findViewById(R.id.settings_language);
        btnLanguage.setOnClickListener(this);

        btnCatalogFolder = fragmentView.findViewById(R.id.settings_catalog_folder);
        btnCatalogFolder.setOnClickListener(this);

        regionTextView = fragmentView.findViewById(R.id.settings_region_title);
        regionValueTextView = fragmentView.findViewById(R.id.settings_region_choose);

        languageTextView = fragmentView.findViewById(R.id.settings_language_title);
        languageValueTextView = fragmentView.findViewById(R.id.settings_language_choose);

        tvCatalogFolderTitle = fragmentView.findViewById(R.id.settings_catalog_folder_tv);
        tvCatalogFolderCurrent = fragmentView.findViewById(R.id.settings_catalog_folder_tv2);

        tvPushTitleInfo = fragmentView.findViewById(R.id.tv_push_title);
        tvPushHeader = fragmentView.findViewById(R.id.tv_push_header);

        // This local and mPushBlockFrame are read only during setup; mPushBlockFrame is final
        // because the push lambdas capture it.
        View mClearBlock = fragmentView.findViewById(R.id.settings_ask_clear_block);
        tvClearTitle = fragmentView.findViewById(R.id.settings_ask_clear_title);
        cbAskClear = fragmentView.findViewById(R.id.settings_ask_clear_checkbox);

        tvPushTitle = fragmentView.findViewById(R.id.settings_push_title);
        mPushCheckBox = fragmentView.findViewById(R.id.settings_push_checkbox);

        btnLicen = fragmentView.findViewById(R.id.settings_licen);
        btnFeedback = fragmentView.findViewById(R.id.settings_feedback);
        mPushBlock = fragmentView.findViewById(R.id.ll_push_block);
        mPushLoader = fragmentView.findViewById(R.id.pb_push);
        final View mPushBlockFrame = fragmentView.findViewById(R.id.fl_push_block);

        // Each setup step has its own try, so a failure in one, such as an unreadable catalog
        // path, leaves the rest of the screen usable.
        try {
            setFolderTitle();
        } catch (Exception me) {
            Logger.e(mLogTag, me);
        }

        try {
            // The clear-data option is shown only to authorized users, but the switch is wired
            // either way.
            if (dataManager.isAuthorizedUser()) {
                mClearBlock.setVisibility(View.VISIBLE);
            } else {
                mClearBlock.setVisibility(View.GONE);
            }
            // The stored value is applied before the listener is attached, so the initial state is
            // not written back as a user change.
            cbAskClear.setChecked(Settings.isAskClearRegData());
            cbAskClear.setOnCheckedChangeListener((compoundButton, b) ->
                    Settings.setAskClearRegData(b));
        } catch (Exception ce) {
            Logger.e(mLogTag, ce);
        }

        btnLicen.setOnClickListener(this);
        btnFeedback.setOnClickListener(this);

        // For anonymous users the push frame keeps its layout visibility and no push request is
        // made.
        if (dataManager.isAuthorizedUser()) {
            mPushBlockFrame.setVisibility(View.VISIBLE);
            try {
                // Each toggle sends 1 or 0 and disables the switch until that call ends, on
                // success or error, so a second change cannot start while one is pending.
                mPushCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
                    mPushCheckBox.setEnabled(false);
                    getPresenter().setSmsToPush(b ? 1 : 0)
                            .subscribe(resultSetPushSms -> mPushCheckBox.setEnabled(true),
                                    throwable -> {
                                        Logger.e("GenericFragmentTag", throwable);
                                        mPushCheckBox.setEnabled(true);
                                    });
                });

                // Because the listener above is already attached, setting the switch here from the
                // server value, when it differs from the current state, also fires setSmsToPush
                // with that same value.
                getPresenter().getSmsToPush()
                        .subscribe(resultGetPushSms -> {
                            if (resultGetPushSms.getError() == null) {
                                mPushLoader.setVisibility(View.INVISIBLE);
                                mPushBlock.setVisibility(View.VISIBLE);
                                mPushCheckBox.setChecked(resultGetPushSms.getResult().isSendPushForSms());
                            } else {
                                // On a server-reported error the whole push frame is hidden and
                                // the message is shown, so no stale switch remains.
                                mPushBlockFrame.setVisibility(View.GONE);
                                showAlert(resultGetPushSms.getError().getMessage());
                            }
                        }, throwable -> Logger.e("GenericFragmentTag", throwable));

            } catch (Exception e) {
                Logger.e(mLogTag, e);
            }
        }

        // This refresh repeats in onResume; calling it here fills the values on first display.
        updateUI();
        return fragmentView;
    }

    /**
     * Reapplies every label from the current localization, so onResume picks up a language change;
     * the feedback label gets a fixed suffix after the localized text.
     */
    public void updateLocalization() {
        try {
            tvCatalogFolderTitle.setText(localization.getCapitalize(Localization.string(SCREEN_SETTINGS_ITEM_CATALOG_FOLDER)));
            ((TextView) btnLicen).setText(Localization.string(SCREEN_SETTINGS_ITEM_LICENSE_AGREEMENT));
            String fTitle = Localization.string(SCREEN_SETTINGS_ITEM_FEEDBACK) + " (1.7.3.467)";
            ((TextView) btnFeedback).setText(fTitle);

            tvPushTitle.setText(Localization.string(SCREEN_SETTINGS_ITEM_SMS_TO_PUSH));
            tvClearTitle.setText(Localization.string(SCREEN_SETTINGS_CLEAR));
            tvPushTitleInfo.setText(Localization.string("SCREEN_SETTINGS_PUSH_TITLE"));
            tvPushHeader.setText(Localization.string("SCREEN_SETTINGS_PUSH_HEADER"));
            updateLocalizationLangUI();
            updateLocalizationRegionUI();

            // The action bar title is only changed when the key resolves, which keeps any existing
            // title otherwise.
            if (Localization.string(SCREEN_SETTINGS_TITLE) != null)
                setTitle();
        } catch (Exception me) {
            Logger.e(mLogTag, me);
        }
    }


    /**
     * The cast and getSupportActionBar can fail when the host is not an AppCompatActivity or has
     * no action bar; that case is logged and the title is left unchanged.
     */
    private void setTitle() {
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Localization.string(SCREEN_SETTINGS_TITLE));
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are applied before the presenter refresh, so the row titles and values update in
        // the same pass.
        updateLocalization();
        updateUI();
        hideSoftKeyboard();
        getPresenter().initDataOnStart();
    }

    /**
     * Hands the presenter's cached country list to the list screen when it has one; otherwise the
     * list fragment is shown without countries set.
     */
    public void displayRegions() {

        RegionListFragmentView regionListFragment = new RegionListFragmentView();

        if (getPresenter().getCountriesM() != null) {
            regionListFragment.setCountries(((SettingsFragmentPresenterImpl)getPresenter()).getCountriesM());
        }
        activityDelegate.displayContentFragment(regionListFragment);

    }

    public void displayLanguages() {
        LanguageListFragmentView languageListFragment = new LanguageListFragmentView();

        if (getPresenter().getLocalizationListM() != null) {
            languageListFragment.setLocalizationList(((SettingsFragmentPresenterImpl)getPresenter()).getLocalizationListM());
        }
        activityDelegate.displayContentFragment(languageListFragment);
    }

    /**
     * With null the row falls back to dataManager's current language name; for example, before any
     * selection it shows the stored language, and after a pick it shows the picked entry's name.
     */
    public void updateLanguageUI(DataLocalizationsList localization) {
        try {
            if (localization != null) {
                languageValueTextView.setText(localization.getName());
            } else {
                languageValueTextView.setText(dataManager.getCurrentLangName());
            }
        } catch (Exception me) {
            Logger.e(mLogTag, me);
        }
    }

    /**
     * Same fallback as updateLanguageUI: a null country shows dataManager's current region name.
     */
    public void updateRegionUI(DataCountries country) {
        try {
            if (country != null) {
                regionValueTextView.setText(country.getName());
            } else {
                regionValueTextView.setText(dataManager.getCurrentRegionName());
            }
        } catch (Exception me) {
            Logger.e(mLogTag, me);
        }
    }

    @Override
    public DataManager getDataManager() {
        return dataManager;
    }


    /**
     * This is a no-op before initPresenter runs; the presenter is expected to answer through
     * updateRegionUI and updateLanguageUI.
     */
    public void updateUI() {
        if (getPresenter() != null) {
            getPresenter().updateRegion();
            getPresenter().updateLanguage();
        }
    }

    /**
     * The null check covers calls made before onCreateView has bound the label.
     */
    public void updateLocalizationLangUI() {
        if (languageTextView != null) {
            languageTextView.setText(Localization.string(KEY_LANGUAGE_TEXT));
        }
    }

    public void updateLocalizationRegionUI() {
        if (regionTextView != null) {
            regionTextView.setText(Localization.string(KEY_REGION_TEXT));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_region:
                displayRegions();
                break;
            case R.id.settings_language:
                displayLanguages();
                break;
            case R.id.settings_catalog_folder:
                getCatalogFolder();
                break;
            // The text page loads its content by alias when it resumes, and the title key is
            // resolved through Localization there.
            case R.id.settings_licen:
                TextFragmentView fragment = new TextFragmentView();
                fragment.setKeyFragmentTitle(SCREEN_SETTINGS_LICENSE_AGREEMENT_TITLE);
                fragment.setContentAlias("CONTENT-MOBILE-LICENSE-AGREEMENT");
                activityDelegate.displayContentFragment(fragment);
                break;
            case R.id.settings_feedback:
                // Authorized users are sent to the external feedback form with a diagnostic block,
                // and anonymous users get a static text page instead.
                if (dataManager.isAuthorizedUser()) {
                    // The block is blank lines, a fixed two-line header, then platform details;
                    // for example, release "12", acronym "en" and region id 7 give "Android 12
                    // EN:7" followed by the fixed suffix.
                    String p = "\n\n\n\n" +
                            "Не удаляйте этот текст\n" +
                            "-------------\n" +
                            "Android" +" "+
                            android.os.Build.VERSION.RELEASE +" "+
                            DataManager.getInstance().getCurrentLanguageAcronym().toUpperCase() +":"+
                            DataManager.getInstance().getCurrentRegionId()+
                            " 1.7.3.467";


                    // The login is appended after a space, so the diagnostic line ends with the
                    // user's login when one is signed in.
                    if (DataManager.getInstance().isAuthorizedUser()) {
                        p += " " + DataManager.getInstance().getUserLogin();
                    }

                    String product_string = p;

                    // getBytes uses the platform default charset, and Base64.DEFAULT wraps lines
                    // and ends with a newline. Uri.encode then percent-encodes those newlines and
                    // any '+', '/' and '=' so the value survives as one query parameter.
                    product_string = android.util.Base64.encodeToString(product_string.getBytes(), android.util.Base64.DEFAULT);
                    String s = "https://feedback.example/index.php?option=com_feedback&view=feedback&Itemid=1931&lang=ru&optionNumber=2.5&additionalText=" + android.net.Uri.encode(product_string);
                    DataManager.startBrowser(getActivity(), s);
                } else {
                    TextFragmentView fFeedback = new TextFragmentView();
                    fFeedback.setKeyFragmentTitle(SCREEN_SETTINGS_FEEDBACK_TITLE);
                    fFeedback.setContentAlias("CONTENT-MOBILE-FEEDBACK-ANDROID");
                    activityDelegate.displayContentFragment(fFeedback);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Despite the name it returns nothing: it shows a hint toast and opens SdCardDialog as a child
     * dialog, with the folder choice handled there.
     */
    public void getCatalogFolder() {
        try {
            Toast.makeText(getActivity(), Localization.string(SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_TOAST), Toast.LENGTH_SHORT).show();
            new SdCardDialog(this, localization).show(getChildFragmentManager(), null);
        } catch (Exception me) {
            Logger.e(mLogTag, me);
        }
    }

    /**
     * Shows the localized default label when the stored folder equals the default path, and a
     * shortened path otherwise. If the default path is null the label is left as is. A null stored
     * folder makes equals throw, which is caught and logged.
     */
    public void setFolderTitle() {
        try {
            String name = Settings.getCatalogsFolder();
            String defPath = FileUtils.getDefaultCatalogPath();
            if (defPath == null) {
                Log.e(mLogTag, "catalog folder is null");
                return;
            }
            if (name.equals(defPath)) {
                name = Localization.string(SCREEN_SETTINGS_ITEM_CATALOG_FOLDER_DEFAULT);
            } else {
                name = FileUtils.extractShortPath(name);
            }
            tvCatalogFolderCurrent.setText(name);
        } catch (Exception me) {
            Logger.e(mLogTag, me);
        }
    }

    /**
     * This title is the same localized text that setTitle puts in the action bar.
     */
    @Override
    public String fragmentTitle() {
        return Localization.string(SCREEN_SETTINGS_TITLE);
    }


}
