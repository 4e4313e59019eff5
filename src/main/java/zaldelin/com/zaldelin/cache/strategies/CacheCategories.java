/*
 * Controls caching for the category list, keyed by org unit, store, language and auth flag. The
 * constructor reads those options plus login and password, binds the category etag DAO, and writes
 * the DATA, LANG and base keys, each with its parts in a different order. isValid loads the stored
 * etags and swaps in an etag-carrying request when any exist. It then runs the comparison and
 * returns its result.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCategories;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;

public class CacheCategories extends CacheStrategy<EtagCategories> implements CacheFactoryMethodInterface<EtagCategories> {
  private String TAG = CacheCategories.class.getSimpleName();
  private final String idStore;
  private final String lang;
  private final String idOrgunit;
  private final String pass;
  private final String login;
  private final int isAuth;

  public CacheCategories(DatabaseHelper helper, RequestGenericBuilder builder) throws Exception {
    super(helper, builder);

    idStore = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getIdpstore();
    idOrgunit = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getIdporgunit();
    lang = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getLang();
    login = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getLogin();
    pass = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).getPass();
    isAuth = ((RequestOptionsBuilder) ((RequestGenericParamsBuilder<RequestOptionsBuilder>) builder.getParams()).getOptions()).isAuth();
    setDaoEtags(helper.getDaoOfClass(EtagCategories.class));
    // The three keys order their parts differently, so a change to one format does not carry over
    // to the others. With org unit 12, store 3, language en and auth 1, DATA is 12-3-1, LANG is
    // en-12-3-1 and the base value is 12-en-3-1.
    setValue(Etags.DATA, getIdOrgunit() + '-' + getIdStore() + '-' + isAuth);
    setValue(Etags.LANG, getLang() + '-' + getIdOrgunit() + '-' + getIdStore() + '-' + isAuth);
    setBaseCacheMethod("categories.getList");
    setBaseCacheValue(getIdOrgunit() + '-' + getLang() + '-' + getIdStore() + '-' + isAuth);
  }


  @Override
  public Boolean isValid() throws Exception {
    checkParallelRequestInValidation();
    try {
      final HashMap<String, String> etags = getEtagsByHash();
      // The request is replaced before validation runs, so it is set even when the comparison
      // later fails.
      if (etags.size() > 0) {
        setRequest(new RequestGenericBuilder<>().setParams(
            new RequestGenericParamsBuilder<>().setOptions(
                new RequestOptionsBuilder().setLang(getLang()).setOrgunit(getIdOrgunit()).setIdpstore(getIdStore()).setEtags(etags).setPass(pass).setLogin(login)
            )
        ));
      }
      // An exception from the comparison has no inner catch here, so it reaches the outer catch,
      // is logged and yields false.
      return areBaseAndEtagsCorrect(etags);
    } catch (Exception e) {
      Logger.e(TAG, e);
      return false;
    }
  }

  public String getLang() {
    return lang;
  }

  public String getIdOrgunit() {
    return idOrgunit;
  }

  public String getIdStore() {
    return idStore;
  }
}
