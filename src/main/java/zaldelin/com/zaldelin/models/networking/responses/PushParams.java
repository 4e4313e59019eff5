/*
 * Request parameters for paging through pushes. It holds a login, a password, a params map with a
 * row limit and a start row, and an options map fixed to fetch by row. Each setter returns this
 * for chaining.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import java.util.HashMap;
import java.util.Map;

public class PushParams {

    public static final int DEFAULT_LIMIT = 20;

    private String username = "";
    private Map<String, Integer> params = new HashMap<>();
    private Map<String, String> options = new HashMap<>();
    private String password;

    public PushParams() {
        options.put("fetch", "row");
        params.put("nprowlimit", DEFAULT_LIMIT);
    }

    public String getLogin() {
        return username;
    }

    public PushParams setLogin(String login) {
        username = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public PushParams setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Call setOffset before this method. The constructor puts only nprowlimit, so unboxing a
     * missing npfromrow throws NullPointerException.
     */
    public int getOffset() {
        return params.get("npfromrow");
    }

    public PushParams setOffset(int offset) {
        params.put("npfromrow", offset);
        return this;
    }


}
