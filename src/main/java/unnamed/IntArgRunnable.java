/*
 * Delivers one int to one of seven kinds of target when run, so a call together with its argument
 * can be handed around as a plain Runnable. The kind fixes both the cast applied to target and the
 * method that receives the value. A target of the wrong type throws ClassCastException only when
 * run is called.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.alvatra.views.impl.fragments.BaseProductDetailsFragment;
import com.alvatra.views.impl.fragments.ProductPhotosFragment;
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;
import com.google.android.material.button.MaterialButton;

import io.appmetrica.analytics.impl.Ha;

import java.util.function.IntConsumer;

import kotlin.reflect.KProperty;

public final class IntArgRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final int value;

    public IntArgRunnable(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((IntConsumer) target).accept(value);
                return;
            // Reports the value to the dispatcher as a changed audio session id.
            case 1: {
                AudioRendererEventListener.EventDispatcher listener = (AudioRendererEventListener.EventDispatcher) target;
                int ignored = Util.SDK_INT;
                listener.audioSessionIdChanged(value);
                return;
            }
            case 2: {
                BaseProductDetailsFragment baseProductDetailsFragment = (BaseProductDetailsFragment) target;
                // Skips the scroll when the view is not attached, so the binding is not touched at
                // that time.
                if (baseProductDetailsFragment.isViewAttached()) {
                    baseProductDetailsFragment.getBinding().rvImages.scrollToPosition(value);
                }
                return;
            }
            // Any nonzero value becomes true: 0 gives false, while 1 or 5 give true.
            case 3:
                ((Ha) target).b(value != 0);
                return;
            case 4: {
                MaterialButton materialButton = (MaterialButton) target;
                // MaterialButton takes the icon size in pixels.
                materialButton.setIconSize(value);
                return;
            }
            case 5: {
                ProductPhotosFragment productPhotosFragment = (ProductPhotosFragment) target;
                productPhotosFragment.selectPhoto(value);
                return;
            }
            // Scrolls the thumbnail strip to x equal to value, with y fixed at 0.
            default: {
                ReviewMediaGalleryFragment reviewMediaGalleryFragment = (ReviewMediaGalleryFragment) target;
                reviewMediaGalleryFragment.getBinding().svReviewGalleryThumbnails.scrollTo(value, 0);
                return;
            }
        }
    }
}
