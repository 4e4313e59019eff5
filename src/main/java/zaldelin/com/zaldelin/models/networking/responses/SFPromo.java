/*
 * Promo entry that Gson fills from server keys such as IDPROMO and SPROMOCODE. These land in
 * readable public fields: id, name, caption, description, code, a link and a property value.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.SerializedName;

public class SFPromo {

    @SerializedName("IDPROMO")
    public String id;

    @SerializedName("SPROMONAME")
    public String name;

    @SerializedName("SPROMOCAPTION")
    public String caption;


    @SerializedName("SPROMODESC")
    public String description;

    @SerializedName("regproperty")
    public String property;

    @SerializedName("SPROMOCODE")
    public String code;

    @SerializedName("href")
    public String href;

}
