/*
 * Holds a region's id, caption and kind from server JSON, builds a display label from caption and
 * kind, and round-trips through Parcel in field order.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ZaldelinRegion implements Parcelable {

    private String id;
    private String caption;
    private String kind;

    public ZaldelinRegion() {

    }

    public static ZaldelinRegion parseFromJson(JSONObject json) {
        ZaldelinRegion obj = new ZaldelinRegion();
        // Absent or JSON-null keys leave the matching field null.
        if (!json.isNull("ID")) {
            obj.id = json.optString("ID");
        }
        if (!json.isNull("SCAPTION")) {
            obj.caption = json.optString("SCAPTION");
        }
        if (!json.isNull("SKIND")) {
            obj.kind = json.optString("SKIND");
        }

        return obj;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Joins caption and kind with one space: caption "X" and kind "Y" give "X Y". With kind null,
     * only the caption is returned. caption must be non-null, since new StringBuilder(null) throws
     * NullPointerException.
     */
    public String getCompoundCaption() {
        StringBuilder sb = new StringBuilder(caption);
        if (kind != null) {
            sb.append(" ");
            sb.append(kind);
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.caption);
        dest.writeString(this.kind);
    }

    private ZaldelinRegion(Parcel in) {
        this.id = in.readString();
        this.caption = in.readString();
        this.kind = in.readString();
    }

    public static final Creator<ZaldelinRegion> CREATOR = new Creator<ZaldelinRegion>() {
        @Override
        public ZaldelinRegion createFromParcel(Parcel source) {
            return new ZaldelinRegion(source);
        }

        @Override
        public ZaldelinRegion[] newArray(int size) {
            return new ZaldelinRegion[size];
        }
    };

}
