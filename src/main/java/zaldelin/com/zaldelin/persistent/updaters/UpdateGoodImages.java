/*
 * Stores the image rows of a goods response under the IMG cache value. update deletes the rows for
 * that value and the given etag types, then passes the response to the inherited superCreateDatum
 * with the same value. createDatum walks each DaoDataOps entry and inserts every image in its IMG
 * list. It copies the entry's SQL index onto each image and tags it with the cache key and type. A
 * failed delete, or any exception after it, is logged and returned as false.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoDataImg;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class UpdateGoodImages extends UpdateGoodBase<DaoDataImg, DaoDataOps> {

    public <MetaEtag extends BaseMetaEtag> Boolean update(final DtoResultGood<BaseMetaEtag, DtoGoodData> dataGoods,
                                                          final DatabaseHelper databaseHelper,
                                                          final DeleteStrategyInterface deleteStrategyBase,
                                                          final CacheStrategy<MetaEtag> cs,
                                                          final ArrayList<Etags> typeEtags) throws Exception {
        final Dao<DaoDataImg, String> dataGoodDao = databaseHelper.getDaoOfClass(DaoDataImg.class);
        // A null response returns false with no delete.
        if (dataGoods == null) return false;
        try {
            deleteStrategyBase.deleteByKeyAndEtagsType("cache_key", cs.getValue(Etags.IMG), typeEtags, dataGoodDao);
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
        try {
            return superCreateDatum(dataGoods, typeEtags, dataGoodDao, cs.getValue(Etags.IMG));
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    @Override
    public void createDatum(Dao<DaoDataImg, String> dataGoodDao, List<DaoDataOps> data, Etags type, String currentTag) {
        // Null entries, and entries without an image list, are skipped. All images of one entry
        // share that entry's SQL index.
        for (DaoDataOps daoDataOps : data) {
            if (daoDataOps == null) continue;
            ArrayList<DaoDataImg> largeDatum = daoDataOps.getIMG();
            if (largeDatum == null) continue;
            // The size is read once per entry, so the default-flag rule below applies the same way
            // to every image in the list.
            final int arrayListSize = largeDatum.size();
            for (DaoDataImg daoDataImg : largeDatum) {
                // A list with exactly one image marks that image as default with "1". With two or
                // more images the flag keeps whatever value came in, so a list of 3 gets no flag
                // from this line.
                if (1 == arrayListSize) daoDataImg.setBDEFAULT("1");
                daoDataImg.setSQLINDEX(daoDataOps.getSQLINDEX());
                daoDataImg.setCacheKey(currentTag);
                daoDataImg.setTYPE(type.toString());
                // Create failures are logged per image, so the remaining images and entries are
                // still stored.
                try {
                    dataGoodDao.create(daoDataImg);
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            }
        }
    }
}
