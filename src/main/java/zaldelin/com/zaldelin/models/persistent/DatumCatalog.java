/*
 * Describes one catalog as a row of v_467_catalog_data and as a Gson-mapped JSON object, and also
 * carries download state that lives only in memory. Date strings are stored as given, and both
 * getDateActual and getDateActualEnd go through getFormattedDate to turn yyyy-MM-dd text into
 * dd.MM.yy text. cacheKey is stored and indexed but never read from JSON, so it only gets a value
 * through setCacheKey or from the database.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.utils.DateHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@DatabaseTable(tableName = DatumCatalog.TABLE_NAME)
public class DatumCatalog implements Serializable {

    public static final String TABLE_NAME = "v_467_catalog_data";

    /**
     * There is no id = true here, so _ID is an ordinary column and not the table's primary key.
     */
    @Expose
    @DatabaseField(columnName = "_ID")
    @SerializedName("id")
    private String id;

    @Expose
    @DatabaseField(columnName = "title")
    @SerializedName("title")
    private String title;

    @Expose
    @DatabaseField(columnName = "date_from")
    @SerializedName("fromDate")
    private String fromDate;

    @Expose
    @DatabaseField(columnName = "date_to")
    @SerializedName("toDate")
    private String toDate;

    @Expose
    @DatabaseField(columnName = "id_catalog")
    @SerializedName("idcatalog")
    private String idcatalog;

    @Expose
    @DatabaseField(columnName = "img_detailed")
    @SerializedName("zoom_url")
    private String zoomUrl;

    @Expose
    @DatabaseField(columnName = "pdf_link")
    @SerializedName("pdf")
    private String pdf;

    @Expose
    @DatabaseField(columnName = "img_preview")
    @SerializedName("page")
    private String page;

    /**
     * This is a primitive int, so a JSON object without pages_count leaves it at 0.
     */
    @Expose
    @DatabaseField(columnName = "pages_counter")
    @SerializedName("pages_count")
    private int pages_count;

    /**
     * Not exposed to JSON; the index supports queries that filter rows by cache key.
     */
    @DatabaseField(columnName = "cache_key", index = true)
    private String cacheKey;

    @Expose
    @DatabaseField(columnName = "sort")
    @SerializedName("ordering")
    private int ordering;

    /**
     * The next three fields have no ORMLite or Gson annotations, so they are neither stored in the
     * table nor read from JSON. Because they are not transient, they still travel with Java
     * serialization.
     */
    private long lastUpdate = 0L;

    private boolean inProgress = false;
    private int downloadProgress;

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getIdcatalog() {
        return idcatalog;
    }

    public void setIdcatalog(String idcatalog) {
        this.idcatalog = idcatalog;
    }

    public String getZoomUrl() {
        return zoomUrl;
    }

    public void setZoomUrl(String zoomUrl) {
        this.zoomUrl = zoomUrl;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getDateActual() {
        return getFormattedDate(fromDate);
    }

    /**
     * Builds a new SimpleDateFormat on each call, so no formatter is shared between threads, and
     * Locale.US keeps parsing independent of the device locale. A null date returns an empty
     * string. A ParseException is logged and also returns an empty string. Because parse reads
     * from the start and may leave trailing text unused, a yyyy-MM-dd value followed by a time
     * still formats by its date part.
     */
    public String getFormattedDate(String date) {
        SimpleDateFormat yourFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            if (date == null)
                return "";
            Date fromD = yourFormat.parse(date);
            if (fromD == null)
                return "";
            return DateHelper.formatDateWithPattern(fromD, "dd.MM.yy");
        } catch (ParseException e) {
            Logger.e(DatumCatalog.class.getSimpleName(), e);
        }
        return "";
    }

    public String getDateActualEnd() {
        return getFormattedDate(toDate);
    }

    public int getPagesCount() {
        return pages_count;
    }

    public String getCover() {
        return page;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    /**
     * Returns this so the call can be chained with setLastUpdate.
     */
    public DatumCatalog setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
        return this;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public DatumCatalog setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }
}
