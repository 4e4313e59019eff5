/*
 * Carries device, app and push-token details in public fields that Gson maps to the listed keys;
 * these fields have no @Expose, unlike the other response classes here.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.SerializedName;

public class InfoData {


    @SerializedName("adjustid") public String adjustId;
    @SerializedName("advid") public String googleAdId;
    @SerializedName("spPushToken") public String pushToken;
    @SerializedName("spLanguage") public String lang;
    @SerializedName("spDeviceInfo") public String deviceInfo;
    @SerializedName("spRegion") public String region;
    @SerializedName("spAppVersion") public String appVersion;
    @SerializedName("spOSVersion") public String osVersion;
}
