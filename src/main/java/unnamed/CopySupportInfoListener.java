/*
 * Click listener that copies support details to the clipboard as plain text and confirms with a
 * toast. The clip is labelled with a localized string and holds two lines: "IP: " and "ID: ", each
 * followed by a value given at construction. A null value appears as the text null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.zaldelin.R;

import kotlin.reflect.KProperty;

public final class CopySupportInfoListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final String ip;
    public final String id;
    public final ClipboardManager clipboardManager;

    public CopySupportInfoListener(BaseFragment fragment, String ip, String id, ClipboardManager clipboardManager) {
        this.fragment = fragment;
        this.ip = ip;
        this.id = id;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        this.clipboardManager.setPrimaryClip(ClipData.newPlainText(baseFragment.getString(R.string.label_info_for_support), "IP: " + this.ip + "\nID: " + this.id));
        String string = baseFragment.getString(R.string.toast_info_copied);
        string.getClass();
        BaseActivity activity = baseFragment.getBaseActivity();
        activity.showToast(string, null, R.drawable.ic_check_green, null, true, true);
    }
}
