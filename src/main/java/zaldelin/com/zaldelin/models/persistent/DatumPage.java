/*
 * Models one catalog page as a row of v_467_catalogs_pages_data and as a Gson-mapped JSON object,
 * plus in-memory state for fetching its two images. The normal preview image and the detailed zoom
 * image each have a URL, a local path and a downloaded flag. Only ID, cacheKey and the two URLs
 * are persisted. The class implements DatumPageOps, and its downloaded-flag setters return this
 * object for chaining.
 */
package zaldelin.com.zaldelin.models.persistent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = DatumPage.TABLE_NAME)
public class DatumPage implements DatumPageOps, Serializable {
    /**
     * Public fields without annotations are not stored by ORMLite or read by Gson, but they are
     * included in Java serialization.
     */
    public String   TAG = "DatumPageParcelable";
    public boolean  isDetailed;
    public int      mPriority;
    /**
     * Written by setIndex and read by getIndex.
     */
    public int      position;
    /**
     * Neither this class nor DatumPageOps has a setter for it, so it changes only by direct
     * assignment to the public field.
     */
    public boolean highRes;

    @Override
    public int getPriority() {
        return mPriority;
    }

    @Override
    public void setPriority(int mPriority) {
        this.mPriority = mPriority;
    }

    public boolean  normalImgDownloaded;
    public boolean  detailedImgDownloaded;

    @Override
    public boolean isDetailedImgDownloaded() {
        return detailedImgDownloaded;
    }

    @Override
    public DatumPage setDetailedImgDownloaded(boolean detailedImgDownloaded) {
        this.detailedImgDownloaded = detailedImgDownloaded;
        return this;
    }

    @Override
    public boolean isNormalImgDownloaded() {
        return normalImgDownloaded;
    }

    @Override
    public DatumPage setNormalImgDownloaded(boolean normalImgDownloaded) {
        this.normalImgDownloaded = normalImgDownloaded;
        return this;
    }

    @Override
    public boolean isDetailed() {
        return isDetailed;
    }

    @Override
    public void setDetailed(boolean isDetailed) {
        this.isDetailed = isDetailed;
    }

    public static final String TABLE_NAME = "v_467_catalogs_pages_data";

    /**
     * The column is indexed but is not a primary key, so nothing here stops several rows from
     * sharing an ID.
     */
    @DatabaseField(columnName = "_ID", index = true)
    @Expose
    @SerializedName("ID")
    public String ID;

    @Override
    public int getIndex() {
        return position;
    }

    @Override
    public void setIndex(int position) {
        this.position = position;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @DatabaseField(columnName = "cache_key", index = true)
    public String cacheKey;

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @DatabaseField(columnName = "img_detailed")
    @Expose
    @SerializedName("zoom_url")
    public String detailedImg;

    @Override
    public String getDetailedImg() {
        return detailedImg;
    }

    @Override
    public void setDetailedImg(String detailedImg) {
        this.detailedImg = detailedImg;
    }

    /**
     * The preview URL arrives under the JSON key file; getNormalImg and getFile both return it,
     * and setFile writes it.
     */
    @DatabaseField(columnName = "img_preview")
    @Expose
    @SerializedName("file")
    public String   normalImg;

    @Override
    public String getNormalImg() {
        return normalImg;
    }

    @Override
    public String getFile() {
        return normalImg;
    }

    @Override
    public void setFile(String normalImg) {
        this.normalImg = normalImg;
    }

    /**
     * Local paths are not persisted, so a page loaded from the database starts with null paths and
     * with both downloaded flags false.
     */
    public String   detailedImgPath;

    @Override
    public String getDetailedImgPath() {
        return detailedImgPath;
    }

    @Override
    public void setDetailedImgPath(String detailedImgPath) {
        this.detailedImgPath = detailedImgPath;
    }

    public String   normalImgPath;

    @Override
    public String getNormalImgPath() {
        return normalImgPath;
    }

    @Override
    public void setNormalImgPath(String normalImgPath) {
        this.normalImgPath = normalImgPath;
    }

    @Override
    public String toString() {
        return "\n\nPage: " + position + ", Priority: " + mPriority + ", Detailed: " + isDetailed + "\n" + normalImg + "\n" + normalImgDownloaded + ": " + normalImgPath + "\n" + detailedImg + "\n" + detailedImgDownloaded + ": " + detailedImgPath;
    }

    @Override
    public boolean isHighRes() {
        return highRes;
    }
}
