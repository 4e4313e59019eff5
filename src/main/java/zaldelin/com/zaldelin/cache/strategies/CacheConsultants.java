/*
 * Location-based cache strategy. It turns the request's language and coordinates into an etag key.
 * On validation it copies the stored etags into a new request and reports whether the cache can be
 * used. setRequest and updateRequest are linked, so every request swap re-derives the three fields
 * and the DATA key. isValid computes its answer before it replaces the request, and any exception
 * ends as false.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.EtagConsultant;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.math.BigDecimal;
import java.util.HashMap;

public class CacheConsultants
        extends CacheStrategy<EtagConsultant>
        implements CacheFactoryMethodInterface<EtagConsultant>{
    private String TAG = CacheConsultants.class.getSimpleName();

    /**
     * Only updateRequest assigns these three fields, so they mirror the options of the request
     * last passed to setRequest.
     */
    private String lang;
    private double latitude;
    private double longitude;

    public CacheConsultants(DatabaseHelper databaseHelper, RequestGenericBuilder createdRequestGenericBuilder) throws Exception {
        super(databaseHelper, createdRequestGenericBuilder);

        setDaoEtags(databaseHelper.getDaoOfClass(EtagConsultant.class));
    }

    @Override
    public void setRequest(RequestGenericBuilder requestGenericBuilder) {
        super.setRequest(requestGenericBuilder);
        // Keeps the cached fields and the DATA key in step with the new request; without this call
        // the key would still describe the previous options.
        updateRequest(requestGenericBuilder);
    }

    public void updateRequest(RequestGenericBuilder currentRequest) {
        // Params must be a RequestGenericParamsBuilder and options a RequestOptionsBuilder; a
        // request built from other types fails here with ClassCastException.
        lang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequest.getParams()).getOptions()).getLang();
        latitude = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequest.getParams()).getOptions()).getLatitude();
        longitude = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder) currentRequest.getParams()).getOptions()).getLongitude();

        // Coordinates are rounded half-up to two decimals, so nearby points share one key:
        // latitude 55.7558, longitude 37.6173 and lang "ru" give "55.76-37.62-ru".
        setValue(Etags.DATA, BigDecimal.valueOf(latitude).setScale(2, BigDecimal.ROUND_HALF_UP) + "-" +
                BigDecimal.valueOf(longitude).setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + lang);
        setValue(Etags.PATH, Etags.PATH.toString());
        setBaseCacheMethod("location.get");
    }

    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();
        try {
            HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean areBaseAndEtagsCorrect = false;

            try {
                // A failing check is only logged and counts as invalid, so the request rebuild
                // below still runs.
                areBaseAndEtagsCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            if (etagsByHash.size() > 0) {
                RequestGenericBuilder request = new RequestGenericBuilder()
                        .setParams(new RequestGenericParamsBuilder()
                                .setOptions(new RequestOptionsBuilder()
                                        .setLatitude(latitude)
                                        .setLongitude(longitude)
                                        .setLang(lang)
                                        .setEtags(etagsByHash)));

                // This goes through the overridden setRequest, which re-runs updateRequest on the
                // same coordinates and language, so the DATA key is unchanged.
                setRequest(request);
            }
            return areBaseAndEtagsCorrect;
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }
}
