/*
 * Holds the delivery and read state of one push, keyed by id. The fields default to empty strings
 * rather than null, and each setter returns this so that calls can be chained.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.SerializedName;

public class PushInfo {

    private String id = "";

    /**
     * The JSON keys is_delivered and is_read map to these fields, while id maps under its own
     * name.
     */
    @SerializedName("is_delivered")
    private String delivered = "";

    @SerializedName("is_read")
    private String readed = "";

    public String getId() {
        return id;
    }

    public PushInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getDelivered() {
        return delivered;
    }

    public PushInfo setDelivered(String delivered) {
        this.delivered = delivered;
        return this;
    }

    public String getReaded() {
        return readed;
    }

    public PushInfo setReaded(String readed) {
        this.readed = readed;
        return this;
    }

}
