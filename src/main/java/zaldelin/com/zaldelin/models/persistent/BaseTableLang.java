/*
 * Caption row per id and language, used by both ORMLite and Gson. ID and SCAPTION come from JSON,
 * while LANG has no JSON key and is set locally through setLang.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

@SuppressWarnings("unused")
public class BaseTableLang {
    /**
     * ID and LANG share the unique index index_id-lang, so each id can be stored only once per
     * language. ID is kept in the _ID column.
     */
    @DatabaseField(uniqueIndexName = "index_id-lang", columnName = "_ID")
    @Expose
    @SerializedName("ID")
    private String ID;

    @DatabaseField(columnName = "title")
    @Expose
    @SerializedName("SCAPTION")
    private String SCAPTION;

    @DatabaseField(uniqueIndexName = "index_id-lang", columnName = "Lang")
    protected String LANG;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSCAPTION() {
        return SCAPTION;
    }

    public void setSCAPTION(String SCAPTION) {
        this.SCAPTION = SCAPTION;
    }

    public String getLang() {
        return LANG;
    }

    public void setLang(String lang) {
        LANG = lang;
    }


    /**
     * Joins id, language and caption with colons, in that order.
     */
    @Override
    public String toString() {
        return getID() + ":" + getLang() + ":" + getSCAPTION();
    }
}
