/*
 * Flattens the pages of each catalog into DatumPage rows stored under the DATA cache value. It
 * deletes the rows with that cache_key, then inserts every non-null page of every non-null catalog
 * in one batch. Each page takes its parent catalog's ID, and the catalog objects themselves are
 * not stored.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DatumCatalogWithPages;
import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.models.persistent.etags.EtagPages;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

public class UpdateCatalogsPages {

    private String TAG = UpdateCatalogsPages.class.getSimpleName();

    public Boolean update(final List<DatumCatalogWithPages> list, DatabaseHelper db,
                          DeleteStrategyInterface delete, CacheStrategy<EtagPages> cacheStrategy) throws Exception {

        final Dao<DatumPage, String> dao = db.getDaoOfClass(DatumPage.class);

        // A null list returns false. An empty one still clears the pages under this key.
        if (list == null) {
            return false;
        }

        // One key is used for both deleting and stamping, so the next update replaces exactly
        // these pages.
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
                for (DatumCatalogWithPages catalog : list) {
                    // A null catalog, or one with null PAGES, is skipped without failing the
                    // batch.
                    if (catalog != null && catalog.getPAGES() != null) {
                        for (DatumPage page : catalog.getPAGES()) {
                            if (page != null) {
                                try {
                                    page.setCacheKey(cache_key);
                                    // Pages are tied to their catalog through this ID. For
                                    // example, a catalog with ID 7 and three pages gives three
                                    // rows, all with ID 7 and the DATA key.
                                    page.setID(catalog.getID());
                                    dao.create(page);
                                } catch (Exception e) {
                                    // A failure on one page is logged and the loop goes on to the
                                    // next page.
                                    Logger.e(TAG, e);
                                }
                            }
                        }
                    }
                }

                return dao;
            });
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }

        return true;
    }
}
