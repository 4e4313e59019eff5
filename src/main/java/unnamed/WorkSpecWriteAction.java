/*
 * Function1 that runs with a SQLite connection and hands the captured WorkSpec to one of the DAO's
 * two helpers. Kind 0 calls c on the DAO's b field, and any other kind calls c on its c field,
 * both with the same connection and spec. Both paths return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecWriteAction implements Function1<Object, Unit> {
    public final byte kind;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec spec;

    public WorkSpecWriteAction(WorkSpecDao_Impl workSpecDao_Impl, WorkSpec workSpec, byte kind) {
        this.kind = kind;
        this.dao = workSpecDao_Impl;
        this.spec = workSpec;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object connectionArg) {
        WorkSpec workSpec = this.spec;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection _connection = (SQLiteConnection) connectionArg;
        switch (this.kind) {
            case 0:
                workSpecDao_Impl.b.c(_connection, workSpec);
                return unit;
            default:
                workSpecDao_Impl.c.c(_connection, workSpec);
                return unit;
        }
    }
}
