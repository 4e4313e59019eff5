// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// writes a request as JSON (with Gson).
package userx;

import com.google.gson.Gson;

public final class JsonSerializer {
    private static final Gson GSON = new Gson();

    private JsonSerializer() {
    }

    public static String serialize(Object value) {
        return GSON.toJson(value);
    }
}
