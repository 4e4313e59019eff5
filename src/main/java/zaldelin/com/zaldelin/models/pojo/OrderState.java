/*
 * Holds an order status's id, name and display caption, parsed from JSON and passed between
 * Android components as a Parcelable. toString returns the caption.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class OrderState implements Parcelable {
    /**
     * The fields start as empty strings, so a key that is missing or JSON null leaves "" instead
     * of null.
     */
    private String name = "";
    private String caption = "";
    private String id = "";

    public static OrderState parseFromJson(JSONObject obj){
        OrderState result = new OrderState();

        if(!obj.isNull("ID")) result.id = obj.optString("ID");
        if(!obj.isNull("SCAPTION")) result.caption = obj.optString("SCAPTION");
        if(!obj.isNull("NAME")) result.name = obj.optString("NAME");

        return result;
    }

    public OrderState() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public String toString() {
        return caption;
    }

    /**
     * Reads id, name and caption in the order writeToParcel writes them, which differs from the
     * declaration order.
     */
    private OrderState(Parcel in) {
        id = in.readString();
        name = in.readString();
        caption = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(caption);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderState> CREATOR = new Parcelable.Creator<OrderState>() {
        @Override
        public OrderState createFromParcel(Parcel in) {
            return new OrderState(in);
        }

        @Override
        public OrderState[] newArray(int size) {
            return new OrderState[size];
        }
    };
}
