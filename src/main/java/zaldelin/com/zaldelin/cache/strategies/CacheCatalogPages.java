/*
 * Controls caching for the printed catalog pages call. It uses the same org unit and auth flag key
 * as the catalog list, but its own page etag table and the base method catalogprinted.getPages.
 * The constructor extracts org unit, auth flag, password and login from the request options and
 * records the DATA and PATH etag keys. isValid checks the stored etags against the base record
 * and, if any etags were found, swaps in a request carrying them with the org unit and
 * credentials.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.EtagPages;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;

public class CacheCatalogPages extends CacheStrategy<EtagPages> implements CacheFactoryMethodInterface<EtagPages> {
  private String TAG = CacheCatalogPages.class.getSimpleName();
  /**
   * Used only to build the keys, so the rebuilt request does not include it.
   */
  private final int isAuth;
  private final String idOrgunit;
  private final String pass;
  private final String login;

  public CacheCatalogPages(DatabaseHelper helper, RequestGenericBuilder builder) throws Exception {
    super(helper, builder);

    isAuth = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).isAuth();
    idOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getIdporgunit();
    pass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getPass();
    login = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getLogin();
    setDaoEtags(helper.getDaoOfClass(EtagPages.class));
    // Same format as CacheCatalog.getDataKey, so org unit 12 and isAuth 0 give 12-0, and the base
    // value below repeats it.
    setValue(Etags.DATA, idOrgunit + '-' + isAuth);
    setValue(Etags.PATH, Etags.PATH.toString());
    setBaseCacheMethod("catalogprinted.getPages");
    setBaseCacheValue(idOrgunit + '-' + isAuth);
  }


  @Override
  public Boolean isValid() throws Exception {
    checkParallelRequestInValidation();
    try {
      final HashMap<String, String> etags = getEtagsByHash();
      boolean isValid;
      try {
        // A failure here is logged and treated as invalid, and the request rebuild below still
        // runs.
        isValid = areBaseAndEtagsCorrect(etags);
      } catch (Exception e) {
        Logger.e(TAG, e);
        isValid = false;
      }
      if (etags.size() > 0) {
        setRequest(new RequestGenericBuilder<>().setParams(
            new RequestGenericParamsBuilder<>().setOptions(
                new RequestOptionsBuilder().setOrgunit(idOrgunit).setPass(pass).setLogin(login).setEtags(etags)
            )
        ));
      }
      return isValid;
    } catch (Exception e) {
      Logger.e(TAG, e);
      return false;
    }
  }
}
