/*
 * Holds one localization entry as a row of v_467_localizations_data and as a Gson-mapped JSON
 * object carrying an ETag, an ID and a caption. Unlike DataCountries, it extends no base table
 * class.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = DataLocalizationsList.TABLE_NAME)
public class DataLocalizationsList {

    public static final String TABLE_NAME = "v_467_localizations_data";

    /**
     * The JSON key ETAG_DATA is stored in the etag_item column.
     */
    @Expose
    @DatabaseField(columnName = "etag_item")
    @SerializedName("ETAG_DATA")
    private String ETAG_DATA;

    /**
     * This is the table's primary key; getAcronym returns this value rather than a separate field.
     */
    @Expose
    @DatabaseField(columnName = "_ID", id = true)
    @SerializedName("ID")
    private String ID;

    @Expose
    @DatabaseField(columnName = "title")
    @SerializedName("SCAPTION")
    private String SCAPTION;

    public String getETAG_DATA() {
        return ETAG_DATA;
    }

    public void setETAG_DATA(String ETAG_DATA) {
        this.ETAG_DATA = ETAG_DATA;
    }

    public String getAcronym() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return SCAPTION;
    }

    public void setSCAPTION(String SCAPTION) {
        this.SCAPTION = SCAPTION;
    }

    @Override
    public String toString() {
        return "[" +
                "ETAG_DATA = " + ETAG_DATA +
                ", ID = " + ID +
                ", SCAPTION = " + SCAPTION +
                "]\n";
    }
}
