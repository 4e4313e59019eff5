/*
 * Controls caching for the printed catalog list, keyed by org unit and an auth flag. The
 * constructor pulls the org unit, auth flag, password and login from the request options, binds
 * the catalog etag DAO, and stores the DATA and PATH etag keys and the base value. isValid loads
 * the stored etags and compares them with the base record. Only when some etags exist does it
 * replace the request with one that carries those etags along with the org unit and credentials.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCatalogs;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;

public class CacheCatalog extends CacheStrategy<EtagCatalogs> implements CacheFactoryMethodInterface<EtagCatalogs> {
  private String TAG = CacheCatalog.class.getSimpleName();
  private final String idOrgunit;
  private final String pass;
  private final String login;

  public CacheCatalog(DatabaseHelper helper, RequestGenericBuilder builder) throws Exception {
    super(helper, builder);

    // The auth flag is used only for the keys and is not kept, so the request rebuilt in isValid
    // does not carry it.
    int isAuth = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).isAuth();
    idOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getIdporgunit();
    pass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getPass();
    login = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getLogin();
    setDaoEtags(helper.getDaoOfClass(EtagCatalogs.class));
    setValue(Etags.DATA, getDataKey(idOrgunit, isAuth));
    setValue(Etags.PATH, Etags.PATH.toString());
    setBaseCacheMethod("catalogprinted.getList");
    setBaseCacheValue(getDataKey(idOrgunit, isAuth));
  }

  /**
   * Joins org unit and auth flag with a dash, so org unit 12 with isAuth 1 gives 12-1, and a null
   * org unit yields null-1 through string concatenation.
   */
  public static String getDataKey(String idOrgunit, int isAuth) {
    return idOrgunit + '-' + isAuth;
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
      // With no stored etags, the original request is left in place.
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
