/*
 * Wraps Firebase Remote Config. The constants are the keys of the parameters read from it. fetch
 * requests new values but accepts cached ones up to one hour old, and fetchConfigured chains
 * fetch, activate and a listener call. Callers read the keyed values from the shared
 * FirebaseRemoteConfig instance.
 */
package zaldelin.com.zaldelin.networking;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.TimeUnit;

public class RemoteConfigsHelper {
    private static final String TAG = RemoteConfigsHelper.class.getSimpleName();

    public static final String PARAM_IS_VISIBLE_PROMOCODE = "is_visible_promocode";

    public static final String PARAM_EMPL_ACCESS_LIST = "empl_access_list";

    public static final String PARAM_PROMOCODE_DATE_START = "promocode_date_start";
    public static final String PARAM_PROMOCODE_DATE_FINISH = "promocode_date_finish";

    public static final String PARAM_BASE_AUTH_USERNAME = "baseAuth_username";
    public static final String PARAM_BASE_AUTH_PASSWORD = "baseAuth_password";

    public static final String PARAM_NEW_VERSION_COUNTRIES_SINGLE = "country_for_newapp_single";
    public static final String PARAM_COUNTRY_DISABLED_FOR_OLD_APP = "country_disabled_for_old_app";

    public static final String PARAM_UTM_EXPIRE_TYPE = "utm_expire_type";
    public static final String PARAM_SERVICE_BUSY_MESSAGE = "service_busy_message";

    public static final String PARAM_NEW_VERSION_COUNTRIES = "country_for_newapp";

    public static final String PARAM_FORCE_UPDATE = "force_upgrade_date";
    public static final String PARAM_RECOMMENDED_UPDATE = "recommended_upgrade_date";
    public static final String PARAM_UPGRADE_DESCRIPTION = "upgrade_description";

    public interface RemoteConfigListener {
        public void onConfigReady(FirebaseRemoteConfig config);
    }

    /**
     * Returns the default Firebase app's instance; Firebase must already be initialized, or
     * getInstance throws.
     */
    public static FirebaseRemoteConfig getRemoteConfigs() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static Task<Void> fetch() {
        // The argument is the minimum fetch interval in seconds: TimeUnit.HOURS.toSeconds(1) is
        // 3600, so a fetch within an hour of the last successful one can be served from the cache.
        return getRemoteConfigs().fetch(TimeUnit.HOURS.toSeconds(1));
    }

    /**
     * The listener runs only after a successful fetch, once activate has finished. Failures
     * are only logged and never reach the listener.
     */
    public static void fetchConfigured(RemoteConfigListener listener) {
        // This try catches exceptions thrown synchronously, such as while getting the instance or
        // starting the fetch; failures that happen later are reported to the failure listener
        // instead.
        try {
            final FirebaseRemoteConfig remoteConfigs = getRemoteConfigs();

            // onSuccessTask runs activate only after a successful fetch, and a failure in either
            // step skips the success listener and goes to addOnFailureListener.
            fetch()
                .onSuccessTask(fetched -> remoteConfigs.activate())
                .addOnSuccessListener(activated -> {
                    // Exceptions thrown by the listener are caught and only logged, so they do not
                    // propagate out of the task's success callback.
                    try {
                        listener.onConfigReady(remoteConfigs);
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                    }
                })
                .addOnFailureListener(e -> {
                    Logger.e(TAG, e);
                });
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
