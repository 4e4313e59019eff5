/*
 * Deserializes a localization response, a META object plus a DATA map of keys to text. It also
 * persists that map in its own table, keyed by language. LANG is not read from JSON, so it must be
 * set before saving.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.models.networking.responses.Meta;

import java.util.HashMap;

/**
 * <p/>
 * Получает объекты вида
 * <p/>
 * META
 * DATA – объект
 */
@DatabaseTable(tableName = "v_467_localization_data")
public class ResultLocalization<MetaClass> {

    @Expose
    @SerializedName("META")
    private Meta<MetaClass> META;
    @Expose
    @SerializedName("DATA")
    @DatabaseField(columnName = "title", dataType = DataType.SERIALIZABLE)
    private HashMap<String, String> DATA;

    /**
     * The language code is the primary key, so one row exists per language and saving a language
     * again replaces its row.
     */
    @DatabaseField(id = true, columnName = "Lang")
    protected String LANG;

    public String getLANG() {
        return LANG;
    }

    public void setLANG(String LANG) {
        this.LANG = LANG;
    }

    public Meta<MetaClass> getMETA() {
        return META;
    }

    public void setMETA(Meta<MetaClass> META) {
        this.META = META;
    }

    public HashMap<String, String> getDATA() {
        return DATA;
    }

    public void setDATA(HashMap<String, String> DATA) {
        this.DATA = DATA;
    }

    @Override
    public String toString() {
        // LANG is left out of this text.
        return "[META = " + META + ", DATA = " + DATA + "]\n";
    }
}
