/*
 * Replaces the cached page rows of a goods response under the PAGES cache value. update deletes
 * the rows for that value and the given etag types, then passes the response, the etag types, the
 * DAO and the same value to the inherited superCreateDatum. A failure at either step is logged and
 * returned as false. createDatum flattens every entry's PAGES list into rows, stamping each page
 * with its entry's SQL index, the cache key and the type before the insert.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.DaoDataPage;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class UpdateGoodPages extends UpdateGoodBase<DaoDataPage, DaoDataOps> {

    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGoods,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        final Dao<DaoDataPage, String> dataGoodDao = databaseHelper.getDaoOfClass(DaoDataPage.class);
        // A null response returns false and leaves the stored pages as they are.
        if (dataGoods == null) return false;
        try {
            // The delete comes first, so if it fails the method stops before any new page is
            // inserted.
            deleteStrategyBase.deleteByKeyAndEtagsType("cache_key", cs.getValue(Etags.PAGES), typeEtags, dataGoodDao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        try {
            return superCreateDatum(dataGoods, typeEtags, dataGoodDao, cs.getValue(Etags.PAGES));
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    @Override
    public void createDatum(Dao<DaoDataPage, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {
        for (DaoDataOps daoDataOps : data) {
            if (daoDataOps == null) continue;
            // Entries that are null or have no page list add nothing, and an empty list also
            // inserts nothing.
            ArrayList<DaoDataPage> largeDatum = daoDataOps.getPAGES();
            if (largeDatum == null) continue;
            for (DaoDataPage daoDataPage : largeDatum) {
                // All pages of one entry get that entry's SQL index, so an entry with three pages
                // yields three rows carrying the same index.
                daoDataPage.setSQLINDEX(daoDataOps.getSQLINDEX());
                daoDataPage.setCacheKey(currentTag);
                daoDataPage.setTYPE(type.toString());
                // Failures are logged page by page and skipped, so the other pages are still
                // written.
                try {
                    dataGoodDao.create(daoDataPage);
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            }
        }
    }
}
