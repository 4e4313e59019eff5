/*
 * Wraps the ORM helper and the cart and favourites models into one set of calls used for cart,
 * note and favourite changes. Cart calls create a new Cart each time, and after a change that
 * succeeds they post the current cart count on the default EventBus. Notes go through
 * DatabaseHelper's notes DAO. Favourite toggles are written locally and, for authorized users,
 * followed by a background server sync. Almost every method catches its exceptions and logs them,
 * so callers see failure only as false, null or an empty result.
 */
package zaldelin.com.zaldelin.persistent;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.CartCounterContainer;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.Note;
import zaldelin.com.zaldelin.models.persistent.Product;
import zaldelin.com.zaldelin.presenters.factories.Cart;
import zaldelin.com.zaldelin.presenters.factories.FavouritesLocalDataModel;
import zaldelin.com.zaldelin.presenters.factories.FavouritesServerDataModel;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.FAEvents;
import zaldelin.com.zaldelin.utils.GAEventsLogger;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PersistentStorage {
    private DatabaseHelper databaseHelper;
    private String mLogTag = PersistentStorage.class.getSimpleName();

    public PersistentStorage(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public DatabaseHelper getDatabaseHelper() {
        return databaseHelper;
    }

    public void sendCartCount() {
        // The cart count is only computed when something subscribes to CartCounterContainer, so no
        // cart query runs when no one is listening.
        if (EventBus.getDefault().hasSubscriberForEvent(CartCounterContainer.class)) {
            Cart cart = new Cart();
            EventBus.getDefault().post(new CartCounterContainer().setItem(cart.getCartGoodsCount()));
        }
    }

    public List<String> getOldFavoritesIds(){
        List<String> oldFavoritesIds = new ArrayList<>();
        try {
            Dao<Product, String> dao = getDatabaseHelper().getProductsDao();
            // Returns the IDs of Product rows whose "favorite" column is true; a failure anywhere
            // is logged and yields the empty list rather than null.
            List<Product> oldFavoritesProduct = dao.queryForEq("favorite", true);
            if (!oldFavoritesProduct.isEmpty()) {
                for (Product p : oldFavoritesProduct) oldFavoritesIds.add(p.getId());
            }
        } catch (Exception e) {
            Logger.e(mLogTag,e);
        }
        return oldFavoritesIds;
    }

    public boolean addProductToCart(DaoGoodImpl product, int counter, boolean isCalledFromCart){
        if(product == null) return false;
        Cart cart = new Cart();
        DaoGoodImpl daoGood = null;
        try {
            // A null result means the product is not yet in the cart; a failed lookup also leaves
            // daoGood null, so the add-to-cart analytics events still fire.
            daoGood = cart.getDatum(product);
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
        try {
            if(daoGood == null){
                FAEvents.logAddToCart(product);
                GAEventsLogger.addToCart();
            }

            // The counter is written onto the passed product itself before it is added, so the
            // caller's object keeps the new quantity.
            product.setCounter(counter);
            if (cart.addToCart(product, isCalledFromCart)){
                sendCartCount();
                return true;
            }else {
                GAEventsLogger.addToCartError();
                return false;
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
            GAEventsLogger.addToCartError();
            return false;
        }
    }

    public void removeProductFromCart(DaoGoodImpl product){
        if(product == null) return;
        try {
            Cart c = new Cart();
            try {
                // Authorized users' items are only marked for deletion, while guests' items are
                // deleted outright; the cart count is posted in both cases.
                if (DataManager.getInstance().isAuthorizedUser()) {
                    c.markToDelete(product);
                } else {
                    c.delete(product);
                }
                sendCartCount();
            } catch (Exception e) {
                Logger.e(mLogTag, e);
            }
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public void clearCart(){
        try {
            Cart cart = new Cart();
            cart.cleanAll();
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public void createOrUpdateNote(Note note){
        try {
            getDatabaseHelper().getNotesDao().createOrUpdate(note);
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public List<Note> getNotes(){
        try {
            // Notes come back newest first, ordered by "date" descending; on failure the method
            // returns null, not an empty list.
            return getDatabaseHelper().getNotesDao().queryBuilder().orderBy("date", false).query();
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }

        return null;
    }

    public void removeNote(int id){
        try {
            DeleteBuilder<Note, String> rawDeleteBuilder = getDatabaseHelper().getNotesDao().deleteBuilder();
            // Deletes every note whose "id" equals the given value; if none match, nothing is
            // deleted and no error is raised.
            rawDeleteBuilder.where().eq("id", id);
            getDatabaseHelper().getNotesDao().delete(rawDeleteBuilder.prepare());
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    private void syncFavourites(){
        try {
            // defer runs the server request only when subscribed, on BasicDownloadManager's thread
            // pool, so this method returns right away; the emitted false is ignored and errors are
            // only logged.
            Observable.defer(() -> {
                SimpleRequestBuilderImpl requestBuilder = FavouritesServerDataModel.getRequest(null, "#SERVER_FAVOURITES", 0);
                FavouritesServerDataModel favouritePropsContainer = new FavouritesServerDataModel(requestBuilder.build());
                favouritePropsContainer.isLocalFavouritesAreValidGetFromServer();
                return Observable.just(false);
            })
                    .subscribeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
                    .unsubscribeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
                    .observeOn(Schedulers.from(BasicDownloadManager.threadPoolExecutor))
                    .subscribe(result -> {},
                            err -> { Logger.e(mLogTag, err); }
                    );
        } catch (Exception e) {
            Logger.e(mLogTag, e);
        }
    }

    public boolean addOrDeleteProductToFromFavourite(DaoGoodImpl item){
        if(item == null) return false;
        FavouritesLocalDataModel favouritePropsContainer = new FavouritesLocalDataModel(getDatabaseHelper());
        // An item already marked as a local favourite is sent with "-" and any other item with
        // "+", so each call switches its state; true means the local write did not throw, whether
        // or not the server sync later succeeds.
        if (item.getLocalFavourite()) {
            try {
                favouritePropsContainer.addToFavourites(item, "0", "-", true);
                if (DataManager.getInstance().isAuthorizedUser()) {
                    syncFavourites();
                }
                return true;
            } catch (Exception e) {
                Logger.e(mLogTag,e);
                return false;
            }
        } else {
            try {
                favouritePropsContainer.addToFavourites(item, "0", "+", true);
                if (DataManager.getInstance().isAuthorizedUser()) {
                    syncFavourites();
                }
                return true;
            } catch (Exception e) {
                Logger.e(mLogTag,e);
                return false;
            }
        }
    }
}
