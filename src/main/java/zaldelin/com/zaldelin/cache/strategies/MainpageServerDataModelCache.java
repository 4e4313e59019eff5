/*
 * Builds the cache strategy for a list fetched page by page with goods.getList. The constructor
 * copies each request option it needs out of the incoming builder. setParamKeys then derives an
 * etag key for each cached part from the category, page start, language, org unit and store.
 * isValid checks the stored data against those etags and then rebuilds the outgoing request,
 * carrying the current etags, whether or not the data is valid. The fields are set once in the
 * constructor and read by both methods, so setParamKeys has to run only after all of them are
 * assigned.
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
 * This DataModel describe a DataModel with product list on MainPage
 */
public class MainpageServerDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    /**
     * The runtime simple class name, used as the tag for every Logger.e call in this class.
     */
    private final String TAG = getClass().getSimpleName();
    public static final Integer MAX_ITEMS_FOR_REQUEST = 9;
    public static final Integer NEXT_ITEMS_PRE_LOAD_COUNTER = 3;
    /**
     * Params for the request
     */
    private final String mCategory;
    /**
     * The search text is sent with the request but is never folded into an etag key. Searches in
     * the same category and on the same page therefore use the same keys.
     */
    private final String mSearchText;
    private final Integer mStartItem;
    private final String mLang;
    private final String mIdStore;
    private final String mIdOrgunit;
    //updateItem start
    private String[] mToDelete;
    /**
     * These two arrays are not final, unlike the other parameters, but only the constructor
     * assigns them. They pass through to the request unchanged.
     */
    private String[] mToAdd;
    //updateItem finish
    //auth
    private final String mPass;
    /**
     * Login and password are sent with the request only and take no part in any key.
     */
    private final String mLogin;
    //auth
    //outFields
    private final String[] mOutFields;
    private final String[] mOutIds;

    /**
     * Each option is read through unchecked casts. The constructor throws ClassCastException if
     * params or options are not the expected builder types, and NullPointerException if either is
     * null.
     */
    public MainpageServerDataModelCache(DatabaseHelper pDatabaseHelper, RequestGenericBuilder pRequestBuilder) throws Exception {
        super(pDatabaseHelper, pRequestBuilder);

        //get options
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdpstore();
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLang();
        mOutFields = ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOutFields();
        mOutIds = ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOutIds();
        //get auth
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getPass();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLogin();
        //current page startItem
        mStartItem = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getStartItem();
        //get category and searchText and orgunit
        mCategory = splitKeys(((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getCategory(), String.valueOf(mStartItem));
        mSearchText = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getSearchText();
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdporgunit();
        //updateItem start
        mToDelete = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdsToDelete();
        // These are read here and later copied into the new request by isValid.
        mToAdd = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdsToAdd();
        //updateItem finish
        //set etags dao
        setDaoEtags(pDatabaseHelper.getDaoOfClass(DaoEtagGoods.class));
        //set basic param keys
        setParamKeys();
    }

    /**
     * pCategory is mCategory passed through splitKeys once more, and it is the shared base of
     * every key below.
     */
    private void setParamKeys() {
        String pCategory = splitKeys(mCategory);
        setValue(Etags.DATA, pCategory);
        setValue(Etags.INSUPER, pCategory);
        // Promo text and language keys add mLang, so switching language changes only these keys,
        // while data, images and the rest keep the category-only key.
        setValue(Etags.PROMOTXT, splitKeys(pCategory, mLang));
        setValue(Etags.PAGES, pCategory);
        setValue(Etags.GOOD, pCategory);
        setValue(Etags.HIT, pCategory);
        setValue(Etags.VIP, pCategory);
        setValue(Etags.NEW, pCategory);
        setValue(Etags.PROMO, pCategory);
        setValue(Etags.LANG, splitKeys(pCategory, mLang));
        // Prices add the org unit and the store, so the same page in another store gets separate
        // price etags.
        setValue(Etags.PRICE, splitKeys(pCategory, mIdOrgunit, mIdStore));
        setValue(Etags.IMG, pCategory);
        // PATH is keyed by its own string form and depends on no field, so every instance and page
        // uses the same value.
        setValue(Etags.PATH, Etags.PATH.toString());

        setBaseCacheMethod("goods.getList");
        // The base entry uses the raw mCategory, not the re-split pCategory that the etag keys
        // use.
        setBaseCacheValue(mCategory);
    }

    /**
     * Checks the cached data against the stored etags and prepares the request with the current etags.
     *
     * @return true if the cached data is actual, false otherwise or on error.
     */
    @Override
    public Boolean isValid() throws Exception {
        // This call sits outside both try blocks, so any exception it throws reaches the caller
        // instead of being logged.
        checkParallelRequestInValidation();

        try {

            boolean pIsValid = false;
            //build etags
            HashMap<String, String> pEtags = getEtagsByHash();
            //check cached data against etags
            try {
                // A failure here is logged and leaves pIsValid false, but the request below is
                // still built and set.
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
                                                            .setSearchText(mSearchText)
                                                            .setOrgunit(mIdOrgunit)
                                                            //updateItem start
                                                            .setIdsToDeleteInOptions(mToDelete)
                                                            .setIdsToAddInOptions(mToAdd)
                                                            //updateItem finish
                                                            .setIdpstore(mIdStore)
                                                            .setEtags(pEtags)
                                                            //auth
                                                            .setLogin(mLogin)
                                                            .setPass(mPass)
                                                            //auth
                                                            .setStartItem(mStartItem)
                                            )
                                            .setOutIds(mOutIds)
                                            .setOutFields(mOutFields)
                            )
            );

            return pIsValid;

        } catch (Exception pExcp) {
            // Reached when getEtagsByHash or building the request fails. The error is logged,
            // false is returned, and setRequest may not have run.
            Logger.e(TAG, pExcp);
        }

        return false;
    }
}
