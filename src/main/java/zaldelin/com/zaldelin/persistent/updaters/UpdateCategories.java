/*
 * Replaces the stored categories under the DATA cache value. It deletes the rows whose cache_key
 * equals that value, then inserts each category stamped with the key. A sort rank of zero is
 * replaced before the insert. The result is false for a null or empty list or on any failure.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DataCategories;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCategories;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdateCategories {
    public static Boolean updateAndDeleteCategories(final List<DataCategories> list, DatabaseHelper db,
                                                    DeleteStrategyInterface delete, CacheStrategy<EtagCategories> cacheStrategy
    ) throws Exception {

        // An empty list returns before the delete, so the categories already stored are kept.
        if (list == null || list.size() == 0) {
            return false;
        }

        final Dao<DataCategories, String> dao = db.getDaoOfClass(DataCategories.class);

        try {
            // If the delete throws, the method stops and nothing is inserted.
            delete.deleteByKeyAndValue(dao, "cache_key", cacheStrategy.getValue(Etags.DATA));
        } catch (Exception e) {
            Logger.e("updateAndDeleteCategories", e);
            return false;
        }

        try {
            dao.callBatchTasks(() -> {
                for (DataCategories catalog : list) {
                    // The key is read again for each item but is the same value the delete used.
                    catalog.setCacheKey(cacheStrategy.getValue(Etags.DATA));

                    // проверка сортировки
                    if (catalog.getNSORTRANK() == 0) {
                        // A rank of 0 becomes 10000 while other ranks are kept. For example, ranks
                        // 0, 5 and 2 are stored as 10000, 5 and 2, which sends unranked categories
                        // behind ranked ones in ascending order.
                        catalog.setNSORTRANK(10000);
                    }

                    // There is no per-item catch, so one failing insert aborts the batch and the
                    // method returns false.
                    dao.create(catalog);
                }

                return dao;
            });
        } catch (Exception e) {
            Logger.e("updateAndDeleteCategories", e);
            return false;
        }

        return true;

    }
}
