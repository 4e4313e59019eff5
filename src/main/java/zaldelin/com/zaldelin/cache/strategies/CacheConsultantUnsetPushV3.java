/*
 * Describes the cache entry for unsubscribing a device push token under the base method
 * mobile_push.unsubscribeDevice, keyed by the token. It mirrors the subscribe strategy: the
 * request is kept unchanged, and the local metadata copies the base method and value with etag
 * counter 1. isValid compares the base state with null etags, logging any error and returning
 * false.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.RequestParamsPush;
import zaldelin.com.zaldelin.models.persistent.BaseMeta;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

public class CacheConsultantUnsetPushV3 extends CacheStrategy<Void> implements CacheFactoryMethodInterface<Void> {
  private String TAG = CacheConsultantUnsetPushV3.class.getSimpleName();


  public CacheConsultantUnsetPushV3(DatabaseHelper helper, RequestGenericBuilder request) throws Exception {
    super(helper, request);
    setRequest(request);
    setBaseCacheMethod("mobile_push.unsubscribeDevice");
    setBaseCacheValue(((RequestParamsPush) request.getParams()).getToken());
    BaseMeta localCacheMetadata = new BaseMeta();
    localCacheMetadata.setMETHOD(getBaseCacheMethod());
    localCacheMetadata.setVALUE(getBaseCacheValue());
    localCacheMetadata.setETAG_COUNTER(1);
    // Unlike the subscribe and register strategies, next refresh here is the literal string 0
    // rather than ApiService.CACHE_KEY_NEXT_PUSH_UPDATE.
    localCacheMetadata.setNEXT_REFRESH("0");
    setLocalMetadata(localCacheMetadata);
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
      return isValid;
    } catch (Exception e) {
      Logger.e(TAG, e);
    }
    return false;
  }

}
