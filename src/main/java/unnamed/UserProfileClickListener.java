/*
 * Handles clicks on a profile screen, with the mode byte chosen at construction deciding which
 * action runs. Each branch starts from the fragment's presenter, got through requirePresenter and
 * mostly cast to UserProfilePresenterImpl. Navigation branches reach MainActivity either by
 * casting the navigation presenter directly or through the BaseActivity navigator. They then
 * create a fresh presenter and fragment, attach the presenter with setPresenter and push the
 * fragment with showFragment(fragment, true, false). Branches that need user or price group data
 * do nothing when that data is null.
 */
package unnamed;

import android.view.View;

import com.alvatra.GAEvents;
import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.gate.PriceGroupStatus;
import com.alvatra.models.contract.data.gate.Ticket;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.presenters.contract.AboutPresenter;
import com.alvatra.presenters.contract.HelpPresenter;
import com.alvatra.presenters.contract.KitListPresenter;
import com.alvatra.presenters.contract.MentorsPresenter;
import com.alvatra.presenters.contract.MyBusinessPresenter;
import com.alvatra.presenters.contract.ProductsShoppingPresenter;
import com.alvatra.presenters.contract.RegionSettingsPresenter;
import com.alvatra.presenters.contract.SelectAccountPresenter;
import com.alvatra.presenters.contract.UserBalancePresenter;
import com.alvatra.presenters.contract.UserDataTabsPresenter;
import com.alvatra.presenters.contract.UserProfilePresenter;
import com.alvatra.presenters.impl.AboutPresenterImpl;
import com.alvatra.presenters.impl.HelpPresenterImpl;
import com.alvatra.presenters.impl.KitListPresenterImpl;
import com.alvatra.presenters.impl.MentorsPresenterImpl;
import com.alvatra.presenters.impl.MyBusinessPresenterImpl;
import com.alvatra.presenters.impl.PartnershipPresenterImpl;
import com.alvatra.presenters.impl.PriceGroupSheetPresenterImpl;
import com.alvatra.presenters.impl.ProductsShoppingPresenterImpl;
import com.alvatra.presenters.impl.RegionSettingsPresenterImpl;
import com.alvatra.presenters.impl.SelectAccountPresenterImpl;
import com.alvatra.presenters.impl.UserBalancePresenterImpl;
import com.alvatra.presenters.impl.UserDataTabsPresenterImpl;
import com.alvatra.presenters.impl.UserProfilePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AboutFragment;
import com.alvatra.views.impl.fragments.HelpFragment;
import com.alvatra.views.impl.fragments.KitListFragment;
import com.alvatra.views.impl.fragments.MentorsFragment;
import com.alvatra.views.impl.fragments.MyBusinessFragment;
import com.alvatra.views.impl.fragments.PartnershipFragment;
import com.alvatra.views.impl.fragments.PriceGroupSheetFragment;
import com.alvatra.views.impl.fragments.ProductsShoppingFragment;
import com.alvatra.views.impl.fragments.RegionSettingsFragment;
import com.alvatra.views.impl.fragments.SelectAccountFragment;
import com.alvatra.views.impl.fragments.UserBalanceFragment;
import com.alvatra.views.impl.fragments.UserDataTabsFragment;
import com.alvatra.views.impl.fragments.UserProfileFragment;
import com.zaldelin.R;

