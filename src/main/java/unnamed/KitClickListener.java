/*
 * Click listener in which the byte kind decides what type the target is, and the boolean flag
 * decides the action. Kind 0 treats the target as a KitFragment. With the flag set, it asks the
 * kit presenter to share the kit; otherwise it shows a WARNING_DELETE kit error through the
 * navigator of the presenter's host activity. Any other kind treats the target as a
 * ReviewDraftMediaAdapter and runs its add-video callback when the flag is set, or its add-photo
 * callback otherwise.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.screenhelper.KitErrorType;
import com.alvatra.presenters.contract.KitPresenter;
import com.alvatra.presenters.impl.KitPresenterImpl;
import com.alvatra.views.impl.adapters.ReviewDraftMediaAdapter;
import com.alvatra.views.impl.fragments.KitFragment;

import kotlin.reflect.KProperty;

public final class KitClickListener implements View.OnClickListener {
    public final Object target;
    public final boolean flag;
    public final byte kind;

    /**
     * Kind and target must match: kind 0 needs a KitFragment and any other kind needs a
     * ReviewDraftMediaAdapter, or the cast in onClick throws ClassCastException.
     */
    public KitClickListener(byte kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        Object obj = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                BaseFragment baseFragment = (KitFragment) obj;
                if (flag) {
                    ((KitPresenterImpl) baseFragment.requirePresenter()).shareKit();
                    return;
                }
                // The navigation presenter is cast to BaseActivity to reach its navigator. The
                // getClass call that follows throws NullPointerException if that navigator is
                // null, before showKitError is reached.
                NavigatorImpl navigatorImpl = ((BaseActivity) ((KitPresenterImpl) baseFragment.requirePresenter()).getNavigationPresenter()).getNavigator();
                navigatorImpl.getClass();
                navigatorImpl.showKitError(KitErrorType.WARNING_DELETE);
                return;
            default:
                ReviewDraftMediaAdapter reviewDraftMediaAdapter = (ReviewDraftMediaAdapter) obj;
                if (flag) {
                    reviewDraftMediaAdapter.onAddVideo.invoke();
                    return;
                } else {
                    reviewDraftMediaAdapter.onAddPhoto.invoke();
                    return;
                }
        }
    }
}
