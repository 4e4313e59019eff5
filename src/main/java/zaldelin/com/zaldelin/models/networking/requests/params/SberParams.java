/*
 * Holds credentials given at construction and an amount set afterwards through a chaining setter.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class SberParams {

    /**
     * Kept as a String and null until `setFamount` is called.
     */
    private String famount;
    private String username;
    private String password;

    public SberParams(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public SberParams setFamount(String famount) {
        this.famount = famount;
        return this;
    }
}
