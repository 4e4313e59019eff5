/*
 * Represents a series filter stored in "v_467_series_filters", mapping the JSON keys ID, SCATEGORY
 * and IDPARENT to the columns _ID, caption and id_parent.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "v_467_series_filters")
public class DaoFilter extends DaoIndex implements Serializable {
    /**
     * The column is named "_ID" to keep it apart from any id column the superclass may declare.
     */
    @DatabaseField(columnName = "_ID")
    @Expose
    @SerializedName("ID")
    private String id;
    @DatabaseField(columnName = "caption")
    @Expose
    @SerializedName("SCATEGORY")
    private String caption;
    /**
     * parent has no getter in this class.
     */
    @DatabaseField(columnName = "id_parent")
    @Expose
    @SerializedName("IDPARENT")
    private String parent;

    public String getCaption() {
        return caption;
    }

    public String getId() {
        return id;
    }
}
