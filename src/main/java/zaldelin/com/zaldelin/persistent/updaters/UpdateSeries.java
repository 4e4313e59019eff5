/*
 * Keeps the DaoSeries rows for one cache key in step with fresh data. Both methods first delete
 * the rows whose cache_key equals the strategy's base cache value, then insert replacements
 * stamped with that value. updateAndDelete inserts a list inside one ORMLite batch, and
 * updateOrCreate inserts a single entity.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdateSeries {

    private UpdateSeries() {
    }

    public static Boolean updateAndDelete(List<DaoSeries> series, DatabaseHelper databaseHelper, DeleteStrategyInterface intreface, CacheStrategy<BaseMetaEtag> strategy) throws Exception
    {
        // Null or empty input returns false without touching the stored rows.
        if (series == null || series.isEmpty())
            return false;
        final Dao dao = databaseHelper.getDaoOfClass(DaoSeries.class);
        try {
            intreface.deleteByKeyAndValue(dao, "cache_key", strategy.getBaseCacheValue());
        }  catch (Exception e) {
            Logger.e("updateAndDeleteSeries", e);
            return false;
        }

        try {
            final List<DaoSeries> copy = series;
            dao.callBatchTasks(() -> {
                for (DaoSeries entity: copy) {
                    entity.setCacheKey(strategy.getBaseCacheValue());
                    dao.create(entity);
                }
                return dao;
            });
            return true;
        }  catch (Exception e) {
            Logger.e("updateAndDeleteSeries", e);
            return false;
        }
    }

    /**
     * This method never updates a row in place. It clears every row under the cache key, so
     * afterwards only data is stored for that key.
     */
    public static Boolean updateOrCreate(DaoSeries data, DatabaseHelper databaseHelper, DeleteStrategyInterface intreface, CacheStrategy<BaseMetaEtag> strategy) throws Exception
    {
        if (data == null)
            return false;

        final Dao dao = databaseHelper.getDaoOfClass(DaoSeries.class);

        try {
            intreface.deleteByKeyAndValue(dao, "cache_key", strategy.getBaseCacheValue());
        }  catch (Exception e) {
            Logger.e("updateAndDeleteSeries", e);
            return false;
        }

        data.setCacheKey(strategy.getBaseCacheValue());
        // This insert sits outside any try block. A failure here reaches the caller as an
        // exception, after the old rows were already removed.
        dao.create(data);

        return true;
    }

}
