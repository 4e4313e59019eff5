/*
 * Replaces the cached filter rows of a goods response. update first deletes the rows stored under
 * the current LANG cache value for the given etag types. It then inserts each filter from the
 * response in one ORMLite batch, stamping each with that same cache value and the FILTERS type. A
 * failed delete returns false before any insert is attempted. createDatum has an empty body here,
 * and the filter rows are written by update's own batch instead.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.DaoFilter;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UpdateGoodFilters extends UpdateGoodBase<DaoFilter, DaoDataOps> {

    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGoods,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        // A null response returns false before the DAO is fetched, so nothing is deleted.
        if (dataGoods == null) return false;
        final Dao<DaoFilter, String> dataGoodDao = databaseHelper.getDaoOfClass(DaoFilter.class);
        try {
            deleteStrategyBase.deleteByKeyAndEtagsType("cache_key", cs.getValue(Etags.LANG), typeEtags, dataGoodDao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        try {
            // With no FILTERS list nothing is inserted, but true is still returned after the
            // delete has run. The callable's return value is not used by this method.
            if (dataGoods.getFILTERS() != null) dataGoodDao.callBatchTasks((Callable<DaoFilter>) () -> {
                for (DaoFilter daoFilter : dataGoods.getFILTERS()) {
                    // Each filter's create is guarded on its own. A failure is logged and the loop
                    // moves on to the next filter, so the batch still completes and update returns
                    // true.
                    try {
                        // The cache value set here is read with the same LANG key that the delete
                        // above used, so the delete and the inserts share one value.
                        daoFilter.setCacheKey(cs.getValue(Etags.LANG));
                        daoFilter.setTYPE(Etags.FILTERS.toString());
                        dataGoodDao.create(daoFilter);
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }
                }
                return new DaoFilter();
            });
            return true;
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    @Override
    public void createDatum(Dao<DaoFilter, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {

    }
}
