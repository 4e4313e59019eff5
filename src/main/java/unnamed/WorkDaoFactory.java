/*
 * Creates one WorkManager data-access object for a WorkDatabase_Impl, chosen by kind: 0 work
 * specs, 1 dependencies, 2 tags, 3 system ids, 4 names, 5 progress, any other value preferences.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDaoFactory implements Function0 {
    public final byte kind;
    /**
     * Every DAO this factory produces shares this one database instance.
     */
    public final WorkDatabase_Impl database;

    public WorkDaoFactory(WorkDatabase_Impl database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        byte kind;
        WorkDatabase_Impl database;
        kind = this.kind;
        database = this.database;
        switch (kind) {
            case 0:
                return new WorkSpecDao_Impl(database);
            case 1:
                return new DependencyDao_Impl(database);
            case 2:
                return new WorkTagDao_Impl(database);
            case 3:
                return new SystemIdInfoDao_Impl(database);
            case 4:
                return new WorkNameDao_Impl(database);
            case 5:
                return new WorkProgressDao_Impl(database);
            default:
                return new PreferenceDao_Impl(database);
        }
    }
}
