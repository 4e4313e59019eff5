/*
 * Keeps the cache keys and the outgoing request for a catalog's goods, which are fetched in blocks
 * of nine pages. The constructor copies the store, language, credentials, catalog, org unit, limit
 * and page settings out of the incoming request. setCurrentPage then maps the page to its block
 * through setInterval, and setParamKeys builds every key from that block. isValid later runs the
 * inherited etag check and builds a fresh request for the same block that carries those etags.
 * setInterval must run before setParamKeys, because the keys read the block bounds it sets.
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

public class CachePrintedCatalogGoods extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    /**
     * Block size: pages are grouped into runs of this many, and both the keys and the request
     * cover a whole run.
     */
    final public static Integer MAX_PAGES_FOR_REQUEST = 9;
    final public static Integer MAX_GOODS_FOR_REQUEST = 150;
    private String TAG = getClass().getSimpleName();
    final private String mIdStore;
    final private String mLang;
    final private String[] mOutFields;
    final private String mPass;
    final private String mLogin;
    final private String mIdCatalog;
    final private String mIdOrgunit;
    private Integer mLimit;
    private Integer mStartPage;
    private Integer mEndPage;
    private String mCategory;
    private Integer currentPage;
    /**
     * Optional page from the incoming request, compared with the block end in isRangeValid; null
     * means no check is made.
     */
    private Integer secondPage;

    public CachePrintedCatalogGoods(final DatabaseHelper databaseHelper, final RequestGenericBuilder requestGenericBuilder) throws Exception {
        super(databaseHelper, requestGenericBuilder);
        // Every option is read through the same casts, so the params must be a
        // RequestGenericParamsBuilder whose options are a RequestOptionsBuilder, or the
        // constructor fails with a ClassCastException.
        mIdStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdpstore();
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLang();
        mOutFields = ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOutFields();
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getPass();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLogin();
        mIdCatalog = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdCatalog();
        secondPage = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getSecondPage();
        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));
        mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getIdporgunit();
        mLimit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLimit();
        // Must come after the catalog, language, org unit and store fields are assigned, because
        // it builds the keys from them.
        setCurrentPage(((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getPage());

        setParamKeys();
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * A null page becomes 1. The block bounds and keys are rebuilt on every call, so moving to a
     * page in another block also changes which cache entries are read.
     */
    public void setCurrentPage(Integer currentPage) {
        if (currentPage == null) {
            currentPage = 1;
        }
        this.currentPage = currentPage;
        setInterval(currentPage);
        setParamKeys();
    }

    public void setParamKeys() {
        // For catalog C on page 12 the block is 10 to 18, so every key starts from the split of C,
        // 10 and 18; all pages inside one block share all keys.
        final String data = splitKeys(mIdCatalog, mStartPage.toString(), mEndPage.toString());

        setValue(Etags.DATA, data);
        setValue(Etags.GOOD, data);
        setValue(Etags.PAGES, data);
        setValue(Etags.LANG, splitKeys(data, mLang));
        setValue(Etags.PROMOTXT, splitKeys(data, mLang));
        // Price keys also vary by org unit and store, and the text keys by language.
        setValue(Etags.PRICE, splitKeys(data, mIdOrgunit, mIdStore));
        setValue(Etags.IMG, data);
        setValue(Etags.PATH, Etags.PATH.toString());
        setBaseCacheMethod("goodsinpages.getList");
        setBaseCacheValue(splitKeys(data, mIdOrgunit, mIdStore));
    }

    /**
     * True when no second page is set, or when it is no greater than the current block's end; for
     * a block ending at 9, a second page of 10 gives false.
     */
    public boolean isRangeValid() {
        if (secondPage == null) {
            return true;
        }

        if (secondPage.intValue() > mEndPage.intValue()) {
            return false;
        }

        return true;
    }

    public void setInterval(Integer page) {
        // Page 10 gives pageNumber 9 and bunch 2, so the block is pages 10 to 18, while page 1
        // gives pages 1 to 9. Java division truncates toward zero, so page 0 and any negative page
        // give a bunch of at most 1 and fall into the first block.
        int pageNumber = page.intValue() - 1;
        int bunch = (pageNumber / MAX_PAGES_FOR_REQUEST) + 1;
        if (bunch <= 1) {
            mStartPage = 1;
            mEndPage = MAX_PAGES_FOR_REQUEST;
        } else {
            mStartPage = (bunch - 1) * MAX_PAGES_FOR_REQUEST + 1;
            mEndPage = bunch * MAX_PAGES_FOR_REQUEST;
        }

        // Category sent with the request, for example #CATALOG-10-18 for the second block.
        mCategory = "#CATALOG-" + mStartPage + "-" + mEndPage;
    }

    @Override
    public Boolean isValid() throws Exception {
        // Called outside the try, so anything it throws reaches the caller instead of being turned
        // into false.
        checkParallelRequestInValidation();

        try {
            final HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean baseAndEtagsAreCorrect = false;
            // A failure in the etag check is only logged and counts as not valid, so the request
            // below is still built.
            try {
                baseAndEtagsAreCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            // The DATA etag is left out of the request only when the check failed and the strategy
            // type is INVALID.
            if (!baseAndEtagsAreCorrect && getCacheStrategyTypes() == CacheStrategyTypes.INVALID) {
                etagsByHash.remove(Etags.DATA.toString());
            }

            final RequestGenericBuilder requestGenericBuilder = new RequestGenericBuilder<>();
            // The request asks for the whole block, with its start and end page, rather than for
            // the single current page.
            requestGenericBuilder.setParams(new RequestGenericParamsBuilder()
                    .setOptions(new RequestOptionsBuilder()
                            .setLang(mLang)
                            .setCategory(mCategory)
                            .setIdCatalog(mIdCatalog)
                            .setStartPage(mStartPage)
                            .setEndPage(mEndPage)
                            .setOrgunit(mIdOrgunit)
                            .setIdpstore(mIdStore)
                            .setLimit(mLimit)
                            .setEtags(etagsByHash)
                            .setLogin(mLogin)
                            .setPass(mPass))
                    .setOutFields(mOutFields));

            setRequest(requestGenericBuilder);

            return baseAndEtagsAreCorrect;
        } catch (Exception e) {
            // Any other failure, including one while building the request, is logged and reported
            // as not valid; setRequest may then not have run.
            Logger.e(TAG, e);
            return false;
        }
    }

    public Integer getSecondPage() {
        return secondPage;
    }

    public Integer getStartPage() {
        return mStartPage;
    }

    public Integer getEndPage() {
        return mEndPage;
    }
}
