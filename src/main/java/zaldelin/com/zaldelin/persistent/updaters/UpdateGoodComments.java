/*
 * Stores the comments of one good under the COMMENTS cache value and records each comment's
 * position in the list. It first deletes the rows whose _type is COMMENTS and whose cache_key
 * matches that value, then inserts the response comments in one batch. Rows of other types, such
 * as the DATA comments from UpdateCommentsSimple, are kept. The inherited createDatum hook is
 * empty, so all writing happens in update.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.DaoDataOps;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateGoodComments extends UpdateGoodBase<DaoComment, DaoDataOps> {
    /**
     * With an empty body, running superCreateDatum on this class writes no rows.
     */
    @Override
    public void createDatum(Dao<DaoComment, String> dao, List<DaoDataOps> list, Etags current, String good_lang) {
        //не нужно
    }

    /**
     * The etags argument is not read here; only the COMMENTS list of the response is stored.
     */
    public <MetaEtag extends BaseMetaEtag> Boolean update(DtoResultGood<BaseMetaEtag, DtoGoodData> good,
                                                          DatabaseHelper db,
                                                          DeleteStrategyInterface delete,
                                                          CacheStrategy<MetaEtag> cacheStrategy,
                                                          ArrayList<Etags> etags) throws Exception {
        // A null response returns before the delete, so the stored comments survive.
        if (good == null)
            return false;

        final Dao<DaoComment, String> dao = db.getDaoOfClass(DaoComment.class);

        try {
            // The conditions are joined with AND: _type equal to COMMENTS, and column cache_key
            // equal to the current COMMENTS cache key.
            HashMap<Integer, HashMap<String, String>> columnsMap = new HashMap<>();

            HashMap<String, String> map = new HashMap<>();
            map.put("_type", Etags.COMMENTS.toString());
            columnsMap.put(0, map);
            map = new HashMap<>();
            map.put("cache_key", cacheStrategy.getValue(Etags.COMMENTS));
            columnsMap.put(1, map);

            delete.deleteByKeyAndValue(
                    dao,
                    columnsMap,
                    "AND");
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }

        try {
            // When the response has no comments, the old ones are already deleted and the method
            // still returns true.
            if (good.getCOMMENTS() != null) {
                dao.callBatchTasks(() -> {
                    int pos = 0;
                    for (DaoComment comment : good.getCOMMENTS()) {
                        try {
                            comment.setCacheKey(cacheStrategy.getValue(Etags.COMMENTS));
                            // Sort is the comment's position in the response list. For example,
                            // three comments get 0, 1 and 2, so they can be read back in their
                            // original order.
                            comment.setSort(pos);
                            comment.setTYPE(Etags.COMMENTS.toString());

                            dao.create(comment);
                        } catch (Exception e) {
                            // A failing comment is logged and skipped, and the rest are still
                            // stored.
                            Logger.e(TAG, e);
                        }
                        // pos grows even after a failed insert, so later comments keep their
                        // original index. If index 1 fails, the next comment still gets 2.
                        pos++;
                    }

                    // The value returned from the batch callable is not used by update.
                    return new DaoComment();
                });
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }

        return true;
    }
}
