/*
 * A Runnable posted for one page of the catalog pages pager. Its job is fixed by which constructor
 * was called: both take the same two arguments in opposite order, and that order alone selects the
 * mode. Mode 0 lays out the page's pins over its image through the adapter. Mode 1 hides the
 * page's video container, then rewinds and pauses the adapter's shared video player.
 */
package unnamed;

import android.view.View;
import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayer;

import com.alvatra.modules.products.databinding.ItemCatalogPageBinding;
import com.alvatra.views.impl.fragments.CatalogPagesFragment;

import io.evrimex.sdk.player.EvrimexVideoPlayer;

public final class CatalogPageTask implements Runnable {
    /**
     * 0 from the (adapter, holder) constructor, 1 from the (holder, adapter) constructor.
     */
    public final byte mode;
    public final CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder holder;
    public final CatalogPagesFragment.ViewPagerImagesAdapter adapter;

    public CatalogPageTask(CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder viewHolder, CatalogPagesFragment.ViewPagerImagesAdapter viewPagerImagesAdapter) {
        this.mode = 1;
        this.adapter = viewPagerImagesAdapter;
        this.holder = viewHolder;
    }

    public CatalogPageTask(CatalogPagesFragment.ViewPagerImagesAdapter viewPagerImagesAdapter, CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder viewHolder) {
        this.mode = 0;
        this.holder = viewHolder;
        this.adapter = viewPagerImagesAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        CatalogPagesFragment.ViewPagerImagesAdapter viewPagerImagesAdapter = this.adapter;
        CatalogPagesFragment.ViewPagerImagesAdapter.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                ItemCatalogPageBinding itemCatalogPageBinding = viewHolder.getBinding();
                // The binding is read when the task runs, not when it is built, so it uses the
                // views the holder is bound to at that moment.
                viewPagerImagesAdapter.positionPins(itemCatalogPageBinding.pageImage, itemCatalogPageBinding.pinsContainer);
                return;
            default:
                // Other modes hide the video container first. The player calls
                // then run only if the shared player and its ExoPlayer are non-null, so a missing
                // player leaves just the hidden container.
                viewHolder.getBinding().videoContainer.setVisibility(View.GONE);
                EvrimexVideoPlayer evrimexVideoPlayer = viewPagerImagesAdapter.videoPlayer;
                if (evrimexVideoPlayer != null) {
                    ExoPlayer exoPlayer = evrimexVideoPlayer.c;
                    if (exoPlayer != null) {
                        ((BasePlayer) exoPlayer).seekTo(0L);
                    }
                }
                // Pausing after the seek leaves the player rewound to position 0 and not playing.
                if (evrimexVideoPlayer != null) {
                    ExoPlayer exoPlayer2 = evrimexVideoPlayer.c;
                    if (exoPlayer2 != null) {
                        ((BasePlayer) exoPlayer2).setPlayWhenReady(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
