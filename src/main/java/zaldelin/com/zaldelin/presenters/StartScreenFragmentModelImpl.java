/*
 * Base presenter that holds the countries and language lists and issues requests for regions,
 * languages and localization strings. Each request goes through a factory model whose
 * getDataViaEventBus delivers the result on the EventBus instead of returning it, so subclasses
 * receive it in event handlers and store it through setCountriesM and setLocalizationListM. The
 * cache variants attach a cache request strategy, while the ServerUpdate variants build the same
 * model without setting one. getRegionM and getLanguageM look up the current id in the stored
 * lists and write the matched name into DataManager.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.requests.strategies.RequestCountriesFromCache;
import zaldelin.com.zaldelin.models.networking.requests.strategies.RequestLocalizationFromCache;
import zaldelin.com.zaldelin.models.networking.requests.strategies.RequestLocalizationListFromCache;
import zaldelin.com.zaldelin.models.persistent.DataCountries;
import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;
import zaldelin.com.zaldelin.presenters.factories.Countries;
import zaldelin.com.zaldelin.presenters.factories.LocalizationFactory;
import zaldelin.com.zaldelin.presenters.factories.LocalizationsList;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class StartScreenFragmentModelImpl<V> extends BasePresenter<V> {

    /**
     * Stays null until setCountriesM is called, and lookups return null while it is.
     */
    private List<DataCountries> countries = null;
    private SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();
    private List<DataLocalizationsList> localizationList = null;
    private DataManager dm = DataManager.getInstance();

    /**
     * Always returns true, even when the request fails and is logged, so it can be fed into Rx zip
     * as a completion flag.
     */
    public boolean getRegionsM() {
        try {
            getRegionsBaseMethodM(request.setLang(DataManager.getInstance().getCurrentLanguageAcronym()));
        } catch (Exception e) {
            Logger.e(e);
        }
        return true;
    }
    public boolean getRegionsServerUpdateM(){
        try {
            getRegionsBaseMethodFromServerM(request.setLang(DataManager.getInstance().getCurrentLanguageAcronym()));
        } catch (Exception e) {
            Logger.e(e);
        }
        return true;
    }

    /**
     * There is no try here. A null item throws, and in the subclasses that exception reaches the
     * Rx error callback.
     */
    public boolean getRegionsM(DataLocalizationsList item) {
        getRegionsBaseMethodM(request.setLang(item.getAcronym()));
        return true;
    }

    /**
     * Базовый метод получения списка регионов
     *
     * @param request запрос, собранный фабрикой запросов.
     */
    private void getRegionsBaseMethodM(SimpleRequestBuilderImpl request) {
        try {
            Countries item = new Countries(request.build());
            // The cache strategy is keyed by the request's language, so each language reads its
            // own cached regions.
            item.setRequestStrategy(new RequestCountriesFromCache<>(request.getLang()));
            item.getDataViaEventBus();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    private void getRegionsBaseMethodFromServerM(SimpleRequestBuilderImpl request) {
        Countries item = new Countries(request.build());
        item.getDataViaEventBus();
    }

    /**
     * Linear scan that returns the first region whose id equals the given id. DataManager's region
     * name is updated only on a match and is left unchanged when null is returned.
     */
    public DataCountries getRegionM(String id) {
        if (id == null) return null;
        if (getCountriesM() == null) return null;
        for (DataCountries country : getCountriesM()) {
            if (id.equals(country.getId())) {
                dm.setCurrentRegionName(country.getName());
                return country;
            }
        }
        return null;
    }

    public boolean getLanguagesM() {
        LocalizationsList item = new LocalizationsList(new SimpleRequestBuilderImpl().build());
        item.setRequestStrategy(new RequestLocalizationListFromCache<>());
        item.getDataViaEventBus();
        return true;
    }
    public boolean getLanguagesServerUpdateM() {
        LocalizationsList item = new LocalizationsList(new SimpleRequestBuilderImpl().build());
        item.getDataViaEventBus();
        return true;
    }

    public DataLocalizationsList getLanguageM(String id) {
        if (id == null) return null;
        // Upper-cased before comparing, so "en" matches an entry whose acronym is "EN", but not
        // one stored as "en".
        id = id.toUpperCase();
        if (getLocalizationListM() == null) return null;
        for (DataLocalizationsList language : getLocalizationListM()) {
            if (id.equals(language.getAcronym())) {
                dm.setCurrentLangName(language.getName());
                return language;
            }
        }
        return null;
    }


    public boolean getLocalizationM() {
        SimpleRequestBuilderImpl request = this.request.setLang(DataManager.getInstance().getCurrentLanguageAcronym());
        LocalizationFactory item = new LocalizationFactory(request.build());

        item.setRequestStrategy(new RequestLocalizationFromCache<>(request.getLang()));
        // Tagged with event id 3, while getUpdateLocalizationM uses 1, so the two deliveries carry
        // different ids.
        item.setEventId(3);
        item.getDataViaEventBus();
        return true;
    }

    public boolean getUpdateLocalizationM() {
        try {
            SimpleRequestBuilderImpl request = this.request.setLang(DataManager.getInstance().getCurrentLanguageAcronym());
            LocalizationFactory item = new LocalizationFactory(request.build());
            item.setEventId(1);
            // Any exception is logged and swallowed, and the method still returns true.
            item.getDataViaEventBusOnlyIfCacheIsInvalid();
        } catch (Exception e) {
            Logger.e(e);
        }
        return true;
    }




    /**
     * список регионов.
     */
    public List<DataCountries> getCountriesM() {
        // Returns the stored list reference itself, as set by setCountriesM.
        return countries;
    }
    public void setCountriesM(List<DataCountries> arrayList) {
        countries = arrayList;
    }

    public List<DataLocalizationsList> getLocalizationListM() {
        return localizationList;
    }
    public void setLocalizationListM(List<DataLocalizationsList> languages) {
        localizationList = languages;
    }

}
