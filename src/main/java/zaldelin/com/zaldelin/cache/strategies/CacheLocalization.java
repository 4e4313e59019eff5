/*
 * Cache strategy for localization data, keyed by the uppercased request language. Validation
 * copies the stored etags into a new request that carries that language and reports whether the
 * cache can be used.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.EtagLocalization;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;

import java.util.HashMap;

public class CacheLocalization extends CacheStrategy<EtagLocalization> implements CacheFactoryMethodInterface<EtagLocalization> {
    private String TAG = "CacheLocalization";


    public CacheLocalization(DatabaseHelper databaseHelper, RequestGenericBuilder createdRequestGenericBuilder) throws Exception {
        super(databaseHelper, createdRequestGenericBuilder);

        setDaoEtags(databaseHelper.getDaoOfClass(EtagLocalization.class));

        RequestGenericBuilder requestGenericBuilder = createdRequestGenericBuilder;
        // Uppercasing maps "ru" and "RU" to the one key "RU"; a null language throws
        // NullPointerException here. DATA is the only key set.
        setValue(Etags.DATA,
                ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLang().toUpperCase());
        setBaseCacheMethod("localization.getLocalization");
    }


    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();
        try {
            HashMap<String, String> etagsByHash = getEtagsByHash();


            if (etagsByHash.size() > 0) {
                RequestGenericBuilder request = new RequestGenericBuilder()
                        .setParams(new RequestGenericParamsBuilder()
                                .setOptions(new RequestOptionsBuilder()
                                        .setEtags(etagsByHash)
                                        .setLang(getValue(Etags.DATA))));

                setRequest(request);
            }
            // Checked after the request swap; any exception gives false without being logged.
            return areBaseAndEtagsCorrect(etagsByHash);

        } catch (Exception e) {
            return false;
        }
    }
}
