/*
 * Builds cache keys and a request for a goods search. The constructor copies the category, search
 * text, store, org unit, language, credentials and output fields from the incoming request. It
 * keys every goods etag on the category alone, adding the language or the org unit and store where
 * needed. isValid runs the inherited etag check, then sets a new request with the search text and
 * category, with most etags stripped from it first.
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

public class CacheSearchGoods extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    private final String TAG = getClass().getSimpleName();
    final private String mCategory;
    final private String mSearchText;
    final private String mIdStore;
    final private String mLang;
    final private String[] mOutFields;
    final private String mPass;
    final private String mLogin;
    final private String mIdOrgunit;

    public CacheSearchGoods(final DatabaseHelper databaseHelper, final RequestGenericBuilder requestGenericBuilder) throws Exception {
        super(databaseHelper, requestGenericBuilder);
        // Each read casts the params to RequestGenericParamsBuilder and its options to
        // RequestOptionsBuilder; any other type makes construction fail.
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdpstore();
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLang();
        mOutFields = ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOutFields();
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getPass();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLogin();
        mCategory = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getCategory();
        mSearchText = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getSearchText();
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdporgunit();

        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));

        setParamKeys();
    }

    public void setParamKeys() {
        // Keys depend only on category, language, org unit and store, so two searches with the
        // same category and different search text share every key.
        final String data = mCategory;

        setValue(Etags.DATA, data);
        setValue(Etags.GOOD, data);
        setValue(Etags.PAGES, data);
        setValue(Etags.LANG, splitKeys(data, mLang));
        setValue(Etags.PROMOTXT, splitKeys(data, mLang));
        setValue(Etags.PRICE, splitKeys(data, mIdOrgunit, mIdStore));
        setValue(Etags.IMG, data);
        setValue(Etags.PATH, Etags.PATH.toString());
        // Only the base method name is set here; no base cache value is given.
        setBaseCacheMethod("search.getList");
    }

    @Override
    public Boolean isValid() throws Exception {
        // Exceptions from this call propagate to the caller, while those inside the try below
        // become false.
        checkParallelRequestInValidation();

        try {
            final HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean baseAndEtagsAreCorrect = false;
            try {
                // An exception in the check is logged and treated as a mismatch, so the request is
                // still built.
                baseAndEtagsAreCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            // These six entries are removed whatever the check returned, so of the keys set in
            // setParamKeys only the PROMOTXT and PATH etags can reach the request.
            etagsByHash.remove(Etags.DATA.toString());
            etagsByHash.remove(Etags.GOOD.toString());
            etagsByHash.remove(Etags.PAGES.toString());
            etagsByHash.remove(Etags.LANG.toString());
            etagsByHash.remove(Etags.PRICE.toString());
            etagsByHash.remove(Etags.IMG.toString());

            final RequestGenericBuilder requestGenericBuilder = new RequestGenericBuilder<>();
            // No page, limit or catalog is sent; the request carries the search text, category,
            // store, org unit, credentials and output fields.
            requestGenericBuilder.setParams(new RequestGenericParamsBuilder()
                    .setOptions(new RequestOptionsBuilder()
                            .setLang(mLang)
                            .setIdpstore(mIdStore)
                            .setSearchText(mSearchText)
                            .setCategory(mCategory)
                            .setOrgunit(mIdOrgunit)
                            .setEtags(etagsByHash)
                            .setLogin(mLogin)
                            .setPass(mPass))
                    .setOutFields(mOutFields));

            setRequest(requestGenericBuilder);

            // Result of the etag check alone, unaffected by the removals above.
            return baseAndEtagsAreCorrect;
        } catch (Exception e) {
            // Other failures are logged and give false, possibly before setRequest has run.
            Logger.e(TAG, e);
            return false;
        }
    }
}
