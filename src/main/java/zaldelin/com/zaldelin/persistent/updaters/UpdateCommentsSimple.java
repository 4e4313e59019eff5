/*
 * Replaces the plain comment list under the base cache value. The delete removes only the rows
 * that match both the DATA type and that key, so rows of other types in the same table are kept.
 * Each new comment is tagged with the key, the DATA type and sort 0, then inserted in one batch.
 * The result is false for a null or empty list or on any failure.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.HashMap;
import java.util.List;

public class UpdateCommentsSimple {
    private UpdateCommentsSimple() {
    }

    public static Boolean updateAndDelete(final List<DaoComment> list, DatabaseHelper db,
                                          DeleteStrategyInterface delete, CacheStrategy<BaseMetaEtag> cacheStrategy) throws Exception {
        // Empty input leaves the existing comments in place.
        if (list == null || list.isEmpty()) {
            return false;
        }

        final Dao<DaoComment, String> dao = db.getDaoOfClass(DaoComment.class);
        try {
            // Two column/value conditions, keyed 0 and 1, are joined with AND. The first is _type
            // equal to DATA; the second is column cache_key equal to the base cache value.
            HashMap<Integer, HashMap<String, String>> columnsMap = new HashMap<>();

            // Each map holds one column/value pair, and the Integer key gives the position of that
            // pair in the combined condition.
            HashMap<String, String> map = new HashMap<>();
            map.put("_type", Etags.DATA.toString());
            columnsMap.put(0, map);
            map = new HashMap<>();
            map.put("cache_key", cacheStrategy.getBaseCacheValue());
            columnsMap.put(1, map);

            // The COMMENTS-typed rows that UpdateGoodComments writes carry a different _type, so
            // this delete does not remove them.
            delete.deleteByKeyAndValue(
                    dao,
                    columnsMap,
                    "AND");
        } catch (Exception e) {
            Logger.e("UpdateCommentsSimple", e);
            return false;
        }

        try {
            dao.callBatchTasks(() -> {
                // Each row gets the same type and key that the delete filter uses, so the next
                // call finds and replaces it.
                for (DaoComment obj : list) {
                    obj.setCacheKey(cacheStrategy.getBaseCacheValue());
                    obj.setTYPE(Etags.DATA.toString());
                    // Every comment gets sort 0, so the order of the list is not recorded in the
                    // stored rows.
                    obj.setSort(0);
                    dao.create(obj);
                }

                return dao;
            });
        } catch (Exception e) {
            Logger.e("UpdateCommentsSimple", e);
            return false;
        }

        return true;
    }
}
