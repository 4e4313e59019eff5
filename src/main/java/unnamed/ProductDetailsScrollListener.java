/*
 * Reacts to scrolling on the product details screen. Each event saves scrollY on the presenter and
 * computes offset as scrollY minus the fragment's title offset. While the view is attached, the
 * offset drives three things: the toolbar background alpha and status bar colour, calls on the
 * video player, and a single analytics event when the recommendations container shows. The
 * presenter's toolbarOpaque and the fragment's pausedByScroll and recommendationsTracked flags
 * carry state between events, so each transition acts only once.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayer;

import com.alvatra.GAEvents;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.ProductDetailsPresenter;
import com.alvatra.presenters.impl.ProductDetailsPresenterImpl;
import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;

import io.evrimex.sdk.player.EvrimexVideoPlayer;

public final class ProductDetailsScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final BaseProductDetailsFragment fragment;
    public final int transparentColor;
    public final int opaqueColor;
    public final Rect visibleRect;

    public ProductDetailsScrollListener(BaseProductDetailsFragment baseProductDetailsFragment, int transparentColor, int opaqueColor, Rect rect) {
        this.fragment = baseProductDetailsFragment;
        this.transparentColor = transparentColor;
        this.opaqueColor = opaqueColor;
        this.visibleRect = rect;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BaseProductDetailsFragment fragment = this.fragment;
        ((ProductDetailsPresenterImpl) fragment.getPresenter()).setSavedScrollY(scrollY);
        float offset = scrollY - fragment.getTitleOffset();
        if (fragment.isViewAttached()) {
            int transparentColor = this.transparentColor;
            int opaqueColor = this.opaqueColor;
            // the toolbar background fades in over the first 50 px of scrolling
            if (0.0F <= offset && offset <= 50.0F) {
                // 2 * offset / 100 equals offset / 50. Offset 25 gives alpha 0.5, and offset 50
                // gives 1.0.
                fragment.getBinding().toolbarBackground.setAlpha(2.0F * offset / 100.0F);
                // Inside the band, the status bar changes only at the exact ends: offset 0
                // switches it to transparent and offset 50 to opaque. A scroll that jumps past 50
                // is caught by the next branch instead.
                if (offset == 0.0F && ((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque) {
                    BaseActivity activity = fragment.getBaseActivity();
                    activity.setStatusBarColor(transparentColor);
                    ((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque = false;
                } else if (offset == 50.0F && !((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque) {
                    BaseActivity activity = fragment.getBaseActivity();
                    activity.setStatusBarColor(opaqueColor);
                    ((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque = true;
                }
            } else if (offset > 0.0F) {
                fragment.getBinding().toolbarBackground.setAlpha(1.0F);
                if (!((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque) {
                    BaseActivity activity = fragment.getBaseActivity();
                    activity.setStatusBarColor(opaqueColor);
                    ((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque = true;
                }
            } else if (offset < 0.0F) {
                fragment.getBinding().toolbarBackground.setAlpha(0.0F);
                if (((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque) {
                    BaseActivity activity = fragment.getBaseActivity();
                    activity.setStatusBarColor(transparentColor);
                    ((ProductDetailsPresenterImpl) (ProductDetailsPresenter) fragment.getPresenter()).toolbarOpaque = false;
                }
            }
            EvrimexVideoPlayer player = fragment.getVideoPlayer();
            if (player != null) {
                ExoPlayer exoPlayer = player.c;
                if (exoPlayer != null) {
                    // With a negative offset, c() is called and pausedByScroll is cleared, but
                    // only if the flag was set and the player is not playing. At offset 0 or more,
                    // b() is called and the flag is set, but only if the player is playing. The
                    // flag pairs the two calls, so each runs once per crossing.
                    if (offset < 0.0F && fragment.pausedByScroll && !((BasePlayer) exoPlayer).isPlaying()) {
                        EvrimexVideoPlayer currentPlayer = fragment.getVideoPlayer();
                        if (currentPlayer != null) {
                            currentPlayer.c();
                        }
                        fragment.pausedByScroll = false;
                    } else if (offset >= 0.0F && !fragment.pausedByScroll && ((BasePlayer) exoPlayer).isPlaying()) {
                        EvrimexVideoPlayer currentPlayer = fragment.getVideoPlayer();
                        if (currentPlayer != null) {
                            currentPlayer.b();
                        }
                        fragment.pausedByScroll = true;
                    }
                }
            }
            // report once that the recommendations block became visible
            if (!fragment.recommendationsTracked && fragment.isViewAttached()
                    && fragment.getBinding().containerRecommendations.getLocalVisibleRect(visibleRect)) {
                ProductDetailsPresenter presenter = (ProductDetailsPresenter) fragment.getPresenter();
                GAEvents events = GAEvents.INSTANCE;
                events.lookRecommendationsInProductCard();
                fragment.recommendationsTracked = true;
            }
        }
    }
}
