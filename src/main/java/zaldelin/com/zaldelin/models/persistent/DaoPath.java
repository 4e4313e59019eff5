/*
 * Stores one named image path value, read from JSON by Gson through the NAME and VALUE keys and
 * saved as a row by ORMLite.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_img_path")
public class DaoPath {

    /**
     * The unique index on title allows only one row per name, so inserting a second row with an
     * existing name fails in the database.
     */
    @DatabaseField(columnName = "title", uniqueIndex = true)
    @SerializedName("NAME")
    @Expose
    private String NAME;
    @DatabaseField(columnName = "value")
    @SerializedName("VALUE")
    @Expose
    private String VALUE;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String name) {
        NAME = name;
    }

    public String getVALUE() {
        return VALUE;
    }

    public void setVALUE(String value) {
        VALUE = value;
    }

    @Override
    public String toString() {
        return " [NAME = " + NAME + ", VALUE = " + VALUE + "]\n";
    }
}
