/*
 * Gson response body that holds one page of orders under "data" and a "nextpage" flag; only the
 * order list has a getter.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersData {

    @Expose
    @SerializedName("data")
    private List<ConsOrder> data;

    @Expose
    @SerializedName("nextpage")
    private boolean nextPage;

    public List<ConsOrder> getData() {
        return data;
    }

}
