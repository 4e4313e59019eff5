/*
 * Holds a country id and caption parsed from a server JSON object, and passes them between Android
 * components as a Parcelable.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ZaldelinCountry implements Parcelable {

    private String id;
    private String caption;

    public ZaldelinCountry() {

    }

    public static ZaldelinCountry parseFromJson(JSONObject json) {
        ZaldelinCountry obj = new ZaldelinCountry();
        // Each field stays null when its key is absent or JSON null, rather than taking the empty
        // string optString would give.
        if (!json.isNull("ID")) {
            obj.id = json.optString("ID");
        }
        if (!json.isNull("SCAPTION")) {
            obj.caption = json.optString("SCAPTION");
        }
        return obj;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.caption);
    }

    private ZaldelinCountry(Parcel in) {
        this.id = in.readString();
        this.caption = in.readString();
    }

    public static final Creator<ZaldelinCountry> CREATOR = new Creator<ZaldelinCountry>() {
        @Override
        public ZaldelinCountry createFromParcel(Parcel source) {
            return new ZaldelinCountry(source);
        }

        @Override
        public ZaldelinCountry[] newArray(int size) {
            return new ZaldelinCountry[size];
        }
    };
}
