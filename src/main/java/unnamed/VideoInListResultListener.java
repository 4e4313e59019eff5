/*
 * A result handler for a video list fragment that serves both the activity-result and the
 * fragment-result APIs. Whatever the kind, a true activity result starts downloading the playing
 * video. A fragment result reports a save outcome for kind 1; for any other kind it calls the
 * presenter's onShowcase.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.impl.VideoInListPresenterImpl;
import com.alvatra.views.impl.fragments.VideoInListFragment;
import com.zaldelin.R;

import java.io.Serializable;

import kotlin.reflect.KProperty;

public final class VideoInListResultListener implements ActivityResultCallback, FragmentResultListener {
    public final byte kind;
    public final VideoInListFragment fragment;

    public VideoInListResultListener(VideoInListFragment videoInListFragment, byte b) {
        this.kind = b;
        this.fragment = videoInListFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The activity result must be a non-null Boolean; unboxing null throws
        // NullPointerException.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            this.fragment.downloadPlayingVideo();
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        VideoInListFragment videoInListFragment = this.fragment;
        switch (this.kind) {
            case 1:
                Serializable result;
                // From API 33 the result comes from BundleSerialCompat. Older versions read the
                // raw "result" entry and treat any non-Boolean value as null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = BundleSerialCompat.getBooleanResult(bundle);
                } else {
                    Object value = bundle.get("result");
                    result = (Boolean) (!(value instanceof Boolean) ? null : value);
                }
                // Unboxing throws NullPointerException when no Boolean result was found, so the
                // sender must always put one in the bundle.
                boolean saved = (Boolean) result;
                BaseActivity baseActivity = videoInListFragment.getBaseActivity();
                // While the activity is stopped, the result is dropped: no toast, and the saving
                // state and buttons stay as they were.
                if (!baseActivity.getStopped()) {
                    BaseActivity baseActivity2 = videoInListFragment.getBaseActivity();
                    // A true result shows the saved toast with a check icon; false shows the error
                    // toast with no icon.
                    if (saved) {
                        baseActivity2.showToast(videoInListFragment.getString(R.string.toast_video_is_saved), null, Integer.valueOf(R.drawable.ic_check_green), null, true, true);
                    } else {
                        baseActivity2.showToast(videoInListFragment.getString(R.string.toast_was_error), null, null, null, true, true);
                    }
                    ((VideoInListPresenterImpl) videoInListFragment.getPresenter()).setSaving(false);
                    videoInListFragment.updateSaveButtons();
                }
                return;
            default:
                ((VideoInListPresenterImpl) videoInListFragment.getPresenter()).onShowcase();
                return;
        }
    }
}
