/*
 * Handles the two clicks of the change-mentor screen, chosen by the byte given at construction.
 * Code 0 validates and submits the form; any other code publishes a result bundle under the
 * CHANGE_MENTOR key through the presenter's view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.ChangeMentorPresenter;
import com.alvatra.presenters.impl.ChangeMentorPresenterImpl;
import com.alvatra.views.contract.ChangeMentorView;
import com.alvatra.views.impl.fragments.ChangeMentorFragment;

import kotlin.reflect.KProperty;

public final class ChangeMentorClickListener implements View.OnClickListener {
    public final byte classId;
    public final ChangeMentorFragment fragment;

    public ChangeMentorClickListener(ChangeMentorFragment changeMentorFragment, byte b) {
        this.classId = b;
        this.fragment = changeMentorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.fragment.validateAndSubmit();
                break;
            default:
                ChangeMentorFragment changeMentorFragment = this.fragment;
                // The presenter is cast to ChangeMentorPresenterImpl and its view to BaseFragment,
                // so this branch needs the fragment to be wired to those concrete types or the
                // casts throw.
                BasePresenterImpl presenter = (ChangeMentorPresenterImpl) changeMentorFragment.requirePresenter();
                // The bundle is built from the key result with a null value, so a listener on
                // CHANGE_MENTOR receives a signal rather than data.
                Bundle bundle = StringUtils.INSTANCE.buildStringBundle("result", null);
                ((BaseFragment) (ChangeMentorView) presenter.getView()).publishResult(bundle, "CHANGE_MENTOR");
                break;
        }
    }
}
