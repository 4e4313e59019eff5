/*
 * Shows the first screen, where the user picks a region and a language and then continues. The
 * fragment only draws views and forwards clicks. StartScreenFragmentPresenterImpl does the data
 * work and calls back into displayRegions, displayLanguages, updateRegionUI and updateLanguageUI.
 * The presenter is created and subscribed to the event bus in onCreate and unsubscribed in
 * onDestroy, so its subscription lasts as long as the fragment, not its view. Views are bound in
 * onCreateView, fixed labels and click listeners are set in onActivityCreated, and every onResume
 * reloads start data and refreshes both selections.
 */
package zaldelin.com.zaldelin.ui.fragments.startscreen;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.presenters.StartScreenFragmentPresenterImpl;
import zaldelin.com.zaldelin.ui.BaseFragment;
import zaldelin.com.zaldelin.ui.fragments.settings.LanguageListFragmentView;
import zaldelin.com.zaldelin.ui.fragments.settings.RegionListFragmentView;
import zaldelin.com.zaldelin.utils.GenericClass;
import zaldelin.com.zaldelin.utils.Logger;

/**
 * Стартовый экран: выбор региона и языка, переход дальше по кнопке "продолжить".
 */
public class StartScreenFragmentView extends BaseFragment<StartScreenFragmentView, StartScreenFragmentPresenterImpl>{

    /**
     * Localization keys, resolved through Localization.string each time a label is applied, so the
     * text follows whatever language is current at that call.
     */
    private static final String KEY_GREETINGS_TEXT = "SCREEN_START_GREETINGS_TEXT";
    private static final String KEY_REGION_TEXT = "SCREEN_START_REGION_TEXT";
    private static final String KEY_LANGUAGE_TEXT = "SCREEN_START_LANGUAGE_TEXT";
    private static final String KEY_BTN_CONTINUE = "SCREEN_START_BUTTON_CONTINUE";

    private static final String KEY_LANGUAGE_VALUE_TEXT = "SCREEN_START_LANGUAGE_TEXT_VALUE";

    /**
     * Also used as the progress text while authorization runs.
     */
    public static final String KEY_AUTHORIZATION = "SCREEN_START_TOAST_AUTH_START";

    public static final String KEY_AUTHORIZATION_ERR = "SCREEN_START_TOAST_AUTH_ERROR";

    public static final String KEY_FIRST_START = "KEY_FIRST_START";
    public static final String SCREEN_SETTINGS_NEED_INTERNET_ERROR = "SCREEN_SETTINGS_NEED_INTERNET_ERROR";

    /**
     * Hidden while the progress bar is shown and made visible again when it is hidden.
     */
    private View contentFrame;

    private TextView progressBarTextView;
    private TextView greetingsTextView;

    private View btnChooseRegion;
    private TextView regionTextView;
    private TextView regionValueTextView;

    private TextView languageTextView;
    private TextView languageValueTextView;
    private View btnChooseLanguage;

