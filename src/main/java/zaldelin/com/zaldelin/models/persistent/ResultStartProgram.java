/*
 * Generic Gson envelope with four parts. "META" is a typed object, "NOTICE" a list of strings,
 * "DATA" a list typed by the DATA parameter, and "SUBDATA" a single object typed by the SUBDATA
 * parameter.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.models.networking.responses.Meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Получает объекты вида
 * <p/>
 * META
 * NOTICE – массив текстовых строк
 * DATA – массив объектов
 * SUBDATA – объект
 */
@DatabaseTable(tableName = "meta_lang")
public class ResultStartProgram<META, DATA, SUBDATA> {

    @Expose
    @SerializedName("META")
    private Meta<META> META;
    @Expose
    @SerializedName("NOTICE")
    private List<String> NOTICE;
    @Expose
    @SerializedName("SUBDATA")
    private SUBDATA SUBDATA;
    @Expose
    @SerializedName("DATA")
    private List<DATA> DATA = new ArrayList<DATA>();

    public List<String> getNOTICE() {
        return NOTICE;
    }

    public void setNOTICE(List<String> NOTICE) {
        this.NOTICE = NOTICE;
    }

    public List<DATA> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATA> DATA) {
        this.DATA = DATA;
    }

    public SUBDATA getSUBDATA() {
        return SUBDATA;
    }

    public void setSUBDATA(SUBDATA SUBDATA) {
        this.SUBDATA = SUBDATA;
    }

    public Meta<META> getMETA() {
        return META;
    }

    public void setMETA(Meta<META> META) {
        this.META = META;
    }
}
