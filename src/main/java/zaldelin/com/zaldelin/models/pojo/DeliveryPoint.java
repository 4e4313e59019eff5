/*
 * Holds one location with address, coordinates, contact data and classification strings, parsed
 * from a server JSON object and passed between Android components through Parcel. parseFromJson
 * fills each field only when its key is present and not JSON null. For the store id, wtt and phone
 * it tries a second key when the first is absent. getComputedCaption derives a display label from
 * the parsed fields. setSdefault and setPointClassName are the only mutators after parsing, and
 * writeToParcel and the private Parcel constructor share one field order.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class DeliveryPoint implements Parcelable {

    private String id;
    private String storePointId;
    private String sdefault;
    private String ip;
    private String fullAddress;
    private String name;
    private String caption;
    private String store;
    private String carrier;
    private String town;
    private String kind;
    private String district;
    private String phone;
    private String wtt;
    /**
     * Coordinates default to 0.0 when the JSON lacks them, so a stored 0.0 cannot be told apart
     * from a real zero.
     */
    private double latitude;
    private double longitude;
    private String pointClassName;

    public DeliveryPoint() {

    }

    public static DeliveryPoint parseFromJson(JSONObject json) {
        DeliveryPoint obj = new DeliveryPoint();

        // IDORDERSTORE wins over IDSTORE. When both are absent or null, storePointId stays null.
        if (!json.isNull("IDORDERSTORE")) {
            obj.storePointId = json.optString("IDORDERSTORE");

        } else if (!json.isNull("IDSTORE")) {
            obj.storePointId = json.optString("IDSTORE");
        }

        if (!json.isNull("SCLASSNAME")) {
            obj.pointClassName = json.optString("SCLASSNAME");
        }

        if (!json.isNull("ID")) {
            obj.id = json.optString("ID");
        }

        if (!json.isNull("SSIP")) {
            obj.ip = json.optString("SSIP");
        }

        if (!json.isNull("SSTORE")) {
            obj.store = json.optString("SSTORE");
        }

        if (!json.isNull("SCAPTIONCARRIER")) {
            obj.carrier = json.optString("SCAPTIONCARRIER");
        }

        if (!json.isNull("STOWN")) {
            obj.town = json.optString("STOWN");
        }

        if (!json.isNull("SADDRESS")) {
            obj.fullAddress = json.optString("SADDRESS");
        }

        if (!json.isNull("SNAME")) {
            obj.name = json.optString("SNAME");
        }

        if (!json.isNull("SCAPTION")) {
            obj.caption = json.optString("SCAPTION");
        }

        if (!json.isNull("SKIND")) {
            obj.kind = json.optString("SKIND");
        }

        // optDouble yields NaN for a value that is not numeric, while a missing or null key leaves
        // the coordinate at 0.0.
        if (!json.isNull("FLATITUDE")) {
            obj.latitude = json.optDouble("FLATITUDE");
        }

        if (!json.isNull("FLONGITUDE")) {
            obj.longitude = json.optDouble("FLONGITUDE");
        }

        if (!json.isNull("SDISTRICT")) {
            obj.district = json.optString("SDISTRICT");
        }

        // SWTT fills wtt and SWTT_SIP is used only when SWTT is absent or null, so the primary key
        // wins even when both are present.
        if (!json.isNull("SWTT")) {
            obj.wtt = json.optString("SWTT");

        } else if (!json.isNull("SWTT_SIP")) {
            obj.wtt = json.optString("SWTT_SIP");
        }

        // Phone follows the same rule: SPHONE first, and SPHONE_SIP only if SPHONE is absent or
        // null.
        if (!json.isNull("SPHONE")) {
            obj.phone = json.optString("SPHONE");

        } else if (!json.isNull("SPHONE_SIP")) {
            obj.phone = json.optString("SPHONE_SIP");
        }

        // sdefault keeps the raw BDEFAULT string with no conversion to boolean here, and
        // setSdefault can replace it later.
        if (!json.isNull("BDEFAULT")) {
            obj.sdefault = json.optString("BDEFAULT");
        }

        return obj;
    }

    public String getId() {
        return id;
    }

    public String getIP() {
        return ip;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getStore() {
        return store;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getTown() {
        return town;
    }

    public String getKind() {
        return kind;
    }

    public String getStorePointId() {
        return storePointId;
    }

    public String getDistrict() {
        return district;
    }

    public String getWtt() {
        return wtt;
    }

    public String getSdefault() {
        return sdefault;
    }
    public void setSdefault(String sdefault) {
        this.sdefault = sdefault;
    }
    public String getPhone() {
        return phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Chooses the first non-null of ip, then store, then carrier joined with town, and ignores the
     * caption field read from SCAPTION. For example, ip null, store null, carrier "X" and town "Y"
     * give "X - Y". Returns null when ip, store and carrier are all null.
     */
    public String getComputedCaption() {
        String caption;
        if (getIP() != null) {
            caption = getIP();

        } else if (getStore() != null) {
            caption = getStore();

        } else if (getCarrier() != null) {
            caption = getCarrier() + " - " + getTown();

        } else {
            caption = null;
        }

        return caption;
    }

    public String getPointClassName() {
        return pointClassName;
    }

    /**
     * Returns this so the call can be chained after construction or parsing.
     */
    public DeliveryPoint setPointClassName(String pointClassName) {
        this.pointClassName = pointClassName;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ip);
        dest.writeString(this.fullAddress);
        dest.writeString(this.name);
        dest.writeString(this.caption);
        dest.writeString(this.kind);
        dest.writeString(this.storePointId);
        dest.writeString(this.district);
        dest.writeString(this.store);
        dest.writeString(this.carrier);
        dest.writeString(this.town);
        dest.writeString(this.wtt);
        dest.writeString(this.phone);
        dest.writeString(this.sdefault);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.pointClassName);
    }

    /**
     * Must mirror writeToParcel read for read; a mismatch would misassign every later string and
     * corrupt the coordinates.
     */
    private DeliveryPoint(Parcel in) {
        this.id = in.readString();
        this.ip = in.readString();
        this.fullAddress = in.readString();
        this.name = in.readString();
        this.caption = in.readString();
        this.kind = in.readString();
        this.storePointId = in.readString();
        this.district = in.readString();
        this.store = in.readString();
        this.carrier = in.readString();
        this.town = in.readString();
        this.wtt = in.readString();
        this.phone = in.readString();
        this.sdefault = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.pointClassName = in.readString();
    }

    public static final Creator<DeliveryPoint> CREATOR = new Creator<DeliveryPoint>() {
        @Override
        public DeliveryPoint createFromParcel(Parcel source) {
            return new DeliveryPoint(source);
        }

        @Override
        public DeliveryPoint[] newArray(int size) {
            return new DeliveryPoint[size];
        }
    };
}
