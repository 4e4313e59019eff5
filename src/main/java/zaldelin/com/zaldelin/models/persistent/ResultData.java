/*
 * Generic Gson envelope pairing a typed "META" object with a single "DATA" object of any type.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.models.networking.responses.Meta;

@DatabaseTable(tableName = "meta_lang")
public class ResultData<META, DATA> {
    @Expose
    @SerializedName("META")
    private Meta<META> META;
    /**
     * Unlike the list envelopes, this holds one object and stays null when the payload omits it.
     */
    @Expose
    @SerializedName("DATA")
    private DATA DATA;

    public DATA getDATA() {
        return DATA;
    }

    public void setDATA(DATA DATA) {
        this.DATA = DATA;
    }

    public Meta<META> getMETA() {
        return META;
    }

    public void setMETA(Meta<META> META) {
        this.META = META;
    }
}
