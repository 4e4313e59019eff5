/*
 * Handles two kinds of events from the user data fragment, selected by the byte mode, with the
 * event value as the single argument. Mode 0 takes the on-screen bounds of a view and, unless the
 * presenter reports the showcase as already shown, asks the activity to show a showcase over those
 * bounds with a title and message from string resources. Any other mode takes an EditPhoneType
 * and, when a user is loaded, opens the phone confirmation or edit screen that matches it.
 * Navigation goes through the presenter's NavigationPresenter cast to an activity type.
 */
package unnamed;

import android.graphics.Rect;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep;
import com.alvatra.models.contract.data.screenhelper.EditPhoneType;
import com.alvatra.models.contract.data.screenhelper.ShowcaseAlertPosition;
import com.alvatra.presenters.contract.UserDataPresenter;
import com.alvatra.presenters.impl.UserDataPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.UserDataFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class UserDataEventHandler implements Function1 {
    public final byte mode;
    public final UserDataFragment fragment;

    public UserDataEventHandler(UserDataFragment userDataFragment, byte b) {
        this.mode = b;
        this.fragment = userDataFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UserDataFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Rect bounds = (Rect) obj;
                // The showcase is skipped once getShowcaseShown is true; this handler does not set
                // that flag itself.
                if (!((UserDataPresenterImpl) fragment.requirePresenter()).getShowcaseShown()) {
                    UserDataPresenter userDataPresenter = (UserDataPresenter) fragment.requirePresenter();
                    UserDataPresenterImpl userDataPresenterImpl = (UserDataPresenterImpl) userDataPresenter;
                    // The NavigationPresenter is cast to BaseActivity below, so it must be an
                    // activity of that type.
                    NavigationPresenter presenter = userDataPresenterImpl.getNavigationPresenter();
                    String string = userDataPresenterImpl.getString(com.zaldelin.R.string.title_showcase_copy_consultant_number);
                    String string2 = userDataPresenterImpl.getString(com.zaldelin.R.string.message_showcase_copy_consultant_number);
                    ((BaseActivity) presenter).showScreenShowcase(bounds, ShowcaseAlertPosition.TOP, string, string2, false, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                EditPhoneType param = (EditPhoneType) obj;
                UserDataPresenter userDataPresenter2 = (UserDataPresenter) fragment.requirePresenter();
                UserDataPresenterImpl userDataPresenterImpl2 = (UserDataPresenterImpl) userDataPresenter2;
                User user = userDataPresenterImpl2.getUser();
                // With no user loaded there is no phone to work with, so the event is dropped and
                // Unit returned.
                if (user == null) {
                    return Unit.INSTANCE;
                }
                // A null EditPhoneType makes this enum switch throw NullPointerException.
                switch (param) {
                    // A pending request opens confirmation at CONFIRM_BY_PASSWORD when the user
                    // verifies by password, otherwise at CONFIRM_TYPE, passing both the requested
                    // and the current phone.
                    case CONFIRM_REQUESTED:
                        ((MainActivity) userDataPresenterImpl2.getNavigationPresenter()).openConfirmPhone(user.isVerifyByPassword() ? ConfirmPhoneStep.CONFIRM_BY_PASSWORD : ConfirmPhoneStep.CONFIRM_TYPE, user.getPhoneRequested(), user.getPhoneCell(), user.isVerifyByPassword());
                        return Unit.INSTANCE;
                    // Without a pending request, confirmation starts at CONFIRM_TYPE for the
                    // current phone, with an empty second phone.
                    case CONFIRM_NOT_REQUESTED:
                        ((BaseActivity) userDataPresenterImpl2.getNavigationPresenter()).showScreenConfirmPhone(ConfirmPhoneStep.CONFIRM_TYPE, user.getPhoneCell(), "", false);
                        return Unit.INSTANCE;
                    // EDIT passes the current phone in both phone slots.
                    case EDIT:
                        ((BaseActivity) userDataPresenterImpl2.getNavigationPresenter()).showScreenConfirmPhone(ConfirmPhoneStep.EDIT, user.getPhoneCell(), user.getPhoneCell(), false);
                        return Unit.INSTANCE;
                    // Any constant other than these three is handed to Errors.throwNoWhenBranch.
                    default:
                        Errors.throwNoWhenBranch();
                        return null;
                }
            }
        }
    }
}
