/*
 * Holds one phone code entry read from JSON keys such as NCODE and SCOUNTRY and stored by ORMLite
 * together with the indexed columns from DaoIndex. Digit limits stay as text, so a caller
 * comparing lengths must parse them.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_phone_codes")
public class DaoPhoneCodes extends DaoIndex {

    @DatabaseField(columnName = "code")
    @SerializedName("NCODE")
    @Expose
    private String mCode;
    @DatabaseField(columnName = "digitsmin")
    @SerializedName("NDIGITSMIN")
    @Expose
    private String mDigitsMin;
    @DatabaseField(columnName = "digitsmax")
    @SerializedName("NDIGITSMAX")
    @Expose
    private String mDigitsMax;
    @DatabaseField(columnName = "country")
    @SerializedName("SCOUNTRY")
    @Expose
    private String mCountry;
    /**
     * ID has no column, so it is filled only from JSON and stays null on an entry loaded from the
     * table.
     */
    @SerializedName("ID")
    @Expose
    private String mId;


    public String getId() {
        return mId;
    }

    public String getCode() {
        return mCode;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getDigitsMin() {
        return mDigitsMin;
    }

    public String getDigitsMax() {
        return mDigitsMax;
    }

    /**
     * There are no setters; Gson and ORMLite fill the fields by reflection, and ORMLite needs this
     * no-argument constructor to build rows.
     */
    public DaoPhoneCodes() {
    }


}
