/*
 * Lets SQLite cursor creation be redirected: the framework calls newCursor on this factory, and it
 * forwards the database, driver, edit table and query unchanged to the RouteBuilder given at
 * construction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Cursor factory that hands cursor creation to a delegate.
 */
public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {

    public final RouteBuilder delegate;

    public DelegatingCursorFactory(RouteBuilder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable,
                                  SQLiteQuery query) {
        String[] values = FrameworkSQLiteDatabase.b;
        // The delegate's result is cast to Cursor, so x must return a Cursor or this throws
        // ClassCastException.
        return (Cursor)this.delegate.x(db, masterQuery, editTable, query);
    }
}
