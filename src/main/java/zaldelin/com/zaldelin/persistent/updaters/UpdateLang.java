/*
 * Replaces the stored language categories in one call. updateAndDeleteLang deletes the rows whose
 * Lang column equals the LANG cache value, then inserts each given LangCategories in an ORMLite
 * batch, stamped with that same value. A null or empty list returns false before the delete, so
 * the existing rows are kept.
 */
package zaldelin.com.zaldelin.persistent.updaters;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.persistent.DaoDataLang;
import zaldelin.com.zaldelin.models.persistent.LangCategories;
import zaldelin.com.zaldelin.models.persistent.etags.EtagCategories;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.Callable;

public class UpdateLang {

    public static Boolean updateAndDeleteLang(List<LangCategories> data, final DatabaseHelper databaseHelper,
                                              final DeleteStrategyInterface deleteStrategyBase,
                                              CacheStrategy<EtagCategories> cs) throws Exception {
        if (data == null || data.size() == 0) return false;
        final Dao<LangCategories, String> langOps = databaseHelper.getDaoOfClass(LangCategories.class);
        try {
            // If the delete throws, the method logs the exception and returns false without
            // inserting.
            deleteStrategyBase.deleteByKeyAndValue(langOps, "Lang", cs.getValue(Etags.LANG));
        } catch (Exception e) {
            Logger.e("update", e);
            return false;
        }
        try {
            // The batch has no per-item catch. The first failing create ends the loop, its
            // exception leaves callBatchTasks, and the method logs it and returns false.
            langOps.callBatchTasks((Callable<DaoDataLang>) () -> {
                for (LangCategories element : data) {
                    // Lang is set to the same value the delete above matched on.
                    element.setLang(cs.getValue(Etags.LANG));
                    langOps.create(element);
                }
                return new DaoDataLang();
            });
            return true;
        } catch (Exception e) {
            Logger.e("update", e);
            return false;
        }
    }
}
