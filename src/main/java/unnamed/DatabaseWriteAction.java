/*
 * Writes one shown product through the database service on a given SQLite connection. Kind 0
 * passes it to the update adapter's handle, and any other kind inserts it through the insert
 * adapter; both return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.alvatra.models.contract.data.database.ShownProduct;
import com.alvatra.models.contract.services.DatabaseService_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseWriteAction implements Function1<Object, Unit> {
    public final byte kind;

    public final DatabaseService_Impl service;

    public final ShownProduct product;

    public DatabaseWriteAction(final DatabaseService_Impl service, final ShownProduct product, final byte kind) {
        this.kind = kind;
        this.service = service;
        this.product = product;
    }

    @Override
    public final Unit invoke(final Object connection) {
        final byte kind = this.kind;
        switch (kind) {
            default: {
                ((SQLiteConnection)connection).getClass();
                this.service.getInsertAdapterOfShownProduct().insert((SQLiteConnection)connection, this.product);
                return Unit.INSTANCE;
            }
            case 0: {
                ((SQLiteConnection)connection).getClass();
                this.service.getUpdateAdapterOfShownProduct().handle((SQLiteConnection)connection, this.product);
                return Unit.INSTANCE;
            }
        }
    }
}
