/*
 * Keeps the shopping cart in a local database table and serves it to the UI over EventBus. The
 * read methods run cart queries for the list, the count, the sum or one good, and post the results
 * as CartGoodContainer or CartSumContainer. The write methods replace any row with the same id and
 * flag it as unsynced with state "0" and type "+" or "-", and markAsSync later sets state "1". For
 * an authorized user, each change either syncs at once or starts the delayed sync timer. When a
 * write hits an SQLException, the table structure is recreated and the rows read before the
 * failure are inserted again.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.CartGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.CartMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.CartSumContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.persistent.CartProduct;
import zaldelin.com.zaldelin.models.persistent.DaoCart;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.Product;
import zaldelin.com.zaldelin.presenters.SyncCartPresenter;
import zaldelin.com.zaldelin.utils.CopyPublicFields;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Фабрика для работы с корной, добавление элементов в корзину и получение их из базы
 */
public class Cart extends StoreDaoGoodsImpl<DaoCart> {

    /**
     * Hands the base class the database helper from DataManager's persistent storage, the DaoCart
     * class and a DaoCart prototype. The inherited daoGoods, daoStoreObject and instanceClass used
     * below come from this setup.
     */
    public Cart() {
        super(DataManager.getInstance().getPersistentStorage().getDatabaseHelper(), DaoCart.class, new DaoCart());
    }

