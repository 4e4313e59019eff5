/*
 * Handles clicks on the About screen according to the kind byte fixed at construction. Kinds 0 and
 * 1 call the presenter's offer and politics handlers. Any other kind copies version and token
 * details to the clipboard and confirms with a toast. The presenter is cast to AboutPresenterImpl,
 * so the fragment must hold that implementation, or a ClassCastException is thrown on click.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.alvatra.BaseApp;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.AboutPresenter;
import com.alvatra.presenters.impl.AboutPresenterImpl;
import com.alvatra.views.impl.fragments.AboutFragment;
import com.zaldelin.R;

import java.util.Arrays;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * 0 selects the offer handler, 1 selects the politics handler, and every other value,
     * including negatives, selects the clipboard copy.
     */
    public final byte kind;
    public final AboutFragment fragment;

    public AboutClickListener(AboutFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((AboutPresenterImpl) this.fragment.getPresenter()).onOfferClick();
                break;
            case 1:
                ((AboutPresenterImpl) this.fragment.getPresenter()).onPoliticsClick();
                break;
            default:
                AboutFragment aboutFragment = this.fragment;
                Object systemService = aboutFragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                systemService.getClass();
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                String string = aboutFragment.getString(R.string.label_version);
                string.getClass();
                BaseApp.Companion.getInstance();
                // The label_version string is a format string filled with one argument, the fixed
                // version text; Arrays.copyOf with length 1 yields an equal one-element array.
                String versionLabel = String.format(string, Arrays.copyOf(new Object[]{"R4.33.0.716"}, 1));
                // The copied text is the formatted version, a newline, the token label, a space
                // and the presenter's FCM token, stored under the clip label "Token".
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Token", new StringBuilder(versionLabel).append('\n').append(aboutFragment.getString(R.string.label_token)).append(' ').append(((AboutPresenterImpl) aboutFragment.getPresenter()).getFcmToken()).toString()));
                String string2 = aboutFragment.getString(R.string.toast_info_copied);
                string2.getClass();
                BaseActivity baseActivity = aboutFragment.getBaseActivity();
                baseActivity.getClass();
                // The toast is shown only after setPrimaryClip has returned, so it follows the
                // copy; getClass() on each value above throws NullPointerException first if that
                // value is null.
                baseActivity.showToast(string2, null, R.drawable.ic_check_green, null, true, true);
                break;
        }
    }
}
