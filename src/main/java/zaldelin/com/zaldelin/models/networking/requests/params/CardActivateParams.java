/*
 * Pairs credentials, given at construction, with a key that is set afterwards through a chaining
 * setter.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class CardActivateParams {

    /**
     * Null until `setKey`; no getter reads any of these fields.
     */
    private String key;
    private String username;
    private String password;

    public CardActivateParams(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public CardActivateParams setKey(String key) {
        this.key = key;
        return this;
    }
}
