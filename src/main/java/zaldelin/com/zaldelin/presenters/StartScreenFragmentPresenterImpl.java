/*
 * Backs the start screen, where the user picks a region and language before entering MainActivity.
 * On start it loads regions and languages from the cache. The EventBus handlers store the lists,
 * resolve the current selection and refresh the view, and localization results are installed into
 * the Localization instance. getView() is used without null checks, so these methods need an
 * attached view. startMainActivityIfAuth records that continue was pressed, launches MainActivity
 * and finishes the current activity.
 */
package zaldelin.com.zaldelin.presenters;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.DataCountriesContainer;
import zaldelin.com.zaldelin.models.eventbus.DataLocalizationsListContainer;
import zaldelin.com.zaldelin.models.eventbus.ResultLocalizationContainer;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.ui.activities.MainActivity;
import zaldelin.com.zaldelin.ui.fragments.startscreen.StartScreenFragmentView;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartScreenFragmentPresenterImpl extends StartScreenFragmentModelImpl<StartScreenFragmentView> {

    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    private String TAG = StartScreenFragmentPresenterImpl.class.getSimpleName();

    @Override
    public void onCreate(StartScreenFragmentView view) {
        super.onCreate(view);
    }

    /**
     * subscribeOn(io) makes both deferred loads run at subscription on an io thread, and observeOn
     * only moves where their true results are delivered. The combining function runs once, after
     * both have emitted, and its result is discarded.
     */
    public void initDataOnStart() {
        Observable.zip(
                Observable.defer(() -> Observable.just(getRegionsM())).observeOn(Schedulers.io()),
                Observable.defer(() -> Observable.just(getLanguagesM())).observeOn(AndroidSchedulers.mainThread()),
                (Boolean b, Boolean b1) -> {
                    setAnonymousAuthenticationAsync();
                    return Observable.just(true);
                }).subscribeOn(Schedulers.io()).
                subscribe(_void -> {
                }, error -> Logger.e(TAG, error));
    }

    /**
     * показать список стран
     */
    public void getRegions() {
        getView().displayRegions();
    }

    public void updateRegion() {
        // Needs the countries list stored first, or the view receives null.
        getView().updateRegionUI(getRegionM(getView().dataManager.getCurrentRegionId()));
    }

    public void updateLanguage() {
        getView().updateLanguageUI(getLanguageM(getView().dataManager.getCurrentLanguageAcronym()));
    }

    public void getLanguages() {
        getView().displayLanguages();
    }

    /**
     * Same as in the settings presenter, but it calls the view unconditionally.
     */
    public boolean getLocalization() {
        getLocalizationM();
        getView().displayLanguages();
        return true;
    }


    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setLocalization(ResultLocalizationContainer e) {
        // The whole container is handed to the Localization instance, then the three refreshes run
        // in order.
        Localization.getInstance().setLocalization(e);
        getView().updateLocalization();
        getView().updateLocalizationLangUI();
        getView().updateLocalizationRegionUI();

    }

    private void setAnonymousAuthenticationAsync() {
    }

    /**
     * Authenticated means the access token is non-null. An empty token still counts.
     */
    public boolean isAuth() {
        return getView().dataManager.getAccessToken() != null;
    }


    public void startMainActivityIfAuth() {
        // The flag is saved before launching, so it is recorded even though this activity finishes
        // right after.
        getView().dataManager.setContinueButtonPressed(true);
        startMainActivity();
    }

    private void startMainActivity() {
        Intent intent = new Intent(getView().getApplicationContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity in the task and removes the
        // activities above it instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("KEY_FIRST_START", true);
        // The activity context is cast to AppCompatActivity to finish it, so the view must supply
        // one, or the cast throws ClassCastException.
        getView().getActivityContext().startActivity(intent);
        ((AppCompatActivity) getView().getActivityContext()).finish();
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setLocalizationList(DataLocalizationsList data) {
        // Regions are reloaded for the chosen language first. Localization is requested only after
        // that emits.
        Observable.defer(() -> Observable.just(getRegionsM(data))).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(_void -> getLocalizationM(), error -> Logger.e(TAG, error));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String data) {
        // Case-insensitive match. Every other string posted on the bus is ignored.
        if (data.equalsIgnoreCase("EVENT_KEY_UPDATE_SIDEMENU")) {
            getView().updateLocalization();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCountry(DataCountries data) {
        getView().updateRegionUI(data);
    }


    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setCountries(DataCountriesContainer e) {
        // Stored before updateRegion so that the lookup can see the new list.
        setCountriesM(e.getList());
        updateRegion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLocalizationList(DataLocalizationsListContainer e) {
        setLocalizationListM(e.getList());
        updateLanguage();
    }
}
