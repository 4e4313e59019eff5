/*
 * Lists the ways to add money, and onCreateView wires each row to a handler. The card row opens
 * SberbankFragment inside the app. The row labelled by SCREEN_PROFILE_PAYMENTS_SBER launches the
 * app whose package is SBER_PACKAGE, or falls back to a localized URL. The remaining three rows
 * open localized URLs through DataManager.startBrowser. Texts are localized before the listeners
 * are attached.
 */
package zaldelin.com.zaldelin.ui.fragments.addmoney;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.Localization;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseFragment;

public class SelectPaymentFragment extends BaseFragment {

    /**
     * Package name passed to the PackageManager to look for a launch intent.
     */
    private static final String SBER_PACKAGE = "ru.sberbankmobile";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_payment, container, false);
        setLocale(view);

        view.findViewById(R.id.ll_payment_card).setOnClickListener(v -> getActivityDelegate().displayContentFragment(new SberbankFragment()));

        view.findViewById(R.id.ll_payment_sber).setOnClickListener(
            v -> {
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launcher activity, and that null selects the web fallback.
                Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(SBER_PACKAGE);
                if (launchIntent != null) {
                    startActivity(launchIntent);
                } else {
                    // The fallback URL is opened with ACTION_VIEW, so any installed app that
                    // handles the URI may take it.
                    Uri uri = Uri.parse(Localization.string("SCREEN_PROFILE_PAYMENTS_SBER_URL"));
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        );

        // These three rows use the two-argument startBrowser, unlike SberbankFragment, which
        // passes false as a third argument.
        view.findViewById(R.id.ll_payment_electron).setOnClickListener(
            v -> DataManager.startBrowser(getActivity(), Localization.string("SCREEN_PROFILE_PAYMENTS_ELECTRON_URL"))
        );

        view.findViewById(R.id.ll_payment_cash).setOnClickListener(
            v -> DataManager.startBrowser(getActivity(), Localization.string("SCREEN_PROFILE_PAYMENTS_CASH_URL"))
        );
        view.findViewById(R.id.ll_payment_terminal).setOnClickListener(
            v -> DataManager.startBrowser(getActivity(), Localization.string("SCREEN_PROFILE_PAYMENTS_TERMINAL_URL"))
        );
        return view;
    }

    /**
     * Only static row labels are set here. fragmentTitle supplies the screen title separately.
     */
    private void setLocale(View view) {
        localization.setTextToTextView(view, R.id.tv_payments_title, "SCREEN_PROFILE_PAYMENTS_TITLE");
        localization.setTextToTextView(view, R.id.tv_payment_pv, "SCREEN_PROFILE_PAYMENTS_PV");
        localization.setTextToTextView(view, R.id.tv_payment_pv_hint, "SCREEN_PROFILE_PAYMENTS_PV_HINT");
        localization.setTextToTextView(view, R.id.tv_payment_available, "SCREEN_PROFILE_PAYMENTS_AVAILABLE");
        localization.setTextToTextView(view, R.id.tv_payment_card, "SCREEN_PROFILE_PAYMENTS_CARDS");
        localization.setTextToTextView(view, R.id.tv_payment_sber, "SCREEN_PROFILE_PAYMENTS_SBER");
        localization.setTextToTextView(view, R.id.tv_payment_electron, "SCREEN_PROFILE_PAYMENTS_ELECTRON");
        localization.setTextToTextView(view, R.id.tv_payment_cash, "SCREEN_PROFILE_PAYMENTS_CASH");
        localization.setTextToTextView(view, R.id.tv_payment_terminal, "SCREEN_PROFILE_PAYMENTS_TERMINAL");
    }

    @Override
    public String fragmentTitle() {
        return Localization.string("SCREEN_PROFILE_PAYMENTS_TYPE");
    }

}
