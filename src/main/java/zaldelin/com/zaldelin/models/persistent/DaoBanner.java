/*
 * Holds one banner from the JSON keys named by @SerializedName and stores it in
 * "v_467_banners_data", with column names taken from the field names; the accessors copy values in
 * and out unchanged.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_banners_data")
public class DaoBanner extends DaoIndex{
    @DatabaseField
    @Expose
    @SerializedName("CLICK_URL")
    private String CLICK_URL;
    /**
     * ID carries only Gson annotations, so ORMLite neither stores nor loads it, and an object read
     * from the table has null here.
     */
    @Expose
    @SerializedName("ID")
    private String ID;
    @DatabaseField
    @Expose
    @SerializedName("IDCATEGORY")
    private String IDCATEGORY;
    @DatabaseField
    @Expose
    @SerializedName("IDORGUNIT")
    private String IDORGUNIT;
    @DatabaseField
    @Expose
    @SerializedName("IMG")
    private String IMG;

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public String getCLICK_URL() {
        return CLICK_URL;
    }

    public void setCLICK_URL(String CLICK_URL) {
        this.CLICK_URL = CLICK_URL;
    }

    public String getIDCATEGORY() {
        return IDCATEGORY;
    }

    public void setIDCATEGORY(String IDCATEGORY) {
        this.IDCATEGORY = IDCATEGORY;
    }

    public String getIDORGUNIT() {
        return IDORGUNIT;
    }

    public void setIDORGUNIT(String IDORGUNIT) {
        this.IDORGUNIT = IDORGUNIT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
