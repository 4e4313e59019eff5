/*
 * Presents the language list by subscribing to the default EventBus while created and pushing each
 * delivered localizations list into the attached view. Loading is fire-and-forget:
 * getLocalizationListViaEventBus returns nothing, and the view only changes when
 * setLocalizationList receives a DataLocalizationsListContainer event, so onCreate must have
 * registered first. updateCategories separately starts a category load for the current language,
 * region and store on an IO thread.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.CacheForceUpdateLocalizationsList;
import zaldelin.com.zaldelin.models.eventbus.DataLocalizationsListContainer;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.Categories;
import zaldelin.com.zaldelin.presenters.factories.LocalizationsList;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.settings.LanguageListFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LanguageListFragmentPresenterImpl extends BasePresenter<LanguageListFragmentView> {

    @Override
    public void onCreate(LanguageListFragmentView view) {
        super.onCreate(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(boolean retained) {
        super.onDestroy(retained);
        // A retained presenter stays registered across view recreation so list events are still
        // received; it is only unregistered on its final destroy.
        if(!retained) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Priority 1 delivers this event here before default-priority subscribers on the same thread;
     * the null check covers events arriving while no view is attached, and the view's force-update
     * flag is cleared once a list has arrived.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setLocalizationList(DataLocalizationsListContainer item) {
        try {
            if (getView() != null) {
                getView().setLocalizationList(item.getList());
                getView().setForceUpdate(false);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public void getLocalizationListViaEventBus(boolean forceUpdate) {
        LocalizationsList lcModel = new LocalizationsList(new SimpleRequestBuilderImpl().build());

        // When forcing, the model's cache strategy is replaced; if building it fails, the error is
        // only logged and the load continues with the model's default strategy.
        if(forceUpdate) {
            try {
                lcModel.setCacheStrategy(
                        new CacheForceUpdateLocalizationsList(
                                DataManager.getInstance()
                                        .getPersistentStorage()
                                        .getDatabaseHelper(),
                                new SimpleRequestBuilderImpl().build()));

            } catch(Exception e) {
                Logger.e(TAG, e);
            }
        }

        lcModel.getDataViaEventBus();
    }

    public void updateCategories() {
        try {
            DataManager dataManager = DataManager.getInstance();
            Observable.
                defer(() -> {
                    SimpleRequestBuilderImpl requestBuilderImpl = new SimpleRequestBuilderImpl();
                    requestBuilderImpl.setLang(dataManager.getCurrentLanguageAcronym());
                    requestBuilderImpl.setOrgunit(dataManager.getCurrentRegionId());
                    requestBuilderImpl.setStore(dataManager.getCurrentStoreId());

                    Categories categoriesList = new Categories(requestBuilderImpl.build());
                    categoriesList.setStopEvent(true);
                    categoriesList.getDataViaEventBusOnlyIfCacheIsInvalid();

                    // The emitted true carries no data and the subscriber ignores it; an exception
                    // thrown inside the lambda reaches the error handler below, while the outer
                    // catch only sees failures in setting up the chain.
                    return Observable.just(true);
                })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> {
                    Logger.e(TAG, throwable);
                });
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
