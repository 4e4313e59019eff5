/*
 * Cache metadata entry stored in the v_467_meta_base table. It pairs a named value with refresh
 * timing, an ETAG_COUNTER integer and a METHOD string. The server sends NEXT_REFRESH as a delay in
 * seconds. setInitNextrefreshunixtime turns that delay into an absolute epoch-second time, and
 * that value is persisted; NEXT_REFRESH itself has no column.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "v_467_meta_base")
public class BaseMeta {

    /**
     * NAME and VALUE default to empty strings and map to the title and value columns.
     */
    @DatabaseField(columnName = "title")
    @Expose
    @SerializedName("NAME")
    private String NAME = "";

    @DatabaseField(columnName = "value")
    @Expose
    @SerializedName("VALUE")
    private String VALUE = "";

    @Expose
    @SerializedName("NEXT_REFRESH")
    private String NEXT_REFRESH;

    @DatabaseField(columnName = "next_refresh")
    @Expose
    @SerializedName("NEXT_REFRESH_UNIXTIME")
    private Long NEXTREFRESHUNIXTIME;

    /**
     * With no columnName given, ORMLite uses the field name ETAG_COUNTER as the column name.
     */
    @DatabaseField
    @Expose
    @SerializedName("ETAG_COUNTER")
    private Integer ETAG_COUNTER;

    @DatabaseField(columnName = "method")
    @Expose
    @SerializedName("METHOD")
    private String METHOD;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getVALUE() {
        return VALUE;
    }

    public BaseMeta setVALUE(String VALUE) {
        this.VALUE = VALUE;
        return this;
    }

    /**
     * Call this after NEXT_REFRESH is set, because it parses that string; a null or non-numeric
     * value throws NumberFormatException. A delay of 0 stores 0. Otherwise it stores the current
     * epoch seconds plus the delay: if now is 1000 and NEXT_REFRESH is "60", the stored value is
     * 1060.
     */
    public void setInitNextrefreshunixtime() {
        int secondsPast = Integer.parseInt(this.NEXT_REFRESH);
        if (secondsPast == 0) {
            this.NEXTREFRESHUNIXTIME = new Long(0);
        } else {
            long timeNow = System.currentTimeMillis() / 1000;
            long secondsFuture = timeNow + secondsPast;
            this.NEXTREFRESHUNIXTIME = secondsFuture;
        }
    }


    public Long getNEXTREFRESHUNIXTIME() {
        return NEXTREFRESHUNIXTIME;
    }


    public String getNEXT_REFRESH() {
        return NEXT_REFRESH;
    }

    public void setNEXT_REFRESH(String NEXT_REFRESH) {
        this.NEXT_REFRESH = NEXT_REFRESH;
    }

    public Integer getETAG_COUNTER() {
        return ETAG_COUNTER;
    }

    public void setETAG_COUNTER(Integer ETAG_COUNTER) {
        this.ETAG_COUNTER = ETAG_COUNTER;
    }

    public String getMETHOD() {
        return METHOD;
    }

    public BaseMeta setMETHOD(String METHOD) {
        this.METHOD = METHOD;
        return this;
    }

    @Override
    public String toString() {
        return "BaseMeta [NEXT_REFRESH = " + NEXT_REFRESH + ", ETAG_COUNTER = " + ETAG_COUNTER + ", METHOD = " + METHOD + "]\n";
    }

}
