/*
 * Replaces the DtoPeriod rows tagged with one cache key. Rows whose cache_key equals
 * baseCacheValue are deleted, then each given period is stamped with that key and inserted in one
 * ORMLite batch.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DtoPeriod;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdatePeriods {

    private UpdatePeriods() {
    }

    public static Boolean updateAndDelete(List<DtoPeriod> periods, DatabaseHelper databaseHelper, DeleteStrategyInterface intreface, String baseCacheValue) throws Exception
    {
        // Only null is rejected here. An empty list still deletes the tagged rows and returns true
        // with nothing inserted.
        if (periods == null)
            return false;
        final Dao dao = databaseHelper.getDaoOfClass(DtoPeriod.class);

        try {
            intreface.deleteByKeyAndValue(dao, "cache_key", baseCacheValue);
        } catch (Exception e) {
            Logger.e("UpdatePeriods", e);
            return false;
        }

        try {
            final List<DtoPeriod> copy = periods;
            dao.callBatchTasks(() -> {
                for (DtoPeriod e: copy) {
                    // Stamping the key lets the next call find and delete exactly these rows.
                    e.setCacheKey(baseCacheValue);
                    dao.create(e);
                }
                return dao;
            });
            return true;
        }  catch (Exception e) {
            Logger.e("UpdatePeriods", e);
            return false;
        }
    }

}
