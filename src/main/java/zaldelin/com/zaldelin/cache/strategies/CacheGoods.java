/*
 * Cache strategy for a set of items selected by category, start item and property. The constructor
 * copies the request options into final fields and builds one shared key from those three values.
 * It extends that key with language, org unit and store for the language- and price-dependent
 * etags. isValid gathers the stored etags and drops the DATA one when the check fails with an
 * INVALID strategy type. It then rebuilds the request, start item included, from the saved fields.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.CacheStrategyTypes;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.DaoEtagGoods;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;

public class CacheGoods extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {
    private String TAG = CacheGoods.class.getSimpleName();

    //Число загружаемых товаров
    public static final Integer MAX_ITEMS_FOR_REQUEST = 9;
    //Число оставшихся товаров до начала предзагрузки следующих товаров
    public static final Integer NEXT_ITEMS_PRE_LOAD_COUNTER = ((MAX_ITEMS_FOR_REQUEST / 3));

    private final String idCategory;
    private final String idProperty;
    private final String idStore;
    private final String idOrgunit;
    private final String lang;

    private final String[] outFields;
    private final String[] ignoreFields;
    private final String pass;
    private final String login;
    private final Integer startItem;

    public CacheGoods(DatabaseHelper cacheDatabaseHelper, RequestGenericBuilder currentRequestGenericBuilder) throws Exception {
        super(cacheDatabaseHelper, currentRequestGenericBuilder);

        RequestGenericBuilder currentRequestGenericBuilder1 = currentRequestGenericBuilder;
        idCategory = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getCategory();
        idProperty = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getProperty();
        idStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getIdpstore();
        idOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getIdporgunit();
        lang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getLang();
        outFields = ((RequestGenericParamsBuilder) currentRequestGenericBuilder.getParams()).getOutFields();
        ignoreFields = ((RequestGenericParamsBuilder) currentRequestGenericBuilder.getParams()).getOutFields();
        pass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getPass();
        login = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getLogin();
        // startItem must be non-null, because its toString() feeds the key below.
        startItem = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions()).getStartItem();

        setDaoEtags(cacheDatabaseHelper.getDaoOfClass(DaoEtagGoods.class));

        // DATA, GOOD, IMG, PAGES and the base meta value share this key, so each start item gets
        // separate entries. LANG and PROMOTXT add the language, and PRICE adds language, org unit
        // and store.
        String key = splitKeys(idCategory, startItem.toString(), idProperty);
        setValue(Etags.DATA, key);
        setValue(Etags.GOOD, key);
        setValue(Etags.LANG, splitKeys(key, lang));
        setValue(Etags.PROMOTXT, splitKeys(key, lang));
        setValue(Etags.PRICE, splitKeys(key, lang, idOrgunit, idStore));
        setValue(Etags.IMG, key);
        setValue(Etags.PAGES, key);
        // PATH and PROPERTIES are keyed by constants, independent of category and start item.
        setValue(Etags.PATH, Etags.PATH.toString());
        setValue(Etags.PROPERTIES, Etags.PROPERTIES.toString());

        setBaseCacheMethod("goods.getList");
        setBaseCacheValue(key);
    }

    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();
        try {
            HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean areBaseAndEtagsCorrect = false;
            try {
                // A thrown check is logged and counts as not valid.
                areBaseAndEtagsCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            // Unlike CacheGood, only the DATA etag is removed here; GOOD stays in the request.
            if (!areBaseAndEtagsCorrect && getCacheStrategyTypes() == CacheStrategyTypes.INVALID) {
                etagsByHash.remove(Etags.DATA.toString());
            }
            // An empty map leaves the current request in place.
            if (etagsByHash.size() > 0) {
                // Rebuilt from the saved fields with the same start item and property, so the key
                // inputs are unchanged.
                RequestGenericBuilder request = new RequestGenericBuilder()
                        .setParams(new RequestGenericParamsBuilder()
                                .setOptions(new RequestOptionsBuilder()
                                        .setLang(lang)
                                        .setCategory(idCategory)
                                        .setOrgunit(idOrgunit)
                                        .setIdpstore(idStore)
                                        .setEtags(etagsByHash)
                                        .setLogin(login)
                                        .setPass(pass)
                                        .setStartItem(startItem)
                                        .setProperty(idProperty))
                                .setOutFields(outFields));
                setRequest(request);
            }
            // Reports the check made before the etags were trimmed or the request replaced.
            return areBaseAndEtagsCorrect;
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }
}
