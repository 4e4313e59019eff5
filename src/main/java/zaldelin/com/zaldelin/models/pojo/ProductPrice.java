/*
 * Holds one regional price record parsed from JSON, with a type set by the caller to tell general
 * prices from consultant prices. parseFromJson copies each key that is present and non-null. An
 * absent or JSON-null key leaves its field null, so callers must null-check the Double and Date
 * getters. Dates are read as epoch milliseconds.
 */
package zaldelin.com.zaldelin.models.pojo;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class ProductPrice implements Serializable {
    /**
     * Values for type. The parser stores whatever int the caller passes without checking it
     * against these.
     */
    public static final int TYPE_GENERAL = 0;
    public static final int TYPE_CONSULTANT = 1;
    private static final long serialVersionUID = 1L;

    private String regionId;
    private Date from;
    private Date till;
    private Double old;
    private Double current;
    private Double consultantPrice;
    private Double consultantPoints;
    private String consultantGroupId;
    /**
     * Defaults to TYPE_GENERAL, but parseFromJson always overwrites it.
     */
    private int type = TYPE_GENERAL;

    public static ProductPrice parseFromJson(JSONObject json, String regionId, int type) {
        ProductPrice productPrice = new ProductPrice();
        productPrice.type = type;
        productPrice.regionId = regionId;

        if (!json.isNull("from")) {
            productPrice.from = new Date(json.optLong("from", 0));
        }

        if (!json.isNull("till")) {
            productPrice.till = new Date(json.optLong("till", 0));
        }

        if (!json.isNull("old")) {
            productPrice.old = json.optDouble("old", 0);
        }

        if (!json.isNull("current")) {
            productPrice.current = json.optDouble("current", 0);
        }

        // The consultant fields are read from the keys price, points and group, which differ from
        // the field names.
        if (!json.isNull("price")) {
            productPrice.consultantPrice = json.optDouble("price", 0);
        }

        if (!json.isNull("points")) {
            productPrice.consultantPoints = json.optDouble("points", 0);
        }

        if (!json.isNull("group")) {
            productPrice.consultantGroupId = json.optString("group");
        }

        return productPrice;
    }

    public String getRegionId() {
        return regionId;
    }

    public Date getFrom() {
        return from;
    }

    public Date getTill() {
        return till;
    }

    public Double getOld() {
        return old;
    }

    public Double getCurrent() {
        return current;
    }

    public Double getConsultantPrice() {
        return consultantPrice;
    }

    public Double getConsultantPoints() {
        return consultantPoints;
    }

    public String getConsultantGroupId() {
        return consultantGroupId;
    }

    public int getType() {
        return type;
    }
}
