/*
 * Holds a login, a password and an integer value, with chaining setters and a bracketed `toString`
 * listing all three.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class AttrParams {

    /**
     * The login is stored under the name `username` and defaults to "". The password stays null
     * until `setPassword`.
     */
    private String username = "";
    private String password;
    private int value;

    /**
     * The output ends with a newline, so concatenated dumps print one per line.
     */
    @Override
    public String toString() {
        return "[username = " + username
                + ", password = " + password
                + ", value = " + value
                + "]\n";
    }

    public AttrParams() {

    }

    public AttrParams setLogin(String login) {
        username = login;
        return this;
    }

    public AttrParams setPassword(String pass) {
        password = pass;
        return this;
    }

    /**
     * Returns 0 when `setValue` was never called.
     */
    public int getValue() {
        return value;
    }

    public AttrParams setValue(int value) {
        this.value = value;
        return this;
    }
}
