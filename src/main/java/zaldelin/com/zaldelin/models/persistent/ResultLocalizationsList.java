/*
 * Generic Gson envelope for a response whose "META" object is typed by ResponseMeta and whose
 * "DATA" array holds ResponseData elements.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.models.networking.responses.Meta;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Получает объекты вида
 * <p/>
 * META
 * DATA – Хранит List объектов
 * <p/>
 * Отдаёт List объектов
 */
@DatabaseTable(tableName = "meta_lang")
public class ResultLocalizationsList<ResponseMeta, ResponseData> {

    @Expose
    @SerializedName("META")
    private Meta<ResponseMeta> META;
    @Expose
    @SerializedName("DATA")
    private List<ResponseData> DATA = new ArrayList<ResponseData>();

    public Meta<ResponseMeta> getMETA() {
        return META;
    }

    public void setMETA(Meta<ResponseMeta> META) {
        this.META = META;
    }

    public List<ResponseData> getDATA() {
        return DATA;
    }

    public void setDATA(List<ResponseData> DATA) {
        this.DATA = DATA;
    }
}