    /**
     * Получить коилчество сущностей в корзине
     *
     * @return
     */
    public String getCartGoodsCount() {
        // Reads one row from the count query and returns its counter as text. It returns "0" when
        // the counter is null or the query throws, so callers always get a string instead of an
        // exception.
        try {
            DaoGoodImpl dataFromDao = getDatumFromDao(daoGoods, DaoQueries.getDaoCartGoodsCount());
            if (dataFromDao.getCounter() != null)
                return dataFromDao.getCounter().toString();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return "0";

    }

    /**
     * Получить все сущности байденные для отображения корзины
     *
     * @return
     */
    public List<DaoGoodImpl> getAll() throws SQLException {
        // If the first read throws SQLException, the cart structure is recreated and the query is
        // retried once. A second SQLException is rethrown to the caller, while any other failure
        // ends in an empty list.
        try {
            return getDataFromDao(daoGoods, DaoQueries.getDaoCartGoodsImpl("v_467_cart"));
        } catch (SQLException e) {
            Logger.e(TAG, e);
            try {
                //Если есть несостыковки структуры то нужно пересоздать ее на стороне БД
                recreateStoreObject(getDb(), DaoCart.class);
                return getDataFromDao(daoGoods, DaoQueries.getDaoCartGoodsImpl("v_467_cart"));
            } catch (SQLException e1) {
                Logger.e(TAG, e1);
                throw e1;
            } catch (Exception e1) {
                Logger.e(TAG, e1);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return new ArrayList<>();
    }

    /**
     * Uses the query variant that also takes goodId, with the same name argument as the other cart
     * queries. It has no recreate-and-retry step, so an SQLException goes straight to the caller.
     */
    private List<DaoGoodImpl> getAllWithFirstGood(String goodId) throws SQLException {
        return getDataFromDao(daoGoods, DaoQueries.getDaoCartGoodsImplWithHighPriorityIdGood("v_467_cart", goodId));
    }

    /**
     * считать все сущности и передать в EVENTBUS
     */
    @Override
    public void getDataViaEventBus() {
        try {
            // The query runs only when something subscribes to CartGoodContainer. An SQLException
            // rethrown by getAll, or any other failure, is reported as ERROR_INTERNAL on
            // CartMessageContainer.
            if (EventBus.getDefault().hasSubscriberForEvent(CartGoodContainer.class))
                EventBus.getDefault().post(new CartGoodContainer().setList(getAll()));

        } catch (Exception e) {
            postErrorViaEventBus(new CartMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }
    }

    /**
     * считать все сущности с первой сущностью передать в EVENTBUS
     */
    public void getDataViaEventBus(String goodId) {
        try {
            // Unlike the overload without arguments, a failure here is never retried after
            // recreating the table; it becomes ERROR_INTERNAL at once.
            if (EventBus.getDefault().hasSubscriberForEvent(CartGoodContainer.class))
                EventBus.getDefault().post(new CartGoodContainer().setList(getAllWithFirstGood(goodId)));

        } catch (Exception e) {
            postErrorViaEventBus(new CartMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }
    }

    /**
     * считать сумму элементов в корзине и передать в EVENTBUS
     */
    public void getSumViaEventBus() {
        try {
            // Unlike the list methods, this posts without checking for a subscriber, so the sum
            // query always runs.
            EventBus.getDefault().post(new CartSumContainer().setItem(getSum()));
        } catch (Exception e) {
            postErrorViaEventBus(new CartMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }
    }

    /**
     * считать сумму элементов в корзине
     */
    public DaoGoodImpl getSum() throws SQLException {
        // The sum query returns a single row, carried in a DaoGoodImpl.
        return getDatumFromDao(daoGoods, DaoQueries.getSumsInCart());
    }

    /**
     * Passing fromTimer as false means an authorized user's change is synced immediately rather
     * than through the timer.
     */
    @Override
    public void setData(DaoGoodImpl daoGoodImpl) {
        addToCart(daoGoodImpl, false);
    }

    /**
     * Прямая запись в таблицу корзины
     */
    public boolean directAddToCart(DaoCart daoGoodImpl) {
        // Inserts the row exactly as given: there is no lookup, no removal of an older row and no
        // change to the sync flags. On SQLException it rebuilds the table with this row included
        // and reports true if that succeeds.
        try {
            daoStoreObject.create(daoGoodImpl);
            return true;
        } catch (SQLException e) {
            if (reCreateTable(daoGoodImpl))
                return true;

            Logger.e(TAG, e);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return false;
    }

    /**
     * Добавляем позицию в корзину, если есть такая позиция то на ее место вставиться новая
     */
    public boolean addToCart(DaoGoodImpl daoGoodImpl, boolean fromTimer) {
        // The existing row for the same id is deleted before the copy is inserted, so adding a
        // good twice leaves one row holding the newest values.
        try {

            //Метод который находит строку в корзине относительно входных параметров
            //И если найдено то удаляем ее
            DaoGoodImpl fromDb = getDatum(daoGoodImpl);
            if (fromDb != null)
                delete(fromDb);

            //Заполняем данные по тому к какому типу данных хранения относится
            //По тому как мы помечаем строки в Таблице
            DaoCart cart = CopyPublicFields.getNewClass(daoGoodImpl, instanceClass)
                    .setSyncState("0");
            // A sync type that is already set is kept, for example "-" from markToDelete. A null
            // sync type counts as an addition and becomes "+".
            if (cart.getSyncType() == null)
                cart.setSyncType("+");

            // After the insert, an authorized user gets either a started timer (fromTimer true) or
            // an immediate syncUnsyncedCart call. For anyone else, the row simply stays local with
            // state "0".
            daoStoreObject.create(cart);

            //Если авторизованый пользователь то заводим таймер, для отколоженой синхроизации
            //Или же синхронизируемся сразу сейчас
            if (DataManager.getInstance().isAuthorizedUser())
                if (fromTimer)
                    DataManager.getInstance().startTimer();
                else
                    SyncCartPresenter.getInstance().syncUnsyncedCart();

            return true;
        } catch (SQLException e) {
            // If the insert fails at the database level, the table is rebuilt and this item is
            // written into it.
            if (reCreateTable(daoGoodImpl))
                return true;

            Logger.e(TAG, e);
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return false;
    }

    /**
     * Rows are read before the structure is recreated so they can be written back afterwards. A
     * failed read is tolerated and leaves the list null, so only goodImpl is restored. goodImpl is
     * inserted first, then every saved row in turn. The method returns true only when the
     * recreation and all of the inserts succeed.
     */
    private boolean reCreateTable(DaoGoodImpl goodImpl) {
        List<DaoGoodImpl> list = null;
        try {
            list = getAll();
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        try {
            recreateStoreObject(getDb(), DaoCart.class);
            daoStoreObject.create(CopyPublicFields.getNewClass(goodImpl, instanceClass));
            if (list != null)
                for (DaoGoodImpl namber : list)
                    daoStoreObject.create(CopyPublicFields.getNewClass(namber, instanceClass));

            return true;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
        return false;
    }

    /**
     * Кидаем сообщение в эвенбас про то что событие есть ошибка
     */
    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps messageCode) {
        // The message code is cast to ErrorCodeMessages, so a container holding another code type
        // throws ClassCastException here.
        if (EventBus.getDefault().hasSubscriberForEvent(CartMessageContainer.class))
            EventBus.getDefault().post(new CartMessageContainer().setMessageCode((ErrorCodeMessages) messageCode.getMessageCode()));
    }

    /**
     * This method finds row by params of input entity
     *
     * @param daoGoodImpl - input data
     * @return data from Db
     */
    public DaoGoodImpl getDatum(DaoGoodImpl daoGoodImpl) throws SQLException {
        // The row is matched only by the id of the input, under the same name argument as the
        // other cart queries.
        return getDatumFromDao(daoGoods, DaoQueries.getDaoGoodsImpl(daoGoodImpl.getId(), "v_467_cart"));
    }

    /**
     * With sync true, cleanAllSyncProducts runs before the inserts; otherwise cleanAll does. Each
     * element then goes through directAddToCart, which keeps the element's own sync flags and
     * triggers no sync. A failed insert is swallowed there, so the loop goes on to the next
     * element.
     */
    public void updateGoods(List<DaoCart> list, boolean sync) {
        try {

            if (sync)
                cleanAllSyncProducts();
            else
                cleanAll();

            //Непосредственное сохранение в БД
            for (DaoCart el : list)
                directAddToCart(el);

        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Follows the same recreate-and-retry-once pattern as getAll, but through the generic DAO. It
     * returns DaoCart rows from the unsynced-products query.
     */
    public List<DaoCart> getUnsynced() throws SQLException {
        try {
            return getDataFromGenericDao(daoStoreObject, DaoQueries.getDaoUnsyncProducts("v_467_cart"));
        } catch (SQLException e) {
            Logger.e(TAG, e);
            try {
                recreateStoreObject(getDb(), DaoCart.class);
                return getDataFromGenericDao(daoStoreObject, DaoQueries.getDaoUnsyncProducts("v_467_cart"));
            } catch (SQLException e1) {
                Logger.e(TAG, e1);
                throw e1;
            } catch (Exception e1) {
                Logger.e(TAG, e1);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }

        return new ArrayList<>();
    }

    /**
     * Mark row on deleting
     *
     * @param daoGoodImpl - onj which has data
     */
    public void markToDelete(DaoGoodImpl daoGoodImpl) {
        // The row is not removed. It is rewritten through addToCart with state "0" and type "-",
        // and fromTimer set to true, so an authorized user's deletion waits for the timer.
        try {
            DaoCart cart = CopyPublicFields.getNewClass(daoGoodImpl, instanceClass);

            cart.setSyncState("0").setSyncType("-");
            addToCart(cart, true);

        } catch (Exception e) {
            reCreateTable(daoGoodImpl);
            Logger.e(TAG, e);
        }
    }

    /**
     * Reloads the stored row by id, sets state "1", type "+" and a uniqueId equal to the id, and
     * updates that row in place. On any failure the table is rebuilt with the input item.
     */
    public void markAsSync(DaoGoodImpl daoGoodImpl) {
        try {
            DaoCart cart = CopyPublicFields.getNewClass(getDatum(daoGoodImpl), instanceClass);
            cart.setSyncState("1").setSyncType("+").setUniqueId(cart.getId());

            daoStoreObject.update(cart);
        } catch (Exception e) {
            reCreateTable(daoGoodImpl);
            Logger.e(TAG, e);
        }
    }

    /**
     * Each input becomes one CartProduct, whose Product carries the id, promo and group and whose
     * quantity is the counter. The counter must not be null, because intValue is called on it. For
     * example, a counter of 3 gives a CartProduct with quantity 3.
     */
    public List<CartProduct> getConvertedCart(List<DaoGoodImpl> input) {
        List<CartProduct> outList = new ArrayList<>();

        for (DaoGoodImpl el : input) {

            if (el instanceof DaoCart)
                ((DaoCart) el).setUniqueId(((DaoCart) el).getUniqueId());

            Product product = new Product();
            product.setId(el.getId());
            product.setPromoId(el.getPromo());
            product.setGroup(el.getGroup());

            outList.add(new CartProduct(product, el.getCounter().intValue()));
        }

        return outList;
    }

}
