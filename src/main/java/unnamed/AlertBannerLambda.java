/*
 * Callback for AlertBannerFragment that hides the banner progress bar when loading ends. The type
 * byte selects plain completion (0) or failure (any other value); on failure the error text is
 * shown as well. Both branches act only while the fragment's view is attached, so the binding is
 * read only while a view exists.
 */
package unnamed;

import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;

import com.alvatra.views.impl.fragments.AlertBannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AlertBannerLambda implements Function0<Unit> {
    public final byte type;
    public final AlertBannerFragment fragment;

    public AlertBannerLambda(AlertBannerFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        AlertBannerFragment alertBannerFragment = this.fragment;
        switch (this.type) {
            case 0:
                if (alertBannerFragment.isViewAttached()) {
                    ContentLoadingProgressBar contentLoadingProgressBar = alertBannerFragment.getBinding().pbBanner;
                    // The change is posted to the progress bar's message queue rather than applied
                    // directly; ProgressBarRunnable with type 2 carries it out later.
                    contentLoadingProgressBar.post(new ProgressBarRunnable(contentLoadingProgressBar, (byte) 2));
                }
                return unit;
            default:
                if (alertBannerFragment.isViewAttached()) {
                    ContentLoadingProgressBar contentLoadingProgressBar2 = alertBannerFragment.getBinding().pbBanner;
                    contentLoadingProgressBar2.post(new ProgressBarRunnable(contentLoadingProgressBar2, (byte) 2));
                    // It is set at once, while the posted progress bar change
                    // is still waiting in the queue.
                    alertBannerFragment.getBinding().tvErrorBanner.setVisibility(View.VISIBLE);
                }
                return unit;
        }
    }
}
