/*
 * Builds the cache keys for the banner list call from the category, org unit and language in the
 * request options, and decides whether cached banners can still be used. The constructor reads
 * those three options, binds the goods etag DAO and derives the DATA and LANG etag keys and the
 * base method and value. isValid loads the stored etags, checks them against the base record and
 * then swaps in a fresh request built from the same three options.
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

public class BannersDataModelCache extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {
  private final String TAG = this.getClass().getSimpleName();
  private final String mLang;
  private final String mCategory;
  private final String mIdOrgunit;

  public BannersDataModelCache(DatabaseHelper helper, RequestGenericBuilder request) throws Exception {
    super(helper, request);
    // Each cast throws ClassCastException if the params are not a RequestGenericParamsBuilder
    // holding RequestOptionsBuilder options, which aborts construction.
    this.mLang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getLang();
    this.mCategory = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getCategory();
    this.mIdOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) request.getParams()).getOptions()).getIdporgunit();

    setDaoEtags(helper.getDaoOfClass(DaoEtagGoods.class));
    setParamKeys();
  }

  private void setParamKeys() {
    String data = splitKeys(mCategory);
    setValue(Etags.DATA, data);
    // The LANG key is derived from the DATA key computed just before it, so these two steps must
    // stay in this order.
    String data1 = splitKeys(data, mLang);
    setValue(Etags.LANG, data1);
    setBaseCacheMethod("banners.getList");
    // For example, category shoes, org unit 12 and language en give the value shoes-12-en.
    setBaseCacheValue(mCategory + '-' + mIdOrgunit + '-' + mLang);
  }


  @Override
  public Boolean isValid() throws Exception {
    checkParallelRequestInValidation();
    try {
      final HashMap<String, String> etags = getEtagsByHash();
      boolean isValid;
      try {
        isValid = areBaseAndEtagsCorrect(etags);
      } catch (Exception e) {
        Logger.e(TAG, e);
        isValid = false;
      }
      // This runs whether or not validation succeeded, and the new request carries only category,
      // org unit and language, not the loaded etags.
      setRequest(new RequestGenericBuilder<>().setParams(
          new RequestGenericParamsBuilder<>().setOptions(new RequestOptionsBuilder().setCategory(mCategory).setOrgunit(mIdOrgunit).setLang(mLang))
      ));
      return isValid;
    } catch (Exception e) {
      Logger.e(TAG, e);
      return false;
    }
  }

}
