/*
 * Replaces the stored banners under the base cache value. It deletes the rows whose cache_key
 * matches that value, then inserts the whole list tagged with the same value in one ORMLite batch.
 * The result is false for a null or empty list or on any failure.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoBanner;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdateBanners {
    private UpdateBanners() {
    }

    public static Boolean updateAndDeleteBanners(final List<DaoBanner> list,
                                                 DatabaseHelper db, DeleteStrategyInterface delete,
                                                 CacheStrategy<BaseMetaEtag> cacheStrategy) throws Exception {
        // An empty list returns before the delete, so the stored banners survive.
        if (list == null || list.isEmpty()) {
            return false;
        }

        final Dao<DaoBanner, String> dao = db.getDaoOfClass(DaoBanner.class);
        try {
            // Deleting first keeps old and new banners from mixing. If the delete throws, nothing
            // is written.
            delete.deleteByKeyAndValue(
                    dao,
                    "cache_key",
                    cacheStrategy.getBaseCacheValue());
        } catch (Exception e) {
            Logger.e("updateAndDeleteCategories", e);
            return false;
        }

        try {
            // If the batch fails after a successful delete, the old rows are already gone and
            // false is returned.
            dao.callBatchTasks(() -> {
                for (DaoBanner obj : list) {
                    // The stamped key matches the delete key, so the next call removes exactly
                    // these rows.
                    obj.setCacheKey(cacheStrategy.getBaseCacheValue());
                    dao.create(obj);
                }

                return dao;
            });
        } catch (Exception e) {
            Logger.e("updateAndDeleteBanners", e);
            return false;
        }

        return true;
    }
}
