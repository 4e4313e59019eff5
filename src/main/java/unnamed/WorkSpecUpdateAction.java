/*
 * Writes a timestamp into the workspec row whose id matches, using the SQLiteConnection passed in.
 * Kind 0 sets schedule_requested_at and returns the changed-row count as an Integer; any other
 * kind sets last_enqueue_time and returns Unit. The time and id are bound as parameters 1 and 2,
 * and the statement is closed in a finally block even if a step throws. Any Throwable escaping the
 * body, checked ones included, is rethrown unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdateAction implements Function1 {
    public final byte kind;
    public final long time;
    public final String workSpecId;

    @Override
    public final Object invoke(Object obj) {
        try {
            byte k = this.kind;
            String id = this.workSpecId;
            long time = this.time;
            SQLiteConnection connection = (SQLiteConnection) obj;
            switch (k) {
                case 0: {
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, time);
                        statement.bindText(2, id);
                        statement.step();
                        // The count is taken from the connection after step, while the statement
                        // is still open, and it becomes the Integer result.
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return Integer.valueOf(changes);
                }
                default: {
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, time);
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword here only lets the method compile
            // without a return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unwrapped
        // and unchanged.
        throw (T) thrown;
    }

    public WorkSpecUpdateAction(long time, String workSpecId, byte kind) {
        this.kind = kind;
        this.time = time;
        this.workSpecId = workSpecId;
    }
}
