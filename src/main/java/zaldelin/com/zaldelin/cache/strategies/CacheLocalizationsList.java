/*
 * Cache strategy for the localizations list, with one constant DATA key that ignores the request's
 * options. Validation sends the stored etags in a new request and reports whether the cache can be
 * used. CacheForceUpdateLocalizationsList extends it.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalizationsList;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;

public class CacheLocalizationsList
        extends CacheStrategy<EtagLocalizationsList>
        implements CacheFactoryMethodInterface<EtagLocalizationsList> {
    private String TAG = "CacheLocalizationsList";

    public CacheLocalizationsList(DatabaseHelper databaseHelper, RequestGenericBuilder createdRequestGenericBuilder) throws Exception {
        super(databaseHelper, createdRequestGenericBuilder);

        setDaoEtags(databaseHelper.getDaoOfClass(EtagLocalizationsList.class));

        // The key depends on no language or request option, so every request shares one cached
        // list.
        setValue(Etags.DATA, Etags.DATA.toString());
        setBaseCacheMethod("localization.getLocalizationsList");
    }

    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();
        try {
            HashMap<String, String> etagsByHash = getEtagsByHash();

            // The rebuilt request carries only etags; no other option of the original request is
            // copied.
            if (etagsByHash.size() > 0) {
                RequestGenericBuilder request = new RequestGenericBuilder()
                        .setParams(new RequestGenericParamsBuilder()
                                .setOptions(new RequestOptionsBuilder()
                                        .setEtags(etagsByHash)));
                setRequest(request);
            }
            // Checked after the request swap; an exception is logged and yields false.
            return areBaseAndEtagsCorrect(etagsByHash);


        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }
}
