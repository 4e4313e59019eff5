/*
 * Response envelope that keeps only the META part, typed by ResponseMeta. Gson skips keys it does
 * not map, so any DATA in the body is ignored here.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ResultMetadataOnly<ResponseMeta, ResponseData> {

    @Expose
    @SerializedName("META")
    private Meta<ResponseMeta> META;

    public Meta<ResponseMeta> getMETA() {
        return META;
    }

    public void setMETA(Meta<ResponseMeta> META) {
        this.META = META;
    }

}
