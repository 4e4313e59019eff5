/*
 * Keeps the cache keys and the request for a favourites list that is synchronised with the server
 * page by page, starting from a start item. The constructor copies the store, language, org unit,
 * credentials, search text, output fields and ids, plus lists of ids to add and delete. It also
 * folds the start item into the category. setParamKeys derives every etag key from that combined
 * category. isValid runs the inherited etag check, may drop the DATA etag, and sends a request
 * that carries the add and delete lists with the remaining etags.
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

public class FavouritesServerDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    final public static Integer MAX_ITEMS_FOR_REQUEST = 25;
    final public static Integer NEXT_ITEMS_PRE_LOAD_COUNTER = 7;

    private final String TAG = getClass().getSimpleName();
    final private String mIdStore;
    final private String mLang;
    final private String[] mOutFields;
    final private String[] mOutIds;
    final private String mPass;
    final private String mLogin;
    final private Integer mStartItem;
    final private String mCategory;
    final private String mSearchText;
    final private String mIdOrgunit;
    /**
     * Ids to remove and to add, passed straight into the request's options by isValid.
     */
    private String[] mToDelete;
    private String[] mToAdd;

    public FavouritesServerDataModelCache(final DatabaseHelper databaseHelper, final RequestGenericBuilder requestGenericBuilder) throws Exception {
        super(databaseHelper, requestGenericBuilder);
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdpstore();
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLang();
        mOutFields = ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOutFields();
        mOutIds = ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOutIds();
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getPass();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLogin();
        mStartItem = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getStartItem();
        // Category joined with the start item, so each start offset gets its own keys; a null
        // start item becomes the text null through String.valueOf(Object).
        mCategory = splitKeys(((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getCategory(), String.valueOf(mStartItem));
        mSearchText = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getSearchText();
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdporgunit();
        mToDelete = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdsToDelete();
        mToAdd = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdsToAdd();

        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));

        setParamKeys();
    }

    private void setParamKeys() {
        // The category already includes the start item from the constructor.
        String data = splitKeys(mCategory);

        // PAGES is keyed only when a non-empty login is present; for a null or empty login no
        // PAGES key is set here.
        if (mLogin != null && !mLogin.equals("")) {
            data = splitKeys(mCategory);
            // The PAGES key holds the start item twice, once inside mCategory and once appended
            // here.
            setValue(Etags.PAGES, splitKeys(data, String.valueOf(mStartItem)));
        }

        setValue(Etags.DATA, data);
        setValue(Etags.GOOD, data);
        // PROMOTXT joins the language onto mCategory itself, while LANG below joins it onto data,
        // the splitKeys form of mCategory.
        setValue(Etags.PROMOTXT, splitKeys(mCategory, mLang));
        setValue(Etags.LANG, splitKeys(data, mLang));
        setValue(Etags.PRICE, splitKeys(data, mIdOrgunit, mIdStore));
        setValue(Etags.IMG, data);
        setValue(Etags.PATH, Etags.PATH.toString());
        setBaseCacheMethod("favourites.synchroniseGoods");
        // The base value includes login and start item, so entries are separate per user and per
        // offset.
        setBaseCacheValue(splitKeys(mCategory, mLogin, String.valueOf(mStartItem)));
    }

    @Override
    public Boolean isValid() throws Exception {
        // Exceptions from this call reach the caller; only those inside the try become false.
        checkParallelRequestInValidation();

        try {
            final HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean baseAndEtagsAreCorrect = false;
            try {
                // A failing check is logged and treated as not valid, and the request is still
                // built.
                baseAndEtagsAreCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            // The DATA etag is dropped only when the check failed and the strategy type is
            // INVALID.
            if (!baseAndEtagsAreCorrect && getCacheStrategyTypes() == CacheStrategyTypes.INVALID) {
                etagsByHash.remove(Etags.DATA.toString());
            }

            final RequestGenericBuilder requestGenericBuilder = new RequestGenericBuilder<>();
            // The category sent is the combined category and start item value, and the start item
            // is also sent on its own.
            requestGenericBuilder.setParams(new RequestGenericParamsBuilder()
                    .setOptions(new RequestOptionsBuilder()
                            .setLang(mLang)
                            .setCategory(mCategory)
                            .setSearchText(mSearchText)
                            .setOrgunit(mIdOrgunit)
                            .setIdsToDeleteInOptions(mToDelete)
                            .setIdsToAddInOptions(mToAdd)
                            .setIdpstore(mIdStore)
                            .setEtags(etagsByHash)
                            .setLogin(mLogin)
                            .setPass(mPass)
                            .setStartItem(mStartItem))
                    .setOutIds(mOutIds)
                    .setOutFields(mOutFields));

            setRequest(requestGenericBuilder);
            // Returns only the result of the etag check; the add and delete lists do not affect
            // it.
            return baseAndEtagsAreCorrect;
        } catch (Exception e) {
            // Any other failure is logged and gives false, possibly before setRequest has run.
            Logger.e(TAG, e);
            return false;
        }
    }
}