    private TextView btnContinue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any getPresenter call, including the event bus registration on the next
        // line.
        super.initPresenter(new GenericClass<StartScreenFragmentPresenterImpl>(StartScreenFragmentPresenterImpl.class), this);
        // Paired with the unregister in onDestroy. Registering here rather than in a view callback
        // keeps the subscription across view recreation.
        getPresenter().registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().unregisterEventBus();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_start_screen, container, false);

        contentFrame = view.findViewById(R.id.content_frame);

        progressBarTextView = (TextView) view.findViewById(R.id.progress_bar_text);

        greetingsTextView = (TextView) view.findViewById(R.id.greetings_text);

        btnChooseRegion = view.findViewById(R.id.btn_choose_region);
        regionTextView = (TextView) view.findViewById(R.id.region_text);
        regionValueTextView = (TextView) view.findViewById(R.id.region_value_text);

        languageTextView = (TextView) view.findViewById(R.id.language_text);
        languageValueTextView = (TextView) view.findViewById(R.id.language_value_text);
        btnChooseLanguage = view.findViewById(R.id.btn_choose_language);

        btnContinue = (TextView) view.findViewById(R.id.btn_continue);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only the fixed labels are set here. The region and language rows are filled later, when
        // onResume asks the presenter to update them.
        updateLocalization();
        // The click only asks the presenter. The list screen is opened later, when the presenter
        // calls displayRegions or displayLanguages.
        btnChooseRegion.setOnClickListener(v -> getPresenter().getRegions());

        btnChooseLanguage.setOnClickListener(v -> getPresenter().getLanguages());

        btnContinue.setOnClickListener(v -> getPresenter().startMainActivityIfAuth());

    }


    /**
     * Sets the progress, greeting and continue-button texts. If any step throws, the exception is
     * logged and the remaining labels keep their old text.
     */
    public void updateLocalization(){
        try {
            progressBarTextView.setText(Localization.string(KEY_AUTHORIZATION));

            greetingsTextView.setText(Localization.string(KEY_GREETINGS_TEXT));

            SpannableString content = new SpannableString(Localization.string(KEY_BTN_CONTINUE));
            // The underline covers the whole string, from 0 to length. EXCLUSIVE_EXCLUSIVE means
            // text inserted at either end is not underlined.
            content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            btnContinue.setText(content);

        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the region and language rows are refreshed each time this
        // screen becomes active again.
        getPresenter().initDataOnStart();

        getPresenter().updateRegion();
        getPresenter().updateLanguage();
    }

    @Override
    public String fragmentTitle() {
        return null;
    }

    @Override
    public void showProgressBar(){
        // The null check covers calls made before onCreateView has bound the content frame.
        super.showProgressBar(Localization.string(KEY_AUTHORIZATION));
        if(contentFrame !=null) contentFrame.setVisibility(View.GONE);

    }
    @Override
    public void hideProgressBar(){
        super.hideProgressBar();
        if(contentFrame !=null) contentFrame.setVisibility(View.VISIBLE);
    }

    /**
     * When the presenter has no countries yet, the list fragment is shown without data and without
     * the start-screen flag.
     */
    public void displayRegions(){
        RegionListFragmentView mView = new RegionListFragmentView();

        if(getPresenter().getCountriesM()!=null){
            mView.setCountries(getPresenter().getCountriesM());
            mView.setStartScreen(true);
        }

        activityDelegate.displayContentFragment(mView);
    }

    public void displayLanguages(){
        LanguageListFragmentView mView = new LanguageListFragmentView();

        if(getPresenter().getLocalizationListM()!=null) {
            mView.setLocalizationList(getPresenter().getLocalizationListM());
            mView.setStartScreen(true);
        }

        activityDelegate.displayContentFragment(mView);
    }

    /**
     * A null selection clears both the value and its label. Otherwise the value shows the
     * selection's name and the label is localized again.
     */
    public void updateLanguageUI(DataLocalizationsList selectedLangHolder_Org) {

        if (selectedLangHolder_Org != null) {
            languageValueTextView.setText(selectedLangHolder_Org.getName());
            updateLocalizationLangUI();
        } else {
            languageValueTextView.setText("");
            languageTextView.setText("");
        }

    }

    /**
     * Same rule as updateLanguageUI, but any exception here is logged instead of propagated.
     */
    public void updateRegionUI(DataCountries selectedCountryHolder_Org) {
        try {
            if (selectedCountryHolder_Org != null) {
                regionValueTextView.setText(selectedCountryHolder_Org.getName());
                updateLocalizationRegionUI();
            } else {
                regionValueTextView.setText("");
                regionTextView.setText("");
            }
        } catch (Exception e) {
            Logger.e("GenericFragmentTag", e);
        }


    }

    @Override
    public DataManager getDataManager() {
        return dataManager;
    }

    /**
     * Makes the same two presenter calls that onResume makes after initDataOnStart.
     */
    public void updateUI(){
        getPresenter().updateRegion();
        getPresenter().updateLanguage();
    }
    public void updateLocalizationLangUI() {
        // The null check lets this run before the views are bound.
        if(languageTextView !=null){
            languageTextView.setText(Localization.string(KEY_LANGUAGE_TEXT));
        }

    }

    public void updateLocalizationRegionUI() {
        if(regionTextView !=null){
            regionTextView.setText(Localization.string(KEY_REGION_TEXT));
        }

    }


}
