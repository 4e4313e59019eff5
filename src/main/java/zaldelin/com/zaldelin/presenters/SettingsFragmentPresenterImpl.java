/*
 * Backs the settings screen. It reads and sets an SMS push flag through the API using the stored
 * login and password, reloads regions and languages from the server, and reacts to EventBus events
 * that carry countries, language lists, localization strings and server messages. The region and
 * language handlers store each received list with the inherited setters, then match the current
 * selection against it. Network observables are subscribed on the shared BasicDownloadManager pool
 * and delivered on the Android main thread. View calls run only when getView() is non-null, and
 * repeated server errors are shown once and then suppressed for a while.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.models.eventbus.CategoriesMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.DataCountriesContainer;
import zaldelin.com.zaldelin.models.eventbus.DataLocalizationsListContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.ResultLocalizationContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.AttrParams;
import zaldelin.com.zaldelin.models.networking.responses.ResultGetPushSms;
import zaldelin.com.zaldelin.models.networking.responses.ResultSetPushSms;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.ui.fragments.settings.SettingsFragmentView;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsFragmentPresenterImpl extends StartScreenFragmentModelImpl<SettingsFragmentView> {

    /**
     * Shared pool that the SMS observables subscribe on and that initDataOnStart and
     * setLocalization move their work onto.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
    private String TAG = SettingsFragmentPresenterImpl.class.getSimpleName();
    /**
     * Code of the last alert shown. showErrorMessage compares it with each new message to suppress
     * repeats.
     */
    private ErrorCodeMessages mLastError;
    /**
     * Number of repeats of mLastError suppressed since it was last shown. It is reset to 0
     * whenever an alert is shown.
     */
    private int mErrorCounter;

    /**
     * getSmsToPushM runs right away on the calling thread, so the credentials are read at call
     * time. Only the subscription moves to the pool, and the result arrives on the main thread.
     */
    public Observable<ResultGetPushSms> getSmsToPush() {
        return getSmsToPushM()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.from(threadPoolExecutor));
    }
    /**
     * The push argument is sent as the request's value, together with the current login and
     * password.
     */
    public Observable<ResultSetPushSms> setSmsToPush(int push) {
        return setSmsToPushM(push)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.from(threadPoolExecutor));
    }

    private Observable<ResultGetPushSms> getSmsToPushM() {
        RequestGenericBuilder<AttrParams> r = new RequestGenericBuilder<AttrParams>()
                .setParams(new AttrParams()
                        .setPassword(DataManager.getInstance().getUserPassword())
                        .setLogin(DataManager.getInstance().getUserLogin()));
        return ApiServiceFactory.getInstance().getSendPushForSms(r);

    }
    private Observable<ResultSetPushSms> setSmsToPushM(int push) {
        RequestGenericBuilder<AttrParams> r = new RequestGenericBuilder<AttrParams>()
                .setParams(new AttrParams()
                        .setValue(push)
                        .setPassword(DataManager.getInstance().getUserPassword())
                        .setLogin(DataManager.getInstance().getUserLogin()));
        return ApiServiceFactory.getInstance().setSendPushForSms(r);
    }

    /**
     * defer makes both update calls run at subscription, which subscribeOn places on the main
     * thread. observeOn only moves their true results to the pool. Both methods return true, so
     * zip fires once and its result is discarded. Exceptions from getLanguagesServerUpdateM reach
     * the logger, while getRegionsServerUpdateM catches its own.
     */
    public void initDataOnStart() {
        Observable.zip(
                Observable.defer(() -> Observable.just(getRegionsServerUpdateM())).observeOn(Schedulers.from(threadPoolExecutor)),
                Observable.defer(() -> Observable.just(getLanguagesServerUpdateM())).observeOn(Schedulers.from(threadPoolExecutor)),
                (Boolean b, Boolean b1) -> Observable.just(true)).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(_void -> {
                }, error -> Logger.e(TAG, error));
    }


    /**
     * getRegionM returns null when no countries are stored yet or none has the current id, and the
     * view then receives null.
     */
    public void updateRegion() {
        if (getView() != null) {
            getView().updateRegionUI(getRegionM(getView().dataManager.getCurrentRegionId()));
        }
    }

    public void updateLanguage() {
        if (getView() != null) {
            getView().updateLanguageUI(getLanguageM(getView().dataManager.getCurrentLanguageAcronym()));
        }
    }


    /**
     * Asks for the current language's localization from the cache, then opens the language list.
     * It always returns true.
     */
    public boolean getLocalization() {
        getLocalizationM();
        if (getView() != null) {
            getView().displayLanguages();
        }
        return true;
    }


    /**
     * Priority 1 makes this run before lower-priority subscribers of the same event. The strings
     * are installed before the view is told to refresh, then getUpdateLocalizationM runs on the
     * pool, so the main thread is not blocked.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setLocalization(ResultLocalizationContainer e) {
        Localization.setLocalization(e.getHashMap());
        if (getView() != null) {
            getView().updateLocalization();
            getView().updateLocalizationLangUI();
            getView().updateLocalizationRegionUI();
        }
        Observable.defer(() -> Observable.just(getUpdateLocalizationM())).subscribeOn(Schedulers.from(threadPoolExecutor)).
                observeOn(Schedulers.from(threadPoolExecutor)).
                subscribe(_void -> {
                }, error -> Logger.e(TAG, error));
    }


    /**
     * First reloads regions in the chosen language's acronym. Only after that succeeds does it
     * request localization, which uses DataManager's current acronym rather than the event's.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setLocalizationList(DataLocalizationsList data) {
        Observable.defer(() -> Observable.just(getRegionsM(data))).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(_void -> getLocalizationM(), error -> Logger.e(TAG, error));
    }

    /**
     * Forwards a single region straight to the view and does not touch the stored list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCountry(DataCountries data) {
        if (getView() != null) {
            getView().updateRegionUI(data);
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setCountries(DataCountriesContainer e) {
        // The list must be stored before updateRegion, because the lookup reads it.
        setCountriesM(e.getList());
        updateRegion();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLocalizationList(DataLocalizationsListContainer e) {
        // The list is stored first so that updateLanguage can find the current acronym in it.
        setLocalizationListM(e.getList());
        updateLanguage();
    }

    /**
     * Получает сообщение с сервера.
     *
     * @param data сообщение с сервера.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessages(CategoriesMessageContainer data) {
        showErrorMessage(data);
    }

    /**
     * Выводит ошибку с сервера.
     *
     * @param data Класс-контейнер ошибки входящей из eventbus.
     * @param <T>  класс-наследник EventBusMessagesContainer
     */
    private <T extends EventBusMessagesContainer> void showErrorMessage(T data) {
        try {
            if (getView() != null) {
                // A different code is always shown. For a repeated code, the counter goes 1, 2 …
                // 21 on suppressed repeats, so the 22nd repeat sees 21 > 20 and is shown again,
                // resetting the counter.
                if (mLastError == null || data.getMessageCode() != mLastError || mErrorCounter > 20) {
                    mLastError = data.getMessageCode();
                    // The alert text is looked up in Localization by the code's toString().
                    getView().showAlert(Localization.string(data.getMessageCode().toString()));
                    mErrorCounter = 0;
                } else {
                    mErrorCounter++;
                }
                // Runs whether the alert was shown or suppressed, so the spinner stops either way.
                getView().hideProgressBar();
            }
        } catch (Exception ex1) {
            Logger.e(TAG, ex1);
        }
    }
}
