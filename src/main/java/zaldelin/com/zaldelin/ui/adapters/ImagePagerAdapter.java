/*
 * Feeds a ViewPager with one ImageScreenFragment per good, putting the good's image names, title
 * and position into the fragment arguments. The page count is kept in mCount rather than read from
 * the list, and both setters update it alongside the list.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.ui.fragments.image.ImageScreenFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts at 1, so the pager asks for one page before any list is set.
     */
    private int mCount = 1;
    private String TAG = ImagePagerAdapter.class.getSimpleName();
    private List<DaoGoodImpl> goodImages;

    public ImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A null list or entry gives null; an out-of-range index or an OutOfMemoryError is logged and
     * also gives null.
     */
    @Override
    public Fragment getItem(int position) {
        try {
            if (goodImages != null && goodImages.get(position) != null){
                Bundle bundle = new Bundle();
                bundle.putString("IMG_THUMB_KEY", goodImages.get(position).getDefaultImageName());
                bundle.putString("IMG_DETAILED_KEY", goodImages.get(position).getDetailedImageName());
                bundle.putString("IMG_ZOOM_KEY", goodImages.get(position).getZoomImage());
                bundle.putString("IMG_TITLE", goodImages.get(position).getName());
                bundle.putInt("IMG_POSITION", position);
                Fragment f = new ImageScreenFragment();
                f.setArguments(bundle);
                return f;
            } else {
                return null;
            }
        } catch (Exception | OutOfMemoryError exception){
            Logger.e(TAG, exception);
        }
        return null;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    /**
     * With null the list becomes null but mCount keeps its last value; with 4 goods mCount becomes
     * 4.
     */
    public void setGoodImages(List<DaoGoodImpl> goodImages){
        this.goodImages = goodImages;
        if (goodImages != null) {
            mCount = goodImages.size();
        }
    }

    /**
     * Replaces any list with this one good, so the pager shows a single page.
     */
    public void setGoodImage(DaoGoodImpl daoGood) {
        goodImages = new ArrayList<>();
        goodImages.add(daoGood);
        mCount = 1;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
