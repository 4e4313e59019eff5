/*
 * Lists the operations on a catalog page: its position and priority, its identity and cache key,
 * and for each of the normal and detailed images its URL, local path and downloaded flag.
 */
package zaldelin.com.zaldelin.models.persistent;

public interface DatumPageOps {

    public boolean isDetailedImgDownloaded();
    /**
     * The downloaded-flag setters return DatumPage rather than this interface, so every
     * implementation has to hand back a DatumPage.
     */
    public DatumPage setDetailedImgDownloaded(boolean detailedImgDownloaded);
    public boolean isNormalImgDownloaded();
    public DatumPage setNormalImgDownloaded(boolean normalImgDownloaded);
    public boolean isDetailed() ;
    public void setDetailed(boolean isDetailed);
    public int getIndex();
    public void setIndex(int position);
    public String getID();
    public void setID(String ID);
    public String getCacheKey();

    public void setCacheKey(String cacheKey);
    public String getDetailedImg();

    public void setDetailedImg(String detailedImg);
    public String getNormalImg();

    /**
     * In DatumPage, getFile and getNormalImg read the same field.
     */
    public String getFile();

    public void setFile(String normalImg);

    public String getDetailedImgPath();

    public void setDetailedImgPath(String detailedImgPath);
    public String getNormalImgPath();

    public void setNormalImgPath(String normalImgPath);

    @Override
    public String toString();

    public boolean isHighRes();

    public int getPriority();
    public void setPriority(int priority);
}
