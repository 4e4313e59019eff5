/*
 * No-argument callback tied to a SplitFragment, with kind choosing one of seven bodies. Each body
 * works through the SplitPresenterImpl returned by requirePresenter. Kinds 0 and 1 return the
 * presenter's split, kind 4 returns its item count, and kind 2 calls approve. Kinds 3 and 5 and
 * the default each open a screen: they build a presenter, attach it to a new fragment, and have
 * the MainActivity from the navigator show it as a fragment or an overlay.
 */
package unnamed;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.OrderRecipient;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.screenhelper.PayInfoType;
import com.alvatra.presenters.contract.OrderPhonePresenter;
import com.alvatra.presenters.contract.OrderRecipientPresenter;
import com.alvatra.presenters.impl.AboutSplitSheetPresenterImpl;
import com.alvatra.presenters.impl.AlertPayInfoPresenterImpl;
import com.alvatra.presenters.impl.OrderPhonePresenterImpl;
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl;
import com.alvatra.presenters.impl.SplitPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AboutSplitSheetFragment;
import com.alvatra.views.impl.fragments.AlertPayInfoFragment;
import com.alvatra.views.impl.fragments.OrderPhoneFragment;
import com.alvatra.views.impl.fragments.OrderRecipientFragment;
import com.alvatra.views.impl.fragments.SplitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SplitFragmentLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;
    /**
     * The presenter is fetched again on every invocation rather than being stored in this object.
     */
    public final SplitFragment fragment;

    public SplitFragmentLambda(SplitFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SplitFragment splitFragment = this.fragment;
        switch (b) {
            case 0: {
                // Kinds 0 and 1 have identical bodies and return the presenter's split field
                // itself.
                return ((SplitPresenterImpl) splitFragment.requirePresenter()).split;
            }
            case 1: {
                return ((SplitPresenterImpl) splitFragment.requirePresenter()).split;
            }
            case 2: {
                ((SplitPresenterImpl) splitFragment.requirePresenter()).approve();
                return unit;
            }
            case 3: {
                SplitPresenterImpl splitPresenterImpl = (SplitPresenterImpl) splitFragment.requirePresenter();
                User userData = splitPresenterImpl.user;
                // If a recipient is available, the recipient screen opens; otherwise the phone
                // screen opens with the recipient from buildRecipient.
                if (splitPresenterImpl.split.getRecipientAvailable()) {
                    boolean recipientEnabled = splitPresenterImpl.split.getRecipientEnabled();
                    NavigationPresenter navigationPresenter = splitPresenterImpl.getNavigationPresenter();
                    // The cast requires the navigation presenter to be a BaseActivity. The
                    // getClass call that follows throws if the navigator is null.
                    NavigatorImpl navigatorImpl = ((BaseActivity) navigationPresenter).getNavigator();
                    navigatorImpl.getClass();
                    // When the recipient is disabled, null is passed as the current recipient. The
                    // user's first name, last name and cell phone form the second recipient, so
                    // the presenter's user must be set before this kind runs, or it throws
                    // NullPointerException.
                    OrderRecipient buildRecipient = recipientEnabled ? splitPresenterImpl.buildRecipient() : null;
                    OrderRecipient orderRecipient = new OrderRecipient(userData.getFirstName(), userData.getLastName(), userData.getPhoneCell());
                    OrderRecipientPresenterImpl orderRecipientPresenterImpl = new OrderRecipientPresenterImpl(recipientEnabled, buildRecipient, orderRecipient);
                    MainActivity mainActivity = navigatorImpl.getActivity();
                    BaseFragment<OrderRecipientPresenter> orderRecipientFragment = new OrderRecipientFragment();
                    orderRecipientFragment.setPresenter(orderRecipientPresenterImpl);
                    mainActivity.showFragment(orderRecipientFragment, true, false);
                } else {
                    NavigationPresenter navigationPresenter2 = splitPresenterImpl.getNavigationPresenter();
                    NavigatorImpl navigatorImpl2 = ((BaseActivity) navigationPresenter2).getNavigator();
                    navigatorImpl2.getClass();
                    OrderRecipient buildRecipient2 = splitPresenterImpl.buildRecipient();
                    OrderPhonePresenterImpl orderPhonePresenterImpl = new OrderPhonePresenterImpl(buildRecipient2);
                    MainActivity mainActivity2 = navigatorImpl2.getActivity();
                    BaseFragment<OrderPhonePresenter> orderPhoneFragment = new OrderPhoneFragment();
                    orderPhoneFragment.setPresenter(orderPhonePresenterImpl);
                    mainActivity2.showFragment(orderPhoneFragment, true, false);
                }
                return unit;
            }
            case 4: {
                // Returns the item count boxed as an Integer: three items give 3, and an empty
                // list gives 0.
                return Integer.valueOf(((SplitPresenterImpl) splitFragment.requirePresenter()).split.getItems().size());
            }
            case 5: {
                SplitPresenterImpl splitPresenterImpl2 = (SplitPresenterImpl) splitFragment.requirePresenter();
                NavigationPresenter navigationPresenter3 = splitPresenterImpl2.getNavigationPresenter();
                NavigatorImpl navigatorImpl3 = ((BaseActivity) navigationPresenter3).getNavigator();
                navigatorImpl3.getClass();
                PayInfoType payInfoType = splitPresenterImpl2.getPayInfoType();
                // A null pay info type throws here, before any presenter or fragment is created.
                payInfoType.getClass();
                AlertPayInfoPresenterImpl alertPayInfoPresenterImpl = new AlertPayInfoPresenterImpl(payInfoType);
                MainActivity mainActivity3 = navigatorImpl3.getActivity();
                AlertPayInfoFragment alertPayInfoFragment = new AlertPayInfoFragment();
                alertPayInfoFragment.setPresenter(alertPayInfoPresenterImpl);
                mainActivity3.showOverlay(alertPayInfoFragment, true, false);
                return unit;
            }
            default: {
                NavigationPresenter navigationPresenter4 = ((SplitPresenterImpl) splitFragment.requirePresenter()).getNavigationPresenter();
                NavigatorImpl navigatorImpl4 = ((BaseActivity) navigationPresenter4).getNavigator();
                navigatorImpl4.getClass();
                // The about sheet takes no data, so its presenter is built with no arguments and
                // shown as an overlay.
                AboutSplitSheetPresenterImpl aboutSplitSheetPresenterImpl = new AboutSplitSheetPresenterImpl();
                MainActivity mainActivity4 = navigatorImpl4.getActivity();
                AboutSplitSheetFragment aboutSplitSheetFragment = new AboutSplitSheetFragment();
                aboutSplitSheetFragment.setPresenter(aboutSplitSheetPresenterImpl);
                mainActivity4.showOverlay(aboutSplitSheetFragment, true, false);
                return unit;
            }
        }
    }
}
