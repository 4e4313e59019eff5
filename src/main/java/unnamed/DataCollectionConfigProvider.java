/*
 * Builds a DataCollectionConfigStorage that holds the app's default data-collection flag. The flag
 * is resolved in this order: a boolean stored in shared preferences in device-protected storage,
 * then a manifest meta-data entry under the same key, then true. The preferences file name is a
 * fixed prefix followed by a string taken from the FirebaseApp.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class DataCollectionConfigProvider implements Provider {
    public final FirebaseApp app;
    public final Context context;

    public DataCollectionConfigProvider(FirebaseApp firebaseApp, Context context) {
        this.app = firebaseApp;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object obj = FirebaseApp.k;
        FirebaseApp app = this.app;
        String prefsKey = app.f();
        Publisher publisher = (Publisher) app.d.a(Publisher.class);
        DataCollectionConfigStorage dataCollectionConfigStorage = new DataCollectionConfigStorage();
        // On Android, device-protected storage can be read before the user unlocks the device, so
        // both the preferences and the package info are read through this context.
        Context deviceProtectedStorageContext = this.context.createDeviceProtectedStorageContext();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(prefsKey), 0);
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        // This stays true when neither the preferences nor the manifest define the key.
        boolean enabled = true;
        if (contains) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // A NameNotFoundException from getApplicationInfo is caught and ignored, so enabled
            // stays true.
            try {
                PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                ApplicationInfo applicationInfo;
                // Flag 128 is PackageManager.GET_META_DATA, which getApplicationInfo needs in
                // order to fill metaData. Enabled keeps its default of true if the package manager
                // is null, the application info is null, there is no meta-data bundle, or the key
                // is absent.
                if (!(packageManager == null || (applicationInfo = packageManager.getApplicationInfo(deviceProtectedStorageContext.getPackageName(), 128)) == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        dataCollectionConfigStorage.a = enabled;
        return dataCollectionConfigStorage;
    }
}
