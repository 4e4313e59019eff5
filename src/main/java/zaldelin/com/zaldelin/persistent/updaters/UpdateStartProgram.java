/*
 * Replaces the single DaoStartProgram entry for the strategy's base cache value. Rows with that
 * cache_key are deleted, then the given program is tagged with the key and inserted.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoStartProgram;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

public class UpdateStartProgram {

    private UpdateStartProgram() {
    }

    public static Boolean updateAndDelete(DaoStartProgram category, DatabaseHelper databaseHelper, DeleteStrategyInterface intreface, CacheStrategy<BaseMetaEtag> strategy) throws Exception
    {
        final Dao dao = databaseHelper.getDaoOfClass(DaoStartProgram.class);
        // A failed delete returns false before the insert, so the old entry stays untouched.
        try {
            intreface.deleteByKeyAndValue(dao, "cache_key", strategy.getBaseCacheValue());
        }  catch (Exception e) {
            Logger.e("updateAndDeleteSeries", e);
            return false;
        }

        try {
            // Any failure in tagging or inserting is logged and reported as false, but the delete
            // above has already removed the old rows.
            category.setCacheKey(strategy.getBaseCacheValue());
            dao.create(category);
            return true;
        }  catch (Exception e) {
            Logger.e("updateAndDeleteStartProgram", e);
            return false;
        }
    }
}
