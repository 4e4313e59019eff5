/*
 * Describes one image of a good, read from JSON and stored in "v_467_good_img". The file name,
 * modification stamp, default flag and goods id are strings, and sort and group are integer
 * columns. toString lists only the four string fields.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_good_img")
public class DaoDataImg extends DaoIndex implements DaoGoodOps {
    @DatabaseField(columnName = "file")
    @Expose
    @SerializedName("SFILE")
    private String SFILE;
    @DatabaseField(columnName = "modified")
    @Expose
    @SerializedName("DTMODIFIED")
    private String DTMODIFIED;
    @DatabaseField(columnName = "bydefault")
    @Expose
    @SerializedName("BDEFAULT")
    private String BDEFAULT;
    /**
     * No columnName is given here, so ORMLite names the column after the field, IDGOODS.
     */
    @DatabaseField
    @Expose
    @SerializedName("IDGOODS")
    private String IDGOODS;
    @DatabaseField(columnName = "sort")
    @SerializedName("NSORT")
    private int sort;
    @DatabaseField(columnName = "idgroup")
    @SerializedName("NGROUP")
    private int group;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSFILE() {
        return SFILE;
    }

    public void setSFILE(String sFILE) {
        SFILE = sFILE;
    }

    public String getDTMODIFIED() {
        return DTMODIFIED;
    }

    public void setDTMODIFIED(String dTMODIFIED) {
        DTMODIFIED = dTMODIFIED;
    }

    public String getBDEFAULT() {
        return BDEFAULT;
    }

    public void setBDEFAULT(String bDEFAULT) {
        BDEFAULT = bDEFAULT;
    }

    public String getIDGOODS() {
        return IDGOODS;
    }

    public void setIDGOODS(String iDGOODS) {
        IDGOODS = iDGOODS;
    }

    @Override
    public String toString() {
        return " [" +
                "SFILE = " + SFILE +
                ", DTMODIFIED = " + DTMODIFIED +
                ", BDEFAULT = " + BDEFAULT +
                ", IDGOODS = " + IDGOODS +
                "]";
    }
}
