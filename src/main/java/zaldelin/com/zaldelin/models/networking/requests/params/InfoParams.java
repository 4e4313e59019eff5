/*
 * Holds login credentials together with an `InfoData` payload. The payload can be swapped through
 * a chaining setter.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

import zaldelin.com.zaldelin.models.networking.responses.InfoData;

public class InfoParams {

    private String username = "";
    private String password;
    /**
     * Starts as a fresh `InfoData`. `setData` replaces the reference as passed, so passing null
     * leaves the field null.
     */
    private InfoData data = new InfoData();

    public InfoParams() {

    }

    public String getLogin() {
        return username;
    }

    public InfoParams setLogin(String login) {
        username = login;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public InfoParams setPassword(String pass) {
        password = pass;
        return this;
    }

    public InfoParams setData(InfoData data) {
        this.data = data;
        return this;
    }
}