public final class UserProfileClickListener implements View.OnClickListener {
    /**
     * Values 0 to 25 each have a case. Any other value, negative bytes included, opens the kit
     * list.
     */
    public final byte mode;
    /**
     * Supplies the presenter on every click, and in mode 18 it also hosts the bottom sheet.
     */
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment userProfileFragment, byte b) {
        this.mode = b;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        BaseFragment baseFragment = this.fragment;
        switch (b) {
            case 0:
                ((BasePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter())).navigateHome();
                return;
            // Mode 1 opens registration with a false flag, the Profile source and a null third
            // argument.
            case 1:
                (
                        (BaseActivity)
                                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                        .getNavigationPresenter())
                        .showScreenRegistration(false, GAEvents.Source.Profile, null);
                return;
            case 2: {
                // Mode 2 casts the navigation presenter straight to MainActivity. Any other
                // implementation throws ClassCastException here.
                UserProfilePresenterImpl userProfilePresenterImpl =
                        (UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter());
                MainActivity mainActivity =
                        (MainActivity) userProfilePresenterImpl.getNavigationPresenter();
                UserDataTabsPresenterImpl userDataTabsPresenterImpl =
                        new UserDataTabsPresenterImpl();
                BaseFragment<UserDataTabsPresenter> userDataTabsFragment =
                        new UserDataTabsFragment();
                // The presenter is attached before showFragment, so the fragment is already paired
                // when it is handed to the activity.
                userDataTabsFragment.setPresenter(userDataTabsPresenterImpl);
                mainActivity.showFragment(userDataTabsFragment, true, false);
                return;
            }
            case 3: {
                // Mode 3 goes through the BaseActivity navigator. The getClass call throws
                // NullPointerException for a null navigator before any presenter or fragment is
                // created.
                NavigatorImpl navigatorImpl =
                        ((BaseActivity)
                                        ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                                .getNavigationPresenter())
                                .getNavigator();
                navigatorImpl.getClass();
                MentorsPresenterImpl mentorsPresenterImpl = new MentorsPresenterImpl();
                // The activity comes from the navigator here, not from casting the navigation
                // presenter.
                MainActivity mainActivity = navigatorImpl.getActivity();
                BaseFragment<MentorsPresenter> mentorsFragment = new MentorsFragment();
                mentorsFragment.setPresenter(mentorsPresenterImpl);
                mainActivity.showFragment(mentorsFragment, true, false);
                return;
            }
            // Mode 4 opens notifications. Mode 25 does the same but casts the presenter straight
            // to the implementation without the interface cast.
            case 4:
                ((MainActivity)
                                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                        .getNavigationPresenter())
                        .openNotifications();
                return;
            case 5: {
                // Mode 5 follows the same navigator steps as mode 3 to open the help screen.
                NavigatorImpl navigatorImpl2 =
                        ((BaseActivity)
                                        ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                                .getNavigationPresenter())
                                .getNavigator();
                navigatorImpl2.getClass();
                HelpPresenterImpl helpPresenterImpl = new HelpPresenterImpl();
                MainActivity mainActivity = navigatorImpl2.getActivity();
                BaseFragment<HelpPresenter> helpFragment = new HelpFragment();
                helpFragment.setPresenter(helpPresenterImpl);
                mainActivity.showFragment(helpFragment, true, false);
                return;
            }
            case 6: {
                // Mode 6 follows the same navigator steps to open the about screen.
                NavigatorImpl navigatorImpl3 =
                        ((BaseActivity)
                                        ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                                .getNavigationPresenter())
                                .getNavigator();
                navigatorImpl3.getClass();
                AboutPresenterImpl aboutPresenterImpl = new AboutPresenterImpl();
                MainActivity mainActivity = navigatorImpl3.getActivity();
                BaseFragment<AboutPresenter> aboutFragment = new AboutFragment();
                aboutFragment.setPresenter(aboutPresenterImpl);
                mainActivity.showFragment(aboutFragment, true, false);
                return;
            }
            case 7:
                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter())).logout();
                return;
            case 8: {
                // Mode 8 opens the partnership screen through the navigator, using a raw
                // BaseFragment type.
                NavigatorImpl navigatorImpl4 =
                        ((BaseActivity)
                                        ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                                .getNavigationPresenter())
                                .getNavigator();
                navigatorImpl4.getClass();
                PartnershipPresenterImpl partnershipPresenterImpl = new PartnershipPresenterImpl();
                MainActivity mainActivity = navigatorImpl4.getActivity();
                BaseFragment partnershipFragment = new PartnershipFragment();
                partnershipFragment.setPresenter(partnershipPresenterImpl);
                mainActivity.showFragment(partnershipFragment, true, false);
                return;
            }
            case 9: {
                BasePresenterImpl basePresenterImpl = (UserProfilePresenterImpl)
                        (UserProfilePresenter) baseFragment.requirePresenter();
                NavigationPresenter navigationPresenter = basePresenterImpl.getNavigationPresenter();
                // The web view title comes from the blog label resource, resolved through the
                // presenter's getString. The address is a fixed string joined from two literals.
                String string2 = basePresenterImpl.getString(R.string.label_blog);
                ((MainActivity) navigationPresenter)
                        .showScreenWebViewStack("https://blog.example/index2.php?option=com_content&view=article&id="
                                        + "235030",
                                string2);
                return;
            }
            case 10: {
                UserProfilePresenterImpl userProfilePresenterImpl = (UserProfilePresenterImpl)
                        (UserProfilePresenter) baseFragment.requirePresenter();
                // Mode 10 does nothing when no user is loaded.
                User user = userProfilePresenterImpl.user;
                if (user != null) {
                    NavigatorImpl navigatorImpl5 =
                            ((BaseActivity) userProfilePresenterImpl.getNavigationPresenter()).getNavigator();
                    navigatorImpl5.getClass();
                    boolean isZaldelin = user.isZaldelin();
                    String doubleAccount = user.getDoubleAccount();
                    // Throws NullPointerException when the user has no double account, so the
                    // account selection screen only opens with one.
                    doubleAccount.getClass();
                    SelectAccountPresenterImpl selectAccountPresenterImpl =
                            new SelectAccountPresenterImpl(
                                    isZaldelin, doubleAccount);
                    MainActivity mainActivity2 = navigatorImpl5.getActivity();
                    BaseFragment<SelectAccountPresenter> selectAccountFragment =
                            new SelectAccountFragment();
                    selectAccountFragment.setPresenter(selectAccountPresenterImpl);
                    mainActivity2.showFragment(selectAccountFragment, true, false);
                    return;
                }
                return;
            }
            case 11: {
                // Modes 11 and 16 run the same steps and open region settings with true.
                MainActivity mainActivity =
                        (MainActivity) ((UserProfilePresenterImpl) (UserProfilePresenter) baseFragment
                                .requirePresenter()).getNavigationPresenter();
                RegionSettingsPresenterImpl regionSettingsPresenterImpl =
                        new RegionSettingsPresenterImpl(true);
                BaseFragment<RegionSettingsPresenter> regionSettingsFragment =
                        new RegionSettingsFragment();
                regionSettingsFragment.setPresenter(regionSettingsPresenterImpl);
                mainActivity.showFragment(regionSettingsFragment, true, false);
                return;
            }
            case 12: {
                UserProfilePresenterImpl userProfilePresenterImpl = (UserProfilePresenterImpl)
                        (UserProfilePresenter) baseFragment.requirePresenter();
                // Mode 12 hands the loaded user itself to the business presenter, and does nothing
                // when the user is null.
                User user = userProfilePresenterImpl.user;
                if (user != null) {
                    MainActivity mainActivity =
                            (MainActivity) userProfilePresenterImpl.getNavigationPresenter();
                    MyBusinessPresenterImpl myBusinessPresenterImpl =
                            new MyBusinessPresenterImpl(user);
                    BaseFragment<MyBusinessPresenter> myBusinessFragment =
                            new MyBusinessFragment();
                    myBusinessFragment.setPresenter(myBusinessPresenterImpl);
                    mainActivity.showFragment(myBusinessFragment, true, false);
                    return;
                }
                return;
            }
            case 13: {
                UserProfilePresenterImpl userProfilePresenterImpl = (UserProfilePresenterImpl)
                        (UserProfilePresenter) baseFragment.requirePresenter();
                User user2 = userProfilePresenterImpl.user;
                if (user2 != null) {
                    // The navigation presenter is fetched before the account is checked. A null
                    // account then throws NullPointerException at getClass, before the
                    // MainActivity cast takes effect.
                    NavigationPresenter navigationPresenter2 = userProfilePresenterImpl.getNavigationPresenter();
                    String account = user2.getAccount();
                    MainActivity mainActivity = (MainActivity) navigationPresenter2;
                    account.getClass();
                    UserBalancePresenterImpl userBalancePresenterImpl =
                            new UserBalancePresenterImpl(
                                    account);
                    BaseFragment<UserBalancePresenter> userBalanceFragment =
                            new UserBalanceFragment();
                    userBalanceFragment.setPresenter(userBalancePresenterImpl);
                    mainActivity.showFragment(userBalanceFragment, true, false);
                    return;
                }
                return;
            }
            case 14:
                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter())).showCoupons();
                return;
            case 15:
                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter())).showDeliveryPoints();
                return;
            case 16: {
                MainActivity mainActivity =
                        (MainActivity) ((UserProfilePresenterImpl) (UserProfilePresenter) baseFragment
                                .requirePresenter()).getNavigationPresenter();
                RegionSettingsPresenterImpl regionSettingsPresenterImpl =
                        new RegionSettingsPresenterImpl(true);
                BaseFragment<RegionSettingsPresenter> regionSettingsFragment =
                        new RegionSettingsFragment();
                regionSettingsFragment.setPresenter(regionSettingsPresenterImpl);
                mainActivity.showFragment(regionSettingsFragment, true, false);
                return;
            }
            case 17: {
                UserProfilePresenter userProfilePresenter = (UserProfilePresenter) baseFragment.requirePresenter();
                return;
            }
            case 18: {
                UserProfilePresenterImpl userProfilePresenterImpl =
                        (UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter());
                // Mode 18 does nothing until a price group status has been loaded.
                PriceGroupStatus priceGroupStatus = userProfilePresenterImpl.priceGroupStatus;
                if (priceGroupStatus != null) {
                    NavigationPresenter navigationPresenter3 = userProfilePresenterImpl.getNavigationPresenter();
                    priceGroupStatus.getClass();
                    MainActivity mainActivity3 = (MainActivity) navigationPresenter3;
                    PriceGroupSheetPresenterImpl priceGroupSheetPresenterImpl =
                            new PriceGroupSheetPresenterImpl(priceGroupStatus);
                    PriceGroupSheetFragment priceGroupSheetFragment = new PriceGroupSheetFragment();
                    priceGroupSheetFragment.setPresenter(priceGroupSheetPresenterImpl);
                    // Unlike the other screens, this one is shown as a bottom sheet from the
                    // fragment, not pushed through MainActivity.
                    baseFragment.showBottomSheet(priceGroupSheetFragment);
                    return;
                }
                return;
            }
            case 19:
                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter())).showScreenUsConsultant();
                return;
            case 20:
                ((MainActivity)
                                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                        .getNavigationPresenter())
                        .showHDE();
                return;
            case 21: {
                // Mode 21 opens a custom tab only when the user, their ticket and its URL are all
                // non-null. Any missing link in that chain ends the click silently.
                User user3 = ((UserProfilePresenterImpl) (UserProfilePresenter) baseFragment.requirePresenter()).user;
                if (user3 != null) {
                    Ticket ticket = user3.getTicket();
                    if (ticket != null) {
                        String url = ticket.getUrl();
                        if (url != null) {
                            IntentUtils.INSTANCE.openCustomTab(url);
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 22:
                ((MainActivity) ((UserProfilePresenterImpl) baseFragment.requirePresenter()).getNavigationPresenter()).openOrdersList(false);
                return;
            case 23: {
                // Mode 23 opens product shopping through the navigator, with the same null check
                // as mode 3.
                NavigatorImpl navigatorImpl6 =
                        ((BaseActivity)
                                        ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                                .getNavigationPresenter())
                                .getNavigator();
                navigatorImpl6.getClass();
                ProductsShoppingPresenterImpl productsShoppingPresenterImpl = new ProductsShoppingPresenterImpl();
                MainActivity mainActivity = navigatorImpl6.getActivity();
                BaseFragment<ProductsShoppingPresenter> productsShoppingFragment = new ProductsShoppingFragment();
                productsShoppingFragment.setPresenter(productsShoppingPresenterImpl);
                mainActivity.showFragment(productsShoppingFragment, true, false);
                return;
            }
            case 24:
                (
                        (BaseActivity)
                                ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                        .getNavigationPresenter()).showScreenHomePage(false, false);
                return;
            case 25:
                ((MainActivity) ((UserProfilePresenterImpl) baseFragment.requirePresenter()).getNavigationPresenter()).openNotifications();
                return;
            default: {
                // The default branch opens the kit list through the navigator.
                NavigatorImpl navigatorImpl7 =
                        ((BaseActivity)
                                        ((UserProfilePresenterImpl) ((UserProfilePresenter) baseFragment.requirePresenter()))
                                                .getNavigationPresenter())
                                .getNavigator();
                navigatorImpl7.getClass();
                KitListPresenterImpl kitListPresenterImpl = new KitListPresenterImpl();
                MainActivity mainActivity = navigatorImpl7.getActivity();
                BaseFragment<KitListPresenter> kitListFragment = new KitListFragment();
                kitListFragment.setPresenter(kitListPresenterImpl);
                mainActivity.showFragment(kitListFragment, true, false);
                return;
            }
        }
    }
}
