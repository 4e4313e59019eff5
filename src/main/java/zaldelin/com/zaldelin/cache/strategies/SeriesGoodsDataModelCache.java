/*
 * Cache strategy for the goods of one series, fetched page by page with series.getGoods. The
 * constructor copies options from the incoming builder and folds the page start into the category.
 * setParamKeys builds one base key from the category, property and filter, and derives every etag
 * key from it, adding the language for text and the org unit plus store for prices. isValid checks
 * the stored data against those etags and sets a request that carries them with the paging, auth
 * and output-field options.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.DaoEtagGoods;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;

/**
 * This DataModel describe a product list of a series.
 * Etags are keyed by category, property and filter.
 */
public class SeriesGoodsDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    /**
     * The runtime simple class name, used as the tag for Logger.e.
     */
    private final String TAG = getClass().getSimpleName();
    public static final Integer MAX_ITEMS_FOR_REQUEST = 15;
    public static final Integer NEXT_ITEMS_PRE_LOAD_COUNTER = 3;
    /**
     * Params for the request
     */
    private final String mCategory;
    private final Integer mStartItem;
    private final String mIdStore;
    private final String mLang;
    private final String mIdProperty;
    /**
     * Property and filter are part of every key, so the same series page with another filter gets
     * its own etags.
     */
    private final String mIdFilter;
    /**
     * The output fields go into the request only and enter no key.
     */
    private final String[] mOutFields;
    private final String mIdOrgunit;
    //auth
    private final String mPass;
    /**
     * Login and password are sent with the request but never enter a key.
     */
    private final String mLogin;
    //auth

    public SeriesGoodsDataModelCache(DatabaseHelper pDatabaseHelper, RequestGenericBuilder pRequestBuilder) throws Exception {
        // Each option read is an unchecked cast. A wrong builder type throws ClassCastException,
        // and a null params or options throws NullPointerException.
        super(pDatabaseHelper, pRequestBuilder);

        //get options
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdpstore();
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLang();
        //get auth
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getPass();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLogin();
        //current page startItem
        mStartItem = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getStartItem();
        //get category
        mCategory = splitKeys(((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getCategory(), String.valueOf(mStartItem));
        // The category above already holds the page start: String.valueOf turns a null start item
        // into the text "null" instead of throwing.
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdporgunit();
        //property and filter
        mIdProperty = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdproperty();
        mIdFilter = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getFilter();
        //set etags dao
        setDaoEtags(pDatabaseHelper.getDaoOfClass(DaoEtagGoods.class));
        // This is read after setDaoEtags, which is fine because setParamKeys does not use it; only
        // isValid sends it on.
        mOutFields = ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOutFields();
        //set basic param keys
        setParamKeys();
    }

    private void setParamKeys() {
        // This is the base of every key: the category, already including the page start, joined
        // through splitKeys with the property and the filter.
        String pCategory = splitKeys(mCategory, mIdProperty, mIdFilter);
        setValue(Etags.DATA, pCategory);
        setValue(Etags.INSUPER, pCategory);
        // Promo text and language keys add mLang, so they change per language while the other
        // parts keep pCategory.
        setValue(Etags.PROMOTXT, splitKeys(pCategory, mLang));
        setValue(Etags.GOOD, pCategory);
        setValue(Etags.SERIES, pCategory);
        setValue(Etags.LANG, splitKeys(pCategory, mLang));
        // The price key adds the org unit and the store, giving separate price etags per store.
        setValue(Etags.PRICE, splitKeys(pCategory, mIdOrgunit, mIdStore));
        setValue(Etags.IMG, pCategory);
        // The PATH key depends on no field, so it is the same for every instance and page.
        setValue(Etags.PATH, Etags.PATH.toString());

        setBaseCacheMethod("series.getGoods");
        // Unlike the main page strategy, the base value here is the combined pCategory, so
        // property and filter also separate base entries.
        setBaseCacheValue(pCategory);
    }

    /**
     * Checks the cached data against the stored etags and prepares the request with the current etags.
     *
     * @return true if the cached data is actual, false otherwise or on error.
     */
    @Override
    public Boolean isValid() throws Exception {
        // This call is outside both try blocks, so any exception from it propagates to the caller.
        checkParallelRequestInValidation();

        try {

            boolean pIsValid = false;
            //build etags
            HashMap<String, String> pEtags = getEtagsByHash();
            //check cached data against etags
            try {
                // An error is logged and leaves pIsValid false, but the request with the current
                // etags is still built.
                pIsValid = areBaseAndEtagsCorrect(pEtags);
            } catch (Exception pExcp) {
                Logger.e(TAG, pExcp);
            }
            //set request for loading data
            setRequest(
                    new RequestGenericBuilder()
                            .setParams(
                                    new RequestGenericParamsBuilder()
                                            .setOptions(
                                                    new RequestOptionsBuilder()
                                                            .setLang(mLang)
                                                            .setCategory(mCategory)
                                                            .setOrgunit(mIdOrgunit)
                                                            .setProperty(mIdProperty)
                                                            .setFilter(mIdFilter)
                                                            .setIdpstore(mIdStore)
                                                            .setEtags(pEtags)
                                                            //auth
                                                            .setLogin(mLogin)
                                                            .setPass(mPass)
                                                            //auth
                                                            .setStartItem(mStartItem)
                                            )
                                            .setOutFields(mOutFields)
                            )
            );

            return pIsValid;

        } catch (Exception pExcp) {
            // Reached if getEtagsByHash or building the request fails. The error is logged and
            // false is returned.
            Logger.e(TAG, pExcp);
        }

        return false;
    }
}
