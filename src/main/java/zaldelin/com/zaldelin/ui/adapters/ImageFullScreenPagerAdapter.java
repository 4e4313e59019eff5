/*
 * Feeds a ViewPager with one ImageFullScreenFragment per good, passing the good's thumb, detailed
 * and zoom image names, title and position in the fragment arguments. setGoodImages must be called
 * before the pager asks for a count, and setPrimaryItem keeps a reference to the page now shown so
 * callers can reach it through getCurrentFragment.
 */
package zaldelin.com.zaldelin.ui.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.ui.fragments.image.ImageFullScreenFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImageFullScreenPagerAdapter extends FragmentStatePagerAdapter {
    private List<DaoGoodImpl> goodImages;
    private ImageFullScreenFragment mCurrentFragment;
    private String TAG = ImageFullScreenPagerAdapter.class.getSimpleName();

    public ImageFullScreenPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns null when the list or its entry is null; an out-of-range position or an
     * OutOfMemoryError is logged and also yields null.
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
                Fragment f = new ImageFullScreenFragment();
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
        return goodImages.size();
    }

    /**
     * A null list becomes an empty one, so getCount returns 0 instead of reading a null list.
     */
    public void setGoodImages(List<DaoGoodImpl> goods){
        if (goods == null) {
            goodImages = new ArrayList<>();
        } else {
            goodImages = goods;
        }
    }

    public ImageFullScreenFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * The cast assumes every page object came from getItem.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((ImageFullScreenFragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    /**
     * POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged, so a
     * new list is shown fresh.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
