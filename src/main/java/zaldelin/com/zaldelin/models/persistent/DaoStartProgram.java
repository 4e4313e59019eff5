/*
 * ORMLite entity for rows of v_467_start_data, also filled by Gson: each field maps an upper-case
 * JSON key to a database column. DaoQueries.getStartProgram reads these rows by cache_key.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "v_467_start_data")
public class DaoStartProgram extends DaoIndex implements Serializable {

    @Expose
    @SerializedName("ID")
    @DatabaseField(columnName = "_ID")
    private String id;
    /**
     * The JSON key BONUSESSPEND is stored in a column named spend, and its text is kept unchanged.
     */
    @Expose
    @SerializedName("BONUSESSPEND")
    @DatabaseField
    private String spend;
    @Expose
    @SerializedName("BONUSES")
    @DatabaseField
    private String bonuses;
    /**
     * Boxed Integer, so a row or JSON object without MIN leaves this null rather than 0.
     */
    @Expose
    @SerializedName("MIN")
    @DatabaseField
    private Integer min;
    @Expose
    @SerializedName("MAX")
    @DatabaseField
    private Integer max;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpend() {
        return spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }

    public String getBonuses() {
        return bonuses;
    }

    public void setBonuses(String bonuses) {
        this.bonuses = bonuses;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }
}
