/*
 * Describes the cache entry for subscribing a device push token under the base method
 * mobile_push.subscribeDevice, with the token as the value. The constructor keeps the request
 * unchanged and attaches local metadata whose method and value are read back from the base fields,
 * with etag counter 1 and a next refresh from ApiService.CACHE_KEY_NEXT_PUSH_UPDATE. isValid
 * checks the base state with no etags and reports any failure as invalid.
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

public class CacheConsultantSetPushV3 extends CacheStrategy<Void> implements CacheFactoryMethodInterface<Void> {
  private String TAG = CacheConsultantSetPushV3.class.getSimpleName();

  public CacheConsultantSetPushV3(DatabaseHelper helper, RequestGenericBuilder builder) throws Exception {
    super(helper, builder);
    setRequest(builder);
    setBaseCacheMethod("mobile_push.subscribeDevice");
    setBaseCacheValue(((RequestParamsPush) builder.getParams()).getToken());
    BaseMeta localCacheMetadata = new BaseMeta();
    // Reading back through the getters keeps the metadata identical to the base method and value,
    // so the two setters above must run first.
    localCacheMetadata.setMETHOD(getBaseCacheMethod());
    localCacheMetadata.setVALUE(getBaseCacheValue());
    localCacheMetadata.setETAG_COUNTER(1);
    localCacheMetadata.setNEXT_REFRESH(String.valueOf(ApiService.CACHE_KEY_NEXT_PUSH_UPDATE));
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
