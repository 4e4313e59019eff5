/*
 * Top-level Gson wrapper whose "result" key holds a PushData page; getResult returns null if that
 * key is absent.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultPushList {

    @Expose
    @SerializedName("result")
    private PushData result;

    public PushData getResult() {
        return result;
    }

}
