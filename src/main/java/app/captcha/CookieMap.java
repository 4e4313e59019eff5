/*
 * Holds cookies as a name-to-value map built from a header-style string, a list of name=value
 * entries or an existing map, and writes them back as one string. merge returns a new map rather
 * than changing either input.
 */
package app.captcha;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Parses a raw Cookie header string into a key-value map,
 * with support for merging and serialization back to header format.
 */
public final class CookieMap {
    public final Map<String, String> cookies;

    /**
     * Each entry is trimmed and split at the first '=' only, so "a=b=c" yields a mapped to "b=c".
     * Entries with no '=', an empty name or an empty value are dropped, and a repeated name keeps
     * its last value.
     */
    public CookieMap(final List<String> rawCookies) {
        final Map<String, String> map = new HashMap<>();
        for (final String raw : rawCookies) {
            final String[] split = raw.trim().split("=", 2);
            if (split.length != 2 || split[0] == null || split[0].isEmpty()) {
                continue;
            }
            if (split[1] == null || split[1].isEmpty()) {
                continue;
            }
            map.put(split[0], split[1]);
        }
        this.cookies = map;
    }

    public CookieMap(final String cookieString) {
        this(cookieString == null ? new LinkedList<>() : Arrays.asList(cookieString.split(";")));
    }

    public CookieMap(final Map<String, String> cookies) {
        this.cookies = (cookies != null) ? cookies : new HashMap<>();
    }

    public CookieMap merge(final CookieMap other) {
        final Map<String, String> merged = new HashMap<>();
        merged.putAll(cookies);
        merged.putAll(other.cookies);
        // Values from other win on a name conflict, then the client and site-key names are
        // removed, so a merged map never holds them.
        merged.entrySet().removeIf(entry -> {
            final String name = entry.getKey();
            return Constants.CLIENT_COOKIE_NAME.equals(name) || Constants.SITE_KEY_COOKIE_NAME.equals(name);
        });
        return new CookieMap(merged);
    }

    /**
     * Order follows the HashMap, and every pair, the last included, ends in "; ". When parsed back
     * by the String constructor, that trailing " " trims to an empty entry and is dropped.
     */
    public String toCookieString() {
        final StringBuilder builder = new StringBuilder();
        for (final Map.Entry<String, String> entry : cookies.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("; ");
        }
        return builder.toString();
    }
}
