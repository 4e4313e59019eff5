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
 * This DataModel describe a phone codes list of countries
 */
public class PhoneCodesDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Params for the request
     */
    private final String mLang;

    /**
     * The params must be a RequestGenericParamsBuilder with RequestOptionsBuilder options, or a
     * cast throws.
     */
    public PhoneCodesDataModelCache(DatabaseHelper pDatabaseHelper, RequestGenericBuilder pRequestBuilder) throws Exception {
        super(pDatabaseHelper, pRequestBuilder);

        //get options
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLang();

        //set etags dao
        setDaoEtags(pDatabaseHelper.getDaoOfClass(DaoEtagGoods.class));
        //set basic param keys
        setParamKeys();
    }

    /**
     * Only DATA is tracked, keyed by language. The base value is the raw language, not the
     * splitKeys result used for the DATA key.
     */
    private void setParamKeys() {
        String pCategory = splitKeys(mLang);
        setValue(Etags.DATA, pCategory);
        setBaseCacheMethod("contacts.getPhoneCodeCountry");
        setBaseCacheValue(mLang);
    }

    /**
     * Checks the cached data against the stored etags and prepares the request.
     *
     * @return true if the cached data is actual, false otherwise or on error.
     */
    @Override
    public Boolean isValid() throws Exception {
        // This call is outside the try blocks, so whatever it throws reaches the caller instead of
        // becoming false.
        checkParallelRequestInValidation();

        try {

            boolean pIsValid = false;
            //build etags
            HashMap<String, String> pEtags = getEtagsByHash();
            //check cached data against etags
            try {
                // A failed comparison is logged and counted as stale, and the request is still set
                // so the codes can be reloaded.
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
                                            )
                            )
            );

            return pIsValid;

        } catch (Exception pExcp) {
            // Any earlier failure is logged and reported as stale data.
            Logger.e(TAG, pExcp);
        }

        return false;
    }
}
