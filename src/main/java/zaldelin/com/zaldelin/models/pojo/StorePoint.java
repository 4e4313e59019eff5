/*
 * Models a store point with id, caption and code strings. It is filled either from a JSON object
 * by parseFromJson or from a Parcel written by writeToParcel. The parcel constructor reads the
 * three strings in the same order writeToParcel writes them (id, caption, code), so a change on
 * one side needs the same change on the other.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class StorePoint implements Parcelable {

    public static final Creator<StorePoint> CREATOR = new Creator<StorePoint>() {
        @Override
        public StorePoint createFromParcel(Parcel source) {
            return new StorePoint(source);
        }

        @Override
        public StorePoint[] newArray(int size) {
            return new StorePoint[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeString(id);
        destination.writeString(caption);
        destination.writeString(code);
    }

    private String id, caption, code;

    public StorePoint() {}

    private StorePoint(Parcel parcel) {
        id = parcel.readString();
        caption = parcel.readString();
        code = parcel.readString();
    }

    /**
     * Each key is copied only when it is present and not JSON null, so a missing key leaves its
     * field null.
     */
    public static StorePoint parseFromJson(JSONObject jsonObject) {
        StorePoint storePoint = new StorePoint();

        if(!jsonObject.isNull("ID")) storePoint.id = jsonObject.optString("ID");
        if(!jsonObject.isNull("SCODE")) storePoint.code = jsonObject.optString("SCODE");
        if(!jsonObject.isNull("SCAPTION")) storePoint.caption = jsonObject.optString("SCAPTION");

        return storePoint;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getCode() {
        return code;
    }

    /**
     * Joins code and caption with one space, so code A1 and caption Main give A1 Main; Java string
     * concatenation shows a null part as the text null.
     */
    public String getComputedTitle() {
        return getCode() + " " + getCaption();
    }

}
