/*
 * Handles fragment results delivered to a PayFragment, with the byte given at construction
 * choosing one of six handlers. Each handler first throws on a null key or bundle, then works
 * through the fragment's presenter cast to PayPresenterImpl. The handlers report the payment
 * outcome for the PayOnline source, show a refill result screen, reset order info and interaction,
 * or react to a bank redirect by calling back into MainActivity and marking the balance as
 * checked.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.screenhelper.ScreenTypes;
import com.alvatra.presenters.contract.PayPresenter;
import com.alvatra.presenters.impl.AlertResultRefillPresenterImpl;
import com.alvatra.presenters.impl.PayPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertResultRefillFragment;
import com.alvatra.views.impl.fragments.PayFragment;

import kotlin.reflect.KProperty;

import telvoro.sbp.sdk.android.SbpRedirectFragment;

public final class PayResultListener implements FragmentResultListener {

    /**
     * 0 to 4 each select a handler; any other byte, negative ones included, runs the redirect
     * handler.
     */
    public final byte index;

    public final PayFragment fragment;

    public PayResultListener(PayFragment payFragment, byte b) {
        this.index = b;
        this.fragment = payFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        byte b = this.index;
        PayFragment payFragment = this.fragment;
        switch (b) {
            case 0:
                requestKey.getClass();
                bundle.getClass();
                PayPresenterImpl payPresenterImpl = (PayPresenterImpl) ((PayPresenter) payFragment.requirePresenter());
                // A missing result key reads as false and is passed on as false.
                payPresenterImpl.sendPaymentResult(GAEvents.Source.PayOnline, bundle.getBoolean("result"), true);
                return;
            case 1:
                requestKey.getClass();
                bundle.getClass();
                PayPresenterImpl payPresenterImpl2 = (PayPresenterImpl) ((PayPresenter) payFragment.requirePresenter());
                boolean z = bundle.getBoolean("result");
                // For result=true the alert type is SUCCESS and order info is cleared; for false
                // or a missing key it is ERROR_PROCESS_ERROR and order info stays.
                ScreenTypes.AlertRefillResult alertRefillResult = z ? ScreenTypes.AlertRefillResult.SUCCESS : ScreenTypes.AlertRefillResult.ERROR_PROCESS_ERROR;
                if (z) {
                    payPresenterImpl2.setOrderInfo(null);
                }
                MainActivity mainActivity = (MainActivity) payPresenterImpl2.getNavigationPresenter();
                alertRefillResult.getClass();
                // The result type goes to a new presenter, which is attached to a new fragment
                // before showFragment, so the fragment already holds it when shown; the navigation
                // presenter must be a MainActivity or the cast above throws.
                AlertResultRefillPresenterImpl alertResultRefillPresenterImpl = new AlertResultRefillPresenterImpl(alertRefillResult);
                AlertResultRefillFragment alertResultRefillFragment = new AlertResultRefillFragment();
                alertResultRefillFragment.setPresenter(alertResultRefillPresenterImpl);
                mainActivity.showFragment(alertResultRefillFragment, true, false);
                return;
            case 2:
                requestKey.getClass();
                bundle.getClass();
                // Only a false or missing result resets order info and interaction; a true result
                // leaves the presenter untouched.
                if (!bundle.getBoolean("result")) {
                    PayPresenterImpl payPresenterImpl3 = (PayPresenterImpl) ((PayPresenter) payFragment.requirePresenter());
                    payPresenterImpl3.setOrderInfo(null);
                    payPresenterImpl3.setInteractive(true);
                    return;
                }
                return;
            case 3:
                // Same reset as the failure path of the previous handler, but unconditional.
                requestKey.getClass();
                bundle.getClass();
                final PayFragment payFragment2 = payFragment;
                PayPresenterImpl payPresenterImpl4 = (PayPresenterImpl) ((PayPresenter) payFragment2.requirePresenter());
                payPresenterImpl4.setOrderInfo(null);
                payPresenterImpl4.setInteractive(true);
                return;
            case 4:
                requestKey.getClass();
                bundle.getClass();
                final PayFragment payFragment3 = payFragment;
                ((PayPresenterImpl) payFragment3.requirePresenter()).setOrderInfo(null);
                return;
            default:
                requestKey.getClass();
                bundle.getClass();
                // Only the two redirect subtypes of the parsed result cause any work; any other
                // result falls through without effect.
                SbpRedirectFragment.Result resultA = SbpRedirectFragment.Companion.a(bundle);
                if (resultA instanceof SbpRedirectFragment.Result.RedirectedToBank) {
                    PayPresenterImpl payPresenterImpl5 = (PayPresenterImpl) ((PayPresenter) payFragment.requirePresenter());
                    ((MainActivity) payPresenterImpl5.getNavigationPresenter()).sdkHashCodeCallback();
                    payPresenterImpl5.setBalanceChecked(true);
                    return;
                }
                // A redirect to the default bank is handled exactly like a redirect to a chosen
                // bank: MainActivity's callback first, then the balance flag.
                if (resultA instanceof SbpRedirectFragment.Result.RedirectedToDefaultBank) {
                    PayPresenterImpl payPresenterImpl6 = (PayPresenterImpl) ((PayPresenter) payFragment.requirePresenter());
                    ((MainActivity) payPresenterImpl6.getNavigationPresenter()).sdkHashCodeCallback();
                    payPresenterImpl6.setBalanceChecked(true);
                    return;
                }
                return;
        }
    }
}
