package unnamed;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.text.Layout;
import android.view.Surface;
import android.widget.TextView;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.captcha.CaptchaDialog;
import app.captcha.DialogWebViewClient;

import com.alvatra.models.contract.data.gate.Price;
import com.alvatra.modules.products.databinding.ItemPromoRuleProductsTitleBinding;
import com.alvatra.presenters.impl.SplitPresenterImpl;
import com.alvatra.presenters.impl.VideoInListPresenterImpl;
import com.alvatra.views.impl.adapters.VideoAdapter;
import com.alvatra.views.impl.adapters.singles.TitlePromoRuleAdapter;
import com.alvatra.views.impl.fragments.SplitFragment;
import com.alvatra.views.impl.fragments.VideoInListFragment;
import com.alvatra.views.impl.fragments.WebinarsFragment;
import com.zaldelin.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.textfield.TextInputLayout;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.KProperty;

/**
 * Runs one of several fixed actions on target, chosen by kind. Target must be the type that kind
 * casts to, or run throws ClassCastException. Kind 16 and any value not listed fall to the last
 * branch.
 */
public final class DispatchRunnable5 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable5(byte kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        Object t = this.target;
        switch (k) {
            case 0:
                ((cloud.galvenor.mobile_sdk.inapp.presentation.a_2) t).a();
                return;
            case 1:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) t;
                int i = SphericalGLSurfaceView.l;
                // Listeners are told before the texture and surface are released. Both fields are
                // nulled afterwards, so a second run has nothing to notify or release.
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.a) {
                        listener.q();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 2:
                SplitFragment splitFragment = (SplitFragment) t;
                // When the view is not attached, the binding is never touched and nothing happens.
                if (splitFragment.isViewAttached()) {
                    TextView textView = splitFragment.getBinding().sumText;
                    String string = splitFragment.getString(R.string.label_sum_cart);
                    string.getClass();
                    Price totalToPay = ((SplitPresenterImpl) splitFragment.requirePresenter()).split.getTotalToPay();
                    String str;
                    // An empty string fills the sum slot when there is no total or no corrected
                    // value.
                    if (totalToPay == null || (str = totalToPay.getCorrectedValue()) == null) {
                        str = "";
                    }
                    textView.setText(String.format(string, Arrays.copyOf(new Object[]{str}, 1)));
                    TextView pointsView = splitFragment.getBinding().pointsText;
                    String pointsFormat = splitFragment.getString(R.string.label_balls);
                    pointsFormat.getClass();
                    Object[] args = new Object[1];
                    Price totalPoints = ((SplitPresenterImpl) splitFragment.requirePresenter()).split.getTotalPoints();
                    // With no total points, the single format argument stays null.
                    if (totalPoints != null) {
                        args[0] = totalPoints.getFormattedValue();
                    }
                    CommonHelpers.setFormattedText(args, 1, pointsFormat, pointsView);
                    return;
                }
                return;
            case 3:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) t;
                int[] layoutAttrs = SwipeRefreshLayout.K;
                swipeRefreshLayout.l();
                return;
            case 4:
                int[][] inputStates = TextInputLayout.U0;
                ((TextInputLayout) t).e.requestLayout();
                return;
            case 5:
                int seekBarValue = TickSeekBar.m0;
                ((TickSeekBar) t).requestLayout();
                return;
            case 6:
                TitlePromoRuleAdapter titlePromoRuleAdapter = (TitlePromoRuleAdapter) t;
                Layout layout = ((ItemPromoRuleProductsTitleBinding) titlePromoRuleAdapter.getBinding()).title.getLayout();
                // Only the last line is checked for an ellipsis. moreView is VISIBLE (0) when that
                // line is cut and GONE (8) otherwise.
                int lineCount = layout.getLineCount() - 1;
                boolean ellipsized = false;
                if (layout.getEllipsisCount(lineCount) > 0) {
                    ellipsized = true;
                }
                ((ItemPromoRuleProductsTitleBinding) titlePromoRuleAdapter.getBinding()).moreView.setVisibility(ellipsized ? 0 : 8);
                return;
            case 7:
                ((HandlerThread) t).quitSafely();
                return;
            case 8:
                VideoAdapter videoAdapter = (VideoAdapter) t;
                videoAdapter.clickHandler.invoke(videoAdapter.videoData);
                return;
            case 9:
                VideoInListFragment videoInListFragment = (VideoInListFragment) t;
                if (videoInListFragment.isViewAttached()) {
                    // The stored pageCount is used once here, then reset to -1 after being handed
                    // to the pager.
                    videoInListFragment.getBinding().pager.d(((VideoInListPresenterImpl) videoInListFragment.requirePresenter()).pageCount, true);
                    ((VideoInListPresenterImpl) videoInListFragment.requirePresenter()).pageCount = -1;
                    return;
                }
                return;
            case 10:
                WebinarsFragment webinarsFragment = (WebinarsFragment) t;
                webinarsFragment.scheduleRefresh(webinarsFragment.getNextMinuteDelay());
                return;
            case 11:
                // workInitializer.d must be a SQLiteEventStore here, or the cast fails.
                WorkInitializer workInitializer = (WorkInitializer) t;
                SynchronizationGuard synchronizationGuard = workInitializer.d;
                TaggedCallback2 taggedCallback2 = new TaggedCallback2((byte) 17, workInitializer);
                ((SQLiteEventStore) synchronizationGuard).v(taggedCallback2);
                return;
            case 12:
                DialogWebViewClient dialogWebViewClient = (DialogWebViewClient) t;
                try {
                    CountDownLatch pageLoaded = dialogWebViewClient.dialog.pageLoaded;
                    int idle = CaptchaDialog.IDLE;
                    // Blocks the running thread for up to 5000 ms while waiting for the page-load
                    // latch. The dialog is dismissed on timeout or interrupt, and stays open if
                    // the latch reached zero in time.
                    if (!pageLoaded.await(5000L, TimeUnit.MILLISECONDS)) {
                        dialogWebViewClient.dialog.dismiss();
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    dialogWebViewClient.dialog.dismiss();
                    return;
                }
            case 13:
                ((io.appmetrica.analytics.impl.e) t).a();
                return;
            case 14:
                io.appmetrica.analytics.impl.t2.a((io.appmetrica.analytics.impl.t2) t);
                return;
            case 15:
                // For this kind the target is an Object[], passed whole to the static call.
                io.appmetrica.analytics.impl.y1.a((Object[]) t);
                return;
            default:
                ((io.appmetrica.analytics.impl.y1) t).e();
                return;
        }
    }
}
