/*
 * Stores one page number per row, read from the JSON key NPAGE, in the indexed "page" column of
 * "v_467_good_pages".
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_good_pages")
public class DaoDataPage extends DaoIndex implements DaoGoodOps {
    /**
     * Declared as Integer rather than int, so an absent NPAGE stays null instead of becoming 0;
     * the column index speeds lookups by page.
     */
    @DatabaseField(columnName = "page", index = true)
    @Expose
    @SerializedName("NPAGE")
    private Integer NPAGE;

    @Override
    public String toString() {
        return "NPAGE = " + NPAGE + "\n";
    }

    public Integer getNPAGE() {
        return NPAGE;
    }

    public void setNPAGE(Integer nPAGE) {
        NPAGE = nPAGE;
    }
}
