/*
 * Reacts to results a PromotionsListPresenterImpl collects before checkout. Action 0 only
 * refreshes the promotions header. Any other action reads a three-element list of split result,
 * user and date formats: a successful split opens the split screen and logs a checkout start,
 * while a failure hides the progress indicator, reports the first error code by toast, validation
 * alert or generic error, and logs a checkout error.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.ToastButton;
import com.alvatra.models.contract.data.gate.ErrorCode;
import com.alvatra.models.contract.data.gate.SplitV4;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.screenhelper.AlertValidationState;
import com.alvatra.models.contract.data.screenhelper.DateFormats;
import com.alvatra.presenters.contract.SplitPresenter;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.presenters.impl.SplitPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.SplitFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SplitResultHandler implements Function1<Object, Unit> {
    public final byte action;
    public final PromotionsListPresenterImpl presenter;

    public SplitResultHandler(PromotionsListPresenterImpl promotionsListPresenterImpl, byte action) {
        this.action = action;
        this.presenter = promotionsListPresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PromotionsListPresenterImpl promotionsListPresenterImpl = this.presenter;
        List list = (List) obj;
        switch (this.action) {
            case 0:
                // The list content is not read for action 0; only a null list is rejected.
                list.getClass();
                promotionsListPresenterImpl.updateHeader();
                return unit;
            default:
                SplitV4 splitV4 = (SplitV4) CommonHelpers.getNonNull(0, list);
                // Element 1 becomes null unless it is a User, and the list must hold at least
                // three elements or these reads throw.
                Object userItem = list.get(1);
                User user;
                if (userItem instanceof User) {
                    user = (User) userItem;
                } else {
                    user = null;
                }
                Object formatsItem = list.get(2);
                // A null date formats element throws NullPointerException before any branch is
                // taken.
                formatsItem.getClass();
                DateFormats dateFormats = (DateFormats) formatsItem;
                if (splitV4.getSuccess()) {
                    NavigatorImpl navigatorImpl = ((BaseActivity) promotionsListPresenterImpl.getNavigationPresenter()).getNavigator();
                    navigatorImpl.getClass();
                    // On success the user must be present; a missing or non-User element 1 fails
                    // here before the screen opens.
                    user.getClass();
                    SplitPresenterImpl splitPresenterImpl = new SplitPresenterImpl(splitV4, user, dateFormats);
                    MainActivity activity = navigatorImpl.getActivity();
                    // The new SplitFragment gets its presenter before showFragment, carrying the
                    // split, user and formats into the checkout screen.
                    BaseFragment<SplitPresenter> baseFragment = new SplitFragment();
                    baseFragment.setPresenter(splitPresenterImpl);
                    activity.showFragment(baseFragment, true, false);
                    GAEvents.INSTANCE.startCheckout();
                } else {
                    // On failure the progress indicator is hidden first, whatever the error
                    // handling chooses next.
                    promotionsListPresenterImpl.getNavigationPresenter().setProgressVisible(false, true);
                    List<ErrorCode> codes = splitV4.getCodes();
                    Collection<ErrorCode> codesCollection = codes;
                    // Only the first error code decides the response; a null or empty code list
                    // falls back to showError.
                    if (codesCollection != null && !codesCollection.isEmpty()) {
                        ErrorCode errorCode = (ErrorCode) CollectionsKt.first(codes);
                        if (errorCode.isShowErrorToast()) {
                            // The toast offers a confirm button whose action is a
                            // MultiActionFunction2 built with this presenter, the possibly null
                            // user and action 20.
                            promotionsListPresenterImpl.getNavigationPresenter().showToast(promotionsListPresenterImpl.getString(com.zaldelin.R.string.toast_phone_not_verified), null, com.zaldelin.R.drawable.ic_warning_sign, CollectionsKt.listOf(new ToastButton(promotionsListPresenterImpl.getString(com.zaldelin.R.string.button_confirm), null, (kotlin.jvm.functions.Function0) new MultiActionFunction2(promotionsListPresenterImpl, user, (byte) 20))), true, true);
                        } else {
                            // Without the toast flag, a validation state is shown through the
                            // navigator; with no state either, the generic showError runs.
                            AlertValidationState state = errorCode.getState();
                            if (state != null) {
                                NavigatorImpl navigatorImpl2 = ((BaseActivity) promotionsListPresenterImpl.getNavigationPresenter()).getNavigator();
                                navigatorImpl2.getClass();
                                navigatorImpl2.showValidationError(state);
                            } else {
                                promotionsListPresenterImpl.showError(splitV4);
                            }
                        }
                    } else {
                        promotionsListPresenterImpl.showError(splitV4);
                    }
                    // The checkout error event is logged on every failure path, after the response
                    // has been shown.
                    GAEvents.INSTANCE.checkoutStartError();
                }
                return unit;
        }
    }
}
