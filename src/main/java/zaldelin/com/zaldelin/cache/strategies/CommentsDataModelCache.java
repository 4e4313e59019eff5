/*
 * Caches the comments for a single good. Both the DATA key and the base cache value are the
 * splitKeys form of the good id read in the constructor, under the method name good.getComments.
 * isValid checks the stored etags through the inherited logic, then sets a request that carries
 * only the good id and returns the result of the check.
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

public class CommentsDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {

    private final String TAG = getClass().getSimpleName();
    final private String mGood;

    public CommentsDataModelCache(final DatabaseHelper databaseHelper, final RequestGenericBuilder requestGenericBuilder) throws Exception {
        super(databaseHelper, requestGenericBuilder);
        // Only the good id is taken from the incoming request, through the same builder casts used
        // by the other strategies.
        mGood = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getGood();

        setDaoEtags(databaseHelper.getDaoOfClass(DaoEtagGoods.class));
        setParamKeys();
    }

    private void setParamKeys() {
        final String data = splitKeys(mGood);

        setValue(Etags.DATA, data);
        setBaseCacheMethod("good.getComments");
        setBaseCacheValue(data);
    }

    @Override
    public Boolean isValid() throws Exception {
        // Left outside the try, so its exceptions reach the caller.
        checkParallelRequestInValidation();

        try {
            final HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean baseAndEtagsAreCorrect = false;
            try {
                // An exception here is logged and leaves the result false.
                baseAndEtagsAreCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }

            final RequestGenericBuilder requestGenericBuilder = new RequestGenericBuilder<>();
            // The etags gathered above are not put on the new request.
            requestGenericBuilder.setParams(new RequestGenericParamsBuilder()
                    .setOptions(new RequestOptionsBuilder()
                            .setGood(mGood)));

            setRequest(requestGenericBuilder);

            return baseAndEtagsAreCorrect;
        } catch (Exception e) {
            // Other failures are logged and give false.
            Logger.e(TAG, e);
            return false;
        }
    }
}
