/*
 * Cache strategy for one item identified by idSingle. The constructor copies the request options
 * into final fields and derives one etag key per kind, built from idSingle plus the language, org
 * unit and store. isValid gathers the stored etags and drops the DATA and GOOD ones when the check
 * fails with an INVALID strategy type. It then rebuilds the request from the saved fields. The two
 * delete methods remove the base meta record keyed by method and idSingle, plus a chosen set of
 * etag rows.
 */
package zaldelin.com.zaldelin.cache.strategies;

import zaldelin.com.zaldelin.cache.CacheFactoryMethodInterface;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.CacheStrategyTypes;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.persistent.BaseMeta;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.DaoEtagGood;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CacheGood extends CacheStrategy<BaseMetaEtag> implements CacheFactoryMethodInterface<BaseMetaEtag> {
    private String TAG = CacheGood.class.getSimpleName();

    /**
     * These fields are captured once from the constructor's request, and isValid builds each new
     * request from them.
     */
    private final String idCategory;
    private final String mCommentsNumber;
    private final String idSingle;
    private final String mIdStore;
    private final String idOrgunit;
    private final String lang;
    private final String pass;
    private final String login;
    private final String[] outFields;
    private final String[] ignoreFields;

    public CacheGood(DatabaseHelper cacheDatabaseHelper, RequestGenericBuilder currentRequestGenericBuilder) throws Exception {
        super(cacheDatabaseHelper, currentRequestGenericBuilder);

        RequestGenericBuilder currentRequestGenericBuilder1 = currentRequestGenericBuilder;
        idCategory = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getCategory();
        mCommentsNumber = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getCommentsNumber();
        idSingle = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getIdpsingle();
        mIdStore = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getIdpstore();
        idOrgunit = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getIdporgunit();
        lang = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getLang();
        login = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getLogin();
        // login must be non-null here. With an empty login, pass is forced to "" so no password
        // goes into rebuilt requests.
        if (login.equals("")) {
            pass = "";
        } else {
            pass = ((RequestOptionsBuilder) (((RequestGenericParamsBuilder) currentRequestGenericBuilder1.getParams()).getOptions())).getPass();
        }

        // outFields is passed unchanged to every rebuilt request.
        outFields = ((RequestGenericParamsBuilder) currentRequestGenericBuilder.getParams()).getOutFields();
        ignoreFields = ((RequestGenericParamsBuilder) currentRequestGenericBuilder.getParams()).getOutFields();

        setDaoEtags(cacheDatabaseHelper.getDaoOfClass(DaoEtagGood.class));

        // With idSingle "123", lang "ru", org unit "5" and store "7", LANG and PROMOTXT become
        // "123-ru" and PRICE becomes "123-5-7". DATA, GOOD, COMMENTS, PAIR, USE, INSUPER and IMG
        // stay "123".
        setValue(Etags.DATA, idSingle);
        setValue(Etags.GOOD, idSingle);
        setValue(Etags.LANG, idSingle + "-" + lang);
        setValue(Etags.PROMOTXT, idSingle + "-" + lang);
        setValue(Etags.COMMENTS, idSingle);
        setValue(Etags.PRICE, idSingle + "-" + idOrgunit + "-" + mIdStore);
        setValue(Etags.PAIR, idSingle);
        setValue(Etags.USE, idSingle);
        setValue(Etags.INSUPER, idSingle);
        setValue(Etags.IMG, idSingle);
        // PATH is keyed by a constant, not by idSingle.
        setValue(Etags.PATH, Etags.PATH.toString());

        // Method and value together identify the base meta record that both delete methods remove.
        setBaseCacheMethod("good.getList");
        setBaseCacheValue(idSingle);
    }

    /**
     * Removes the base meta record and the INSUPER, LANG, PRICE and IMG etag rows for this item;
     * the other etag rows are left. Any failure is logged and swallowed.
     */
    public void deleteInsuperMetadata() {
        try {
            deleteBasemeta(new BaseMeta()
                    .setMETHOD(getBaseCacheMethod())
                    .setVALUE(getBaseCacheValue()));

            List<BaseMetaEtag> itemsToDelete = new ArrayList<>();
            // INSUPER is paired with the DATA value. Both were set to idSingle, so the row matched
            // is the same one getValue(Etags.INSUPER) would give.
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.INSUPER.toString())
                    .setVALUE(getValue(Etags.DATA)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.LANG.toString())
                    .setVALUE(getValue(Etags.LANG)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.PRICE.toString())
                    .setVALUE(getValue(Etags.PRICE)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.IMG.toString())
                    .setVALUE(getValue(Etags.IMG)));
            deleteEtags(itemsToDelete);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Same as deleteInsuperMetadata plus the GOOD and DATA rows; PROMOTXT, COMMENTS, PAIR, USE and
     * PATH rows remain.
     */
    public void deleteGoodMetadata() {
        try {
            deleteBasemeta(new BaseMeta()
                    .setMETHOD(getBaseCacheMethod())
                    .setVALUE(getBaseCacheValue()));

            List<BaseMetaEtag> itemsToDelete = new ArrayList<>();
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.GOOD.toString())
                    .setVALUE(getValue(Etags.GOOD)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.INSUPER.toString())
                    .setVALUE(getValue(Etags.INSUPER)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.DATA.toString())
                    .setVALUE(getValue(Etags.DATA)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.LANG.toString())
                    .setVALUE(getValue(Etags.LANG)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.PRICE.toString())
                    .setVALUE(getValue(Etags.PRICE)));
            itemsToDelete.add(new BaseMetaEtag()
                    .setID(Etags.IMG.toString())
                    .setVALUE(getValue(Etags.IMG)));
            deleteEtags(itemsToDelete);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    @Override
    public Boolean isValid() throws Exception {
        checkParallelRequestInValidation();
        try {
            HashMap<String, String> etagsByHash = getEtagsByHash();
            boolean areBaseAndEtagsCorrect = false;
            try {
                // A thrown check is logged and treated as not valid.
                areBaseAndEtagsCorrect = areBaseAndEtagsCorrect(etagsByHash);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
            // When the check fails under an INVALID strategy type, the DATA and GOOD etags are
            // dropped so the new request carries none for them. If they were the only entries, the
            // map is empty and the request is not replaced.
            if (!areBaseAndEtagsCorrect && getCacheStrategyTypes() == CacheStrategyTypes.INVALID) {
                etagsByHash.remove(Etags.DATA.toString());
                etagsByHash.remove(Etags.GOOD.toString());
            }
            if (etagsByHash.size() > 0) {
                // The new request reproduces the original options from the saved fields and adds
                // only the collected etags and outFields.
                RequestGenericBuilder request = new RequestGenericBuilder()
                        .setParams(new RequestGenericParamsBuilder()
                                .setOptions(new RequestOptionsBuilder()
                                        .setLang(lang)
                                        .setCategory(idCategory)
                                        .setCommentsNumber(mCommentsNumber)
                                        .setOrgunit(idOrgunit)
                                        .setIdpstore(mIdStore)
                                        .setIdpsingle(idSingle)
                                        .setPass(pass)
                                        .setLogin(login)
                                        .setEtags(etagsByHash))
                                .setOutFields(outFields));
                setRequest(request);
            }
            // The result reflects the check made before the etags were trimmed or the request
            // replaced.
            return areBaseAndEtagsCorrect;
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

}
