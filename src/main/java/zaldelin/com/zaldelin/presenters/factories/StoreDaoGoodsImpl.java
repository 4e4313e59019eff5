/*
 * Base for models that copy DaoGoodImpl goods into a table chosen by a subclass. The constructor
 * looks up the DAO for zClass, and each setData copies the good's public fields into a new object
 * shaped like the template instance before inserting it. The delete helpers and setData all work
 * on that same daoStoreObject. recreateStoreObject replaces the DAO with one over a recreated
 * table.
 */
package zaldelin.com.zaldelin.presenters.factories;

import com.j256.ormlite.dao.Dao;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.CopyPublicFields;
import zaldelin.com.zaldelin.utils.GenericSingleton;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;

public abstract class StoreDaoGoodsImpl<DaoClass> extends DtoAbstractFactory<DaoGoodImpl, DaoGoodImpl, Void> {

    /**
     * Stays null if the constructor's DAO lookup throws, because that exception is only logged.
     */
    Dao<DaoClass, String> daoStoreObject = null;
    Dao<DaoGoodImpl, String> daoGoods;
    /**
     * Template passed to CopyPublicFields as the target shape for each inserted row.
     */
    DaoClass instanceClass;

    StoreDaoGoodsImpl(DatabaseHelper db, Class zClass, DaoClass obj) {
        try {
            createStoreObject(db, zClass);
            daoGoods = db.getDaoOfClassForRequest(DaoGoodImpl.class);
            instanceClass = obj;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    private void createStoreObject(DatabaseHelper db, Class zClass) throws Exception {
        daoStoreObject = db.getDaoOfClass(zClass);
    }

    void recreateStoreObject(DatabaseHelper db, Class zClass) throws Exception {
        // The GenericSingleton entry for zClass is removed before the table is recreated and a new
        // DAO is assigned.
        GenericSingleton.remove(zClass);
        daoStoreObject = db.getDaoOfClassAndRecreateTable(zClass, true);
    }

    public void delete(DaoGoodImpl item) throws SQLException {
        // Matches rows by the unique_index column against the good's id.
        getDeleteStrategy().deleteByKeyAndValue(daoStoreObject, "unique_index", item.getId());
    }

    public void cleanAll() throws SQLException {
        getDeleteStrategy().deleteAll(daoStoreObject);
    }

    public void cleanAllSyncProducts() throws SQLException {
        // Removes rows whose sync_state is "1", the value SyncDraftDataModel sets on items it has
        // merged from the server.
        getDeleteStrategy().deleteByKeyAndValue(daoStoreObject, "sync_state", "1");
    }

    @Override
    public void setData(DaoGoodImpl data) throws Exception {
        // Inserts one row per call. No duplicate check is made here.
        daoStoreObject.create(CopyPublicFields.getNewClass(data, instanceClass));
    }
}
