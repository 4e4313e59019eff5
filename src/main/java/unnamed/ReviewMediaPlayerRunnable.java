/*
 * Runnable that asks the review media gallery fragment to update the player offset for the held
 * PlayerView. Both branches make the identical call, so the type code does not change what runs.
 * The fragment and the view are fixed at construction.
 */
package unnamed;

import androidx.media3.ui.PlayerView;

import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;

import kotlin.reflect.KProperty;

public final class ReviewMediaPlayerRunnable implements Runnable {
    public final byte type;
    public final ReviewMediaGalleryFragment fragment;
    public final PlayerView playerView;

    public ReviewMediaPlayerRunnable(ReviewMediaGalleryFragment reviewMediaGalleryFragment, PlayerView playerView, byte type) {
        this.type = type;
        this.fragment = reviewMediaGalleryFragment;
        this.playerView = playerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                this.fragment.updatePlayerOffset(this.playerView);
                return;
            }
            default: {
                this.fragment.updatePlayerOffset(this.playerView);
                return;
            }
        }
    }
}
