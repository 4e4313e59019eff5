/*
 * Feeds catalog page images to a ViewPager, building one PhotoView per slot that shows either one
 * page or, in dual orientation, a left and right pair looked up in a shared index-to-page map. For
 * each page it picks the best image on disk: detailed if memory allows, otherwise normal. If
 * neither path is known it queues a download, and it records any path it finds back into the map.
 * Page updates arrive through EventBus on the main thread. For the bound catalog and a nearby
 * position, the adapter replaces the map entry and calls notifyDataSetChanged, and getItemPosition
 * then asks each live view whether a downloaded image now outranks what it shows. The adapter
 * registers itself in the constructor and unregisters only when an event arrives after the
 * fragment view is gone.
 */
package zaldelin.com.zaldelin.ui.views.pageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import zaldelin.com.zaldelin.models.eventbus.CatalogsPagesDatumContainer;
import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.models.persistent.DatumPageOps;
import zaldelin.com.zaldelin.ui.fragments.catalogs.PrintedCatalogPagesFragmentView;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;
import zaldelin.com.zaldelin.utils.MemoryState;
import zaldelin.com.zaldelin.utils.OrientationState;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatalogPagesAdapter extends PagerAdapter {

    private final String TAG = getClass().getSimpleName();
    /**
     * Set by eventBusPage and cleared by updatePages, so notifyDataSetChanged runs only when new
     * page data has arrived.
     */
    private boolean newData = false;
    /**
     * Keyed by page index; it is the caller's map instance, and updatePage and setUpdatedPage
     * overwrite its entries in place.
     */
    private final ConcurrentMap<Integer, DatumPageOps> mPages;
    /**
     * Total page count, used as the upper bound for page lookups and as the input to getMaxCount.
     */
    private       int                                  mCounter;
    /**
     * Held weakly so that the EventBus registration does not keep the fragment view reachable;
     * eventBusPage unregisters once it is cleared.
     */
    private WeakReference<PrintedCatalogPagesFragmentView> mContext;
    /**
     * Null until setCatalogId is called, and until then events with a non-null name are dropped,
     * because equals(null) is false.
     */
    private String mCatalogId;//used in eventBus CatalogsPagesDatumContainer

    public CatalogPagesAdapter(PrintedCatalogPagesFragmentView context, ConcurrentMap<Integer, DatumPageOps> pages, int counter) {
        super();
        mContext = new WeakReference<>(context);
        mPages = pages;
        mCounter = counter;

        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    public CatalogPagesAdapter setCatalogId(String catalogId){
        mCatalogId = catalogId;
        return this;
    }

    public boolean isNewPages() {
        return newData;
    }

    @Override
    public int getItemPosition(Object object) {
        int result = POSITION_NONE;
        try{
            result = getUpdateState(((PhotoView) object).getStateLeft(), getFirstPage(((PhotoView) object).getPosition()));
            if(POSITION_UNCHANGED == result && OrientationState.getInstance().isDual()){
                result = getUpdateState(((PhotoView) object).getStateRight(), getSecondPage(((PhotoView) object).getPosition()));
            }
        }catch (OutOfMemoryError e){
            Logger.e(TAG, e);

        }catch (Exception e){
            Logger.e(TAG, e);

        }
        Logger.d(TAG, "getItemPosition result: " + result);
        return result;
    }

    /**
     * decides whether a shown page must be recreated because a better image is available
     */
    private int getUpdateState(int state, DatumPage page) {
        // The states rank blank < normal < detailed, and a view is replaced only when its page has
        // a higher-ranked image flagged as downloaded. Example: state NORMAL_IMG with
        // isDetailedImgDownloaded true gives POSITION_NONE. A null page throws here, which
        // getItemPosition catches.
        if(ImgMetaData.STATE_BLANK == state){
            if(!page.isDetailedImgDownloaded() && !page.isNormalImgDownloaded()){
                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }else if(ImgMetaData.STATE_NORMAL_IMG == state){
            if(!page.isDetailedImgDownloaded()){
                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }else if(ImgMetaData.STATE_DETAILED_IMG == state){
            return POSITION_UNCHANGED;
        }
        return 0;
    }

    @Override
    public int getCount() {
        // Example: with counter 9, dual orientation gives 9/2+1 = 5 slots and single orientation
        // gives 9.
        return ImagesInfoOperations.getMaxCount(mCounter, OrientationState.getInstance().getState());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each PhotoView is its own key, because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PhotoView photoView = new PhotoView(container.getContext());
        try{
            // Detailed images are used only while MemoryState reports no out-of-memory condition;
            // otherwise only normal images are used.
            boolean canLoadDetailedImg = false;
            if(MemoryState.getInstance().isOutOfMemory() == false){
                canLoadDetailedImg = true;
            }

            ImgMetaData singleImgPath = null;
            ImgMetaData rightImgPath = null;
            ImgMetaData leftImgPath = null;

            if(isSingleView(position) || OrientationState.getInstance().isSingle()){
                int imgPosition = position;
                if(OrientationState.getInstance().isDual()){//1 2-3 4-5
                    imgPosition = ImagesInfoOperations.getDualPositionForUI(imgPosition, OrientationState.getInstance().getState(), mCounter);
                }
                // The stored page index is what getItemPosition later passes to getFirstPage and
                // getSecondPage.
                photoView.setPosition(imgPosition);
                singleImgPath = getImgPath(getFirstPage(imgPosition), canLoadDetailedImg);

                if (singleImgPath != null && singleImgPath.getImgPath() != null) {
                    photoView.setState(singleImgPath.getState());
                    try{
                        photoView.setImageBitmapByFilePath(singleImgPath.getImgPath());
                    }catch (OutOfMemoryError e){
                        Logger.e(TAG, e);
                    }catch (Exception e){
                        Logger.e(TAG, e);
                    }
            }else{
                // The STATE_BLANK marker lets getItemPosition replace this placeholder once any
                // image for the page is downloaded.
                photoView.setState(ImgMetaData.STATE_BLANK);
                photoView.setBlank();
            }
        }else if(OrientationState.getInstance().isDual()){//1 2-3 4-5
            // The left page is pos and the right page is pos+1; for example slot 3 maps to 3*2-1 =
            // 5, so pages 5 and 6 are shown.
            int pos = ImagesInfoOperations.getDualPositionForUI(position, OrientationState.getInstance().getState(), mCounter);
            photoView.setPosition(pos);
            leftImgPath = getImgPath(getFirstPage(pos), canLoadDetailedImg);
            rightImgPath = getImgPath(getSecondPage(pos), canLoadDetailedImg);

            String leftPath = null;
            String rightPath = null;
            // A missing side stays STATE_BLANK so that a later download on that side triggers a
            // rebuild.
            int leftState = ImgMetaData.STATE_BLANK;
            int rightState = ImgMetaData.STATE_BLANK;
            if(leftImgPath != null){
                leftPath = leftImgPath.getImgPath();
                leftState = leftImgPath.getState();
            }
            if(rightImgPath != null){
                rightPath = rightImgPath.getImgPath();
                rightState = rightImgPath.getState();
            }
            photoView.setState(leftState, rightState);
            try{
                if (leftPath != null && rightPath != null) {
                    photoView.setImageBitmapByFilePath(leftImgPath, rightImgPath);
                } else if (leftPath != null) {
                    photoView.setImageBitmapByFilePath(leftPath, ImgMetaData.STATE_DETAILED_IMG);
                } else if (rightPath != null) {
                    photoView.setImageBitmapByFilePath(rightPath, ImgMetaData.STATE_NORMAL_IMG);
                } else {
                    photoView.setBlank();
                }
            }catch (OutOfMemoryError e){
                Logger.e(TAG, e);
            }catch (Exception e){
                Logger.e(TAG, e);
            }
        }

            photoView.setOnPhotoTapListener((view, v, v1) -> {
                mContext.get().toggleFullscreen();
            });

            photoView.setOnAttachedToWindow(() -> mContext.get().toggleProgressbarOnAttache());

            // A zoom beyond 1.0 on a non-high-res attacher flags the fragment as scrolling. Any
            // other scale clears the flag and calls updatePages, which does nothing unless newData
            // is set.
            photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY, attacher) -> {
                try{
                    if(attacher.ismHighres() == false && scaleFactor > 1.0){//zoomed image
                        mContext.get().setScrollingState(true);
                    }else{//normal image or detailed img
                        mContext.get().setScrollingState(false);
                        updatePages();
                    }
                }catch (Exception e){
                    Logger.e(TAG, e);
                }
            });

            container.addView(photoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }catch (OutOfMemoryError e){
            Logger.e(TAG, e);

        }catch (Exception e){
            Logger.e(TAG, e);

        }

        return photoView;
    }

    /**
     * Clears newData before calling notifyDataSetChanged, which calls getItemPosition for each
     * live view; a second call with no new event does nothing.
     */
    public void updatePages(){
        if(newData) {
            synchronized (this) {
                newData = false;
            }
            notifyDataSetChanged();
        }
    }

    public ConcurrentMap<Integer, DatumPageOps> getPages() {
        return mPages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try{
            container.removeView((View) object);
        }catch (OutOfMemoryError e){
            Logger.e(TAG, e);

        }catch (Exception e){
            Logger.e(TAG, e);

        }
    }

    /**
     * it is used to get image file path of downloaded images.
     */
    public ImgMetaData getImgPath(DatumPage fage, boolean canLoadDetailedImg) {

        // Prefers the detailed image when allowed, flagged and present on disk, and otherwise the
        // normal image when flagged, without a file check. With neither, it asks
        // BasicDownloadManager to queue the page at normal priority and records any returned path.
        // Returns null only for a null page; otherwise the path may be null with STATE_BLANK.
        if(fage == null) {
            return null;
        }
        String imgPath = null;
        int imgState = ImgMetaData.STATE_BLANK;
        if(canLoadDetailedImg && fage.isDetailedImgDownloaded() && fileExists(fage.getDetailedImgPath())) {
            imgPath = fage.getDetailedImgPath();
            if(imgPath != null) {
                imgState = ImgMetaData.STATE_DETAILED_IMG;
            }
        }else if(fage.isNormalImgDownloaded()) {
           imgPath = fage.getNormalImgPath();
            if(imgPath!= null) {
                imgState = ImgMetaData.STATE_NORMAL_IMG;
            }
        }

        if(imgPath == null) {//download normal image
            imgPath = BasicDownloadManager.getInstance().addToNormalPriorityQueue(fage, mContext.get().getCatalogsFolder());
            if(imgPath != null) {
                updatePage(fage, imgPath);
                imgState = ImgMetaData.STATE_NORMAL_IMG;
            }
        }

            // The detailed flag is set before updatePage so that updatePage writes into the
            // detailed path fields rather than the normal ones.
            if(canLoadDetailedImg && (ImgMetaData.STATE_NORMAL_IMG == imgState || imgState == ImgMetaData.STATE_BLANK)) {//update from normal to detailed
                String detailedImgPath = BasicDownloadManager.getInstance().getDetailedPath(fage, mContext.get().getCatalogsFolder());
                if (detailedImgPath != null && fileExists(detailedImgPath)) {
                    imgPath = detailedImgPath;
                    fage.setDetailedImgDownloaded(true);
                    fage.setDetailed(true);
                    fage.setDetailedImgPath(detailedImgPath);
                    updatePage(fage, imgPath);
                    imgState = ImgMetaData.STATE_DETAILED_IMG;
                }
            }

        return new ImgMetaData(imgPath, imgState).invoke();
    }

    private boolean fileExists(String imgPath) {
        // Any exception, such as the NullPointerException thrown by new File(null), yields false.
        try {
            File file = new File(imgPath);
            return file.exists() && file.isFile()?true:false;
        } catch (Exception e) {
        }
        return false;
    }

    private void updatePage(DatumPage page, String imgPath) {
        // isDetailed selects which pair of path and downloaded fields is written. The page is then
        // stored under its index, so later lookups see the new path.
        if (page.isDetailed()) {
            page.setDetailedImgPath(imgPath);
            page.setDetailedImgDownloaded(true);

        } else {
            page.setNormalImgPath(imgPath);
            page.setNormalImgDownloaded(true);
        }
        mPages.put(page.getIndex(), page);
    }

    /**
     * for portrait
     */
    private boolean isSingleView(int position) {
        // In single orientation, slot 0 and slots that isOutOfBound reports past the paired range
        // show one page.
        if(OrientationState.getInstance().isDual()) {
            return false;
        }
        if(position == 0 || ImagesInfoOperations.isOutOfBound(position, getCount())) {
            return true;
        }else {
            return false;
        }
    }

    DatumPage getFirstPage(int mainPosition) {
        // Index mCounter itself is allowed: with counter 9, index 9 is looked up and index 10
        // returns null. Errors are logged and also return null.
        try{
            if(mainPosition > mCounter) {
                return null;
            }
            synchronized(mPages) {
                return (DatumPage) mPages.get(mainPosition);
            }
        }catch (OutOfMemoryError e){
            Logger.e(TAG, e);

        }catch (Exception e){
            Logger.e(TAG, e);

        }
        return null;
    }

    private DatumPage getSecondPage(int mainPosition) {
        // Example: with counter 9, position 8 returns page 9, and position 9 returns null because
        // 10 > 9.
        if(OrientationState.getInstance().isSingle() || mCounter<(mainPosition+1)) {
            return null;
        }
        try{
            synchronized(mPages) {
                return (DatumPage) mPages.get(mainPosition+1);
            }
        }catch (OutOfMemoryError e){
            Logger.e(TAG, e);

        }catch (Exception e){
            Logger.e(TAG, e);

        }
        return null;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusPage(CatalogsPagesDatumContainer pagesDatum) {
        // Delivered on the main thread, so notifyDataSetChanged runs on the UI thread. A null
        // container or item gets past the filters below but fails when read, which ends in a
        // return.
        try {
            if (mContext == null || mContext.get() == null) {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
                return;
            }

            // Events are ignored when their name or their item's ID differs from mCatalogId.
            if(pagesDatum != null && pagesDatum.getEventName() != null && pagesDatum.getEventName().equals(mCatalogId)==false) {
                return;
            }
            if(pagesDatum != null && pagesDatum.getItem() != null && pagesDatum.getItem().getID().equals(mCatalogId)==false) {
                return;
            }

            try{
                // The map is updated even for positions out of range, so those pages use the new
                // data when their views are next instantiated.
                setUpdatedPage(pagesDatum.getItem());
            }catch (Exception e) {
                Logger.e(TAG, e);

            }


            int position;
            try{
                position = pagesDatum.getItem().getIndex();
            }catch (Exception e){
                return;
            }

            int range;
            // The window passed to isPositionInRange is wider in dual orientation, where a slot
            // can show two pages.
            if(OrientationState.getInstance().isDual()){
                range = 3;
            }else{
                range = 2;
            }

            if(mContext.get().isPositionInRange(position, range)){
                synchronized (this) {
                    newData = true;
                }

                updatePages();
                // The fragment receives the index and the page to update its progress bar for that
                // page.
                mContext.get().toggleProgressbarOnAttache(pagesDatum.getItem().getIndex(), pagesDatum.getItem());
            }
        }catch (OutOfMemoryError e){
            Logger.e(TAG, e);

        }catch (Exception e){
            Logger.e(TAG, e);

        }
    }

    private void setUpdatedPage(DatumPage page) {
        // Replaces the entry at the page's index, overwriting any paths recorded earlier by
        // updatePage.
        mPages.put(page.getIndex(), page);
    }


}
