/*
 * Replaces the stored catalogs under the cache value that the strategy gives for the DATA tag. It
 * deletes the rows whose cache_key equals that value, then inserts the non-null list entries in
 * one batch. Unlike most updaters here, an empty list still clears the old rows and returns true.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DatumCatalog;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCatalogs;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdateCatalogs {

    private String TAG = UpdateCatalogs.class.getSimpleName();

    public Boolean update(final List<DatumCatalog> list, DatabaseHelper db,
                          DeleteStrategyInterface delete, CacheStrategy<EtagCatalogs> cacheStrategy) throws Exception {
        final Dao<DatumCatalog, String> dao = db.getDaoOfClass(DatumCatalog.class);

        // Only null is rejected. An empty list goes on, deletes the rows for this key and inserts
        // nothing.
        if (list == null) {
            return false;
        }

        // The key is read once and used both to delete and to stamp, so both steps target the same
        // rows.
        final String cache_key = cacheStrategy.getValue(Etags.DATA);

        try {
            delete.deleteByKeyAndValue(dao, "cache_key", cache_key);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }

        try {
            dao.callBatchTasks(() -> {
                // dao.create
                for (DatumCatalog catalog : list) {
                    // Null entries are skipped, and a single insert that fails is logged without
                    // stopping the others, so one bad catalog does not block the rest.
                    if (catalog != null) {
                        catalog.setCacheKey(cache_key);
                        try {
                            dao.create(catalog);
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                        }
                    }
                }

                return list;
            });
        } catch (Exception e) {
            // This is reached only when the batch call itself throws, since failures inside the
            // loop are caught there.
            Logger.e(TAG, e);
            return false;
        }

        return true;
    }
}
