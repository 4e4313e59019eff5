/*
 * Generic Gson envelope for a response made of a "META" object and a "DATA" array. Only the
 * @Expose fields take part when Gson is configured to require that annotation.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.models.networking.responses.Meta;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "meta_lang")
public class ResultBannerList<ResponseMeta, ResponseData> {

    @Expose
    @SerializedName("META")
    private Meta<ResponseMeta> META;

    @Expose
    @SerializedName("DATA")
    private List<ResponseData> DATA = new ArrayList<ResponseData>();

    public List<ResponseData> getDATA() {
        return DATA;
    }

    public void setDATA(List<ResponseData> DATA) {
        this.DATA = DATA;
    }

    public Meta<ResponseMeta> getMETA() {
        return META;
    }

    public void setMETA(Meta<ResponseMeta> META) {
        this.META = META;
    }
}
