/*
 * Defers per-page work in a catalog pager until after layout: every layout change of the watched
 * view posts a new CatalogPageTask for the captured adapter and view holder to the fragment's view
 * pager.
 */
package unnamed;

import android.view.View;

import com.alvatra.views.impl.fragments.CatalogPagesFragment;

public final class CatalogLayoutListener implements View.OnLayoutChangeListener {
    public final CatalogPagesFragment fragment;

    public final CatalogPagesFragment.ViewPagerImagesAdapter adapter;

    public final CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder holder;

    public CatalogLayoutListener(final CatalogPagesFragment fragment, final CatalogPagesFragment.ViewPagerImagesAdapter adapter, final CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder holder) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // The new and old bounds are ignored, and posting runs the task from the UI thread's
        // message queue, outside the layout callback itself.
        this.fragment.getBinding().viewPager.post((Runnable)new CatalogPageTask(this.adapter, this.holder));
    }
}
