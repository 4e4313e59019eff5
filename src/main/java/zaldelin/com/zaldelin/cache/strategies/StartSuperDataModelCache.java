/*
 * Builds the cache-validation strategy for the "club.getSuper" call. The constructor copies seven
 * request options into fields, selects the DaoEtagGoods table and registers one key, built from
 * category, org unit, store, single id and language, under both DATA and SUBDATA. isValid compares
 * the stored etags against that key. When the etags could be read, it then replaces the request
 * with a fresh one carrying the same options.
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

public class StartSuperDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    public final static Integer MAX_ITEMS_FOR_REQUEST = 15;
    public final static Integer NEXT_ITEMS_PRE_LOAD_COUNTER = 3;

    private final String mLang;
    private final String mIdOrgunit;
    private final String mIdStore;
    private final String mCategory;
    private final String mIdsingle;
    private final String mPass;
    private final String mLogin;

    private final String TAG = getClass().getSimpleName();

    /**
     * Throws if the request's params or options are not the builder types cast to here. The fields
     * must be filled before setParamKeys runs, because it reads them.
     */
    public StartSuperDataModelCache(DatabaseHelper databaseHelper, RequestGenericBuilder request) throws Exception {
        super(databaseHelper, request);
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getLang();
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdporgunit();
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdpstore();
        mCategory = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getCategory();
        mIdsingle = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdpsingle();
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getPass();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getLogin();

        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));

        setParamKeys();
    }

    private void setParamKeys() {
        String category = splitKeys(mCategory, mIdOrgunit, mIdStore, mIdsingle, mLang);
        // DATA and SUBDATA share one key, so both etags are looked up under the same combined
        // options.
        setValue(Etags.DATA, category);
        setValue(Etags.SUBDATA, category);
        setBaseCacheMethod("club.getSuper");
        // The base value is the combined key, not any single option.
        setBaseCacheValue(category);
    }

    @Override
    public Boolean isValid() throws Exception {
        // Called outside the try blocks, so anything it throws leaves isValid and reaches the
        // caller instead of becoming false.
        checkParallelRequestInValidation();

        boolean isEtagsCorrect;
        try {
            HashMap<String, String> etagMap = getEtagsByHash();
            // A failed comparison counts as invalid, but the request below is still rebuilt.
            try {
                isEtagsCorrect = areBaseAndEtagsCorrect(etagMap);
            } catch (Exception e) {
                Logger.e(TAG, e);
                isEtagsCorrect = false;
            }

            // Reached only when reading the etag map succeeded. The new request is built from just
            // the options saved in the constructor.
            setRequest(new RequestGenericBuilder<>()
                    .setParams(new RequestGenericParamsBuilder<>()
                            .setOptions(new RequestOptionsBuilder()
                                    .setIdpstore(mIdStore)
                                    .setOrgunit(mIdOrgunit)
                                    .setCategory(mCategory)
                                    .setLang(mLang)
                                    .setLogin(mLogin)
                                    .setPass(mPass)
                                    .setIdpsingle(mIdsingle))));

        } catch (Exception e) {
            // Any failure while reading the etags skips the rebuild and reports the cache as
            // invalid.
            Logger.e(TAG, e);
            isEtagsCorrect = false;
        }
        return isEtagsCorrect;
    }
}
