package zaldelin.com.zaldelin.ui.views.pageslider.animations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Leaves the outgoing page on the default slide, while the incoming page is pinned in place,
 * fading in and growing from MIN_SCALE to full size.
 */
public class CatalogPageAdapterAnimation implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View pages, float position) {
        int pageWidth = pages.getWidth();
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            pages.setAlpha(0);

        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when moving to the left page
            pages.setAlpha(1);
            // Reset translation and scale here, because the same page view may still hold values
            // set by the (0,1] branch.
            pages.setTranslationX(0);
            pages.setScaleX(1);
            pages.setScaleY(1);

        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            pages.setAlpha(1 - position);

            // Counteract the default slide transition
            pages.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // For example, position 0.5 gives 0.75 + 0.25 * 0.5 = 0.875.
            pages.setScaleX(scaleFactor);
            pages.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            pages.setAlpha(0);
        }
    }

}
