/*
 * Presenter for the region list screen. It registers on EventBus in onCreate, and a forced refresh
 * of countries comes back to setCountries as a DataCountriesContainer. updateCategories then loads
 * categories, and after that step completes it loads catalogs, all for the region, store and
 * language currently stored in DataManager. Both loads are started through data model classes, and
 * their results travel through the bus rather than back to this presenter.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.CacheForceUpdateCountries;
import zaldelin.com.zaldelin.models.eventbus.DataCountriesContainer;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.Catalogs;
import zaldelin.com.zaldelin.presenters.factories.Categories;
import zaldelin.com.zaldelin.presenters.factories.Countries;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.ui.fragments.settings.RegionListFragmentView;
import zaldelin.com.zaldelin.utils.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.schedulers.Schedulers;

public class RegionListFragmentViewPresenterImpl extends BasePresenter<RegionListFragmentView> {

    @Override
    public void onCreate(RegionListFragmentView view) {
        super.onCreate(view);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(boolean isChangingConfig) {
        super.onDestroy(isChangingConfig);

        // Stays registered across configuration changes and unregisters only on the final destroy.
        if (!isChangingConfig)
            EventBus.getDefault().unregister(this);
    }

    /* Public Methods */
    public void getRegionsViaEventBus(boolean force) {

        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();
        request.setLang(DataManager.getInstance().getCurrentLanguageAcronym());
        Countries countries = new Countries(request.build());

        // Only a forced request fetches anything. It swaps in a cache strategy that forces the
        // countries to update from the database helper, then starts the load whose result arrives
        // in setCountries.
        if (force) {
            try {
                countries.setCacheStrategy(new CacheForceUpdateCountries(DataManager.getInstance().getPersistentStorage().getDatabaseHelper(), request.build()));
                countries.getDataViaEventBus();
            } catch (Exception error) {
                Logger.e(error);
            }
        }
    }

    /**
     * Priority 1 gets this event to the handler before default-priority subscribers. Clearing the
     * force-update flag tells the view the refresh has ended.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void setCountries(DataCountriesContainer container) {
        getView().setCountries(container.getList());
        getView().setForceUpdate(false);
    }

    public void updateCategories() {

        this.updateCategoriesM();
    }

    private void updateCategoriesM() {

        final DataManager dataManager = DataManager.getInstance();

        try {

            // defer builds the request at subscription time, so it reads the current language,
            // region and store then. With no subscribeOn, this first block runs on the calling
            // thread, and only the result moves to the io scheduler.
            Observable.defer(() -> {

                SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();
                request.setLang(dataManager.getCurrentLanguageAcronym());
                request.setOrgunit(dataManager.getCurrentRegionId());
                request.setStore(dataManager.getCurrentStoreId());

                Categories categories = new Categories(request.build());
                categories.setStopEvent(true);
                // Categories are requested only when their cache is invalid.
                categories.getDataViaEventBusOnlyIfCacheIsInvalid();

                return Observable.just(true);
            }).observeOn(Schedulers.io()).subscribe((result) -> {

                try {

                    // Catalogs are requested only after the categories step has run. Unlike the
                    // categories request, this one carries the user's login and password but no
                    // store.
                    Observable.defer(() -> {

                        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();
                        request.setOrgunit(dataManager.getCurrentRegionId()).
                                setLang(dataManager.getCurrentLanguageAcronym()).
                                setLogin(dataManager.getUserLogin()).
                                setPass(dataManager.getUserPassword());
                        Catalogs catalogs = new Catalogs(request.build());
                        catalogs.setStopEvent(true);
                        catalogs.getDataViaEventBus();

                        return Observable.just(true);
                    }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe((result2) -> {

                    }, (error2) -> {

                        Logger.e(error2);
                    });

                } catch (Exception error) {

                    Logger.e(error);
                }
            });

        } catch (Exception error) {

            Logger.e(error);
        }


    }
}
