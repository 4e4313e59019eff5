/*
 * Cache strategy for the country list, keyed by the uppercased request language. Validation copies
 * the stored etags into a new request that carries that language and reports whether the cache can
 * be used.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCountries;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;

import java.util.HashMap;

public class CacheCountries extends CacheStrategy<EtagCountries> implements CacheFactoryMethodInterface<EtagCountries> {

    public CacheCountries(DatabaseHelper databaseHelper, RequestGenericBuilder createdRequestGenericBuilder) throws Exception {
        super(databaseHelper, createdRequestGenericBuilder);

        setDaoEtags(databaseHelper.getDaoOfClass(EtagCountries.class));

        RequestGenericBuilder requestGenericBuilder = createdRequestGenericBuilder;
        // Uppercasing maps "en" and "EN" to the one key "EN"; a null language throws
        // NullPointerException here.
        setValue(Etags.LANG,
                ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) requestGenericBuilder.getParams()).getOptions()).getLang().toUpperCase());
        // DATA uses the constant's own toString() value, so it is the same for every language.
        setValue(Etags.DATA, Etags.DATA.toString());
        setBaseCacheMethod("countries.getList");
    }

    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();
        try {
            HashMap<String, String> etagsByHash = getEtagsByHash();

            // The replacement request carries only language and etags; with no stored etags the
            // original request stays.
            if (etagsByHash.size() > 0) {
                RequestGenericBuilder request = new RequestGenericBuilder()
                        .setParams(new RequestGenericParamsBuilder()
                                .setOptions(new RequestOptionsBuilder()
                                        .setLang(getValue(Etags.LANG))
                                        .setEtags(etagsByHash)));

                setRequest(request);
            }
            // Unlike the location and goods strategies, the check runs after the request swap, and
            // any exception returns false without being logged.
            return areBaseAndEtagsCorrect(etagsByHash);

        } catch (Exception e) {
            return false;
        }
    }
}
