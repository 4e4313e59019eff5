/*
 * Captures a database service and one search-history item so that the write can be run later by
 * code that supplies the connection. Each invoke makes a single adapter call on the item and
 * returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.alvatra.models.contract.data.database.SearchHistoryItem;
import com.alvatra.models.contract.services.DatabaseService_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one write of item on the connection passed to invoke. Id 0 uses the insert adapter; any
 * other id uses the update adapter.
 */
public final class SearchHistoryInsertAction implements Function1<Object, Unit> {
    public final byte actionId;
    public final SearchHistoryItem item;
    /**
     * The service supplies both adapters; it is read on each invoke and not cached.
     */
    public final DatabaseService_Impl service;

    public SearchHistoryInsertAction(DatabaseService_Impl service, SearchHistoryItem item, byte actionId) {
        this.actionId = actionId;
        this.service = service;
        this.item = item;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                // The argument must be an SQLiteConnection; any other object throws
                // ClassCastException before the write.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                this.service.getInsertAdapterOfSearchHistoryItem().insert(_connection, this.item);
                return Unit.INSTANCE;
            default:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                // The update adapter's handle is used in place of insert; the same item and
                // connection are passed.
                this.service.getUpdateAdapterOfSearchHistoryItem().handle(_connection2, this.item);
                return Unit.INSTANCE;
        }
    }
}
