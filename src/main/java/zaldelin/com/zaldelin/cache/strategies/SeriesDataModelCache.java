/*
 * Cache strategy for the series list, fetched with series.getList. The constructor copies the
 * language, org unit and store out of the incoming builder. setParamKeys builds a DATA key from
 * the org unit and store, and a LANG key that also adds the language; the LANG key doubles as the
 * base cache value. isValid compares the stored data with the etags and then sets a request
 * carrying the three options, with no etags attached.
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
 * This DataModel describe a available series list
 */
public class SeriesDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    /**
     * The runtime simple class name, used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Params for the request
     */
    private final String mLang;
    private final String mIdStore;
    /**
     * All three fields must be assigned before setParamKeys runs, because it reads each of them.
     */
    private final String mIdOrgunit;

    /**
     * The unchecked casts throw if the builder's params or options are of another type, and a null
     * params or options gives a NullPointerException.
     */
    public SeriesDataModelCache(DatabaseHelper pDatabaseHelper, RequestGenericBuilder pRequestBuilder) throws Exception {
        super(pDatabaseHelper, pRequestBuilder);

        //get options
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLang();
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdporgunit();
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdpstore();

        //set etags dao
        setDaoEtags(pDatabaseHelper.getDaoOfClass(DaoEtagGoods.class));
        //set basic param keys
        setParamKeys();
    }

    private void setParamKeys() {
        // The DATA key leaves out the language, so for one org unit and store the data etag is
        // shared across languages, while LANG is kept per language.
        String pCategory = splitKeys(mIdOrgunit, mIdStore);
        setValue(Etags.DATA, pCategory);
        setValue(Etags.LANG, splitKeys(pCategory, mLang));

        setBaseCacheMethod("series.getList");
        // This is the same value as the LANG key, so the base entry also changes with the
        // language.
        setBaseCacheValue(splitKeys(pCategory, mLang));
    }

    /**
     * Checks the cached data against the stored etags and prepares the request.
     *
     * @return true if the cached data is actual, false otherwise or on error.
     */
    @Override
    public Boolean isValid() throws Exception {
        // This call is outside the try blocks, so its exceptions reach the caller.
        checkParallelRequestInValidation();

        try {

            boolean pIsValid = false;
            //build etags
            HashMap<String, String> pEtags = getEtagsByHash();
            //check cached data against etags
            try {
                // An error is logged and leaves pIsValid false, and the request below is still
                // set.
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
                                                            .setIdpstore(mIdStore)
                                                            .setOrgunit(mIdOrgunit)
                                                            .setLang(mLang)
                                            )
                            )
            );

            return pIsValid;

        } catch (Exception pExcp) {
            // Reached if getEtagsByHash or setting the request fails. The error is logged and the
            // method falls through to return false.
            Logger.e(TAG, pExcp);
        }

        return false;
    }
}
