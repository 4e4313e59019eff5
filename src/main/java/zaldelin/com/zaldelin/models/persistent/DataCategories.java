/*
 * ORMLite entity for v_467_categories_data. Gson fills ID, IDPARENT, NSORTRANK, IMG and SVG from
 * the upper-case JSON keys of the same names. title and counter carry only database mappings, and
 * DaoQueries.getCategories supplies them by alias: the title from the language view and the
 * counter as the child count.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_categories_data")
public class DataCategories extends BaseTable {

    @Expose
    @SerializedName("ID")
    @DatabaseField(columnName = "_ID")
    private String ID;
    /**
     * Indexed because category queries filter on id_parent.
     */
    @Expose
    @SerializedName("IDPARENT")
    @DatabaseField(columnName = "id_parent", index = true)
    private String IDPARENT;
    /**
     * Stored as sort, the column category queries order by.
     */
    @Expose
    @SerializedName("NSORTRANK")
    @DatabaseField(columnName = "sort")
    private int NSORTRANK;
    @Expose
    @SerializedName("IMG")
    @DatabaseField(columnName = "img")
    private String IMG;
    @Expose
    @SerializedName("SVG")
    @DatabaseField(columnName = "svg")
    private String SVG;
    @DatabaseField(columnName = "title")
    private String SCAPTION;


    /**
     * A primitive int, so a missing value reads as 0.
     */
    @DatabaseField(columnName = "counter")
    private int counter;


    @DatabaseField(columnName = "cache_key", index = true)
    protected String cacheKey;

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getIMG() {
        return IMG;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    /**
     * Boxes the int, so this never returns null.
     */
    public Integer getCounter() {
        return counter;
    }

    public String getName() {
        return this.SCAPTION;
    }

    public void setSCAPTION(String SCAPTION) {
        this.SCAPTION = SCAPTION;
    }

    public int getNSORTRANK() {
        return NSORTRANK;
    }

    public void setNSORTRANK(int NSORTRANK) {
        this.NSORTRANK = NSORTRANK;
    }

    public String getIDPARENT() {
        return IDPARENT;
    }

    public void setIDPARENT(String IDPARENT) {
        this.IDPARENT = IDPARENT;
    }

    public String getId() {
        return ID;
    }

    public void setId(String id) {
        this.ID = id;
    }

    @Override
    public String toString() {
        // For example, counter 2, ID 7, title Hair and image a.png print " [2] 7, Haira.png" plus
        // a newline; the title and image have no separator between them.
        return " [" + getCounter() + "] " + ID + ", " + getName() + getIMG() + "\n";
    }
}
