/*
 * Gson response body for one page of pushes, holding a row count and the push list; only the list
 * has a getter.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushData {

    @Expose
    @SerializedName("npRowCount")
    private int rowCount;

    @Expose
    @SerializedName("data")
    private List<Push> data;

    public List<Push> getData() {
        return data;
    }

}
