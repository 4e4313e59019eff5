/*
 * Refreshes the per-good language rows cached under the LANG value. update deletes the rows for
 * that value and the given etag types, then calls the inherited superCreateDatum with the same
 * value. createDatum copies the cache key, the type and the entry's SQL index onto each entry's
 * LANG object and inserts it. A failed delete returns false. An exception from the insert stage is
 * not caught in update and reaches its caller.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataLang;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class UpdateGoodLang extends UpdateGoodBase<DaoDataLang, DaoDataOps> {

    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGoods,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        final Dao<DaoDataLang, String> dataGoodDao = databaseHelper.getDaoOfClass(DaoDataLang.class);
        // A null response returns false before any delete.
        if (dataGoods == null) return false;
        try {
            deleteStrategyBase.deleteByKeyAndEtagsType("cache_key", cs.getValue(Etags.LANG), typeEtags, dataGoodDao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        // There is no try here, so anything thrown while rows are created propagates through the
        // method's throws clause.
        return superCreateDatum(dataGoods, typeEtags, dataGoodDao, cs.getValue(Etags.LANG));
    }

    @Override
    public void createDatum(Dao<DaoDataLang, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {
        for (DaoDataOps daoDataOps : data) {
            // Only null entries are skipped. The LANG object of each remaining entry is changed in
            // place and then inserted.
            if (daoDataOps == null) continue;
            final DaoDataLang element = daoDataOps.getLANG();
            element.setCacheKey(currentTag);
            element.setTYPE(type.toString());
            element.setSQLINDEX(daoDataOps.getSQLINDEX());
            // A failed create is logged and the loop continues with the next entry.
            try {
                dataGoodDao.create(element);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }
}
