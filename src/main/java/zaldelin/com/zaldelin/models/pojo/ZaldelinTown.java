/*
 * Holds one town's identifiers for its country, region and province, together with its post code,
 * caption, kind and town name. The town is built by parseFromJson or by setters and passed between
 * Android components as a Parcelable. getCompoundCaption gives the caption followed by the kind.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ZaldelinTown implements Parcelable {

    private String id;
    private String countryId;
    private String regionId;
    private String provinceId;
    private String postCode;
    private String caption;
    private String kind;
    private String town;

    /**
     * A key is copied only when present and not JSON null; otherwise that field stays null.
     * optString stores non-string values as their text, so a numeric ID of 7 becomes "7".
     */
    public static ZaldelinTown parseFromJson(JSONObject object){
        ZaldelinTown result = new ZaldelinTown();

        if (!object.isNull("ID")) result.id = object.optString("ID");
        if (!object.isNull("IDCOUNTRY")) result.countryId = object.optString("IDCOUNTRY");
        if (!object.isNull("IDREGION")) result.regionId = object.optString("IDREGION");
        if (!object.isNull("IDGEOPROVINCE")) result.provinceId = object.optString("IDGEOPROVINCE");
        if (!object.isNull("SPOSTCODE")) result.postCode = object.optString("SPOSTCODE");
        if (!object.isNull("SCAPTION")) result.caption = object.optString("SCAPTION");
        if (!object.isNull("SKIND")) result.kind = object.optString("SKIND");
        if (!object.isNull("STOWN")) result.town = object.optString("STOWN");

        return  result;
    }

    /**
     * Public, so a town can also be assembled field by field through the setters.
     */
    public ZaldelinTown() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Caption must be non-null here, because the StringBuilder(String) constructor throws
     * NullPointerException on null. That happens when SCAPTION was absent and setCaption was never
     * called. Caption "X" with kind "K" gives "X K", and a null kind gives just "X". Any other
     * kind, even an empty one, is appended after a space.
     */
    public String getCompoundCaption() {
        StringBuilder sb = new StringBuilder(caption);
        if (kind != null) {
            sb.append(" ").append(kind);
        }

        return sb.toString();
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Reads the eight strings in declaration order, matching writeToParcel field for field. Both
     * methods must change together, or values land in the wrong fields.
     */
    private ZaldelinTown(Parcel in) {
        id = in.readString();
        countryId = in.readString();
        regionId = in.readString();
        provinceId = in.readString();
        postCode = in.readString();
        caption = in.readString();
        kind = in.readString();
        town = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(countryId);
        dest.writeString(regionId);
        dest.writeString(provinceId);
        dest.writeString(postCode);
        dest.writeString(caption);
        dest.writeString(kind);
        dest.writeString(town);
    }

    @SuppressWarnings("unused")
    public static final Creator<ZaldelinTown> CREATOR = new Creator<ZaldelinTown>() {
        @Override
        public ZaldelinTown createFromParcel(Parcel in) {
            return new ZaldelinTown(in);
        }

        @Override
        public ZaldelinTown[] newArray(int size) {
            return new ZaldelinTown[size];
        }
    };
}
