/*
 * Holds the META block of a reply: a BASE object and an ETAG list whose element type is the
 * generic ResponseMeta, both filled by Gson. The class extends BaseTable, and toString prints only
 * the ETAG list.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import zaldelin.com.zaldelin.models.persistent.BaseMeta;
import zaldelin.com.zaldelin.models.persistent.BaseTable;

import java.util.List;

public class Meta<ResponseMeta> extends BaseTable {

    @Expose
    @SerializedName("BASE")
    private BaseMeta BASE;

    /**
     * Public, so code can reach the list directly as well as through getMetaETAG and setMetaETAG.
     */
    @SerializedName("ETAG")
    @Expose
    public List<ResponseMeta> ETAG;

    public BaseMeta getBASE() {
        return BASE;
    }

    public void setBASE(BaseMeta BASE) {
        this.BASE = BASE;
    }

    public List<ResponseMeta> getMetaETAG() {
        return ETAG;
    }

    public void setMetaETAG(List<ResponseMeta> ETAG) {
        this.ETAG = ETAG;
    }

    @Override
    public String toString() {

        // BASE is left out of the text; a missing ETAG list prints as null.
        return
                "[ETAG = " + ETAG +
                        "]\n";
    }
}
