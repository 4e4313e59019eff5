// Stand-in for the UserX SDK (pro.userx), which no registry serves: the SDK's entry point. UserX
// records sessions for its own servers, which can't be had, so this stand-in starts no recording:
// it keeps the settings, the user id and the latest events in memory, and drops the rest.
package pro.userx;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class UserX {
    private static final int KEPT_EVENTS = 100;
    private static final Deque<Map.Entry<String, Map<String, String>>> events = new ArrayDeque<>();
    private static String apiKey;
    private static String userId;
    private static boolean autodetectFragments = true;
    private static boolean autodetectDialogsAndMenus = true;

    private UserX() {
    }

    public static synchronized void init(String key) {
        apiKey = key;
    }

    public static synchronized void setAutodetectFragments(boolean enabled) {
        autodetectFragments = enabled;
    }

    public static synchronized void setAutodetectDialogsAndMenus(boolean enabled) {
        autodetectDialogsAndMenus = enabled;
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static void addEvent(String name) {
        addEvent(name, new HashMap<>());
    }

    public static void addEvent(String name, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        addEvent(name, params);
    }

    public static synchronized void addEvent(String name, HashMap<String, String> params) {
        if (events.size() == KEPT_EVENTS) events.removeFirst();
        events.addLast(new java.util.AbstractMap.SimpleImmutableEntry<>(name, Collections.unmodifiableMap(new HashMap<>(params))));
    }
}
