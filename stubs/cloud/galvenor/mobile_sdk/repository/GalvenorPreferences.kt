// Stand-in for the customer-data SDK's preferences (no registry serves the SDK): the in-app state
// that the SDK keeps between runs, in shared preferences.
package cloud.galvenor.mobile_sdk.repository

import android.content.Context
import android.content.SharedPreferences

object GalvenorPreferences {
    private lateinit var prefs: SharedPreferences

    internal fun init(context: Context) {
        prefs = context.getSharedPreferences("galvenor_preferences", Context.MODE_PRIVATE)
    }

    /** The shown in-apps, as the JSON map of in-app id to show times. */
    fun q(): String = prefs.getString("shown_inapps", "") ?: ""

    fun N(shownInApps: String) = prefs.edit().putString("shown_inapps", shownInApps).apply()

    /** The time the in-app state last changed, in ms. */
    fun i(): Long = prefs.getLong("inapp_state_changed", 0L)

    fun E(timestamp: Long) = prefs.edit().putLong("inapp_state_changed", timestamp).apply()
}
