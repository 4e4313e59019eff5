/*
 * Holds one country as both a row of the v_467_countries_data table, through ORMLite annotations,
 * and a JSON object, through Gson annotations. The JSON keys ID, SNAME, IDCURRENCY and
 * SNAMECURRENCY go to the _ID, SNAME, IDCURRENCY and currency columns. The title column is filled
 * only from the database or through setSCAPTION.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = DataCountries.TABLE_NAME)
public class DataCountries extends BaseTable {

    public static final String TABLE_NAME = "v_467_countries_data";

    /**
     * id = true makes _ID the primary key, so each country ID maps to at most one row.
     */
    @Expose
    @DatabaseField(columnName = "_ID", id = true)
    @SerializedName("ID")
    private String _ID;

    /**
     * Unlike the other fields, this one has no Gson annotations; getName reads it.
     */
    @DatabaseField(columnName = "title")
    private String SCAPTION;
    public void setSCAPTION(String SCAPTION) {this.SCAPTION = SCAPTION; }
    public void set_ID(String _ID) {this._ID = _ID; }

    /**
     * No columnName is given, so ORMLite names the column after the field, and the same holds for
     * IDCURRENCY.
     */
    @Expose
    @DatabaseField
    @SerializedName("SNAME")
    private String SNAME;

    @Expose
    @DatabaseField
    @SerializedName("IDCURRENCY")
    private String IDCURRENCY;

    @Expose
    @DatabaseField(columnName = "currency")
    @SerializedName("SNAMECURRENCY")
    private String SNAMECURRENCY;

    public String getId() { return _ID; }

    public String getName() {
        return SCAPTION;
    }

    public String getSNAME() {
        return SNAME;
    }

    public void setSNAME(String SNAME) {
        this.SNAME = SNAME;
    }

    public String getIDCURRENCY() {
        return IDCURRENCY;
    }

    public void setIDCURRENCY(String IDCURRENCY) {
        this.IDCURRENCY = IDCURRENCY;
    }

    /**
     * Returns SNAMECURRENCY, which is stored in the currency column.
     */
    public String getCurrencyCode() {
        return SNAMECURRENCY;
    }

    public void setSNAMECURRENCY(String SNAMECURRENCY) {
        this.SNAMECURRENCY = SNAMECURRENCY;
    }

    @Override
    public String toString() {
        return "ID: " + getId() + ", LangScaption: " + getName() + ", IDCurrency: " + getIDCURRENCY() + ", Name: " + getSNAME() + ", Currency: " + getCurrencyCode() + "\n";
    }

}
