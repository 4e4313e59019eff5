/*
 * Describes one property of a good, such as a caption and its property kind, read from JSON and
 * stored as a row beside the indexed columns from DaoIndex. Besides the stored fields it keeps a
 * selected flag that lives only in memory.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "v_467_good_properties")
public class DaoProperty  extends DaoIndex implements Serializable{

    @DatabaseField(columnName = "_ID")
    @SerializedName("ID")
    @Expose
    private String id;

    @DatabaseField(columnName = "id_category")
    @SerializedName("IDCATEGORY")
    @Expose
    private String category;

    @DatabaseField(columnName = "caption")
    @SerializedName("SCAPTION")
    @Expose
    private String caption;

    @DatabaseField(columnName = "text")
    @SerializedName("SNAME")
    @Expose
    private String text;

    @DatabaseField(columnName = "idkind")
    @SerializedName("IDPROPKIND")
    @Expose
    private String propKind;

    @DatabaseField(columnName = "kind_caption")
    @SerializedName("SPROPKIND")
    @Expose
    private String propCaption;

    @DatabaseField(columnName = "kind_name")
    @SerializedName("SPROPKINDNAME")
    @Expose
    private String propKindName;

    @DatabaseField(columnName = "sort")
    @Expose
    private int sort;

    private boolean selected = false;

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Returns the SPROPKIND text, not the SPROPKINDNAME value held in propKindName.
     */
    public String getKindCaption() {
        return propCaption;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
