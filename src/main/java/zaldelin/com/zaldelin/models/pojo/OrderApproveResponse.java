/*
 * Wraps the server's reply to an order approval: a success flag, an optional single order and a
 * list of further orders, each order built by ZaldelinOrder.parseFromJson. parseFromJson fills it
 * from JSON, and the Parcelable code passes it between Android components, keeping the flag's null
 * state.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderApproveResponse implements Parcelable {

    private ZaldelinOrder order;
    private Boolean successfully;
    /**
     * Starts empty, so getHyorders returns an empty list rather than null when the reply has no
     * hyorders array.
     */
    private List<ZaldelinOrder> hyorders = new ArrayList<>();

    public OrderApproveResponse() {
    }

    public Boolean getSuccessfully() {
        return successfully;
    }

    public ZaldelinOrder getOrder() {
        return order;
    }

    public List<ZaldelinOrder> getHyorders() {
        return hyorders;
    }

    /**
     * optBoolean gives false when the key is missing, so successfully is never null after parsing
     * and the unboxing check cannot throw. The order is parsed when approval did not succeed or when
     * the response includes it. On success without an order it stays null.
     */
    public static OrderApproveResponse parseFromJson(JSONObject obj) {
        OrderApproveResponse result = new OrderApproveResponse();

        result.successfully = obj.optBoolean("successfully");
        if (!result.successfully || obj.optJSONObject("order") != null) {
            result.order = ZaldelinOrder.parseFromJson(obj.optJSONObject("order"));
        }
        // Only a real JSONArray is read; a missing key or a value of another type leaves the list
        // empty. optJSONObject gives null for an element that is not an object, and that null is
        // passed on to ZaldelinOrder.parseFromJson.
        if (obj.opt("hyorders") instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) obj.opt("hyorders");
            for (int i =0; i < jsonArray.length(); i++){
                ZaldelinOrder zaldelinOrder = ZaldelinOrder.parseFromJson(jsonArray.optJSONObject(i));
                result.hyorders.add(zaldelinOrder);
            }
        }


        return result;
    }


    /**
     * Reads the order, the flag byte and the list in the same order writeToParcel writes them. The
     * list read here replaces the empty list set at the field.
     */
    protected OrderApproveResponse(Parcel in) {
        order = (ZaldelinOrder) in.readParcelable(ZaldelinOrder.class.getClassLoader());
        // 0 = null, 1 = true, 2 = false
        byte successfullyVal = in.readByte();
        successfully = successfullyVal == 0x00 ? null : successfullyVal == 0x01;
        hyorders = in.createTypedArrayList(ZaldelinOrder.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(order, flags);
        dest.writeByte((byte) (successfully == null ? 0x00 : successfully ? 0x01 : 0x02));
        dest.writeTypedList(hyorders);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderApproveResponse> CREATOR = new Parcelable.Creator<OrderApproveResponse>() {
        @Override
        public OrderApproveResponse createFromParcel(Parcel in) {
            return new OrderApproveResponse(in);
        }

        @Override
        public OrderApproveResponse[] newArray(int size) {
            return new OrderApproveResponse[size];
        }
    };
}
