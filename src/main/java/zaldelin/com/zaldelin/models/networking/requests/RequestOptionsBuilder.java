/*
 * Holds the options object of a request as a mutable builder: each setter stores one value and
 * returns this so calls chain, and Gson maps each annotated field to the JSON key named in
 * @SerializedName, which often differs from the Java name. Boxed Integer, Double and String fields
 * start null, so an option never set stays null. A few getters swap null for an empty string or a
 * flag, and the latitude and longitude getters unbox. toString prints only the org unit, category,
 * store and language fields.
 */
package zaldelin.com.zaldelin.models.networking.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class RequestOptionsBuilder {

    @SerializedName("ndays")
    @Expose
    private String ndays;

    @SerializedName("os")
    @Expose
    private String os;

    @SerializedName("drafts")
    @Expose
    private String drafts;

    /**
     * showData is an Integer, so it stays null until setShowData is called, where a primitive int
     * would start at zero.
     */
    @SerializedName("showData")
    @Expose
    private Integer showData;

    public String getGood() {
        return good;
    }

    public RequestOptionsBuilder setGood(String good) {
        this.good = good;
        return this;
    }

    /**
     * good is declared below its accessors; field order does not affect them, and Gson still maps
     * it to the "good" key.
     */
    @SerializedName("good")
    @Expose
    private String good;

    /**
     * Paging and points options travel under server key names: startItem as "npfromrow", minPoints
     * and maxPoints as "npminpoints" and "npmaxpoints".
     */
    @SerializedName("npfromrow")
    @Expose
    private Integer startItem;

    @SerializedName("npminpoints")
    @Expose
    private Integer minPoints;

    @SerializedName("npmaxpoints")
    @Expose
    private Integer maxPoints;

    @SerializedName("idorder")
    @Expose
    private String idorder;

    /**
     * Coordinates are stored boxed but set and read as primitive double, so they hold null only
     * until first set; they go out as "long" and "lat".
     */
    @SerializedName("long")
    @Expose
    private Double longitude;

    @SerializedName("lat")
    @Expose
    private Double latitude;

    /**
     * etagItem and etags go under "ETAG_ITEM" and "ETAG"; the map is kept as the caller's
     * reference, so entries added to it later are sent too.
     */
    @SerializedName("ETAG_ITEM")
    @Expose
    private String etagItem;

    @SerializedName("ETAG")
    @Expose
    private HashMap<String, String> etags;

    /**
     * startPage, endPage and limit are sent as "nppagefrom", "nppagetill" and "npcount".
     */
    @SerializedName("nppagefrom")
    @Expose
    private Integer startPage;

    @SerializedName("nppagetill")
    @Expose
    private Integer endPage;

    @SerializedName("npcount")
    @Expose
    private Integer limit;

    @SerializedName("idcatalog")
    @Expose
    private String idCatalog;

    @SerializedName("idporgunit")
    @Expose
    private String idporgunit;


    @SerializedName("idpcategory")
    @Expose
    private String idpcategory;
    @SerializedName("idproperty")
    @Expose
    private String idproperty;


    @SerializedName("interval")
    @Expose
    private String interval;

    @SerializedName("idpstore")
    @Expose
    private String idpstore;

    @SerializedName("idpsingle")
    @Expose
    private String idpsingle;

    @SerializedName("idfilter")
    @Expose
    private String idfilter;

    private Integer secondPage;

    @SerializedName("spsearchtext")
    @Expose
    private String searchText;

    private Integer currentPage;

    @SerializedName("commentsnumber")
    @Expose
    private String commentsnumber;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("+")
    private String[] idsToAdd;
    @SerializedName("-")
    private String[] idsToDelete;

    @SerializedName("login")
    @Expose
    private String login;
    @SerializedName("pass")
    @Expose
    private String pass;

    @SerializedName("token")
    @Expose
    private String token;

    public RequestOptionsBuilder() {
    }

    public String getDrafts() {
        return drafts;
    }

    public RequestOptionsBuilder setDrafts(final String drafts) {
        this.drafts = drafts;
        return this;
    }

    public String getNdays() {
        return ndays;
    }

    public RequestOptionsBuilder setNdays(final String ndays) {
        this.ndays = ndays;
        return this;
    }

    public Integer getStartItem() {
        return startItem;
    }

    public RequestOptionsBuilder setStartItem(final Integer startItem) {
        this.startItem = startItem;
        return this;
    }

    public Integer getMinPoints() {
        return minPoints;
    }

    public RequestOptionsBuilder setMinPoints(final Integer minPoints) {
        this.minPoints = minPoints;
        return this;
    }

    public Integer getMaxPoints() {
        return maxPoints;
    }

    public RequestOptionsBuilder setMaxPoints(final Integer maxPoints) {
        this.maxPoints = maxPoints;
        return this;
    }

    /**
     * Unboxes longitude, so calling this before setLongitude throws a NullPointerException.
     */
    public double getLongitude() {
        return longitude;
    }


    /**
     * The double argument is autoboxed into the Double field, so once set it can no longer read as
     * null.
     */
    public RequestOptionsBuilder setLongitude(final double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * Unboxes latitude; calling it before setLatitude throws a NullPointerException.
     */
    public double getLatitude() {
        return latitude;
    }

    public RequestOptionsBuilder setLatitude(final double latitude) {
        this.latitude = latitude;
        return this;
    }

    public HashMap<String, String> getEtags() {
        return etags;
    }

    public RequestOptionsBuilder setEtags(HashMap<String, String> etags) {
        this.etags = etags;
        return this;
    }

    public Integer getStartPage() {
        return startPage;
    }

    public RequestOptionsBuilder setStartPage(Integer pageFrom) {
        this.startPage = pageFrom;
        return this;
    }

    public Integer getEndPage() {
        return endPage;
    }

    public RequestOptionsBuilder setEndPage(Integer pageTill) {
        this.endPage = pageTill;
        return this;
    }

    public Integer getLimit() {
        return limit;
    }

    public RequestOptionsBuilder setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public String getEtagItem() {
        return etagItem;
    }

    public RequestOptionsBuilder setEtagItem(String etagItem) {
        this.etagItem = etagItem;
        return this;
    }

    public String getLogin() {
        // Returns an empty string instead of null when no login is set, so callers can concatenate
        // or compare without a null check.
        return login != null ? login : "";
    }

    public RequestOptionsBuilder setLogin(final String login) {
        this.login = login;
        return this;
    }

    /**
     * Reports 1 when any login has been set, even an empty one, and 0 only when it is null; pass
     * and token are not consulted. Example: setLogin("") then isAuth() gives 1.
     */
    public int isAuth() {
        return login != null ? 1 : 0;
    }

    public String getPass() {
        return pass;
    }

    public RequestOptionsBuilder setPass(final String pass) {
        this.pass = pass;
        return this;
    }

    public String getIdporgunit() {
        return idporgunit;
    }

    /**
     * Writes the idporgunit field even though the method name drops the id prefix; getIdporgunit
     * reads it back.
     */
    public RequestOptionsBuilder setOrgunit(final String porgunit) {
        this.idporgunit = porgunit;
        return this;
    }

    /**
     * getIdproperty and getProperty both return the same idproperty field, set through
     * setProperty.
     */
    public String getIdproperty() {
        return idproperty;
    }

    public String getInterval() {
        return interval;
    }

    public RequestOptionsBuilder setInterval(final String interval) {
        this.interval = interval;
        return this;
    }

    public String getCategory() {
        return idpcategory;
    }

    /**
     * Stores into idpcategory, sent as "idpcategory" and read back by getCategory.
     */
    public RequestOptionsBuilder setCategory(final String pcategory) {
        this.idpcategory = pcategory;
        return this;
    }

    public String getProperty() {
        return idproperty;
    }

    public RequestOptionsBuilder setProperty(final String property) {
        this.idproperty = property;
        return this;
    }

    public String getFilter() {
        return idfilter;
    }

    public RequestOptionsBuilder setFilter(final String filter) {
        this.idfilter = filter;
        return this;
    }

    public String getIdpstore() {
        // Empty string on null, like getLogin and getLang, so callers never see null here.
        return idpstore != null ? idpstore : "";
    }

    public RequestOptionsBuilder setIdpstore(final String pstore) {
        this.idpstore = pstore;
        return this;
    }

    public String getLang() {
        return lang != null ? lang : "";
    }

    public RequestOptionsBuilder setLang(final String lang) {
        this.lang = lang;
        return this;
    }

    public String getIdpsingle() {
        return idpsingle;
    }

    public RequestOptionsBuilder setIdpsingle(final String psingle) {
        this.idpsingle = psingle;
        return this;
    }

    @Override
    public String toString() {
        // login, pass and token are not included in this string.
        return "RequestOptionsBuilder [idporgunit = " + idporgunit + ", idpcategory = " + idpcategory + ", idpstore = " + idpstore + ", lang = " + lang + "]";
    }

    public String getOs() {
        return os;
    }

    public RequestOptionsBuilder setOs(final String os) {
        this.os = os;
        return this;
    }

    public String getCommentsNumber() {
        return commentsnumber;
    }

    public RequestOptionsBuilder setCommentsNumber(final String commentsnumber) {
        this.commentsnumber = commentsnumber;
        return this;
    }


    public String getToken() {
        return token;
    }

    public RequestOptionsBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public String getIdCatalog() {
        return idCatalog;
    }

    public RequestOptionsBuilder setIdCatalog(String idCatalog) {
        this.idCatalog = idCatalog;
        return this;
    }

    public Integer getPage() {
        return currentPage;
    }

    /**
     * currentPage is read through getPage; unsetCurrentPage is the only way to reset it to null.
     */
    public RequestOptionsBuilder setPage(final Integer currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public RequestOptionsBuilder unsetCurrentPage() {
        this.currentPage = null;
        return this;
    }


    public Integer getSecondPage() {
        return secondPage;
    }

    /**
     * Takes a primitive int, so secondPage cannot be cleared back to null through this setter.
     */
    public RequestOptionsBuilder setSecondPage(final int secondPage) {
        this.secondPage = secondPage;
        return this;
    }

    public String getSearchText() {
        return searchText;
    }

    public RequestOptionsBuilder setSearchText(final String searchText) {
        this.searchText = searchText;
        return this;
    }

    /**
     * Stores the caller's array itself, so changes made to it afterwards are what gets sent.
     */
    public RequestOptionsBuilder setIdsToAddInOptions(final String[] idsToAdd) {
        this.idsToAdd = idsToAdd;
        return this;
    }

    public RequestOptionsBuilder setIdsToDeleteInOptions(final String[] idsToDelete) {
        this.idsToDelete = idsToDelete;
        return this;
    }

    public String[] getIdsToAdd() {
        return idsToAdd;
    }

    public String[] getIdsToDelete() {
        return idsToDelete;
    }

    public Integer getShowData() {
        return showData;
    }

    public RequestOptionsBuilder setShowData(Integer showData) {
        this.showData = showData;
        return this;
    }

    public String getIdorder() {
        return idorder;
    }

    public RequestOptionsBuilder setIdorder(final String idorder) {
        this.idorder = idorder;
        return this;
    }
}
