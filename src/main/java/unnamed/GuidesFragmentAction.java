/*
 * Runs one of two actions on the presenter it reaches through the fragment. Kind 0 returns the
 * presenter's scroll state; any other kind asks it to load more and returns Unit.
 */
package unnamed;

import com.alvatra.presenters.contract.GuidesPresenter;
import com.alvatra.presenters.impl.GuidesPresenterImpl;
import com.alvatra.views.impl.fragments.GuidesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class GuidesFragmentAction implements Function0 {
    public final GuidesFragment fragment;
    // Selects which action this instance runs.
    public final byte kind;

    public GuidesFragmentAction(GuidesFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The presenter is cast to GuidesPresenterImpl, so a presenter of another class fails with
        // ClassCastException.
        if (this.kind != 0) {
            ((GuidesPresenterImpl) this.fragment.requirePresenter()).loadMore();
            return Unit.INSTANCE;
        }
        return ((GuidesPresenterImpl) this.fragment.requirePresenter()).getScrollState();
    }
}
