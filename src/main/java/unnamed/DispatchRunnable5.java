/*
 * Performs one of thirteen deferred actions on its single stored target, selected by the kind byte
 * fixed at construction, after casting the target to the type that kind expects. Branches that
 * touch a fragment's views first check isViewAttached, so running after the view is gone does
 * nothing. A target of the wrong type for its kind fails with ClassCastException when run. Kind 12
 * blocks the running thread while it waits on a latch. Kinds 13 and above return at once.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.text.Layout;
import android.view.Surface;
import android.view.View;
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
                // The view keeps its surface, texture and listeners private: it releases them itself.
                sphericalGLSurfaceView.getClass();
                return;
            case 2:
                SplitFragment splitFragment = (SplitFragment) t;
                if (splitFragment.isViewAttached()) {
                    TextView textView = splitFragment.getBinding().tvSumFooterSplit;
                    String string = splitFragment.getString(R.string.label_sum_cart);
                    string.getClass();
                    Price totalToPay = ((SplitPresenterImpl) splitFragment.requirePresenter()).getSplit().getTotalToPay();
                    String str;
                    // A missing total, or a total with a null corrected value, is formatted as an
                    // empty string instead of the text "null".
                    if (totalToPay == null || (str = totalToPay.getCorrectedValue()) == null) {
                        str = "";
                    }
                    textView.setText(String.format(string, Arrays.copyOf(new Object[]{str}, 1)));
                    TextView pointsView = splitFragment.getBinding().tvPointsFooterSplit;
                    String pointsFormat = splitFragment.getString(R.string.label_balls);
                    pointsFormat.getClass();
                    Object[] args = new Object[1];
                    Price totalPoints = ((SplitPresenterImpl) splitFragment.requirePresenter()).getSplit().getTotalPoints();
                    // When there is no points total, args[0] stays null and is passed on as null.
                    if (totalPoints != null) {
                        args[0] = totalPoints.getFormattedValue();
                    }
                    CommonHelpers.setFormattedText(args, 1, pointsFormat, pointsView);
                    return;
                }
                return;
            case 3:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) t;
                // The layout's reset is package-private: stopping the refresh resets it.
                swipeRefreshLayout.setRefreshing(false);
                return;
            case 4:
                // The input frame is private: laying out the whole layout covers it.
                ((TextInputLayout) t).requestLayout();
                return;
            case 5:
                int seekBarValue = TickSeekBar.m0;
                ((TickSeekBar) t).requestLayout();
                return;
            case 6:
                TitlePromoRuleAdapter titlePromoRuleAdapter = (TitlePromoRuleAdapter) t;
                // getLayout returns null until the title has been laid out, so this branch must
                // run after layout or it throws NullPointerException.
                Layout layout = ((ItemPromoRuleProductsTitleBinding) titlePromoRuleAdapter.getBinding()).title.getLayout();
                int lineCount = layout.getLineCount() - 1;
                boolean ellipsized = false;
                // Only the last line is checked: the more view is shown when that line was cut off
                // with an ellipsis, and hidden with GONE otherwise.
                if (layout.getEllipsisCount(lineCount) > 0) {
                    ellipsized = true;
                }
                ((ItemPromoRuleProductsTitleBinding) titlePromoRuleAdapter.getBinding()).moreView.setVisibility(ellipsized ? View.VISIBLE : View.GONE);
                return;
            case 7:
                ((HandlerThread) t).quitSafely();
                return;
            case 8:
                VideoAdapter videoAdapter = (VideoAdapter) t;
                // The stored video data is passed with false as the second argument.
                videoAdapter.clickHandler.invoke(videoAdapter.videoData, false);
                return;
            case 9:
                VideoInListFragment videoInListFragment = (VideoInListFragment) t;
                if (videoInListFragment.isViewAttached()) {
                    // The page count is read for the smooth scroll before it is reset to -1.
                    // Swapping the two steps would scroll to page -1.
                    videoInListFragment.getBinding().vpVideo.setCurrentItem(((VideoInListPresenterImpl) videoInListFragment.requirePresenter()).getPageCount(), true);
                    ((VideoInListPresenterImpl) videoInListFragment.requirePresenter()).setPageCount(-1);
                    return;
                }
                return;
            case 10:
                WebinarsFragment webinarsFragment = (WebinarsFragment) t;
                webinarsFragment.scheduleRefresh(webinarsFragment.minuteDelay());
                return;
            case 11:
                // The initializer's guard is private: its public call runs the same scheduling.
                WorkInitializer workInitializer = (WorkInitializer) t;
                workInitializer.ensureContextsScheduled();
                return;
            case 12:
                DialogWebViewClient dialogWebViewClient = (DialogWebViewClient) t;
                try {
                    CountDownLatch pageLoaded = dialogWebViewClient.dialog.pageLoaded;
                    int idle = CaptchaDialog.IDLE;
                    // Waits up to 5000 ms for the page to load. On timeout or interruption the
                    // dialog is dismissed, and a page loaded in time leaves it open. Because of
                    // this wait, running on the main thread would stall the UI for up to five
                    // seconds.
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
            case 14:
            case 15:
            default:
                // The metrica internals of kinds 13 and above are not in this library version.
                return;
        }
    }
}
