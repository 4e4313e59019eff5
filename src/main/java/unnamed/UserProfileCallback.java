/*
 * Continuations for a user-profile presenter. Each instance is bound to one presenter and a byte
 * that selects its action. It is invoked with an argument whose expected type depends on that
 * action: a UrlConfig, a delivery point, a User, or a value that is not read. The actions read and
 * update fields on the presenter, such as user, badgeCount, priceGroupStatus and the registration
 * and restore-password state. They then drive the UI through the presenter's fragment view, or by
 * opening screens, overlays and toasts on the main activity. Any failure is rethrown unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

import com.alvatra.arch.impl.NavigatorImpl;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.arch.views.impl.utils.FormatUtils;
import com.alvatra.arch.views.impl.utils.IntentUtils;
import com.alvatra.models.contract.data.ToastButton;
import com.alvatra.models.contract.data.gate.CustomersDeliveryPoint;
import com.alvatra.models.contract.data.gate.PriceGroupStatus;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.screenhelper.UrlConfig;
import com.alvatra.presenters.contract.UsConsultantPresenter;
import com.alvatra.presenters.contract.UserProfilePresenter;
import com.alvatra.presenters.contract.WebViewGatePresenter;
import com.alvatra.presenters.impl.AlertRestorePasswordPresenterImpl;
import com.alvatra.presenters.impl.UsConsultantPresenterImpl;
import com.alvatra.presenters.impl.UserProfilePresenterImpl;
import com.alvatra.presenters.impl.WebViewGatePresenterImpl;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.contract.UserProfileView;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.AlertRestorePasswordFragment;
import com.alvatra.views.impl.fragments.UsConsultantFragment;
import com.alvatra.views.impl.fragments.UserProfileFragment;
import com.alvatra.views.impl.fragments.WebViewGateFragment;

import java.io.File;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class UserProfileCallback implements Function1<Object, Unit> {
    public final byte actionId;
    /**
     * Every branch reads or writes fields on this presenter directly.
     */
    public final UserProfilePresenterImpl presenter;

    public UserProfileCallback(UserProfilePresenterImpl userProfilePresenterImpl, byte actionId) {
        this.actionId = actionId;
        this.presenter = userProfilePresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            UserProfilePresenterImpl presenterImpl = this.presenter;
            switch (this.actionId) {
                case 0: {
                    // The argument must be a UrlConfig. The sponsor URL is built from it plus the
                    // user's number, or null as the number when no user is loaded.
                    UrlConfig config = (UrlConfig) obj;
                    File tempDir = IntentUtils.INSTANCE.getInfographicsDir();
                    User user = presenterImpl.user;
                    String url = IntentUtils.INSTANCE.buildSponsorUrl(config, user != null ? user.getNumber() : null);
                    // The built URL opens in a new web-view gate screen on the navigator's
                    // activity.
                    NavigatorImpl navigatorImpl = ((BaseActivity) presenterImpl.getNavigationPresenter()).getNavigator();
                    WebViewGatePresenterImpl webViewGatePresenterImpl = new WebViewGatePresenterImpl(url);
                    MainActivity activity = navigatorImpl.getActivity();
                    BaseFragment<WebViewGatePresenter> webViewGateFragment = new WebViewGateFragment();
                    webViewGateFragment.setPresenter(webViewGatePresenterImpl);
                    activity.showFragment(webViewGateFragment, true, false);
                    return unit;
                }
                case 1: {
                    // The recent-registration flag is recomputed on every run. No user, no date or
                    // a blank date all count as recent.
                    User user = presenterImpl.user;
                    String regDate;
                    if (user != null) {
                        regDate = user.getRegDate();
                    } else {
                        regDate = null;
                    }
                    boolean isRecentlyRegistered;
                    if (regDate != null && !StringsKt.isBlank(regDate)) {
                        FormatUtils formatUtils = FormatUtils.INSTANCE;
                        // If the date parses to null, the time becomes 0, which is always more
                        // than 31 days before now, so the user counts as not recent. A parse
                        // failure throws and leaves through the catch below.
                        Date date = FormatUtils.INSTANCE.getDotDateFormat().parse(regDate);
                        long regTime = date != null ? date.getTime() : 0L;
                        // 31 days in milliseconds
                        if (new Date().getTime() - regTime >= 2678400000L) {
                            isRecentlyRegistered = false;
                        } else {
                            isRecentlyRegistered = true;
                        }
                    } else {
                        isRecentlyRegistered = true;
                    }
                    presenterImpl.isRecentlyRegistered = isRecentlyRegistered;
                    UserProfileFragment fragment = (UserProfileFragment) (UserProfileView) presenterImpl.getView();
                    // Exactly one of the three lists ends up visible: the user list for logged-in
                    // non-consultants, the consultant list for logged-in consultants, and the
                    // guest list when not logged in.
                    ViewUtilsKt.setVisible(fragment.getBinding().userList,
                            ((UserProfilePresenterImpl) (UserProfilePresenter) fragment.requirePresenter()).isLoggedIn()
                            && !((UserProfilePresenterImpl) (UserProfilePresenter) fragment.requirePresenter()).isConsultant());
                    ViewUtilsKt.setVisible(fragment.getBinding().consultantList,
                            ((UserProfilePresenterImpl) (UserProfilePresenter) fragment.requirePresenter()).isLoggedIn()
                            && ((UserProfilePresenterImpl) (UserProfilePresenter) fragment.requirePresenter()).isConsultant());
                    ViewUtilsKt.setVisible(fragment.getBinding().guestList,
                            !((UserProfilePresenterImpl) (UserProfilePresenter) fragment.requirePresenter()).isLoggedIn());
                    // Binds the adapter for whichever list was just made visible, using the same
                    // two checks in the same order.
                    if (!((UserProfilePresenterImpl) (UserProfilePresenter) fragment.requirePresenter()).isLoggedIn()) {
                        ConcatAdapter guestAdapter = fragment.getAnonymousConcatAdapter();
                        ViewUtilsKt.bindAdapter(guestAdapter, fragment.getBinding().guestList);
                    } else if (!((UserProfilePresenterImpl) (UserProfilePresenter) fragment.requirePresenter()).isConsultant()) {
                        ConcatAdapter userAdapter = fragment.getUserConcatAdapter();
                        ViewUtilsKt.bindAdapter(userAdapter, fragment.getBinding().userList);
                    } else {
                        ConcatAdapter consultantAdapter = fragment.getAnonymousPanelAdapter();
                        ViewUtilsKt.bindAdapter(consultantAdapter, fragment.getBinding().consultantList);
                    }
                    // The bottom list is bound in every case, whatever the login state.
                    UserProfileFragment.BottomUserAdapter bottomAdapter = fragment.getBottomUserAdapter();
                    ViewUtilsKt.bindAdapter(bottomAdapter, fragment.getBinding().bottomList);
                    // The flag is cleared before the toast is built. The success toast therefore
                    // shows once each time the flag is set, even if this action runs again.
                    if (presenterImpl.usRegistrationSuccess) {
                        presenterImpl.usRegistrationSuccess = false;
                        // The toast has a single OK button whose action is a StatelessCallback
                        // with code 20.
                        List list = CollectionsKt.listOf(new ToastButton(presenterImpl.getString(com.zaldelin.R.string.button_ok), null,
                                new StatelessCallback((byte) 20)));
                        presenterImpl.getNavigationPresenter().showToast(presenterImpl.getString(com.zaldelin.R.string.toast_us_consultant_registration_success), null, com.zaldelin.R.drawable.ic_success, list, false, true);
                    }
                    String pendingRestorePassword = presenterImpl.pendingRestorePassword;
                    // A non-null, non-empty pending password opens the restore-password alert as
                    // an overlay, together with the stored mode. The field is set to null only
                    // after the overlay is shown, so a later run does not reopen it.
                    if (pendingRestorePassword != null && pendingRestorePassword.length() != 0) {
                        NavigationPresenter navigationPresenter = presenterImpl.getNavigationPresenter();
                        String restorePassword = presenterImpl.pendingRestorePassword;
                        boolean restorePasswordMode = presenterImpl.restorePasswordMode;
                        MainActivity activity = (MainActivity) navigationPresenter;
                        AlertRestorePasswordPresenterImpl alertRestorePasswordPresenterImpl = new AlertRestorePasswordPresenterImpl(restorePassword, restorePasswordMode);
                        AlertRestorePasswordFragment restoreFragment = new AlertRestorePasswordFragment();
                        restoreFragment.setPresenter(alertRestorePasswordPresenterImpl);
                        activity.showOverlay(restoreFragment, true, false);
                        presenterImpl.pendingRestorePassword = null;
                    }
                    return unit;
                }
                case 2: {
                    // Nothing happens while priceGroupStatus is null. Otherwise the view is told
                    // the current status.
                    PriceGroupStatus priceGroupStatus = presenterImpl.priceGroupStatus;
                    if (priceGroupStatus != null) {
                        ((UserProfileFragment) (UserProfileView) presenterImpl.getView()).onPriceGroupStatusChanged(priceGroupStatus);
                    }
                    return unit;
                }
                case 3: {
                    // Both fields are reset before the profile screen is requested, so anything
                    // that reads them on this presenter afterward sees zero and null.
                    presenterImpl.badgeCount = 0;
                    presenterImpl.user = null;
                    ((BaseActivity) presenterImpl.getNavigationPresenter()).showScreenUserProfile(false, true, null);
                    return unit;
                }
                case 4: {
                    // The argument must be a CustomersDeliveryPoint. correctPoints changes it in
                    // place before it is handed to the delivery points list.
                    CustomersDeliveryPoint point = (CustomersDeliveryPoint) obj;
                    point.correctPoints();
                    ((BaseActivity) presenterImpl.getNavigationPresenter()).showScreenDeliveryPointsList(false, point, null, null, null);
                    return unit;
                }
                default: {
                    // Any actionId other than 0 to 4 lands here. The argument must be a User, and
                    // it is stored on the presenter whether or not the phone is verified.
                    User user = (User) obj;
                    presenterImpl.user = user;
                    // A verified phone goes straight to the consultant screen. Otherwise the
                    // warning toast below is shown instead.
                    if (user.isPhoneVerified()) {
                        MainActivity activity = (MainActivity) presenterImpl.getNavigationPresenter();
                        UsConsultantPresenterImpl usConsultantPresenterImpl = new UsConsultantPresenterImpl();
                        BaseFragment<UsConsultantPresenter> usConsultantFragment = new UsConsultantFragment();
                        usConsultantFragment.setPresenter(usConsultantPresenterImpl);
                        activity.showFragment(usConsultantFragment, true, false);
                    } else {
                        // Progress is turned off only on this path; the verified path leaves it as
                        // it is.
                        presenterImpl.getNavigationPresenter().setProgressVisible(false, true);
                        BaseActivity baseActivity = ((BaseFragment) (UserProfileView) presenterImpl.getView()).getBaseActivity();
                        // This toast goes through the view's base activity rather than the
                        // navigation presenter. Its confirm button runs a MultiActionLambda with
                        // code 5 that holds both the presenter and this user.
                        baseActivity.showToast(presenterImpl.getString(com.zaldelin.R.string.toast_need_verify_phone), null, com.zaldelin.R.drawable.ic_warning_sign, CollectionsKt.listOf(new ToastButton(presenterImpl.getString(com.zaldelin.R.string.button_confirm), null,
                                        (kotlin.jvm.functions.Function0) new MultiActionLambda(presenterImpl, user, (byte) 5))), false, true);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown by any branch leaves invoke here unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to erased T is unchecked, so the original throwable is thrown with its own type
        // intact.
        throw (T) thrown;
    }
}
