/*
 * Holds the prices and stock of a good in "v_467_good_prices". Each JSON key is mapped to a
 * differently named column, for example FSTORE to price_consultant and FCATALOG to price_buyer.
 * Every value is kept as a String, so callers must parse numbers themselves. toString prints all
 * five values on one line ending in a newline.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_good_prices")
public class DaoDataPrice extends DaoIndex {

    /**
     * The value is stored exactly as received, with no rounding or numeric conversion here.
     */
    @DatabaseField(columnName = "price_base")
    @Expose
    @SerializedName("FBASECATALOG")
    private String FBASECATALOG;
    @DatabaseField(columnName = "point")
    @Expose
    @SerializedName("FPOINT")
    private String FPOINT;
    @DatabaseField(columnName = "price_consultant")
    @Expose
    @SerializedName("FSTORE")
    private String FSTORE;
    @DatabaseField(columnName = "price_buyer")
    @Expose
    @SerializedName("FCATALOG")
    private String FCATALOG;
    @DatabaseField(columnName = "stock")
    @Expose
    @SerializedName("NSTOCK")
    private String NSTOCK;

    public String getFBASECATALOG() {
        return FBASECATALOG;
    }

    public void setFBASECATALOG(String fbasecatalog) {
        FBASECATALOG = fbasecatalog;
    }

    public String getFPOINT() {
        return FPOINT;
    }

    public void setFPOINT(String fPOINT) {
        FPOINT = fPOINT;
    }

    public String getFSTORE() {
        return FSTORE;
    }

    public void setFSTORE(String fSTORE) {
        FSTORE = fSTORE;
    }

    public String getFCATALOG() {
        return FCATALOG;
    }

    public void setFCATALOG(String fCATALOG) {
        FCATALOG = fCATALOG;
    }

    public String getNSTOCK() {
        return NSTOCK;
    }

    /**
     * Unlike the other setters, this one returns this, so price.setNSTOCK("0").getNSTOCK() yields
     * "0".
     */
    public DaoDataPrice setNSTOCK(String NSTOCK) {
        this.NSTOCK = NSTOCK;
        return this;
    }

    @Override
    public String toString() {
        return "NSTOCK = " + NSTOCK + ", " +
                "FBASECATALOG = " + FBASECATALOG + ", " +
                "FPOINT = " + FPOINT + ", " +
                "FSTORE = " + FSTORE + ", " +
                "FCATALOG = " + FCATALOG + "\n";
    }
}
