// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the SDK's settings, kept in the app's shared preferences.
package userx;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppContext {
    /** Set by the first init with a context. */
    public static AppContext preferences;

    public final SharedPreferences sharedPreferences;

    private AppContext(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static synchronized void init(Context context) {
        if (preferences == null && context != null) {
            preferences = new AppContext(context.getSharedPreferences("userx", Context.MODE_PRIVATE));
        }
    }

    public static String getApiKey() {
        return preferences.sharedPreferences.getString("API_KEY", null);
    }

    public static String getUserName() {
        return preferences.sharedPreferences.getString("USER_NAME", null);
    }

    public static String getUserParams() {
        return preferences.sharedPreferences.getString("USER_PARAMS", null);
    }
}
