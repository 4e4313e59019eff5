/*
 * Collects credentials plus two string-keyed maps, for order listing filters and fetch options.
 * The constructor seeds defaults, and each setter adds or overwrites one key.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

import java.util.HashMap;
import java.util.Map;

public class OrdersParams {

    /**
     * Page size written to `params` under "limit" by the constructor.
     */
    public static final int DEFAULT_LIMIT = 20;

    private String username = "";
    private String password;
    /**
     * Filter values keyed by their wire names; values are mixed types (Integer, String, Boolean).
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Option strings; holds "fetch"="row" from the start and "lang" once `setLang` is called.
     */
    private Map<String, String> options = new HashMap<>();

    /**
     * Every new instance starts with limit 20, drafts 1 and fetch "row". Later setters add keys
     * but never remove these.
     */
    public OrdersParams() {
        options.put("fetch", "row");
        params.put("limit", DEFAULT_LIMIT);
        params.put("drafts", 1);
    }

    public String getLogin() {
        return username;
    }

    public OrdersParams setLogin(String login) {
        username = login;
        return this;
    }

    /**
     * Returns null until `setLang` has been called, since the map has no "lang" entry before that.
     */
    public String getLang() {
        return options.get("lang");
    }

    public OrdersParams setLang(String lang) {
        options.put("lang", lang);
        return this;
    }

    public String getPassword() {
        return password;
    }

    public OrdersParams setPassword(String pass) {
        password = pass;
        return this;
    }

    /**
     * Unboxes the stored value. If `setOffset` was never called, `get` yields null and unboxing
     * throws `NullPointerException`.
     */
    public int getOffset() {
        return (Integer) params.get("offset");
    }

    public OrdersParams setOffset(int offset) {
        params.put("offset", offset);
        return this;
    }

    public OrdersParams setDateFrom(String time) {
        params.put("datefrom", time);
        return this;
    }

    /**
     * Stored under the key "datetill", while `setDateFrom` uses "datefrom".
     */
    public OrdersParams setDateTo(String time) {
        params.put("datetill", time);
        return this;
    }

    /**
     * Booleans are stored boxed under "kind_return"; `setReturned` uses "order_returned".
     */
    public OrdersParams setReturns(boolean isReturn) {
        params.put("kind_return", isReturn);
        return this;
    }

    public OrdersParams setReturned(boolean isReturned) {
        params.put("order_returned", isReturned);
        return this;
    }

    public OrdersParams setState(String state) {
        params.put("idstate", state);
        return this;
    }
}
