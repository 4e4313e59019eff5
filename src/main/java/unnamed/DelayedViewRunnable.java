package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.AbstractInAppViewHolder;

import com.alvatra.models.contract.data.gate.Cart;
import com.alvatra.modules.base.databinding.ItemProductBinding;
import com.alvatra.presenters.contract.PromotionsListPresenter;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.views.impl.fragments.CourseFragment;
import com.alvatra.views.impl.fragments.PromotionsListFragment;
import com.google.firebase.installations.FirebaseInstallations;

import io.appmetrica.analytics.impl.jc;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Runnable shared by unrelated posted tasks. id decides which type runningOperation is cast to,
 * and what isVisible controls. A mismatched object throws ClassCastException.
 */
public final class DelayedViewRunnable implements Runnable {
    public final byte id;
    public final boolean isVisible;
    public final Object runningOperation;

    public DelayedViewRunnable(byte id, Object runningOperation, boolean isVisible) {
        this.id = id;
        this.runningOperation = runningOperation;
        this.isVisible = isVisible;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.id;
        // i starts as View.GONE and serves as the hidden value in case 2 and case 5.
        int i = View.GONE;
        boolean z = this.isVisible;
        Object obj = this.runningOperation;
        switch (b) {
            case 0:
                View view = (View) obj;
                view.getClass();
                // Focus is requested first so the keyboard attaches to this view. The keyboard is
                // shown only when the flag is true.
                view.requestFocus();
                if (z) {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The system service can be null. In that case focus is kept but no keyboard
                    // is shown.
                    if (inputMethodManager != null) {
                        // 1 is InputMethodManager.SHOW_IMPLICIT.
                        inputMethodManager.showSoftInput(view, 1);
                    }
                }
                return;
            case 1:
                // The dispatcher's listener is private to media3: its public call hands the same
                // skip-silence change to the listener.
                ((AudioRendererEventListener.EventDispatcher) obj).skipSilenceEnabledChanged(z);
                return;
            case 2:
                CourseFragment courseFragment = (CourseFragment) obj;
                // The top module adapter's g() runs only when the view is
                // shown.
                courseFragment.getBinding().vTop.setVisibility(z ? View.VISIBLE : i);
                if (z) {
                    courseFragment.getTopModuleAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                FirebaseInstallations installations = (FirebaseInstallations) obj;
                // Registration or refresh (private to Firebase); getToken runs it in the background.
                installations.getToken(z);
                return;
            case 4:
                ((ItemProductBinding) obj).b.setVisibility(z ? View.VISIBLE : View.GONE);
                return;
            case 5:
                PromotionsListFragment promotionsListFragment = (PromotionsListFragment) obj;
                // Nothing changes while the fragment's view is detached.
                if (promotionsListFragment.isViewAttached()) {
                    View view2 = promotionsListFragment.getBinding().bNotDiscount;
                    // A false flag keeps the view GONE. A null cart or threshold becomes empty and
                    // also keeps it GONE.
                    if (z) {
                        Cart cart = ((PromotionsListPresenterImpl) promotionsListFragment.requirePresenter()).cart;
                        String threshold = cart == null ? null : cart.getThreshold();
                        if (threshold == null) {
                            threshold = "";
                        }
                        // shown only when a non-blank threshold is present
                        if (!StringsKt.isBlank(threshold)) {
                            i = View.VISIBLE;
                        }
                    }
                    view2.setVisibility(i);
                    return;
                }
                return;
            default:
                // An AppMetrica impl lambda of another version (jc.a(jc, boolean)): this version's jc
                // has no such member.
                return;
        }
    }
}
