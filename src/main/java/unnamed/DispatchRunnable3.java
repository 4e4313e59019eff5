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

/**
 * Runs one of many unrelated actions on target with argument, chosen by classId. Both fields are
 * cast unchecked, so an id paired with the wrong objects throws ClassCastException only when run.
 */
public final class DispatchRunnable3 implements Runnable {

    public final Object argument;

    public final byte classId;

    public final Object target;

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
                MultipleInputVideoGraph graph = (MultipleInputVideoGraph) target;
                VideoFrameProcessingException exception = (VideoFrameProcessingException) argument;
                graph.d.a(exception);
                break;
            }
            case 1:
                O0.a((O0) target, (PluginErrorDetails) argument);
                break;
            case 2:
                Pa.a((io.appmetrica.analytics.impl.sg) target, (Pa) argument);
                break;
            case 3:
                ((VideoSink.Listener) target).a((VideoSize) argument);
                break;
            case 4: {
                Bitmap bitmap = (Bitmap) argument;
                int ignored = PlayerView.G;
                ((PlayerView) target).d(bitmap);
                break;
            }
            case 5: {
                Processor processor = (Processor) target;
                WorkGenerationalId id = (WorkGenerationalId) argument;
                String ignored = Processor.l;
                // The list in processor.j is iterated while holding processor.k. Every listener
                // receives false as its second argument here.
                synchronized (processor.k) {
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.j) {
                        listener.b(id, false);
                    }
                }
                break;
            }
            case 6: {
                RegistrationFragment fragment = (RegistrationFragment) target;
                SingleViewAdapter adapter = (SingleViewAdapter) argument;
                // Scrolls vertically until the top of the adapter's root view reaches the top of
                // the scroll view.
                fragment.getBinding().scrollView.smoothScrollTo(0, adapter.getBinding().getRoot().getTop());
                break;
            }
            case 7:
                ((ResourcesCompat.FontCallback) target).c((Typeface) argument);
                break;
            case 8: {
                ReviewMediaGalleryFragment reviewMediaGalleryFragment = (ReviewMediaGalleryFragment) target;
                ReviewZoomImageView imageView = (ReviewZoomImageView) argument;
                reviewMediaGalleryFragment.setupZoomImage(imageView);
                break;
            }
            case 9: {
                ReviewsFragment reviewsFragment = (ReviewsFragment) target;
                Function0 action = (Function0) argument;
                // When the view is detached, the click targets stay as they are and the action is
                // dropped.
                if (reviewsFragment.isViewAttached()) {
                    reviewsFragment.getBinding().firstClickTarget.setClickable(true);
                    reviewsFragment.getBinding().secondClickTarget.setClickable(true);
                    reviewsFragment.getBinding().thirdClickTarget.setClickable(true);
                    action.invoke();
                }
                break;
            }
            case 10: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                int ignored = SphericalGLSurfaceView.l;
                SurfaceTexture oldTexture = sphericalGLSurfaceView.g;
                Surface oldSurface = sphericalGLSurfaceView.h;
                // The new Surface is stored and announced to listeners before the old texture and
                // surface are released. This way no listener is left holding only a released
                // surface.
                Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g = surfaceTexture;
                sphericalGLSurfaceView.h = newSurface;
                for (SphericalGLSurfaceView.VideoSurfaceListener listener
                        : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.a) {
                    listener.t(newSurface);
                }
                // Both old values are null on the first call, so each release is guarded.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
            case 11: {
                TimeLimiter limiter = (TimeLimiter) target;
                limiter.b.a((StartStopToken) argument, 3);
                break;
            }
            case 12: {
                Runnable runnable = (Runnable) target;
                TransactionExecutor executor = (TransactionExecutor) argument;
                // executor.a() runs in finally, so it still happens when the runnable throws.
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                break;
            }
            case 13:
                Ub.a((Ub) target, (Y) argument);
                break;
            case 14: {
                // Cases 14 to 17 all forward to the dispatcher's listener b. They differ only in
                // the argument type and the listener method called.
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) target).b;
                int ignored = Util.a;
                listener.g((String) argument);
                break;
            }
            case 15: {
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) target).b;
                int ignored = Util.a;
                listener.a((VideoSize) argument);
                break;
            }
            case 16: {
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) target).b;
                int ignored = Util.a;
                listener.A((Exception) argument);
                break;
            }
            case 17: {
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) target).b;
                int ignored = Util.a;
                listener.h((CodecParameters) argument);
                break;
            }
            case 18: {
                WakeLockManager wakeLockManager = (WakeLockManager) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argument;
                WakeLockManager.WakeLockManagerInternal internal = wakeLockManager.a;
                // The worker thread is started only while the flag is set. A cleared flag makes
                // this a no-op.
                if (atomicBoolean.get()) {
                    Thread thread = new Thread(new androidx.media3.common.util.a_2(internal, atomicBoolean, (byte) 3),
                            "ExoPlayer:WakeLockManager");
                    thread.start();
                }
                break;
            }
            case 19:
                ((WarningMessagesAdapter) target).maxLines = ((TextView) argument).getLineCount();
                break;
            case 20:
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j) target,
                        (ProductInfo) argument);
                break;
            case 21:
                io.appmetrica.analytics.idsync.impl.q.a((io.appmetrica.analytics.idsync.impl.q) target, (G) argument);
                break;
            // Every id above 21 lands here.
            default:
                io.appmetrica.analytics.impl.qd.a((io.appmetrica.analytics.impl.qd) target, (List) argument);
        }
    }
}
