/*
 * Holds a place's country, region, province and town names and kinds, filled from a JSON object by
 * parseFromJson and passed between Android components as a Parcelable. getTitle joins the filled
 * parts into one readable line, and the parcel constructor reads the fields in the exact order
 * writeToParcel writes them.
 */
package zaldelin.com.zaldelin.models.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Geography implements Parcelable{
    private String townId;
    private String townName;
    private String countryId;
    private String countryName;
    private String regionName;
    private String regionKind;
    private String provinceName;
    private String provinceKind;
    private String townKind;


    /**
     * Each key is copied only when present and not JSON null, since isNull is true for both;
     * otherwise the field stays null. optString turns numbers and other values into text, so an
     * IDTOWN of 42 is stored as "42".
     */
    public static Geography parseFromJson(JSONObject obj){
        Geography result = new Geography();

        if(!obj.isNull("IDTOWN")) result.townId = obj.optString("IDTOWN");
        if(!obj.isNull("STOWN")) result.townName = obj.optString("STOWN");

        if(!obj.isNull("SCOUNTRY")) result.countryName = obj.optString("SCOUNTRY");
        if(!obj.isNull("IDCOUNTRY")) result.countryId = obj.optString("IDCOUNTRY");

        if(!obj.isNull("SREGION")) result.regionName = obj.optString("SREGION");
        if(!obj.isNull("SREGIONKIND")) result.regionKind= obj.optString("SREGIONKIND");
        if(!obj.isNull("STOWNKIND")) result.townKind= obj.optString("STOWNKIND");

        if(!obj.isNull("SPROVINCE")) result.provinceName = obj.optString("SPROVINCE");
        if(!obj.isNull("SPROVINCEKIND")) result.provinceKind = obj.optString("SPROVINCEKIND");

        return result;
    }

    /**
     * Private, so instances come only from parseFromJson or the parcel CREATOR.
     */
    private Geography(){}

    /**
     * Joins the parts as country, region, an optional province, and then the town. A null country,
     * region or town is appended by StringBuilder as the text "null".
     */
    public String getTitle(){
        StringBuilder result = new StringBuilder();

        result.append(countryName).append(", ");

        result.append(regionName);
        // The region kind is shown only when there is no province. For example, country A, region
        // B, kind K, no province, town kind T and town X give "A, B K, T. X".
        if(regionKind != null && provinceName == null) result.append(" ").append(regionKind);
        result.append(", ");

        if(provinceName != null){
            result.append(provinceName).append(", ");
        }

        // The kind is skipped when it is null or when it holds the literal text "null", so only a
        // real value adds the "kind. " prefix.
        if(townKind != null && ! "null".equals(townKind)){
            result.append(townKind).append(". ");
        }
        result.append(townName);


        return result.toString();
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public String getTownKind() {
        return townKind;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRegionKind() {
        return regionKind;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceKind() {
        return provinceKind;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setTownKind(String townKind) {
        this.townKind = townKind;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionKind(String regionKind) {
        this.regionKind = regionKind;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvinceKind(String provinceKind) {
        this.provinceKind = provinceKind;
    }

    /**
     * Reads the nine strings in the same order writeToParcel writes them, which is not the
     * declaration order. Changing one order without the other shifts values into the wrong fields.
     */
    private Geography(Parcel in) {
        townId = in.readString();
        townName = in.readString();
        countryName = in.readString();
        regionName = in.readString();
        regionKind = in.readString();
        townKind = in.readString();
        provinceName = in.readString();
        provinceKind = in.readString();
        countryId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(townId);
        dest.writeString(townName);
        dest.writeString(countryName);
        dest.writeString(regionName);
        dest.writeString(regionKind);
        dest.writeString(townKind);
        dest.writeString(provinceName);
        dest.writeString(provinceKind);
        dest.writeString(countryId);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Geography> CREATOR = new Parcelable.Creator<Geography>() {
        @Override
        public Geography createFromParcel(Parcel in) {
            return new Geography(in);
        }

        @Override
        public Geography[] newArray(int size) {
            return new Geography[size];
        }
    };
}
