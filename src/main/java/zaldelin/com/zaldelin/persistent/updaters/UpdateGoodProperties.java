/*
 * Replaces the cached property rows of a goods response. update deletes the rows whose cache_key
 * column holds the LANG cache value. It then inserts each property in one ORMLite batch, stamped
 * with that value, the PROPERTIES type and a running sort number. A failed delete returns false
 * before anything is inserted. createDatum has an empty body here, and the rows are written by
 * update's own batch.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.DaoProperty;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UpdateGoodProperties extends UpdateGoodBase<DaoProperty, DaoDataOps> {
    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGoods,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        // A null response returns false before the DAO is fetched.
        if (dataGoods == null) return false;

        final Dao<DaoProperty, String> categoriesOps = databaseHelper.getDaoOfClass(DaoProperty.class);
        try {
            deleteStrategyBase.deleteByKeyAndValue(categoriesOps, "cache_key", cs.getValue(Etags.LANG));
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        try {
            // A null PROPERTIES list skips the batch but still returns true, after the old rows
            // have been deleted.
            if (dataGoods.getPROPERTIES() != null) categoriesOps.callBatchTasks((Callable<DaoProperty>)()->{
                // sort starts at 0 and advances after each property, even one whose create failed.
                // So [p0, p1, p2] get 0, 1 and 2 whatever happens to p1.
                int sort = 0;
                for (DaoProperty daoFilter : dataGoods.getPROPERTIES()) {
                    // Failures are caught and logged per property, so the batch keeps going.
                    try {
                        daoFilter.setCacheKey(cs.getValue(Etags.LANG));
                        daoFilter.setTYPE(Etags.PROPERTIES.toString());
                        daoFilter.setSort(sort);//номер по порядку мы и есть
                        categoriesOps.create(daoFilter);
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }
                    ++sort;
                }
                return new DaoProperty();
            });
            return true;
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    @Override
    public void createDatum(Dao<DaoProperty, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {

    }

}
