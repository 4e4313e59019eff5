/*
 * Describes the cache entry for sending the consultant's location, keyed by latitude, longitude
 * and login under the base method location.set. No etag DAO or etag keys are set, so isValid
 * compares the base state with null etags. It then rebuilds the request from the coordinates,
 * language and credentials. Writing new data first clears the base table through the delete
 * strategy, then defers to the inherited update.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.BaseMeta;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class CacheConsultantSetLocation extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {
  private final double latitude;
  private final double longitude;
  private final String lang;
  private final String pass;
  private final String login;
  private String TAG = CacheConsultantSetLocation.class.getSimpleName();

  public CacheConsultantSetLocation(DatabaseHelper helper, RequestGenericBuilder request) throws Exception {
    super(helper, request);
    lang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getLang();
    latitude = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getLatitude();
    longitude = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getLongitude();
    pass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getPass();
    login = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getLogin();

    setBaseCacheMethod("location.set");
    // Doubles print in Java's default form, so latitude 55.75, longitude 37.62 and login u1 give
    // 55.75-37.62-u1.
    setBaseCacheValue(latitude + "-" + longitude + "-" + login);
  }

  @Override
  public Boolean updateData(BaseMeta baseMeta, List<BaseMetaEtag> etags) throws Exception {
    // This runs before super.updateData, so the deleteAll on the base DAO cannot remove the record
    // that the inherited update is about to write.
    getDeleteStrategy().deleteAll(getDaoBase());
    return super.updateData(baseMeta, etags);
  }

  @Override
  public Boolean isValid() throws Exception {
    checkParallelRequestInValidation();
    boolean isValid;
    try {
      isValid = areBaseAndEtagsCorrect(null);
    } catch (Exception e) {
      Logger.e(TAG, e);
      isValid = false;
    }
    try {
      // This is reached whether or not validation succeeded. If building the request throws, the
      // error is logged and false is returned instead of the computed result.
      setRequest(new RequestGenericBuilder<>().setParams(
          new RequestGenericParamsBuilder<>().setOptions(new RequestOptionsBuilder().setLatitude(latitude).setLongitude(longitude).setLang(lang).setLogin(login).setPass(pass))
      ));
      return isValid;
    } catch (Exception e) {
      Logger.e(TAG, e);
    }
    return false;
  }

}
