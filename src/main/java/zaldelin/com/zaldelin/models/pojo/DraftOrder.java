/*
 * Models an editable draft order: an id, a number, a list of product lines with two counts each,
 * and a needUpdate flag. parseFromJson builds it from server JSON with the flag cleared.
 * removeProductFromOrder edits the list and sets the flag. The draft and its nested OrderProduct
 * lines both travel through Parcel, the lines via writeTypedList and readTypedList.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DraftOrder implements Parcelable {

    private static final String TAG = "DraftOrder";

    private String id;
    private String number;
    /**
     * Initialized eagerly so an instance built without items, or restored from a Parcel, always
     * has a list to add to or read into.
     */
    private List<OrderProduct> orderProducts = new ArrayList<>();
    private boolean needUpdate;

    public DraftOrder() {

    }

    public static DraftOrder parseFromJson(JSONObject json) {
        DraftOrder draft = new DraftOrder();
        // No isNull guard here: a missing orderid or snumber becomes an empty string rather than
        // null.
        draft.id = json.optString("orderid");
        draft.number = json.optString("snumber");

        JSONArray itemsArray = json.optJSONArray("items");
        if (itemsArray != null) {
            draft.orderProducts = new ArrayList<>();
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject itemJson = itemsArray.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array.
                if (itemJson != null) {
                    OrderProduct orderProduct = new OrderProduct();
                    // The enclosing class may set OrderProduct's private fields directly. count
                    // comes from the count key and orderCount from the set key.
                    orderProduct.id = itemJson.optString("idgoods");
                    orderProduct.count = itemJson.optInt("count");
                    orderProduct.orderCount = itemJson.optInt("set");
                    draft.orderProducts.add(orderProduct);
                }
            }
        }

        draft.needUpdate = false;
        return draft;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public List<OrderProduct> getOrderProducts() {
        return orderProducts;
    }

    /**
     * Linear search that returns the first line whose id equals the argument. Lines with a null id
     * never match, and a null argument matches nothing.
     */
    public OrderProduct getOrderProduct(String id) {
        if (orderProducts == null) {
            return null;
        }
        for (OrderProduct p : orderProducts) {
            if (p.id != null && p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Removes at most the first matching line. The break ends the for-each right after remove,
     * because continuing to iterate a modified ArrayList would throw
     * ConcurrentModificationException. needUpdate is set even when no line matched.
     */
    public void removeProductFromOrder(String idgoods) {
        if (orderProducts != null) {
            for (OrderProduct p : orderProducts) {
                if (p.id != null && p.id.equals(idgoods)) {
                    orderProducts.remove(p);
                    break;
                }
            }
        }
        setNeedUpdate(true);
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeTypedList(this.orderProducts);
        dest.writeByte(this.needUpdate ? (byte) 1 : (byte) 0);
    }

    /**
     * Relies on the field initializer having created orderProducts before readTypedList fills it.
     * Any exception is logged and the draft keeps whatever fields were read so far.
     */
    private DraftOrder(Parcel in) {
        try {
            this.id = in.readString();
            this.number = in.readString();
            in.readTypedList(this.orderProducts, OrderProduct.CREATOR);
            this.needUpdate = in.readByte() != 0;
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public static final Creator<DraftOrder> CREATOR = new Creator<DraftOrder>() {
        @Override
        public DraftOrder createFromParcel(Parcel source) {
            // A failure during construction falls back to an empty draft instead of propagating.
            try {
                return new DraftOrder(source);
            } catch (Exception e) {
                Logger.e(TAG, e);
                return new DraftOrder();
            }
        }

        @Override
        public DraftOrder[] newArray(int size) {
            return new DraftOrder[size];
        }
    };

    public static class OrderProduct implements Parcelable {

        private String id;
        private int count;
        private int orderCount;

        public String getId() {
            return id;
        }

        public int getCount() {
            return count;
        }

        public int getOrderCount() {
            return orderCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.count);
            dest.writeInt(this.orderCount);
        }

        public OrderProduct() {

        }

        private OrderProduct(Parcel in) {
            this.id = in.readString();
            this.count = in.readInt();
            this.orderCount = in.readInt();
        }

        public static final Creator<OrderProduct> CREATOR = new Creator<OrderProduct>() {
            @Override
            public OrderProduct createFromParcel(Parcel source) {
                return new OrderProduct(source);
            }

            @Override
            public OrderProduct[] newArray(int size) {
                return new OrderProduct[size];
            }
        };
    }
}
