/*
 * No-argument action from the user balance screen. Id 0 builds an account history screen by hand:
 * a new presenter given an empty history list, then a new AccountHistoryFragment bound to it. That
 * fragment is shown through the balance presenter's navigation presenter, cast to MainActivity.
 * Any other id asks the balance presenter to add money.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AccountHistoryPresenter;
import com.alvatra.presenters.contract.UserBalancePresenter;
import com.alvatra.presenters.impl.AccountHistoryPresenterImpl;
import com.alvatra.presenters.impl.UserBalancePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AccountHistoryFragment;
import com.alvatra.views.impl.fragments.UserBalanceFragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class UserBalanceAction implements Function0<Unit> {
    /**
     * 0 opens account history, and every other value calls addMoney.
     */
    public final byte id;
    public final UserBalanceFragment fragment;

    public UserBalanceAction(UserBalanceFragment userBalanceFragment, byte id) {
        this.id = id;
        this.fragment = userBalanceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        BaseFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                // open the account history screen with an empty list
                MainActivity activity = (MainActivity) ((UserBalancePresenterImpl) fragment.getPresenter())
                        .getNavigationPresenter();
                AccountHistoryPresenterImpl presenter = new AccountHistoryPresenterImpl();
                // The history list is set on the presenter, and the presenter on the fragment,
                // before showFragment is called. The fragment therefore already has both when it
                // is shown.
                presenter.setHistoryItems(EmptyList.INSTANCE);
                BaseFragment<AccountHistoryPresenter> historyFragment = new AccountHistoryFragment();
                historyFragment.setPresenter(presenter);
                activity.showFragment(historyFragment, true, false);
                return unit;
            }
            default:
                ((UserBalancePresenterImpl) fragment.getPresenter()).addMoney();
                return unit;
        }
    }
}
