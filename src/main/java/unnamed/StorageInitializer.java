/*
 * Provides two hooks for a preferences DataStore tied to a JavaDataStorage. Kind 0 handles a
 * CorruptionException by logging a warning and returning PreferencesFactory.a() as the result.
 * Every other kind builds a one-element list holding a SharedPreferencesMigration. That migration
 * uses the storage's a value as the SharedPreferences name, so the log message and the migration
 * refer to the same store.
 */
package unnamed;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.PreferencesFactory;

import com.google.firebase.datastorage.JavaDataStorage;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StorageInitializer implements Function1 {

    public final byte classId;

    public final JavaDataStorage storage;

    public StorageInitializer(JavaDataStorage storage, byte classId) {
        this.classId = classId;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object object) {
        byte classId = this.classId;
        JavaDataStorage storage = this.storage;
        switch (classId) {
            case 0: {
                CorruptionException exception = (CorruptionException) object;
                KProperty[] properties = JavaDataStorage.d;
                // Null check only.
                exception.getClass();
                String tag = Reflection.a.b(JavaDataStorage.class).s();
                StringBuilder sb = new StringBuilder("CorruptionException in ");
                sb.append(storage.a);
                sb.append(" DataStore running in process ");
                // Example: with a set to "settings" and pid 1234, the warning reads
                // "CorruptionException in settings DataStore running in process 1234", with the
                // exception's stack trace attached.
                int pid = Process.myPid();
                sb.append(pid);
                Log.w(tag, sb.toString(), exception);
                return PreferencesFactory.a();
            }
            default: {
                Context context = (Context) object;
                KProperty[] properties = JavaDataStorage.d;
                // Null check only.
                context.getClass();
                String name = storage.a;
                LinkedHashSet keys = SharedPreferencesMigrationKt.a;
                keys.getClass();
                // The context and the storage's a value identify the SharedPreferences file; the
                // key set and remaining arguments come from SharedPreferencesMigrationKt, and the
                // trailing 4 is passed as given.
                SharedPreferencesMigration sharedPreferencesMigration = new SharedPreferencesMigration<>(context, name,
                        SharedPreferencesMigrationKt.b(keys), SharedPreferencesMigrationKt.a(), 4);
                // DataStore runs the listed migrations before its first data access, and this list
                // holds exactly one.
                return CollectionsKt.listOf(sharedPreferencesMigration);
            }
        }
    }
}
