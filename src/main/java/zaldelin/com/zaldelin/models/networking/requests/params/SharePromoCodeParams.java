/*
 * Bundles credentials and a promo id, all fixed at construction, with no setters or getters.
 */
package zaldelin.com.zaldelin.models.networking.requests.params;

public class SharePromoCodeParams {

    private String username;
    private String password;
    private String promoId;

    public SharePromoCodeParams(String username, String password, String promoId) {
        this.username = username;
        this.password = password;
        this.promoId = promoId;
    }
}
