/*
 * Replaces the whole consultant table with the given list. Unlike the other updaters, it clears
 * every row with deleteAll rather than deleting by cache key, and it sets no cache key on the new
 * rows. Null entries are skipped and a failing insert is logged without stopping the rest.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DatumConsultantList;
import zaldelin.com.zaldelin.models.persistent.etags.EtagConsultant;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdateConsultants {
    private String TAG = UpdateConsultants.class.getSimpleName();

    public Boolean update(final List<DatumConsultantList> list, DatabaseHelper db,
                          DeleteStrategyInterface delete,
                          CacheStrategy<EtagConsultant> cacheStrategy) throws Exception {

        final Dao<DatumConsultantList, String> dao = db.getDaoOfClass(DatumConsultantList.class);

        // Only null is rejected. An empty list empties the table and returns true.
        if (list == null) {
            return false;
        }

        cacheStrategy.getValue(Etags.DATA);

        try {
            // Every row is removed, whatever its cache key, so no consultants from earlier calls
            // remain.
            delete.deleteAll(dao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }

        try {
            dao.callBatchTasks(() -> {
                // dao.create
                for (DatumConsultantList catalog : list) {
                    if (catalog != null) {
                        try {
                            // The per-item catch lets the other consultants be stored when one
                            // insert fails.
                            dao.create(catalog);
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                        }
                    }
                }

                return list;
            });
        } catch (Exception e) {
            // This is reached only when the batch call itself fails, since failures inside the
            // loop are caught there.
            Logger.e(TAG, e);
            return false;
        }

        return true;
    }
}
