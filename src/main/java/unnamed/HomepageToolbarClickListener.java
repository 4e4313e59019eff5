/*
 * Handles the two toolbar buttons of the home page fragment: id 0 opens search tagged with the
 * HomePage source, and any other id opens notifications. Both branches get the presenter from the
 * fragment and reach the screens through its navigation presenter.
 */
package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.presenters.contract.HomepagePresenter;
import com.alvatra.presenters.impl.HomepagePresenterImpl;
import com.alvatra.presenters.impl.ProductPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.HomepageFragment;

import kotlin.reflect.KProperty;

public final class HomepageToolbarClickListener implements View.OnClickListener {
    public final byte actionId;
    public final HomepageFragment fragment;

    public HomepageToolbarClickListener(HomepageFragment fragment, byte actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // requirePresenter is called on every click instead of being cached, so the
                // listener uses whatever presenter the fragment holds at that moment.
                HomepagePresenter presenter = (HomepagePresenter) this.fragment.requirePresenter();
                GAEvents.Source source = GAEvents.Source.HomePage;
                ((MainActivity) ((ProductPresenterImpl) presenter).getNavigationPresenter()).showScreenSearch(source);
                return;
            default:
                ((MainActivity) ((HomepagePresenterImpl) this.fragment.requirePresenter()).getNavigationPresenter()).showScreenNotifications();
                return;
        }
    }
}
