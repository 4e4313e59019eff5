/*
 * Handles clicks for a fragment, the tag chosen at construction deciding whether to run view setup
 * again, show the presenter's update alert or open the device settings.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.views.impl.activities.MainActivity;

public final class FragmentClickListener implements View.OnClickListener {
    public final byte tag;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment fragment, byte tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View ignored) {
        switch (tag) {
            case 0 : fragment.initViewSafely(); break;
            case 1 : fragment.initViewSafely(); break;
            // The cast means a presenter that is not a BasePresenterImpl throws ClassCastException
            // here.
            case 2 : ((BasePresenterImpl) fragment.requirePresenter()).showUpdateAlert(); break;
            // Every tag other than 0, 1 and 2 lands here, and the cast needs the fragment's
            // activity to be a MainActivity.
            default : MainActivity ma = (MainActivity) fragment.getBaseActivity();
                // The system configs button: the device settings open.
                ma.startActivity(new android.content.Intent(android.provider.Settings.ACTION_SETTINGS));
        }
    }
}
