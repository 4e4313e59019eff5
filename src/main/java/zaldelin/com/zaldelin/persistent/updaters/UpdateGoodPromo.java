/*
 * Refreshes the cached promo rows under the PROMOTXT cache value. update clears the rows for that
 * value and the given etag types, then passes the response, the etag types, the DAO and the same
 * value to the inherited superCreateDatum. If either step throws, it logs the exception and
 * returns false. createDatum expands each entry's PROMO list into one row per promo, each tagged
 * with the entry's SQL index, the cache key and the type.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.DaoDataPromo;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class UpdateGoodPromo extends UpdateGoodBase<DaoDataPromo, DaoDataOps> {
    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGoods,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        final Dao<DaoDataPromo, String> dataGoodDao = databaseHelper.getDaoOfClass(DaoDataPromo.class);
        // A null response returns false without deleting.
        if (dataGoods == null) return false;
        try {
            deleteStrategyBase.deleteByKeyAndEtagsType("cache_key", cs.getValue(Etags.PROMOTXT), typeEtags, dataGoodDao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        try {
            // The cache value is read from cs with the same PROMOTXT key the delete used, so the
            // delete and the inserts share one value.
            return superCreateDatum(dataGoods, typeEtags, dataGoodDao, cs.getValue(Etags.PROMOTXT));
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    @Override
    public void createDatum(Dao<DaoDataPromo, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {
        for (DaoDataOps daoDataOps : data) {
            if (daoDataOps == null) continue;
            // Null entries and missing promo lists are skipped rather than failing the whole
            // update.
            ArrayList<DaoDataPromo> largeDatum = daoDataOps.getPROMO();
            if (largeDatum == null) continue;
            for (DaoDataPromo daoDataPromo : largeDatum) {
                daoDataPromo.setSQLINDEX(daoDataOps.getSQLINDEX());
                daoDataPromo.setCacheKey(currentTag);
                daoDataPromo.setTYPE(type.toString());
                // Each create is guarded on its own. A failure is logged, and the next promo is
                // still written.
                try {
                    dataGoodDao.create(daoDataPromo);
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            }
        }
    }
}
