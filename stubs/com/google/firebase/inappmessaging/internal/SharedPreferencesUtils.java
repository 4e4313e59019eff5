// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry serves: flags kept in the app's preferences.
package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private final SharedPreferences preferences;

    public SharedPreferencesUtils(Context context) {
        preferences = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
