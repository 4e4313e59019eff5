/*
 * Replaces the DaoPhoneCodes rows that belong to the strategy's base cache value. Rows with a
 * matching cache_key are deleted, then every given entity is tagged with that value and inserted
 * inside one ORMLite batch; the method returns false if either step throws.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdatePhoneCodes {

    private UpdatePhoneCodes() {
    }

    public static Boolean updateAndDelete(List<DaoPhoneCodes> phoneCodes, DatabaseHelper databaseHelper, DeleteStrategyInterface intreface, CacheStrategy<BaseMetaEtag> strategy) throws Exception
    {
        // Null or empty input returns false before the delete, leaving the cached rows in place.
        if (phoneCodes == null || phoneCodes.isEmpty())
            return false;

        final Dao dao = databaseHelper.getDaoOfClass(DaoPhoneCodes.class);
        try {
            intreface.deleteByKeyAndValue(dao, "cache_key", strategy.getBaseCacheValue());
        }  catch (Exception e) {
            Logger.e("updateAndDeleteCategories", e);
            return false;
        }

        try {
            final List<DaoPhoneCodes> copy = phoneCodes;
            // If an insert fails after the delete succeeded, the old rows are already gone and the
            // method returns false. The value returned by the callable is ignored.
            dao.callBatchTasks(() -> {
                for (DaoPhoneCodes entity: copy) {
                    entity.setCacheKey(strategy.getBaseCacheValue());
                    dao.create(entity);
                }
                return dao;
            });
            return true;
        }  catch (Exception e) {
            Logger.e("updateAndDelete", e);
            return false;
        }
    }

}
