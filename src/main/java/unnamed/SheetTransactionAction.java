/*
 * Action for the transaction sheet. Type 0 opens the transaction's fiscal URL in a custom tab. Any
 * other value sets the transaction note to the order number and then goes back through the host
 * activity.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.presenters.contract.SheetTransactionPresenter;
import com.alvatra.presenters.impl.SheetTransactionPresenterImpl;
import com.alvatra.views.contract.SheetTransactionView;
import com.alvatra.views.impl.fragments.SheetTransactionFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SheetTransactionAction implements Function0<Unit> {

    public final byte type;
    public final SheetTransactionFragment fragment;

    public SheetTransactionAction(SheetTransactionFragment sheetTransactionFragment, byte b) {
        this.type = b;
        this.fragment = sheetTransactionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                // requirePresenter must return a SheetTransactionPresenterImpl, or the cast throws
                // ClassCastException.
                SheetTransactionPresenterImpl sheetTransactionPresenterImpl = (SheetTransactionPresenterImpl) ((SheetTransactionPresenter) this.fragment.requirePresenter());
                File file = IntentUtils.INSTANCE.getInfographicsDir();
                // The fiscal URL is taken straight from the transaction held by the presenter.
                String fiscalUrl = sheetTransactionPresenterImpl.getTransaction().getFiscalUrl();
                IntentUtils.INSTANCE.openCustomTab(fiscalUrl);
                break;
            default:
                SheetTransactionPresenterImpl sheetTransactionPresenterImpl2 = (SheetTransactionPresenterImpl) ((SheetTransactionPresenter) this.fragment.requirePresenter());
                // The note is set before going back, so it is already stored when the sheet
                // closes.
                sheetTransactionPresenterImpl2.setTransactionNote(sheetTransactionPresenterImpl2.getTransaction().getOrderNumber());
                SheetTransactionView sheetTransactionView = (SheetTransactionView) sheetTransactionPresenterImpl2.getView();
                // The view must be a BaseFragment to reach its activity. Back is called on
                // BaseActivity directly, not through the navigation presenter.
                BaseActivity baseActivity = ((BaseFragment) sheetTransactionView).getBaseActivity();
                // Uses the same back arguments as the filters screen: 100, false, a callback that
                // does nothing and BackButtonType.Other.
                baseActivity.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
