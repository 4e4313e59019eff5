/*
 * Caches data keyed only on language. The constructor reads the language from the incoming request
 * and stores a DATA key plus a base method and value built from it. isValid runs the inherited
 * etag check and then replaces the request with one that carries the language alone, returning the
 * check's result.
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

public class CardsPeriodDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    private final String TAG = getClass().getSimpleName();
    final private String mLang;

    public CardsPeriodDataModelCache(final DatabaseHelper dbHelper, final RequestGenericBuilder requestGenericBuilder) throws Exception {
        super(dbHelper, requestGenericBuilder);
        // The params and options must be of the builder types cast to here, or construction fails
        // with a ClassCastException.
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLang();

        setDaoEtags(dbHelper.getDaoOfClass(DaoEtagGoods.class));
        setParamKeys();
    }

    private void setParamKeys() {
        final String data = splitKeys(mLang);

        setValue(Etags.DATA, data);

        // The base cache value is the raw language, while DATA uses the splitKeys form of it.
        setBaseCacheMethod("contacts.getPhoneCodeCountry");
        setBaseCacheValue(mLang);
    }

    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();

        try {
            final HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean baseAndEtagsAreCorrect = false;
            try {
                // A failing check is logged and counts as stale; the request is still rebuilt.
                baseAndEtagsAreCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            final RequestGenericBuilder requestGenericBuilder = new RequestGenericBuilder<>();
            // The etags read above are not attached to this request; only the language is sent.
            requestGenericBuilder.setParams(new RequestGenericParamsBuilder()
                    .setOptions(new RequestOptionsBuilder()
                            .setLang(mLang)));

            setRequest(requestGenericBuilder);

            return baseAndEtagsAreCorrect;
        } catch (Exception e) {
            // Any other exception is logged and reported as false.
            Logger.e(TAG, e);
            return false;
        }
    }
}
