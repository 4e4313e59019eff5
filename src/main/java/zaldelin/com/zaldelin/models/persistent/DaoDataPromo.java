/*
 * Stores a promotion entry in "v_467_good_promo", holding the promo id, catalog id and promo title
 * taken from the JSON keys IDPROMO, IDCATALOG and SDESC.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_good_promo")
public class DaoDataPromo extends DaoIndex implements DaoGoodOps {
    @DatabaseField(columnName = "id_promo")
    @Expose
    @SerializedName("IDPROMO")
    private String IDPROMO;
    @DatabaseField(columnName = "id_catalog")
    @Expose
    @SerializedName("IDCATALOG")
    private String IDCATALOG;
    @DatabaseField(columnName = "promo_title")
    @Expose
    @SerializedName("SDESC")
    private String SDESC;

    /**
     * The fields are private and have no accessors, so this class shows their values only through
     * toString.
     */
    @Override
    public String toString() {
        return " [" +
                "IDPROMO = " + IDPROMO + ", " +
                "IDCATALOG = " + IDCATALOG + ", " +
                "SDESC = " + SDESC + "\n";
    }
}
