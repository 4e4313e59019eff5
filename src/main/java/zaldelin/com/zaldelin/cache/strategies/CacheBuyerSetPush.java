/*
 * Describes the cache entry for registering a device push token. The request is kept as is, the
 * base method is fixed to mobile_push.registerDevice with the token as its value, and a locally
 * built metadata record is attached with etag counter 1 and a next refresh taken from
 * ApiService.CACHE_KEY_NEXT_PUSH_UPDATE. isValid compares that base state with no etags.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.RequestParamsPush;
import zaldelin.com.zaldelin.models.persistent.BaseMeta;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

public class CacheBuyerSetPush extends CacheStrategy<Void> implements CacheFactoryMethodInterface<Void> {
  private String TAG = CacheBuyerSetPush.class.getSimpleName();


  public CacheBuyerSetPush(DatabaseHelper helper, RequestGenericBuilder request) throws Exception {
    super(helper, request);
    setRequest(request);
    setBaseCacheMethod("mobile_push.registerDevice");
    setBaseCacheValue(((RequestParamsPush) request.getParams()).getToken());
    BaseMeta localCacheMetadata = new BaseMeta();
    localCacheMetadata.setMETHOD("mobile_push.registerDevice");
    localCacheMetadata.setVALUE(((RequestParamsPush) request.getParams()).getToken());
    localCacheMetadata.setETAG_COUNTER(1);
    localCacheMetadata.setNEXT_REFRESH(String.valueOf(ApiService.CACHE_KEY_NEXT_PUSH_UPDATE));
    setLocalMetadata(localCacheMetadata);
  }

  @Override
  public Boolean isValid() throws Exception {
    checkParallelRequestInValidation();
    boolean isValid;
    try {
      // Null is passed because this strategy binds no etag table, and any exception from the
      // comparison is logged and counts as invalid.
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
