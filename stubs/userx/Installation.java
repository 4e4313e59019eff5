// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the id of this installation, made once and kept in the SDK's settings.
package userx;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Installation {
    private Installation() {
    }

    public static synchronized String getId(Context context) {
        AppContext.init(context);
        SharedPreferences preferences = AppContext.preferences.sharedPreferences;
        String id = preferences.getString("INSTALLATION_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("INSTALLATION_ID", id).apply();
        }
        return id;
    }
}
