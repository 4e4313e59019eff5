/*
 * Top-level Gson wrapper whose "result" key holds an OrdersData page; getResult returns null if
 * that key is absent.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultOrdersList {

    @Expose
    @SerializedName("result")
    private OrdersData result;


    public OrdersData getResult() {
        return result;
    }

}
