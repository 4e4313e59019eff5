/*
 * Replaces the stored actions for one cache key. It first deletes the rows whose cache_key equals
 * the key, then inserts every list entry tagged with that key inside one ORMLite batch. The result
 * is false for a null or empty list or when either step throws, and true otherwise.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoAction;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.Iterator;
import java.util.List;

public class UpdateActions {
    private UpdateActions() {
    }

    public static Boolean updateAndDelete(
            final List<DaoAction> list,
            final DatabaseHelper db,
            DeleteStrategyInterface delete,
            String cacheKey) throws Exception {

        // Returning here leaves the existing rows in place, so an empty response never clears the
        // stored actions.
        if (list == null || list.isEmpty())
            return false;

        final Dao<DaoAction, String> dao = db.getDaoOfClass(DaoAction.class);

        try {
            // If the delete fails, nothing is inserted and the old rows stay.
            delete.deleteByKeyAndValue(dao, "cache_key", cacheKey);
        } catch (Exception e) {
            Logger.e("UpdateActions", e);
            return false;
        }

        try {
            dao.callBatchTasks(() -> {
                DaoAction current;
                // The for-update clause runs after the body, so setCacheKey always runs before
                // create; items are inserted in list order.
                for (Iterator<DaoAction> iterator = list.iterator(); iterator.hasNext(); dao.create(current)) {
                    current = iterator.next();
                    current.setCacheKey(cacheKey);
                }
                return dao;
            });
        } catch (Exception e) {
            Logger.e("UpdateActions", e);
            return false;
        }
        return true;
    }
}
