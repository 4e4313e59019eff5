/*
 * Runs one of four fixed SQL statements on a WorkManager database connection for a single string
 * key, the tag choosing which: delete a work spec, list ids and states under a unique name, list a
 * work spec's distinct tags, or delete its tags. Each statement is prepared, bound at parameter 1,
 * stepped, and closed in a finally block, so it is released even when binding or stepping throws.
 * Any throwable is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.WorkInfo$State;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {

    public final byte tag;
    /**
     * Holds a work spec id for tags 0, 2 and 3, and a unique work name for tag 1.
     */
    public final String workSpecId;

    public WorkSpecQuery(String workSpecId, byte tag) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            SQLiteConnection connection = (SQLiteConnection) p;
            switch (tag) {
                case (byte) 0 -> {
                    SQLiteStatement statement = connection.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        statement.bindText(1, workSpecId);
                        // step runs the DELETE once, and its boolean result is not needed because
                        // a DELETE returns no rows.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 1 -> {
                    // Here the value is a unique work name, not a work spec id
                    SQLiteStatement statement = connection.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList<WorkSpec.IdAndState> list;
                    try {
                        statement.bindText(1, workSpecId);
                        list = new ArrayList<>();
                        // Each step moves to the next row and returns false after the last, so no
                        // matching rows gives an empty list, not null.
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // The state column is read as a long, narrowed to int and passed to
                            // WorkTypeConverters.f, whose result is stored as the state.
                            WorkInfo$State state = WorkTypeConverters.f((int) statement.getLong(1));
                            WorkSpec.IdAndState idAndState = new WorkSpec.IdAndState();
                            idAndState.a = id;
                            idAndState.b = state;
                            list.add(idAndState);
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case (byte) 2 -> {
                    // DISTINCT keeps a tag stored twice for one work spec from appearing twice in
                    // the list.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    ArrayList<String> list;
                    try {
                        statement.bindText(1, workSpecId);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                default -> {
                    SQLiteStatement statement = connection.prepare("DELETE FROM worktag WHERE work_spec_id=?");
                    try {
                        statement.bindText(1, workSpecId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler see that this branch ends here, although
            // rethrowUnchecked always throws by itself.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable keeps its own type
        // and stack trace.
        throw (T) thrown;
    }
}
