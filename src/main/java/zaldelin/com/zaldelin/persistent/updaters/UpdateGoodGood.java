/*
 * Refreshes the stored goods rows for one cache value. update clears the rows under the GOOD cache
 * value for the given etag types, then passes the response, the etag types, the DAO and that same
 * value to the inherited superCreateDatum. createDatum turns a list of DaoDataOps into DaoDataGood
 * rows: it numbers them in list order and stamps type, SQL index and cache key on each before the
 * insert. A failed delete returns false. An exception from the insert stage is logged and then
 * rethrown to the caller.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class UpdateGoodGood extends UpdateGoodBase<DaoDataGood, DaoDataOps> {

    /**
     * Log tag used by every Logger call in this class.
     */
    private String TAG = UpdateGoodGood.class.getSimpleName();

    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGoods,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        final Dao<DaoDataGood, String> dataGoodDao = databaseHelper.getDaoOfClass(DaoDataGood.class);
        // A null response returns false before the delete, leaving existing rows untouched.
        if (dataGoods == null) return false;
        try {
            deleteStrategyBase.deleteByKeyAndEtagsType("cache_key", cs.getValue(Etags.GOOD), typeEtags, dataGoodDao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        try {
            return superCreateDatum(dataGoods, typeEtags, dataGoodDao, cs.getValue(Etags.GOOD));
        } catch (Exception e) {
            Logger.e(TAG, e);
            // Rethrown after logging, so the caller sees the exception instead of a false result.
            throw e;
        }
    }

    @Override
    public void createDatum(Dao<DaoDataGood, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {
        // sort counts only non-null entries and is incremented before use, so the first stored
        // good gets 1. For [a, null, b], a gets 1 and b gets 2.
        int sort = 0;
        // A null list inserts nothing.
        if (data == null) return;
        for (DaoDataOps daoDataOps : data) {
            if (daoDataOps == null) continue;
            ++sort;
            // The entry's GOOD object is used as is, and the setters below change that same object
            // before it is created.
            final DaoDataGood daoDataCatalog = daoDataOps.getGOOD();
            daoDataCatalog.setTYPE(type.toString());
            daoDataCatalog.setSQLINDEX(daoDataOps.getSQLINDEX());
            daoDataCatalog.setSort(sort);//номер по порядку он же сорт
            daoDataCatalog.setCacheKey(currentTag);
            // A failed create is logged and skipped. Its sort number has already been used, so the
            // goods after it keep their positions.
            try {
                dataGoodDao.create(daoDataCatalog);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }
}
