/*
 * Turns one JSON order record into a read-only value object and carries it between Android
 * components through Parcel. parseFromJson copies each present, non-null key as a string, so
 * absent keys leave fields null, and reduces the paid flag to a boolean. writeToParcel and the
 * private Parcel constructor must keep one shared field order.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ConsultantOrder implements Parcelable {

    private String id;
    private String number;
    private String status;
    private String date;
    private String sum;
    private String kassa;
    private boolean paid;
    private String statusName;

    public ConsultantOrder() {}

    public static ConsultantOrder parseFromJson(JSONObject json) {
        ConsultantOrder order = new ConsultantOrder();
        // Each field is set only when its key exists and is not JSON null; otherwise it stays null
        // instead of whatever optString would return.
        if (!json.isNull("ID")) {
            order.id = json.optString("ID");
        }
        if (!json.isNull("SNUMBER")) {
            order.number = json.optString("SNUMBER");
        }
        if (!json.isNull("DDATE")) {
            order.date = json.optString("DDATE");
        }
        if (!json.isNull("SSTATE")) {
            order.status = json.optString("SSTATE");
        }
        if (!json.isNull("SNAMESTATE")) {
            order.statusName = json.optString("SNAMESTATE");
        }
        if (!json.isNull("FSUM")) {
            order.sum = json.optString("FSUM");
        }
        if (!json.isNull("FKASSA")) {
            order.kassa = json.optString("FKASSA");
        }
        // Only the exact string "1" marks the order paid, and a numeric 1 also prints as "1". The
        // string "0", any other text or an absent key leave paid false.
        if (!json.isNull("BPAID")) {
            String bPaid = json.optString("BPAID", null);
            if (bPaid != null && bPaid.equals("1")) {
                order.paid = true;
            } else if (bPaid != null && bPaid.equals("0")) {
                order.paid = false;
            } else {
                order.paid = false;
            }
        }

        return order;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getDate() {
        return date;
    }

    public String getSum() {
        return sum;
    }

    public String getKassa() {
        return kassa;
    }

    public boolean isPaid() {
        return paid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeString(this.status);
        dest.writeString(this.date);
        dest.writeString(this.sum);
        dest.writeString(this.kassa);
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        dest.writeString(this.statusName);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Adding, removing or reordering a field on
     * one side but not the other shifts every later value.
     */
    private ConsultantOrder(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        this.status = in.readString();
        this.date = in.readString();
        this.sum = in.readString();
        this.kassa = in.readString();
        this.paid = in.readByte() != 0;
        this.statusName = in.readString();
    }

    public static final Creator<ConsultantOrder> CREATOR = new Creator<ConsultantOrder>() {
        @Override
        public ConsultantOrder createFromParcel(Parcel source) {
            return new ConsultantOrder(source);
        }

        @Override
        public ConsultantOrder[] newArray(int size) {
            return new ConsultantOrder[size];
        }
    };
}
