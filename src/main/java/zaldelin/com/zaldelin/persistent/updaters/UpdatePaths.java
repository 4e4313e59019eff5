/*
 * Replaces the whole stored set of DaoPath rows. The delete strategy clears the table, then every
 * given path is inserted in one ORMLite batch, and the Boolean reports whether both steps
 * finished.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoPath;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdatePaths {
    private static String TAG = "UpdatePaths";

    public static Boolean updateAndDeletePaths(List<DaoPath> paths, DatabaseHelper databaseHelper, DeleteStrategyInterface deleteStrategy) throws Exception {
        // A null or empty list returns false before anything is deleted, so the existing rows
        // stay.
        if (paths == null || paths.size() == 0) {
            return false;
        }
        final Dao dao = databaseHelper.getDaoOfClass(DaoPath.class);
        try {
            deleteStrategy.deleteAll(dao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        try {
            final List<DaoPath> copy = paths;
            // Deletion has already happened by this point, so a failure during the inserts returns
            // false with the old rows gone.
            dao.callBatchTasks(() -> {
                for (DaoPath path : copy)
                    dao.create(path);
                return new DaoPath();
            });
            return true;
        }  catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }
}
