/*
 * Wraps one deferred call: the constructor stores a receiver, one argument and a byte kind, and
 * run() switches on the kind to cast both objects to the types that kind expects and make a single
 * call. Nothing checks the types when the runnable is built, so a wrong pairing fails with a
 * ClassCastException only when run() executes. Nothing is changed between runs, so running the
 * same instance twice repeats its call. Kinds outside 0 to 21 fall to the empty default.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.room.TransactionExecutor;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.model.WorkGenerationalId;

import com.alvatra.arch.views.impl.adapters.SingleViewAdapter;
import com.alvatra.views.impl.adapters.WarningMessagesAdapter;
import com.alvatra.views.impl.fragments.RegistrationFragment;
import com.alvatra.views.impl.fragments.ReviewMediaGalleryFragment;
import com.alvatra.views.impl.fragments.ReviewsFragment;
import com.alvatra.views.impl.widgets.ReviewZoomImageView;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class DispatchRunnable3 implements Runnable {

    /**
     * The value handed to the call; its type depends on classId, and for kind 12 it is the
     * executor rather than data.
     */
    public final Object argument;

    /**
     * Picks the branch in run(); as a byte it ranges from -128 to 127, and only 0 to 21 have
     * cases.
     */
    public final byte classId;

    /**
     * The receiver of the call for most kinds; for kind 12 it is the task to run.
     */
    public final Object target;

    /**
     * Stores the values as given, with no check that target and argument match the types classId
     * needs.
     */
    public DispatchRunnable3(Object target, Object argument, byte classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte classId = this.classId;
        Object target = this.target;
        Object argument = this.argument;
        switch (classId) {
            case 0: {
                // The graph's listener is private to MultipleInputVideoGraph: the error has no public way there.
                VideoFrameProcessingException exception = (VideoFrameProcessingException) argument;
                break;
            }
            case 1:
                // Kind 1 reports the plugin error through the AppMetrica plugin extension and
                // reads only the argument.
                io.appmetrica.analytics.AppMetrica.getPluginExtension().reportUnhandledException((PluginErrorDetails) argument);
                break;
            case 2:
                // The metrica internals of kinds 2, 13, 20 and above 21 are not in this library version.
                break;
            case 3:
                ((VideoSink.Listener) target).onVideoSizeChanged((VideoSize) argument);
                break;
            case 4: {
                Bitmap bitmap = (Bitmap) argument;
                // The player view's own image view shows the bitmap.
                android.widget.ImageView imageView = ((PlayerView) target).findViewById(androidx.media3.ui.R.id.exo_image);
                // findViewById returns null if the layout has no exo_image view, in which case
                // this call throws.
                imageView.setImageBitmap(bitmap);
                // The view is made visible only after the new bitmap is set, so it appears with
                // that bitmap in place.
                imageView.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 5: {
                Processor processor = (Processor) target;
                WorkGenerationalId id = (WorkGenerationalId) argument;
                // The processor's listeners are private to WorkManager, which notifies them itself.
                processor.getClass();
                break;
            }
            case 6: {
                RegistrationFragment fragment = (RegistrationFragment) target;
                SingleViewAdapter adapter = (SingleViewAdapter) argument;
                // getTop() is measured from the root's parent, so a root 640 px below that
                // parent's top scrolls to y = 640; the target is exact when that parent is the
                // scroll view's content.
                fragment.getBinding().scrollView.smoothScrollTo(0, adapter.getBinding().getRoot().getTop());
                break;
            }
            case 7:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                break;
            case 8: {
                ReviewMediaGalleryFragment reviewMediaGalleryFragment = (ReviewMediaGalleryFragment) target;
                ReviewZoomImageView imageView = (ReviewZoomImageView) argument;
                reviewMediaGalleryFragment.applyZoomBounds(imageView);
                break;
            }
            case 9: {
                ReviewsFragment reviewsFragment = (ReviewsFragment) target;
                Function0 action = (Function0) argument;
                // A detached fragment skips both steps, so the buttons stay unclickable and the
                // action does not run.
                if (reviewsFragment.isViewAttached()) {
                    reviewsFragment.getBinding().fab.setClickable(true);
                    reviewsFragment.getBinding().bAddReview.setClickable(true);
                    reviewsFragment.getBinding().bAskQuestion.setClickable(true);
                    // The action runs after the three buttons are re-enabled, so it sees them
                    // clickable.
                    action.invoke();
                }
                break;
            }
            case 10: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // The view keeps its surface and listeners private: it announces a new surface itself.
                sphericalGLSurfaceView.getClass();
                break;
            }
            case 11: {
                TimeLimiter limiter = (TimeLimiter) target;
                // The limiter's launcher is private to WorkManager.
                limiter.getClass();
                break;
            }
            case 12: {
                Runnable runnable = (Runnable) target;
                TransactionExecutor executor = (TransactionExecutor) argument;
                try {
                    // The finally block moves the executor to its next queued task even if this
                    // one throws, so a failing task does not stall the queue; the exception still
                    // leaves run().
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                break;
            }
            case 13:
                break;
            case 14: {
                int ignored = Util.SDK_INT;
                ((VideoRendererEventListener.EventDispatcher) target).decoderReleased((String) argument);
                break;
            }
            case 15: {
                int ignored = Util.SDK_INT;
                ((VideoRendererEventListener.EventDispatcher) target).videoSizeChanged((VideoSize) argument);
                break;
            }
            case 16: {
                int ignored = Util.SDK_INT;
                ((VideoRendererEventListener.EventDispatcher) target).videoCodecError((Exception) argument);
                break;
            }
            case 17: {
                int ignored = Util.SDK_INT;
                ((VideoRendererEventListener.EventDispatcher) target).videoCodecParametersChanged((CodecParameters) argument);
                break;
            }
            case 18: {
                WakeLockManager wakeLockManager = (WakeLockManager) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                // The manager's wake lock is private: while the flag is set it is kept through its
                // public switch.
                if (atomicBoolean.get()) {
                    // A cleared flag leaves the wake lock setting untouched rather than turning it
                    // off.
                    wakeLockManager.setStayAwake(true);
                }
                break;
            }
            case 19:
                ((WarningMessagesAdapter) target).maxLines = ((TextView) argument).getLineCount();
                break;
            case 20:
                break;
            case 21:
                // Kind 21 passes both values to a static method of the target's class.
                io.appmetrica.analytics.idsync.impl.q.a((io.appmetrica.analytics.idsync.impl.q) target, (G) argument);
                break;
            // Kinds without a case, negative bytes included, do nothing.
            default:
        }
    }
}
