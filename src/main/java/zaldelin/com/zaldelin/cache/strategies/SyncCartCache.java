/*
 * Cache-validation strategy for "cart.synchroniseCart", keyed by order. The constructor reads the
 * order id and language, picks the DaoEtagGoods table and registers the etag keys. isValid reports
 * whether the stored etags still match, and turns any read or compare failure into false.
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

public class SyncCartCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    private final String mIdOrder;
    private final String mLang;

    private final String TAG = getClass().getSimpleName();

    /**
     * Fields are assigned before setParamKeys because it reads them. A request whose params or
     * options are of other types fails the casts and throws.
     */
    public SyncCartCache(DatabaseHelper databaseHelper, RequestGenericBuilder request) throws Exception {
        super(databaseHelper, request);
        mIdOrder = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdorder();
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getLang();

        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));

        setParamKeys();
    }

    private void setParamKeys() {
        String etIdOrder = splitKeys(mIdOrder);
        setValue(Etags.DATA, etIdOrder);
        setValue(Etags.GOOD, etIdOrder);
        // Only the LANG key adds the language to the order key; DATA, GOOD, PRICE and IMG share
        // the plain order key.
        setValue(Etags.LANG, splitKeys(etIdOrder, mLang));
        setValue(Etags.PRICE, etIdOrder);
        setValue(Etags.IMG, etIdOrder);
        // PATH uses the enum constant's own text, so it does not vary with the order.
        setValue(Etags.PATH, Etags.PATH.toString());
        setBaseCacheMethod("cart.synchroniseCart");
        // The base value is the raw order id rather than the splitKeys result.
        setBaseCacheValue(mIdOrder);
    }

    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();

        boolean isEtagsCorrect;
        try {
            HashMap<String, String> etagMap = getEtagsByHash();
            try {
                isEtagsCorrect = areBaseAndEtagsCorrect(etagMap);
            } catch (Exception e) {
                Logger.e(TAG, e);
                isEtagsCorrect = false;
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
            isEtagsCorrect = false;
        }
        return isEtagsCorrect;
    }
}
