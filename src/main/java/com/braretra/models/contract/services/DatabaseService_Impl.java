/*
 * Stores and reads five kinds of local records through a RoomDatabase: search history, quick
 * search history, shown products, shown stories and order recipients. The constructor builds every
 * insert, update and delete adapter and every shared DELETE statement once, and the public methods
 * reuse them on each call. Every write puts its statement between a pair of __db calls, with the
 * closing call in a finally block. Writes are returned either as RxJava Completables or as
 * coroutine results through CoroutinesRoom.execute. Reads bind a RoomSQLiteQuery first, then turn
 * the cursor rows into entity objects inside a Callable. That Callable backs a Flowable that
 * re-queries when its table changes, a Single, or a coroutine.
 */
package com.braretra.models.contract.services;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braretra.models.contract.data.database.OrderRecipient;
import com.braretra.models.contract.data.database.QuickSearchHistoryItem;
import com.braretra.models.contract.data.database.SearchHistoryItem;
import com.braretra.models.contract.data.database.ShownProduct;
import com.braretra.models.contract.data.database.ShownStory;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every adapter and statement is held in a final field that is set once in the constructor and
 * shared by all later calls, so the whole object is tied to the one RoomDatabase it was built
 * with.
 */
public final class DatabaseService_Impl implements DatabaseService {
    /**
     * The database that every adapter, shared statement and query is bound to. Each write also
     * calls it just before and just after the statement runs.
     */
    private final RoomDatabase __db;
    /**
     * Insertion adapters, one per entity type. Each pairs an INSERT OR ABORT text with a bind()
     * that copies the entity's getters into the ? slots in the same order as the column list.
     */
    private final EntityInsertionAdapter<SearchHistoryItem> __insertionAdapterOfSearchHistoryItem;
    private final EntityInsertionAdapter<QuickSearchHistoryItem> __insertionAdapterOfQuickSearchHistoryItem;
    private final EntityInsertionAdapter<ShownProduct> __insertionAdapterOfShownProduct;
    private final EntityInsertionAdapter<ShownStory> __insertionAdapterOfShownStory;
    private final EntityInsertionAdapter<OrderRecipient> __insertionAdapterOfOrderRecipient;
    /**
     * Deletion adapters match the row by id only, so every other field of the entity passed in is
     * ignored.
     */
    private final EntityDeletionOrUpdateAdapter<OrderRecipient> __deletionAdapterOfOrderRecipient;
    private final EntityDeletionOrUpdateAdapter<SearchHistoryItem> __deletionAdapterOfSearchHistoryItem;
    /**
     * Update adapters rewrite every column of the row whose id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<SearchHistoryItem> __updateAdapterOfSearchHistoryItem;
    private final EntityDeletionOrUpdateAdapter<ShownProduct> __updateAdapterOfShownProduct;
    private final EntityDeletionOrUpdateAdapter<OrderRecipient> __updateAdapterOfOrderRecipient;
    /**
     * Raw DELETE statements that are not tied to an entity. A method acquires one, optionally
     * binds slot 1, runs it, and releases it in finally so the compiled statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistoryItemById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchHistoryItems;
    private final SharedSQLiteStatement __preparedStmtOfDeleteQuickSearchHistoryItemById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuickSearchHistoryItems;
    private final SharedSQLiteStatement __preparedStmtOfDeleteShownProductById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllShownProducts;
    private final SharedSQLiteStatement __preparedStmtOfDeleteShownStoryById;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllShownStories;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrderRecipients;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOrderRecipientById;
    
    /**
     * Only wraps __db in adapter and statement objects whose createQuery() returns SQL text. No
     * statement runs here, so a bad table or column name shows up on the first call that uses it,
     * not at construction.
     */
    public DatabaseService_Impl(final RoomDatabase __db) {
        super();
        this.__db = __db;
        // Binds slot 1 to id, slot 2 to query and slot 3 to creationTime. The order of the bind
        // calls must match the column list in createQuery(), or values land in the wrong columns.
        this.__insertionAdapterOfSearchHistoryItem = new EntityInsertionAdapter<SearchHistoryItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL. A new item built with id 0
                // therefore gets its key from the database when id is an integer primary key,
                // while id 5 is stored as 5. An id that is already present breaks the key
                // constraint, and OR ABORT stops the statement with an error.
                return "INSERT OR ABORT INTO `search_history_items` (`id`,`query`,`creationTime`) VALUES (nullif(?, 0),?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SearchHistoryItem value) {
                stmt.bindLong(1, value.getId());
                // A null query is bound with bindNull, because bindString rejects null arguments.
                // The column then holds SQL NULL.
                if (value.getQuery() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getQuery());
                }
                // creationTime is bound with no null check, so it is always a number in the row.
                stmt.bindLong(3, value.getCreationTime());
            }
        };
        // Same column layout, nullif rule and null handling as the search history adapter, but it
        // writes to quick_search_history_items.
        this.__insertionAdapterOfQuickSearchHistoryItem = new EntityInsertionAdapter<QuickSearchHistoryItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `quick_search_history_items` (`id`,`query`,`creationTime`) VALUES (nullif(?, 0),?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final QuickSearchHistoryItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getQuery() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getQuery());
                }
                stmt.bindLong(3, value.getCreationTime());
            }
        };
        this.__insertionAdapterOfShownProduct = new EntityInsertionAdapter<ShownProduct>(__db) {
            @Override
            public String createQuery() {
                // Five columns. An id of 0 again becomes NULL through nullif, so the database can
                // assign the key.
                return "INSERT OR ABORT INTO `shown_products` (`id`,`shownTime`,`code`,`name`,`imageUrl`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final ShownProduct value) {
                // id and shownTime go straight to bindLong, while code, name and imageUrl below
                // each fall back to bindNull when null.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getShownTime());
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindString(5, value.getImageUrl());
                }
            }
        };
        // Two columns only. A story with id 0 is inserted with a NULL key, the same as the other
        // entities.
        this.__insertionAdapterOfShownStory = new EntityInsertionAdapter<ShownStory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `shown_stories` (`id`,`name`) VALUES (nullif(?, 0),?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final ShownStory value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getName());
                }
            }
        };
        // Recipient insert. firstName, lastName and phone may each be null and are stored as NULL,
        // while creationTime is always bound as a number.
        this.__insertionAdapterOfOrderRecipient = new EntityInsertionAdapter<OrderRecipient>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `order_recipient` (`id`,`firstName`,`lastName`,`phone`,`creationTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final OrderRecipient value) {
                stmt.bindLong(1, value.getId());
                if (value.getFirstName() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getLastName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getPhone());
                }
                stmt.bindLong(5, value.getCreationTime());
            }
        };
        // Deletes the row whose id equals getId(). If no row has that id, zero rows change and no
        // error is raised.
        this.__deletionAdapterOfOrderRecipient = new EntityDeletionOrUpdateAdapter<OrderRecipient>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `order_recipient` WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final OrderRecipient value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfSearchHistoryItem = new EntityDeletionOrUpdateAdapter<SearchHistoryItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `search_history_items` WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SearchHistoryItem value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Slots 1 and 4 both receive getId(), so SET id = ? writes the key back unchanged and
        // WHERE id = ? finds the row by that same value. For example, an item with id 7 binds 7
        // twice and replaces the query and creationTime of row 7.
        this.__updateAdapterOfSearchHistoryItem = new EntityDeletionOrUpdateAdapter<SearchHistoryItem>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint conflict into an error for this statement. An id
                // with no row simply updates nothing.
                return "UPDATE OR ABORT `search_history_items` SET `id` = ?,`query` = ?,`creationTime` = ? WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SearchHistoryItem value) {
                stmt.bindLong(1, value.getId());
                if (value.getQuery() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getQuery());
                }
                stmt.bindLong(3, value.getCreationTime());
                // Slot 4 is the WHERE id. It comes from the same getter as slot 1, which keeps the
                // row on its existing key.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__updateAdapterOfShownProduct = new EntityDeletionOrUpdateAdapter<ShownProduct>(__db) {
            @Override
            public String createQuery() {
                // Six slots: the five columns in declared order, then the id again for the WHERE
                // clause.
                return "UPDATE OR ABORT `shown_products` SET `id` = ?,`shownTime` = ?,`code` = ?,`name` = ?,`imageUrl` = ? WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final ShownProduct value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getShownTime());
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getCode());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindString(5, value.getImageUrl());
                }
                // Slot 6 selects the row. Code, name and imageUrl may be set to NULL by this
                // update if the item's fields are null.
                stmt.bindLong(6, value.getId());
            }
        };
        // Six slots as well: id, the three nullable text fields, creationTime, then id again to
        // match the row.
        this.__updateAdapterOfOrderRecipient = new EntityDeletionOrUpdateAdapter<OrderRecipient>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `order_recipient` SET `id` = ?,`firstName` = ?,`lastName` = ?,`phone` = ?,`creationTime` = ? WHERE `id` = ?";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement stmt, final OrderRecipient value) {
                stmt.bindLong(1, value.getId());
                if (value.getFirstName() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindString(3, value.getLastName());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getPhone());
                }
                stmt.bindLong(5, value.getCreationTime());
                stmt.bindLong(6, value.getId());
            }
        };
        // Used by deleteSearchHistoryItemById, which binds the long id into slot 1 before running
        // the statement.
        this.__preparedStmtOfDeleteSearchHistoryItemById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history_items where id = ?";
            }
        };
        // Has no parameters, so the clear methods run it without binding anything. On an empty
        // table it deletes zero rows without error.
        this.__preparedStmtOfDeleteAllSearchHistoryItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history_items";
            }
        };
        this.__preparedStmtOfDeleteQuickSearchHistoryItemById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM quick_search_history_items where id = ?";
            }
        };
        this.__preparedStmtOfDeleteAllQuickSearchHistoryItems = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM quick_search_history_items";
            }
        };
        // Used by deleteShownProductById. Slot 1 receives the product id.
        this.__preparedStmtOfDeleteShownProductById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM shown_products WHERE id=?";
            }
        };
        this.__preparedStmtOfDeleteAllShownProducts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM shown_products";
            }
        };
        // Deletes one shown story by id. Slot 1 must be bound before the statement runs.
        this.__preparedStmtOfDeleteShownStoryById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM shown_stories WHERE id=?";
            }
        };
        this.__preparedStmtOfDeleteAllShownStories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM shown_stories";
            }
        };
        // Removes every recipient row. It has no parameters.
        this.__preparedStmtOfDeleteAllOrderRecipients = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM order_recipient";
            }
        };
        this.__preparedStmtOfDeleteOrderRecipientById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM order_recipient WHERE id=?";
            }
        };
    }
    
    /**
     * Inserts the whole list through one adapter call placed between the paired __db calls. A
     * conflict on any item throws out of call() and ends the Completable with that error. An empty
     * list inserts no rows.
     */
    @Override
    public Completable insertItems(final List<OrderRecipient> items) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // This call pairs with the one in finally. The finally makes the closing call run
                // even when the insert throws, and the call after the insert is reached only when
                // the insert succeeds.
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__insertionAdapterOfOrderRecipient.insert(items);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * Inserts a single quick search entry through the adapter's j(item), with the same pairing and
     * finally as insertItems.
     */
    @Override
    public Completable insertQuickSearchHistoryItem(final QuickSearchHistoryItem item) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__insertionAdapterOfQuickSearchHistoryItem.j(item);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * The int id widens to the long that bindLong takes. The binding happens before the paired
     * calls, outside the try block.
     */
    @Override
    public Completable deleteQuickSearchHistoryItemById(final int itemId) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // acquire() hands out the shared compiled statement. release() returns it in
                // finally, on success and on failure alike.
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteQuickSearchHistoryItemById.acquire();
                _stmt.bindLong(1, itemId);
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    // Release comes after the closing __db call, so the statement is handed back
                    // only once this call has fully finished with it.
                    DatabaseService_Impl.this.__preparedStmtOfDeleteQuickSearchHistoryItemById.release(_stmt);
                }
            }
        });
    }
    
    /**
     * Clears every quick search row. When the table is already empty it still completes normally.
     */
    @Override
    public Completable clearQuickSearchHistory() {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteAllQuickSearchHistoryItems.acquire();
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteAllQuickSearchHistoryItems.release(_stmt);
                }
            }
        });
    }
    
    /**
     * Clears every shown_stories row with the shared delete-all statement.
     */
    @Override
    public Completable clearShownStories() {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteAllShownStories.acquire();
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteAllShownStories.release(_stmt);
                }
            }
        });
    }
    
    @Override
    public Completable insertShownStory(final ShownStory item) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__insertionAdapterOfShownStory.j(item);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * Same statement and steps as clearShownStories, so the two methods have the same effect on
     * shown_stories.
     */
    @Override
    public Completable deleteAllShownStories() {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteAllShownStories.acquire();
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteAllShownStories.release(_stmt);
                }
            }
        });
    }
    
    /**
     * Inserts one recipient. An id of 0 gets a database-assigned key, while a repeated non-zero id
     * ends the Completable with a conflict error.
     */
    @Override
    public Completable insertOrderRecipient(final OrderRecipient item) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__insertionAdapterOfOrderRecipient.j(item);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * Coroutine form of an insert. CoroutinesRoom.execute runs the callable with the transaction
     * flag set to true and delivers Unit through the continuation. The Object return is the
     * suspend-style result.
     */
    @Override
    public Object insertShownProduct(final ShownProduct item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__insertionAdapterOfShownProduct.j(item);
                    DatabaseService_Impl.this.__db.D();
                    return Unit.INSTANCE;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        }, continuation);
    }
    
    /**
     * Deletes by an int id through the shared statement, with the acquire, bind, paired calls and
     * release in the same order as the other by-id deletes.
     */
    @Override
    public Completable deleteOrderRecipientById(final int itemId) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteOrderRecipientById.acquire();
                _stmt.bindLong(1, itemId);
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteOrderRecipientById.release(_stmt);
                }
            }
        });
    }
    
    /**
     * handle() runs the update adapter for one item and returns how many rows it changed, and that
     * count is dropped here. A recipient whose id has no row completes without error.
     */
    @Override
    public Completable updateOrderRecipient(final OrderRecipient item) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__updateAdapterOfOrderRecipient.handle(item);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * Only the recipient's id is read, through the deletion adapter's bind, so the other fields
     * need not match the stored row.
     */
    @Override
    public Completable deleteOrderRecipient(final OrderRecipient item) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__deletionAdapterOfOrderRecipient.handle(item);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * Removes all recipients through the shared delete-all statement, releasing it in finally.
     */
    @Override
    public Completable clearOrderRecipients() {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteAllOrderRecipients.acquire();
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteAllOrderRecipients.release(_stmt);
                }
            }
        });
    }
    
    /**
     * A new item built with id 0 can be inserted any number of times, because nullif maps 0 to
     * NULL on each insert. Inserting again with an id that is already stored conflicts.
     */
    @Override
    public Completable insertSearchHistoryItem(final SearchHistoryItem item) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__insertionAdapterOfSearchHistoryItem.j(item);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * Clears the whole search history table. The statement has no parameters, so nothing is bound.
     */
    @Override
    public Completable clearSearchHistory() {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteAllSearchHistoryItems.acquire();
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteAllSearchHistoryItems.release(_stmt);
                }
            }
        });
    }
    
    /**
     * Takes a long id, unlike the int ids of the other by-id deletes. bindLong accepts it
     * unchanged.
     */
    @Override
    public Completable deleteSearchHistoryItemById(final long itemId) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteSearchHistoryItemById.acquire();
                _stmt.bindLong(1, itemId);
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteSearchHistoryItemById.release(_stmt);
                }
            }
        });
    }
    
    /**
     * Deletes by the item's id only, through the deletion adapter. An item whose id is not stored
     * deletes nothing.
     */
    @Override
    public Completable deleteSearchHistoryItem(final SearchHistoryItem item) {
        return Completable.i(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__deletionAdapterOfSearchHistoryItem.handle(item);
                    DatabaseService_Impl.this.__db.D();
                    return null;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        });
    }
    
    /**
     * Coroutine update with the transaction flag set to true. It rewrites all columns of the
     * product whose id matches, and completes with Unit even if no row matched.
     */
    @Override
    public Object updateShownProduct(final ShownProduct item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DatabaseService_Impl.this.__db.e();
                try {
                    DatabaseService_Impl.this.__updateAdapterOfShownProduct.handle(item);
                    DatabaseService_Impl.this.__db.D();
                    return Unit.INSTANCE;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                }
            }
        }, continuation);
    }
    
    /**
     * Coroutine delete by id. The statement is bound before the paired calls and released in
     * finally after them, matching the Completable deletes.
     */
    @Override
    public Object deleteShownProductById(final long id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = DatabaseService_Impl.this.__preparedStmtOfDeleteShownProductById.acquire();
                _stmt.bindLong(1, id);
                DatabaseService_Impl.this.__db.e();
                try {
                    _stmt.u();
                    DatabaseService_Impl.this.__db.D();
                    return Unit.INSTANCE;
                }
                finally {
                    DatabaseService_Impl.this.__db.i();
                    DatabaseService_Impl.this.__preparedStmtOfDeleteShownProductById.release(_stmt);
                }
            }
        }, continuation);
    }
    
    /**
     * Emits the quick search rows whose query text equals the argument exactly, newest
     * creationTime first.
     */
    @Override
    public Flowable<List<QuickSearchHistoryItem>> observeSearchResults(final String query) {
        // The query is acquired and bound once, outside the callable, so every re-run of call()
        // reads with the same bound value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quick_search_history_items where `query`=? order by creationTime desc", 1);
        // A null argument binds SQL NULL. Since `query`=NULL is never true in SQL, the emitted
        // list is then always empty.
        if (query == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindString(1, query);
        }
        // createFlowable watches quick_search_history_items and runs call() again after that table
        // changes, emitting a fresh list each time. The false flag means the read is not wrapped
        // in a transaction.
        return RxRoom.createFlowable(this.__db, false, new String[] { "quick_search_history_items" }, new Callable<List<QuickSearchHistoryItem>>() {
            // The statement is passed to j() only when this callable is garbage-collected. call()
            // may run many times for one Flowable, so the bound statement has to stay alive
            // between runs.
            @Override
            protected void finalize() {
                _statement.j();
            }
            
            @Override
            public List<QuickSearchHistoryItem> call() throws Exception {
                // No cancellation signal is passed. The cursor is closed in finally, even if
                // reading a column throws partway through.
                final Cursor _cursor = DBUtil.query(DatabaseService_Impl.this.__db, _statement, false, null);
                try {
                    // The three indexes from CursorUtil.e are computed once per run, before the
                    // loop, and then used as the column positions for every row.
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                    final int _cursorIndexOfQuery = CursorUtil.e(_cursor, "query");
                    final int _cursorIndexOfCreationTime = CursorUtil.e(_cursor, "creationTime");
                    // The list's capacity is the cursor's row count, so adding rows never grows
                    // it. Zero rows gives an empty list, never null.
                    final List<QuickSearchHistoryItem> _result = new ArrayList<QuickSearchHistoryItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id is read with getInt and passed as an int to the
                        // QuickSearchHistoryItem constructor.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpQuery;
                        // A NULL query column is mapped to a Java null explicitly, before
                        // getString is ever called on it.
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmpQuery = null;
                        }
                        else {
                            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                        }
                        final long _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                        // Rows are added in cursor order, which the ORDER BY makes newest
                        // creationTime first.
                        final QuickSearchHistoryItem _item = new QuickSearchHistoryItem(_tmpId, _tmpQuery, _tmpCreationTime);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }
        });
    }
    
    /**
     * Same mapping as observeSearchResults but over the whole table. The statement has zero
     * arguments, so nothing is bound.
     */
    @Override
    public Flowable<List<QuickSearchHistoryItem>> observeQuickSearchHistory() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quick_search_history_items order by creationTime desc", 0);
        return RxRoom.createFlowable(this.__db, false, new String[] { "quick_search_history_items" }, new Callable<List<QuickSearchHistoryItem>>() {
            @Override
            protected void finalize() {
                _statement.j();
            }
            
            @Override
            public List<QuickSearchHistoryItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(DatabaseService_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                    final int _cursorIndexOfQuery = CursorUtil.e(_cursor, "query");
                    final int _cursorIndexOfCreationTime = CursorUtil.e(_cursor, "creationTime");
                    final List<QuickSearchHistoryItem> _result = new ArrayList<QuickSearchHistoryItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpQuery;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmpQuery = null;
                        }
                        else {
                            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                        }
                        final long _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                        final QuickSearchHistoryItem _item = new QuickSearchHistoryItem(_tmpId, _tmpQuery, _tmpCreationTime);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }
        });
    }
    
    /**
     * Emits the full list of search history rows, newest creationTime first, rather than a number.
     * The caller derives any count from the list's size.
     */
    @Override
    public Single<List<SearchHistoryItem>> countSearchHistory() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_history_items order by creationTime desc", 0);
        // createSingle calls call() for each subscriber. The bound statement is reused across
        // those runs and passed to j() only from finalize.
        return RxRoom.createSingle(new Callable<List<SearchHistoryItem>>() {
            @Override
            protected void finalize() {
                _statement.j();
            }
            
            @Override
            public List<SearchHistoryItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(DatabaseService_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                    final int _cursorIndexOfQuery = CursorUtil.e(_cursor, "query");
                    final int _cursorIndexOfCreationTime = CursorUtil.e(_cursor, "creationTime");
                    final List<SearchHistoryItem> _result = new ArrayList<SearchHistoryItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Search history ids are read as int and mapped to the SearchHistoryItem
                        // constructor with the query and creationTime.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpQuery;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmpQuery = null;
                        }
                        else {
                            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                        }
                        final long _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                        final SearchHistoryItem _item = new SearchHistoryItem(_tmpId, _tmpQuery, _tmpCreationTime);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }
        });
    }
    
    /**
     * Suspending read of every shown product, most recent shownTime first.
     */
    @Override
    public Object loadShownProducts(final Continuation<? super List<ShownProduct>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shown_products order by shownTime desc", 0);
        // A cancellation signal is created and handed to CoroutinesRoom.execute. The DBUtil.query
        // call inside the callable passes null for its own signal argument.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means the read does not run inside a transaction. The callable runs once
        // for each call of this method.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ShownProduct>>() {
            @Override
            public List<ShownProduct> call() throws Exception {
                final Cursor _cursor = DBUtil.query(DatabaseService_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                    final int _cursorIndexOfShownTime = CursorUtil.e(_cursor, "shownTime");
                    final int _cursorIndexOfCode = CursorUtil.e(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
                    final int _cursorIndexOfImageUrl = CursorUtil.e(_cursor, "imageUrl");
                    final List<ShownProduct> _result = new ArrayList<ShownProduct>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Shown product ids are read as long, while the search and recipient ids
                        // are read as int.
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpShownTime;
                        _tmpShownTime = _cursor.getLong(_cursorIndexOfShownTime);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        }
                        else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        }
                        else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        }
                        else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final ShownProduct _item = new ShownProduct(_tmpId, _tmpShownTime, _tmpCode, _tmpName, _tmpImageUrl);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                    // The statement is passed to j() in finally right after the single run,
                    // because this callable is not re-run the way the Flowable callables are.
                    _statement.j();
                }
            }
        }, continuation);
    }
    
    /**
     * Queries the shown_stories table and maps each row to a ShownStory. With no ORDER BY, the row
     * order is not specified.
     */
    @Override
    public Single<List<ShownStory>> countShownProducts() {
        // SELECT*FROM without spaces is valid SQL. No argument is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT*FROM shown_stories", 0);
        return RxRoom.createSingle(new Callable<List<ShownStory>>() {
            @Override
            protected void finalize() {
                _statement.j();
            }
            
            @Override
            public List<ShownStory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(DatabaseService_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
                    final List<ShownStory> _result = new ArrayList<ShownStory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Story ids are read as long. A NULL name becomes null in the ShownStory.
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        }
                        else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final ShownStory _item = new ShownStory(_tmpId, _tmpName);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }
        });
    }
    
    /**
     * Returns every recipient as a Single, newest creationTime first.
     */
    @Override
    public Single<List<OrderRecipient>> getOrderRecipients() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM order_recipient order by creationTime desc", 0);
        return RxRoom.createSingle(new Callable<List<OrderRecipient>>() {
            @Override
            protected void finalize() {
                _statement.j();
            }
            
            @Override
            public List<OrderRecipient> call() throws Exception {
                final Cursor _cursor = DBUtil.query(DatabaseService_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                    final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "lastName");
                    final int _cursorIndexOfPhone = CursorUtil.e(_cursor, "phone");
                    final int _cursorIndexOfCreationTime = CursorUtil.e(_cursor, "creationTime");
                    final List<OrderRecipient> _result = new ArrayList<OrderRecipient>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Recipient ids are read as int. A NULL first name, last name or phone
                        // each map to null in the OrderRecipient.
                        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpFirstName;
                        if (_cursor.isNull(_cursorIndexOfFirstName)) {
                            _tmpFirstName = null;
                        }
                        else {
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        }
                        final String _tmpLastName;
                        if (_cursor.isNull(_cursorIndexOfLastName)) {
                            _tmpLastName = null;
                        }
                        else {
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        }
                        else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final long _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                        final OrderRecipient _item = new OrderRecipient(_tmpId, _tmpFirstName, _tmpLastName, _tmpPhone, _tmpCreationTime);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }
        });
    }
    
    /**
     * Returns every shown product whose code equals the argument, so several rows with one code
     * all come back. A null code binds NULL, which matches no row, giving an empty list.
     */
    @Override
    public Object findProductByCode(final String code, final Continuation<? super List<ShownProduct>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shown_products where code=?", 1);
        if (code == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindString(1, code);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Read without a transaction. The signal created above goes to CoroutinesRoom.execute, and
        // the result list reaches the caller through the continuation.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<ShownProduct>>() {
            @Override
            public List<ShownProduct> call() throws Exception {
                final Cursor _cursor = DBUtil.query(DatabaseService_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.e(_cursor, "id");
                    final int _cursorIndexOfShownTime = CursorUtil.e(_cursor, "shownTime");
                    final int _cursorIndexOfCode = CursorUtil.e(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
                    final int _cursorIndexOfImageUrl = CursorUtil.e(_cursor, "imageUrl");
                    final List<ShownProduct> _result = new ArrayList<ShownProduct>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpShownTime;
                        _tmpShownTime = _cursor.getLong(_cursorIndexOfShownTime);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        }
                        else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        }
                        else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        }
                        else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final ShownProduct _item = new ShownProduct(_tmpId, _tmpShownTime, _tmpCode, _tmpName, _tmpImageUrl);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                    // Passed to j() once the cursor is closed, as in loadShownProducts, because
                    // this callable runs a single time.
                    _statement.j();
                }
            }
        }, continuation);
    }
    
    /**
     * Returns the shared immutable empty list from Collections as a raw List. Calling add on it
     * throws UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }
}
