/*
 * Gives DataStore the migrations to run before its first read: one SharedPreferencesMigration over
 * the preferences file named in invoke, whose entries DataStoreMigration turns into Preferences.
 */
package com.alvatra;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Builds the list of migrations from the old SharedPreferences file
public final class SharedPrefsMigrationFactory implements Function1<Context, List<DataMigration<Preferences>>> {

    @Override
    public final List<DataMigration<Preferences>> invoke(Context context) {
        // Must equal the name the old SharedPreferences were written under, or the migration finds
        // nothing to copy.
        final String name = "ZALDELIN_3.0_v1";
        // keysToMigrate and shouldRunMigration keep their defaults
        final SharedPreferencesMigration<Preferences> migration = new SharedPreferencesMigration<>(context, name,
                new DataStoreMigration());
        return CollectionsKt.<DataMigration<Preferences>>listOf(migration);
    }
}
