/*
 * Cache strategy for a list fetched with club.getList. The constructor reads paging, language, org
 * unit, store, order, auth, show-data and point-range options from the incoming builder, and folds
 * the page start into the category. setParamKeys joins the category, org unit, store, order,
 * language and the two point bounds into one key, used for DATA, SUBDATA and the base entry, so
 * changing any of them gives a new key. isValid checks the stored data and sets a request with all
 * the options, without etags.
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
 * The fields are assigned once in the constructor and read by both setParamKeys and isValid.
 */
public class StartProgramDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    /**
     * The runtime simple class name, used as the log tag.
     */
    private final String TAG = getClass().getSimpleName();
    public static final Integer MAX_ITEMS_FOR_REQUEST = 15;
    public static final Integer NEXT_ITEMS_PRE_LOAD_COUNTER = 3;
    /**
     * Params for the request
     */
    private final String mCategory;
    private final Integer mStartItem;
    private final String mLang;
    private final String mIdOrgunit;
    private final String mIdStore;
    private final String mIdorder;
    //auth
    private final String mPass;
    private final String mLogin;
    //auth
    private final Integer mShowData;
    private final Integer mMaxPoints;
    /**
     * Both point bounds may be null; setParamKeys turns a null bound into an empty string before
     * building the key.
     */
    private final Integer mMinPoints;

    /**
     * The unchecked casts throw if params or options are not the expected builder types, and a
     * null params or options gives a NullPointerException.
     */
    public StartProgramDataModelCache(DatabaseHelper pDatabaseHelper, RequestGenericBuilder pRequestBuilder) throws Exception {
        super(pDatabaseHelper, pRequestBuilder);

        //get options
        mStartItem = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getStartItem();
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLang();
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdporgunit();
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdpstore();
        // Calling toString() directly needs a non-null start item; a null one throws
        // NullPointerException out of the constructor.
        mCategory = splitKeys(((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getCategory(), mStartItem.toString());
        mIdorder = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getIdorder();
        //get auth
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getPass();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getLogin();
        //get param
        mShowData = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getShowData();
        mMaxPoints = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getMaxPoints();
        mMinPoints = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) pRequestBuilder.getParams()).getOptions()).getMinPoints();
        //set etags dao
        setDaoEtags(pDatabaseHelper.getDaoOfClass(DaoEtagGoods.class));
        //set basic param keys
        setParamKeys();
    }

    private void setParamKeys() {
        // For example, minPoints 10 and maxPoints null pass "10" and "" as the last two parts, so
        // a missing bound still takes up a position in the key.
        String pCategory = splitKeys(mCategory, mIdOrgunit, mIdStore, mIdorder, mLang,
                mMinPoints == null ? "" : mMinPoints.toString(),
                mMaxPoints == null ? "" : mMaxPoints.toString());
        // DATA and SUBDATA share the same key, so both change together whenever any of the joined
        // options change.
        setValue(Etags.DATA, pCategory);
        setValue(Etags.SUBDATA, pCategory);

        setBaseCacheMethod("club.getList");
        // The base entry uses the same combined key as the etags.
        setBaseCacheValue(pCategory);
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
                // An error is logged and counts as invalid, but the request below is still built
                // and set.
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
                                                            .setCategory(mCategory)
                                                            .setIdorder(mIdorder)
                                                            .setLang(mLang)
                                                            //auth
                                                            .setLogin(mLogin)
                                                            .setPass(mPass)
                                                            .setMaxPoints(mMaxPoints)
                                                            .setMinPoints(mMinPoints)
                                                            .setStartItem(mStartItem)
                                                            .setShowData(mShowData)
                                            )
                            )
            );

            return pIsValid;

        } catch (Exception pExcp) {
            // Reached if getEtagsByHash or setting the request fails. The error is logged and
            // false is returned.
            Logger.e(TAG, pExcp);
        }

        return false;
    }
}
