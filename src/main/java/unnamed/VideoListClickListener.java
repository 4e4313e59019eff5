/*
 * Click handler for the in-list video fragment: variant 0 downloads the playing video once storage
 * permission allows it, and any other value navigates back. The permission path runs in order:
 * direct download on API 29 and later, direct download when WRITE_EXTERNAL_STORAGE is already
 * granted, a rationale dialog when the system asks for one, and otherwise a request through the
 * fragment's permission launcher.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.views.impl.fragments.VideoInListFragment;
import com.zaldelin.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.reflect.KProperty;

public final class VideoListClickListener implements View.OnClickListener {

    public final VideoInListFragment fragment;
    public final byte variant;

    public VideoListClickListener(VideoInListFragment videoInListFragment, byte variant) {
        this.variant = variant;
        this.fragment = videoInListFragment;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.variant;
        VideoInListFragment videoInListFragment = this.fragment;
        switch (variant) {
            case 0:
                // From API 29 (Q) the write permission is not checked at all before downloading.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    videoInListFragment.downloadPlayingVideo();
                    return;
                }
                Context contextRequireContext = videoInListFragment.requireContext();
                // 0 is PackageManager.PERMISSION_GRANTED, so an already-granted permission
                // downloads at once.
                if (ContextCompat.checkSelfPermission(contextRequireContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    videoInListFragment.downloadPlayingVideo();
                    return;
                }
                // The rationale dialog's OK button hands off to DialogActionListener with variant
                // 12; Cancel has no listener and only dismisses.
                if (videoInListFragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(videoInListFragment.requireActivity(), 0);
                    String string = videoInListFragment.getString(R.string.message_permission_write_video_storage);
                    materialAlertDialogBuilder.setMessage(string);
                    materialAlertDialogBuilder.setPositiveButton(videoInListFragment.getString(R.string.button_ok), new DialogActionListener((byte) 12, videoInListFragment));
                    materialAlertDialogBuilder.setNegativeButton(videoInListFragment.getString(R.string.button_cancel), null);
                    materialAlertDialogBuilder.show();
                    return;
                }
                // Reached when no rationale is requested, for example on a first request, so the
                // system prompt is shown directly.
                videoInListFragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            default:
                BaseActivity baseActivity = videoInListFragment.getBaseActivity();
                baseActivity.getClass();
                // Back is requested with 100L, false, a no-op callback and BackButtonType.Other,
                // the same call the phone-confirmation handler makes on success.
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
        }
    }
}
