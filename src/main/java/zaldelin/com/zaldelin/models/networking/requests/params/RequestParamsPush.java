/*
 * Carries a push token with the app name and credentials for a push registration request.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class RequestParamsPush {

    /**
     * Preset to "android", so only a different app needs `setApp`. The other fields default to "".
     */
    private String app = "android";
    private String login = "";
    private String token = "";
    private String password = "";

    public RequestParamsPush() {
    }

    /**
     * Prints all four fields in bracketed form, ending with a newline.
     */
    @Override
    public String toString() {
        return "[app = " + app + ", token = " + token
                + ", login = " + login
                + ", password = " + password
                + "]\n";
    }

    public String getApp() {
        return app;
    }

    public RequestParamsPush setApp(String app) {
        this.app = app;
        return this;
    }

    public String getToken() {
        return token;
    }

    public RequestParamsPush setToken(String token) {
        this.token = token;
        return this;
    }

    public String getLogin() {
        return login;
    }

    public RequestParamsPush setLogin(String login) {
        this.login = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public RequestParamsPush setPassword(String password) {
        this.password = password;
        return this;
    }
}
