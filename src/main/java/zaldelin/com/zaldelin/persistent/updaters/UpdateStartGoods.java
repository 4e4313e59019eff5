/*
 * Replaces the DaoStartGood rows stored under the strategy's base cache value. Rows with that
 * cache_key are deleted, then each given good is tagged with the value and inserted in one ORMLite
 * batch.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoStartGood;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdateStartGoods {

    private UpdateStartGoods() {
    }

    public static Boolean updateAndDelete(List<DaoStartGood> goods, DatabaseHelper databaseHelper, DeleteStrategyInterface intreface, CacheStrategy<BaseMetaEtag> strategy) throws Exception
    {
        // Null or empty input returns false before anything is deleted.
        if (goods == null || goods.isEmpty())
            return false;
        final Dao dao = databaseHelper.getDaoOfClass(DaoStartGood.class);
        try {
            intreface.deleteByKeyAndValue(dao, "cache_key", strategy.getBaseCacheValue());
        }  catch (Exception e) {
            Logger.e("updateAndDeleteSeries", e);
            return false;
        }

        try {
            final List<DaoStartGood> copy = goods;
            // The delete has already run, so a failed insert here leaves the key with none of its
            // old rows while the method returns false. The value returned by the callable is
            // ignored.
            dao.callBatchTasks(() -> {
                for (DaoStartGood entity: copy) {
                    entity.setCacheKey(strategy.getBaseCacheValue());
                    dao.create(entity);
                }
                return dao;
            });
            return true;
        }  catch (Exception e) {
            Logger.e("updateAndDeleteStartGoods", e);
            return false;
        }
    }
}
