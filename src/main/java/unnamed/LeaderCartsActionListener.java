/*
 * Routes three kinds of events from the leader carts screen to its presenter: a chip selection, a
 * scroll state and a tapped cart. The action byte fixed at construction picks the branch, and the
 * argument must have the type that branch casts to. Each branch fetches the presenter through
 * requirePresenter at call time and casts it to LeaderCartsPresenterImpl.
 */
package unnamed;

import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.LeaderCartLight;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper;
import com.alvatra.presenters.contract.LeaderCartsPresenter;
import com.alvatra.presenters.impl.LeaderCartsPresenterImpl;
import com.alvatra.views.impl.fragments.LeaderCartsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class LeaderCartsActionListener implements Function1<Object, Unit> {
    public final byte action;
    public final LeaderCartsFragment fragment;

    public LeaderCartsActionListener(LeaderCartsFragment leaderCartsFragment, byte action) {
        this.action = action;
        this.fragment = leaderCartsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseFragment leaderCartsFragment = this.fragment;
        switch (this.action) {
            // Action 0 passes the chip's code to select; getClass throws NullPointerException on a
            // null chip before the presenter is touched.
            case 0: {
                ChipHelper chipHelper = (ChipHelper) obj;
                chipHelper.getClass();
                LeaderCartsPresenter presenter = (LeaderCartsPresenter) leaderCartsFragment.requirePresenter();
                String code = chipHelper.getCode();
                ((LeaderCartsPresenterImpl) presenter).select(code);
                return unit;
            }
            // Action 1 hands the whole scroll wrapper to the presenter unchanged.
            case 1: {
                ScrollWrapper scrollWrapper = (ScrollWrapper) obj;
                scrollWrapper.getClass();
                ((LeaderCartsPresenterImpl) leaderCartsFragment.requirePresenter()).setScrollState(scrollWrapper);
                return unit;
            }
            // Every other action value opens a cart by its code through showCart.
            default: {
                LeaderCartLight leaderCartLight = (LeaderCartLight) obj;
                leaderCartLight.getClass();
                LeaderCartsPresenter presenter = (LeaderCartsPresenter) leaderCartsFragment.requirePresenter();
                String code = leaderCartLight.getCode();
                ((LeaderCartsPresenterImpl) presenter).showCart(code);
                return unit;
            }
        }
    }
}
