/*
 * Maps a catalog record to the ORMLite table "catalogs". Each annotated field is a column, and the
 * getters and setters pass values through unchanged. Dates are stored as Date columns. The
 * contents, page and country arrays are each kept in a single column through Java serialization.
 * The downloaded and opened flags are persisted booleans that start false, while the download
 * progress lives only in memory.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import zaldelin.com.zaldelin.models.pojo.CatalogContentsEntry;
import zaldelin.com.zaldelin.persistent.PersistentStorage;

import java.util.Date;

import org.json.JSONObject;

@DatabaseTable(tableName = "catalogs")
public class Catalog {

    /**
     * Primary key of the row; catalogId is a separate column with no key or unique constraint
     * declared on it.
     */
    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String catalogId;

    @DatabaseField
    private String title;

    @DatabaseField
    private String catalogUrl;

    @DatabaseField
    private String cover;

    @DatabaseField
    private int pagesCount;

    @DatabaseField
    private Date datePublication;

    @DatabaseField
    private Date dateActual;
    @DatabaseField
    private Date dateActualEnd;

    @DatabaseField
    private Date dateClose;

    @DatabaseField
    private int sortIndex;

    /**
     * A new object starts at false; when a row is read, ORMLite overwrites it with the stored
     * value, as it does isOpened.
     */
    @DatabaseField
    private boolean isDownloaded = false;

    @DatabaseField
    private boolean isOpened = false;

    @DatabaseField
    private Date dateUpdated;

    @DatabaseField
    private Date dateArchiving;

    /**
     * DataType.SERIALIZABLE writes the whole array as one serialized blob, so CatalogContentsEntry
     * must be Serializable and the elements cannot be queried individually; pages and countries
     * are stored the same way.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private CatalogContentsEntry[] contents;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private String[] pages;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private String[] countries;

    private Integer downloadProgress = null;

    public String getId() {
        return id;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getTitle() {
        return title;
    }

    public String getCatalogUrl() {
        return catalogUrl;
    }

    public String getCover() {
        return cover;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public Date getDatePublication() {
        return datePublication;
    }

    public Date getDateActual() {
        return dateActual;
    }

    public Date getDateActualEnd() {
        return dateActualEnd;
    }

    public Date getDateClose() {
        return dateClose;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public static Catalog parseFromJson(JSONObject json, PersistentStorage ps, Integer sortIndex) {
        return null;
    }

    public CatalogContentsEntry[] getContents() {
        return contents;
    }

    public String[] getPages(){
        return pages;
    }

    public Integer getDownloadProgress() {
        return downloadProgress;
    }

    /**
     * Passing null returns the progress to its unset starting state.
     */
    public void setDownloadProgress(Integer downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }
}
