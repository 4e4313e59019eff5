/*
 * Generic Gson envelope pairing a typed "META" object with a "DATA" array whose elements are
 * deserialized as the DATA type parameter.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.models.networking.responses.Meta;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "meta_lang")
public class ResultDataList<META, DATA> {
    @Expose
    @SerializedName("META")
    private Meta<META> META;
    @Expose
    @SerializedName("DATA")
    private List<DATA> DATA = new ArrayList<>();

    public List<DATA> getDATA() {
        return DATA;
    }

    public void setDATA(List<DATA> DATA) {
        this.DATA = DATA;
    }

    public Meta<META> getMETA() {
        return META;
    }

    public void setMETA(Meta<META> META) {
        this.META = META;
    }
}
