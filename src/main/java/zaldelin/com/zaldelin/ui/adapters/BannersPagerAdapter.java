/*
 * Supplies a ViewPager with one BannerFragment per banner, built from that banner's image and
 * click URL. setBanners stores the list and caches its size as the page count, but it does not
 * notify the pager. When the caller then calls notifyDataSetChanged, every page is rebuilt,
 * because getItemPosition reports all of them as gone.
 */
package zaldelin.com.zaldelin.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import zaldelin.com.zaldelin.models.persistent.DaoBanner;
import zaldelin.com.zaldelin.ui.fragments.mainpage.BannerFragment;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;

/**
 * Паже для фрагментов баннера
 */
public class BannersPagerAdapter extends FragmentStatePagerAdapter {

    private String TAG = BannersPagerAdapter.class.getSimpleName();

    /**
     * Starts at 0, so the pager asks for no pages before any banners are set.
     */
    private int mCount = 0;
    private List<DaoBanner> mBanners;

    public BannersPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        // If the list is null, the entry is null, or building the fragment throws an exception or
        // runs out of memory, the error is logged and a null fragment is returned.
        Fragment fragment = null;
        try {
            if (mBanners != null && mBanners.get(position) != null) {
                fragment = BannerFragment.getInstance(mBanners.get(position).getIMG(), mBanners.get(position).getCLICK_URL());
            }
        } catch (Exception | OutOfMemoryError e) {
            Logger.e(TAG, e);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    public void setBanners(List<DaoBanner> banners) {
        this.mBanners = banners;
        // A null list replaces the banners and resets mCount to 0.
        if (banners != null) {
            mCount = banners.size();
        } else {
            mCount = 0;
        }
    }

    /**
     * Reporting POSITION_NONE for every page makes the pager drop and recreate all fragments on
     * each notifyDataSetChanged, so replaced banners show up.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
