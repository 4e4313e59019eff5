/*
 * Runs one of two actions for the order recipient screen, and both return Unit. Kind 0 opens the
 * countries and phones screen with the presenter's items. Any other kind hides the keyboard
 * through the fragment's activity.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.OrderRecipientPresenter;
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.OrderRecipientFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OrderRecipientAction implements Function0<Unit> {
    public final OrderRecipientFragment fragment;
    // Selects which action this instance runs.
    public final byte kind;

    public OrderRecipientAction(OrderRecipientFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if (this.kind != 0) {
            BaseActivity activity = this.fragment.getBaseActivity();
            activity.hideKeyboard();
            return Unit.INSTANCE;
        }
        OrderRecipientPresenterImpl orderRecipientPresenterImpl = (OrderRecipientPresenterImpl) this.fragment.requirePresenter();
        NavigationPresenter navigationPresenter = orderRecipientPresenterImpl.getNavigationPresenter();
        ((MainActivity) navigationPresenter).showScreenCountriesPhones(orderRecipientPresenterImpl.getItems());
        return Unit.INSTANCE;
    }
}
