/*
 * Promo code and its link, which Gson reads from the keys promoCode and href.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.SerializedName;

public class SFPromoCode {
    @SerializedName("promoCode")
    public String code;

    @SerializedName("href")
    public String href;
}
