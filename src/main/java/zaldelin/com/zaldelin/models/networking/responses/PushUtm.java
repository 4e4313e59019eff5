/*
 * Tracking data attached to a push, which Gson fills from its JSON keys. It covers the utm_
 * campaign fields (source, medium, campaign, term, content, name, team), two referrer values, the
 * user agent, a target URL, a geo position and an order id. All fields are public strings that are
 * read and written directly.
 */
package zaldelin.com.zaldelin.models.networking.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushUtm {

    @Expose
    @SerializedName("targetUrl")
    public String targetUrl;

    @Expose
    @SerializedName("reg_referer")
    public String regReferer;

    @Expose
    @SerializedName("UserAgent")
    public String userAgent;

    @Expose
    @SerializedName("utm_campaign")
    public String campaign;

    @Expose
    @SerializedName("utm_team")
    public String team;

    @Expose
    @SerializedName("utm_content")
    public String content;

    /**
     * Latitude and longitude arrive as text, so callers must parse them before using them as
     * numbers.
     */
    @Expose
    @SerializedName("GEOPOS_LAT")
    public String lat;

    @Expose
    @SerializedName("GEOPOS_LONG")
    public String lng;

    @Expose
    @SerializedName("utm_medium")
    public String medium;

    @Expose
    @SerializedName("referer")
    public String referer;

    @Expose
    @SerializedName("utm_source")
    public String source;

    @Expose
    @SerializedName("utm_term")
    public String term;

    @Expose
    @SerializedName("utm_name")
    public String name;

    @Expose
    @SerializedName("idOrder")
    public String idOrder;

}
