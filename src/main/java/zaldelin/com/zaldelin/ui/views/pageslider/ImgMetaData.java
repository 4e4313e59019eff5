/*
 * Immutable pair of an image file path and its rank (blank, normal or detailed), which
 * CatalogPagesAdapter compares with a page's download flags to decide when to rebuild a view.
 */
package zaldelin.com.zaldelin.ui.views.pageslider;

public class ImgMetaData {
    public static final int STATE_BLANK = 0;
    public static final int STATE_NORMAL_IMG = 1;
    public static final int STATE_DETAILED_IMG = 2;

    private final String imgPath;
    private final int state;

    public ImgMetaData(String imgPath, int state) {
        this.imgPath = imgPath;
        this.state = state;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "imgPath: "+imgPath+", state: "+state+"\n";
    }

    public ImgMetaData invoke() {
        return this;
    }
}
