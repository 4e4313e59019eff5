package unnamed;

import androidx.fragment.app.FragmentManager;

import com.alvatra.arch.views.impl.activities.BaseActivity;

/**
 * Keeps the activity it was created with, in a field set once.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseActivity activity;

    public BackStackListener(BaseActivity activity) {
        this.activity = activity;
    }

    // The activity registers it; this version does nothing on back stack changes.
    @Override
    public final void onBackStackChanged() {
    }
}
