/*
 * Keeps the text of a good in one language. The caption, ingredients and full description are read
 * from JSON and stored in "v_467_good_lang" as LONG_STRING columns, and SPROPERTY goes to the
 * "size" column.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_good_lang")
public class DaoDataLang extends DaoIndex implements DaoGoodOps {
    /**
     * LONG_STRING maps to a text column type rather than ORMLite's length-limited default string
     * column, so long captions and descriptions are stored whole.
     */
    @Expose
    @SerializedName("SCAPTION")
    @DatabaseField(columnName = "value", dataType = DataType.LONG_STRING)
    private String SCAPTION;
    @DatabaseField(columnName = "consist", dataType = DataType.LONG_STRING)
    @Expose
    @SerializedName("IDINGRIDIENTS")
    private String IDINGRIDIENTS;
    @DatabaseField(columnName = "desc", dataType = DataType.LONG_STRING)
    @Expose
    @SerializedName("IDDESCFULL")
    private String IDDESCFULL;
    /**
     * SPROPERTY has no getter or setter in this class, and toString leaves it out.
     */
    @DatabaseField(columnName = "size")
    @Expose
    @SerializedName("SPROPERTY")
    private String SPROPERTY;

    public String getSCAPTION() {
        return SCAPTION;
    }

    public void setSCAPTION(String sCAPTION) {
        SCAPTION = sCAPTION;
    }

    public String getIDINGRIDIENTS() {
        return IDINGRIDIENTS;
    }

    public void setIDINGRIDIENTS(String iDINGRIDIENTS) {
        IDINGRIDIENTS = iDINGRIDIENTS;
    }

    public String getIDDESCFULL() {
        return IDDESCFULL;
    }

    public void setIDDESCFULL(String iDDESCFULL) {
        IDDESCFULL = iDDESCFULL;
    }

    @Override
    public String toString() {
        return " [" +
                "SCAPTION = " + SCAPTION +
                ", IDINGRIDIENTS = " + IDINGRIDIENTS +
                ", IDDESCFULL = " + IDDESCFULL +
                "]";
    }
}
