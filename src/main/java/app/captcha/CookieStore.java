/*
 * Persists cookies in SharedPreferences as one cookie string per URI host. getCookies reads the
 * stored string and overlays the app id and version cookies. saveCookies keeps only the known
 * names from a response, merges them over what getCookies returns and writes the result back under
 * the host. Because merge strips the client and site-key names, those are never stored even though
 * they are in the known set.
 */
package app.captcha;

import android.content.SharedPreferences;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * SharedPreferences-backed cookie store that persists captcha cookies
 * per host and enriches them with app metadata cookies.
 */
public final class CookieStore {
    public final Set<String> knownCookieNames;

    public final SharedPreferences sharedPrefs;
    public final AppInfo appInfo;

    public CookieStore(final SharedPreferences sharedPrefs, final AppInfo appInfo) {
        // A set of the names as they come: in this copy the hidden names decode to one empty name.
        this.knownCookieNames = new java.util.HashSet<>(java.util.Arrays.asList(
                Constants.SESSION_COOKIE_NAME, Constants.SITE_KEY_COOKIE_NAME, Constants.CLIENT_COOKIE_NAME,
                Constants.TOKEN_COOKIE_NAME, Constants.APP_COOKIE_NAME, Constants.VERSION_COOKIE_NAME
        ));
        this.sharedPrefs = sharedPrefs;
        this.appInfo = appInfo;
    }

    public CookieMap getCookies(final URI uri) {
        final Map<String, String> metadata = new HashMap<>();
        metadata.put(Constants.APP_COOKIE_NAME, appInfo.appId);
        metadata.put(Constants.VERSION_COOKIE_NAME, "1.0.3");

        // A host with nothing stored yields an empty string, so the result holds only the metadata
        // cookies.
        final String stored = sharedPrefs.getString(uri.getHost(), "");
        return new CookieMap(stored).merge(new CookieMap(metadata));
    }

    public void saveCookies(final CookieMap response, final URI uri) {
        final Map<String, String> filtered = response.cookies.entrySet().stream()
                .filter(entry -> knownCookieNames.contains(entry.getKey()))
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        Map.Entry::getValue
                ));

        final SharedPreferences.Editor edit = sharedPrefs.edit();
        edit.putString(uri.getHost(),
                getCookies(uri).merge(new CookieMap(filtered)).toCookieString());
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
