/*
 * Holds per-catalog product flags parsed from a JSON object: a novelty end date, a hit flag and a
 * promo string, tagged with the given catalog id. A field keeps its default of null or false when
 * its key is missing or JSON null, because isNull is true in both cases.
 */
package zaldelin.com.zaldelin.models.pojo;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class ProductAttribute implements Serializable {
    private static final long serialVersionUID = 1L;

    private String catalogId;
    private Date newTill;
    private boolean hit;
    private String promo;

    public static ProductAttribute parseFromJson(JSONObject json, String catalogId) {
        ProductAttribute productAttribute = new ProductAttribute();
        productAttribute.catalogId = catalogId;

        if (!json.isNull("newTill")) {
            // newTill is read as epoch milliseconds.
            productAttribute.newTill = new Date(json.optLong("newTill", 0));
        }

        if (!json.isNull("hit")) {
            productAttribute.hit = json.optBoolean("hit", false);
        }

        if (!json.isNull("promo")) {
            productAttribute.promo = json.optString("promo", null);
        }

        return productAttribute;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public Date getNewTill() {
        return newTill;
    }

    public boolean isHit() {
        return hit;
    }

    public String getPromo() {
        return promo;
    }
}
