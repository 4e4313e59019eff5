/*
 * Stores favourite products in a local table of DaoFavourites rows, each tagged with sync state
 * and sync type strings such as "0"/"1" and "+"/"-", and delivers them over EventBus. Reads go
 * through getAll, with getAllRecoveryMode as a fallback query, and lists or ERROR_NULL and
 * ERROR_INTERNAL codes are posted only when subscribers exist. Writes copy a DaoGoodImpl's public
 * fields into a DaoFavourites, while state "1" with type "-" deletes the row instead. A failed
 * write hands the product to reCreateTables, which backs up the readable rows, rebuilds the table,
 * restores them and then applies the failed write again.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.FavouritesLocalDataContainer;
import zaldelin.com.zaldelin.models.eventbus.FavouritesMessageContainer2;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.DaoFavourites;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.CopyPublicFields;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Model to operate with local Favourites data
 */

public class FavouritesLocalDataModel extends StoreDaoGoodsImpl<DaoFavourites> {


    //Constructors
    public FavouritesLocalDataModel(DatabaseHelper db){
        // The base class receives the row class and a sample instance; daoStoreObject, daoGoods
        // and instanceClass used below are inherited.
        super(db, DaoFavourites.class, new DaoFavourites());
    }


    //Methods
    public List<DaoFavourites> getAllUnsyncProducts() {
        try {
            // Reads the rows with their sync fields; any failure is logged and gives null.
            return getDataFromGenericDao(daoStoreObject, DaoQueries.getDaoUnsyncProducts("v_467_favourites"));
        } catch (Exception e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    public List<DaoGoodImpl> getAll() throws SQLException {
        try {
            // Only IllegalArgumentException is caught here and turned into null; SQLException and
            // other errors reach the caller, which can then try getAllRecoveryMode.
            return getDataFromDao(daoGoods, DaoQueries.getDaoFavouritesGoodsImpl("v_467_favourites"));
        } catch (IllegalArgumentException e){
            Logger.e(TAG, e);

            return null;
        }
    }

    private List<DaoGoodImpl> getAllRecoveryMode() {
        try {
            return getDataFromDao(daoGoods, DaoQueries.getDaoGoodsImpl("v_467_favourites"));
        } catch (Exception e) {
            Logger.e(TAG, e);
            return null;
        }
    }

    public void  getDataViaEventBus () {

        List<DaoGoodImpl> unsyncProducts = null;

        try {
            // A null from getAll is not retried; only an exception falls back to the recovery
            // query, whose own failure also gives null.
            unsyncProducts = getAll();
        } catch (Exception e) {
            Logger.e(TAG, e);
            try {
                unsyncProducts = getAllRecoveryMode();
            } catch (Exception err) {
                Logger.e(TAG, err);
            }
        }

        try {
            // Without a FavouritesLocalDataContainer subscriber nothing is posted, not even the
            // error; a null or empty list becomes ERROR_NULL through the postErrorViaEventBus
            // override below.
            if(EventBus.getDefault().hasSubscriberForEvent(FavouritesLocalDataContainer.class)) {
                if(unsyncProducts!=null && unsyncProducts.size()>0){
                    EventBus.getDefault().post(((FavouritesLocalDataContainer) new FavouritesLocalDataContainer().setEventId(777)).setList(unsyncProducts));
                } else {
                    postErrorViaEventBus(new FavouritesMessageContainer2().setMessageCode(ErrorCodeMessages.ERROR_NULL));
                }
            }
        } catch (Exception e) {
            postErrorViaEventBus(new FavouritesMessageContainer2().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }
    }

    /**
     * If product need to be synced, then use another method: addToFavourites(item, syncState, syncType, isParent)
     * @param item
     */
    public void setData (DaoGoodImpl item){
        // State "0" with type "+" and the parent check on; skipUnsyncDeletedProducts returns false
        // for state "0", so the row is written.
        addToFavourites(item, "0", "+", true);
    }

    public void deleteChildrenProductsBySyncParentId(DaoGoodImpl parentItem) {
        try {
            // Removes every row whose id_parent column equals the parent's id; failures are only
            // logged.
            getDeleteStrategy().deleteByKeyAndValue(daoStoreObject, "id_parent", parentItem.getId());
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public void addProductsToFavourites(ArrayList<DaoGoodImpl> list) {
        try {
            // All rows are written in one batch; a failing product goes to reCreateTables inside
            // the batch and the loop continues with the next product.
            daoStoreObject.callBatchTasks(()->{
                for (DaoGoodImpl good: list) {
                    try {
                        DaoFavourites daoFavourites = CopyPublicFields.<DaoGoodImpl, DaoFavourites>getNewClass(good, instanceClass);
                        if(daoFavourites.getPage()==null) {
                            daoFavourites.setPAGES("0");
                        }
                        // Bulk-added products are marked with state "1" and type "+", after a
                        // missing page has been stored as "0".
                        daoFavourites.setSyncState("1").setSyncType("+");
                        daoStoreObject.createOrUpdate(daoFavourites);
                    } catch (Exception e) {
                        reCreateTables(good, e);
                    }
                }

                return daoStoreObject;
            });
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public void addToFavourites(DaoGoodImpl item, String syncState, String syncType, boolean isParent) {
        try{
            if(isParent){
                // Only parent writes check for a pending local delete; for state "1", a stored row
                // with state "0" and type "-" makes this call return without writing or logging.
                if(skipUnsyncDeletedProducts(item, syncState))
                    return;
            }

            // State "1" with type "-" removes the row by id; every other pair is an upsert
            // carrying the given state and type.
            if(syncState.equals("1") && syncType.equals("-")){
                daoStoreObject.deleteById(item.getId());
                GAEventsLogger.deleteFromFavorites();
            } else {

                // Analytics events are logged before the write, so they fire even if the write
                // then fails.
                FAEvents.logFavoriteProduct(item);
                GAEventsLogger.addToFavorites();
                DaoFavourites daoFavourites = CopyPublicFields.<DaoGoodImpl, DaoFavourites>getNewClass(item, instanceClass);
                daoFavourites.setSyncState(syncState).setSyncType(syncType);
                daoStoreObject.createOrUpdate(daoFavourites);
            }
        } catch (Exception e){
            // The sync codes are passed on so the rebuild applies the same delete or upsert.
            reCreateTables(item, e, syncState, syncType);

        }
    }

    /**
     * Recreates the favourites table after a failed write:
     *  -reads the current favourites as a backup
     *  -recreates the favourites table
     *  -writes the backed up products back
     *  -adds the given product
     * @param item
     * @param ex
     */
    public void reCreateTables(DaoGoodImpl item, Exception ex) {
        // With a null sync state the rebuild ends with a plain create of the item.
        reCreateTables(item, ex, null, null);
    }

    private void reCreateTables(DaoGoodImpl item, Exception ex, String syncState, String syncType) {
        Logger.e(TAG, ex);
        List<DaoGoodImpl> unsyncProducts;
        try {
            // The backup is taken before recreateStoreObject; if both reads fail it is null and
            // nothing is restored.
            unsyncProducts = getAll();
        } catch (Exception e) {
            unsyncProducts = getAllRecoveryMode();
        }

        try {

            recreateStoreObject(getDb(), DaoFavourites.class);

            if(unsyncProducts!=null){
                for (DaoGoodImpl good: unsyncProducts) {
                    try {
                        // Each row is rebuilt from a fixed set of fields rather than copied, and
                        // every restored row gets state "0" and type "+", whatever its state was
                        // before; a row that fails to save is logged and skipped.
                        DaoFavourites daoFavourites = new DaoFavourites();
                        daoFavourites.setId(good.getId());
                        daoFavourites.setFavourite(true);
                        daoFavourites.setCatalogPriceString(String.valueOf(good.getCatalogPrice()));
                        daoFavourites.setStorePriceString(String.valueOf(good.getStorePrice()));
                        daoFavourites.setBallsString(String.valueOf(good.getBalls()));
                        daoFavourites.setUniqueId(good.getId());
                        daoFavourites.setArticle(good.getArticle());
                        daoFavourites.setName(good.getName());
                        daoFavourites.setImagesNumber(good.getImagesNumber());
                        daoFavourites.setDefaultImageName(good.getDefaultImageName());
                        daoFavourites.setSyncState("0");
                        daoFavourites.setSyncType("+");

                        daoFavourites.setSQLINDEX(good.getSQLINDEX());
                        daoFavourites.setBSUPER(good.getBSUPER());

                        daoStoreObject.createOrUpdate(daoFavourites);
                    } catch (SQLException err) {
                        Logger.e(TAG, err);
                    }

                }
            }

            if(item!=null){
                // A null state from the two-argument overload uses create, not createOrUpdate;
                // otherwise the same delete-or-upsert rule as addToFavourites applies.
                if(syncState==null){
                    daoStoreObject.create(CopyPublicFields.<DaoGoodImpl, DaoFavourites>getNewClass(item, instanceClass));
                } else if(syncState.equals("1") && syncType.equals("-")){
                    daoStoreObject.deleteById(item.getId());
                } else {
                    DaoFavourites daoFavourites = CopyPublicFields.<DaoGoodImpl, DaoFavourites>getNewClass(item, instanceClass);
                    daoFavourites.setSyncState(syncState).setSyncType(syncType);
                    daoStoreObject.createOrUpdate(daoFavourites);
                }
            }
        } catch (Exception e){
            Logger.e(TAG, e);
        }
    }

    /**
     * Returns true if a synced product was deleted locally and that deletion
     * is not synced yet, so the product should be skipped.
     * @param item
     */
    private boolean skipUnsyncDeletedProducts(DaoGoodImpl item, String syncState) throws SQLException {
        boolean status = false;

        // Only incoming state "1" is checked; the lookup by id returns null when no row exists,
        // which also means no skip.
        if(syncState.equals("1")){
            DaoFavourites daoFavourites = getDatumFromGenericDao(daoStoreObject, DaoQueries.getDaoGoodsImplWithSyncFields(item.getId(), "v_467_favourites"));
            if(daoFavourites!=null && daoFavourites.getSyncState()!=null && daoFavourites.getSyncType()!=null){
                if( daoFavourites.getSyncState().equals("0") &&
                        daoFavourites.getSyncType().equals("-")){
                    status = true;
                }
            }
        }

        return status;
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps messagesContainer){
        if(EventBus.getDefault().hasSubscriberForEvent(FavouritesMessageContainer2.class)) {
            // The incoming code is cast to ErrorCodeMessages and sent in a new
            // FavouritesMessageContainer2, only if that class has a subscriber.
            EventBus.getDefault().post(new FavouritesMessageContainer2().setMessageCode((ErrorCodeMessages) messagesContainer.getMessageCode()));
        }
    }

}
