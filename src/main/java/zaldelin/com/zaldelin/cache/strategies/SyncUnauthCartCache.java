/*
 * Cache-validation strategy for "cart.synchroniseCart", keyed by category instead of an order. The
 * constructor reads language, category, org unit and store, picks the DaoEtagGoods table and
 * registers one etag key per listed Etags entry. isValid reports whether the stored etags still
 * match and reads any failure as invalid.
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

public class SyncUnauthCartCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    private final String mLang;
    private final String mCategory;
    private final String mIdOrgunit;
    private final String mIdStore;

    private final String TAG = getClass().getSimpleName();

    /**
     * Fields are filled before setParamKeys, which reads them. Params or options of other types
     * make the casts throw.
     */
    public SyncUnauthCartCache(DatabaseHelper databaseHelper, RequestGenericBuilder request) throws Exception {
        super(databaseHelper, request);
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getLang();
        mCategory = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getCategory();
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdporgunit();
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) request.getParams()).getOptions()).getIdpstore();

        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));

        setParamKeys();
    }

    private void setParamKeys() {
        String etCategory = splitKeys(mCategory);
        setValue(Etags.DATA, etCategory);
        setValue(Etags.GOOD, etCategory);
        // LANG and PROMOTXT both combine the category with the language, so a language change
        // moves both keys.
        setValue(Etags.LANG, splitKeys(etCategory, mLang));
        // Org unit and store appear only in the PRICE key, so only that key differs between stores
        // for the same category.
        setValue(Etags.PRICE, splitKeys(etCategory, mIdOrgunit, mIdStore));
        setValue(Etags.IMG, etCategory);
        setValue(Etags.PROMOTXT  , splitKeys(etCategory, mLang));
        // PATH keeps the constant's own text and ignores the request.
        setValue(Etags.PATH, Etags.PATH.toString());
        setBaseCacheMethod("cart.synchroniseCart");
        // The base value is the raw category, not the splitKeys result.
        setBaseCacheValue(mCategory);
    }

    @Override
    public Boolean isValid() throws Exception {
        // Anything thrown here propagates to the caller instead of becoming false.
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
