/*
 * Stores one DtoConsData object under the given cache key. It deletes the rows with that
 * cache_key, then inserts the object stamped with the key inside a batch. The result is false for
 * null data or when either step throws.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DtoConsData;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

public class UpdateConsData {

    private UpdateConsData() {
    }

    public static Boolean updateAndDelete(final DtoConsData data,
                                          DatabaseHelper db, DeleteStrategyInterface delete,
                                          final String cacheKey) throws Exception {
        // Null data returns before the delete, so the stored row is kept.
        if (data == null) {
            return false;
        }

        final Dao<DtoConsData, String> dao = db.getDaoOfClass(DtoConsData.class);
        try {

            // If the delete fails, nothing is written and the old row stays.
            delete.deleteByKeyAndValue(
                    dao,
                    "cache_key",
                    cacheKey);
        } catch (Exception e) {
            Logger.e("UpdateActions", e);
            return false;
        }

        try {
            dao.callBatchTasks(() -> {
                // The key is set before create so the next call's delete matches this row.
                data.setCacheKey(cacheKey);
                dao.create(data);

                return dao;
            });
        } catch (Exception e) {
            // A failure here comes after the delete, so no row is left for this key.
            Logger.e("UpdateConsData", e);
            return false;
        }

        return true;
    }
}
