/*
 * Writes price rows from a goods response under the PRICE cache value. update rejects a null or
 * empty response before touching the table, so cached prices survive a response that carries
 * nothing. Otherwise it deletes the rows for that value and the given etag types, then calls the
 * inherited superCreateDatum with the same value. createDatum inserts one DaoDataPrice for each
 * entry that has one, carrying over the entry's SQL index. Exceptions from the insert stage are
 * not caught in update.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.DaoDataPrice;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class UpdateGoodPrices extends UpdateGoodBase<DaoDataPrice, DaoDataOps> {

    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGood,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        final Dao<DaoDataPrice, String> dataGoodDao = databaseHelper.getDaoOfClass(DaoDataPrice.class);
        // Because || short-circuits, the empty check runs only for a non-null response.
        if (dataGood == null || isEmptyData(dataGood)) return false;
        try {
            deleteStrategyBase.deleteByKeyAndEtagsType("cache_key", cs.getValue(Etags.PRICE), typeEtags, dataGoodDao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        // This call is not wrapped in try, so an insert-stage exception propagates to the caller
        // instead of becoming false.
        return superCreateDatum(dataGood, typeEtags, dataGoodDao, cs.getValue(Etags.PRICE));
    }

    @Override
    public void createDatum(Dao<DaoDataPrice, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {
        for (DaoDataOps daoDataOps : data) {
            if (daoDataOps == null) continue;
            // Entries without a price are skipped, so the stored rows can be fewer than the
            // entries.
            final DaoDataPrice daoDataPrice = daoDataOps.getPRICE();
            if (daoDataPrice == null) continue;
            daoDataPrice.setCacheKey(currentTag);
            daoDataPrice.setTYPE(type.toString());
            daoDataPrice.setSQLINDEX(daoDataOps.getSQLINDEX());
            // A failed insert is logged, and the next entry is still tried.
            try {
                dataGoodDao.create(daoDataPrice);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }

    /**
     * A response counts as empty only when all four parts are absent: an empty DATA list and null
     * hit, new and promo. A response with an empty DATA list but a non-null promo is not empty, so
     * it goes on to the delete.
     */
    private boolean isEmptyData(DtoResultGood<BaseMetaEtag, DtoGoodData> dtoResultGoodDtoResultGood) {
        return dtoResultGoodDtoResultGood.getDATA().isEmpty() &&
                dtoResultGoodDtoResultGood.getHit() == null &&
                dtoResultGoodDtoResultGood.getNew() == null &&
                dtoResultGoodDtoResultGood.getPromo() == null;
    }
}
