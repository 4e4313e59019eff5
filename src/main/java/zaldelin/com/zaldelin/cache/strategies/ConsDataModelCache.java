/*
 * Caches data for one category and language pair. The constructor reads the language, category,
 * login and password, then keys DATA and the base value under data.getConsData on the category
 * joined with the language. isValid runs the inherited etag comparison and rebuilds the request
 * from the four stored fields. It returns whether the stored base and etags were judged correct.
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

public class ConsDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    private final String TAG = getClass().getSimpleName();
    final private String mLang;
    final private String mCategory;
    private final String mLogin;
    private final String mPass;

    public ConsDataModelCache(final DatabaseHelper databaseHelper, final RequestGenericBuilder requestGenericBuilder) throws Exception {
        super(databaseHelper, requestGenericBuilder);
        // The options must be a RequestOptionsBuilder inside a RequestGenericParamsBuilder, as
        // these casts require.
        mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLang();
        mCategory = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getCategory();
        mLogin = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLogin();
        mPass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getPass();

        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));
        setParamKeys();
    }

    private void setParamKeys() {
        // Argument order is category, then language. Login and password play no part in the key,
        // so the entry for a category and language is the same for every login.
        final String data = splitKeys(mCategory, mLang);

        setValue(Etags.DATA, data);

        setBaseCacheMethod("data.getConsData");
        setBaseCacheValue(data);
    }

    @Override
    public Boolean isValid() throws Exception {
        // Runs outside the try, so its exceptions propagate instead of becoming false.
        checkParallelRequestInValidation();

        try {
            final HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean baseAndEtagsAreCorrect = false;
            try {
                // A failing check is only logged, leaving the result false.
                baseAndEtagsAreCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            final RequestGenericBuilder requestGenericBuilder = new RequestGenericBuilder<>();
            // Credentials travel with the request, but the etag map read above does not.
            requestGenericBuilder.setParams(new RequestGenericParamsBuilder()
                    .setOptions(new RequestOptionsBuilder()
                            .setCategory(mCategory)
                            .setLang(mLang)
                            .setLogin(mLogin)
                            .setPass(mPass)));

            setRequest(requestGenericBuilder);

            return baseAndEtagsAreCorrect;
        } catch (Exception e) {
            // Other failures are logged and reported as false.
            Logger.e(TAG, e);
            return false;
        }
    }
}
