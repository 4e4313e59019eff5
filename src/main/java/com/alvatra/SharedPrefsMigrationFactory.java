package com.alvatra;

import android.content.Context;

import androidx.datastore.migrations.SharedPreferencesMigration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Builds the list of migrations from the old SharedPreferences file
public final class SharedPrefsMigrationFactory implements Function1 {

    /**
     * The argument must be a Context; any other type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object o) {
        final Context context = (Context) o;
        final String name = "ZALDELIN_3.0_v1";
        final SharedPreferencesMigration migration = new SharedPreferencesMigration(context, name, null,
                new DataStore$dataStore$2$1(3, null), 12);
        // The result holds exactly one migration, over the file named above.
        return CollectionsKt.L(migration);
    }
}
