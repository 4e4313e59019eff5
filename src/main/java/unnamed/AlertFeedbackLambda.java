/*
 * Callback tied to one AlertFeedbackPresenterImpl, with kind choosing between two bodies. Kind 0
 * takes a loaded list, stores its second element as the presenter's user, and then fills in and
 * shows the feedback form on the presenter's view. Any other kind takes a Unit result that ends a
 * send: it shows the sent toast through the view's BaseActivity and then goes back. Both bodies
 * return Unit.INSTANCE.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.User;
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.contract.AlertFeedbackView;
import com.alvatra.views.impl.fragments.AlertFeedbackFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertFeedbackLambda implements Function1<Object, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;
    /**
     * Both bodies use this presenter. For kind 0 its view must be an AlertFeedbackFragment, and
     * for the other kinds a BaseFragment; any other view type throws ClassCastException.
     */
    public final AlertFeedbackPresenterImpl presenter;

    public AlertFeedbackLambda(AlertFeedbackPresenterImpl alertFeedbackPresenterImpl, byte kind) {
        this.kind = kind;
        this.presenter = alertFeedbackPresenterImpl;
    }

    @Override
    public final Unit invoke(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AlertFeedbackPresenterImpl alertFeedbackPresenterImpl = this.presenter;
        switch (i) {
            case 0:
                List list = (List) result;
                // A null result throws NullPointerException here, before any presenter state
                // changes.
                list.getClass();
                // The list needs at least two elements, or this throws IndexOutOfBoundsException.
                // A second element that is not a User sets the user to null rather than failing.
                Object second = list.get(1);
                alertFeedbackPresenterImpl.setUser(second instanceof User ? (User) second : null);
                AlertFeedbackView alertFeedbackView = (AlertFeedbackView) alertFeedbackPresenterImpl.getView();
                User user = alertFeedbackPresenterImpl.getUser();
                String userName = user != null ? user.getUserName() : null;
                // A missing user or user name becomes an empty string, so the field is cleared
                // rather than given null. The email on the next lines follows the same rule.
                if (userName == null) {
                    userName = "";
                }
                User user2 = alertFeedbackPresenterImpl.getUser();
                String email = user2 != null ? user2.getEmail() : null;
                String str = email != null ? email : "";
                AlertFeedbackFragment alertFeedbackFragment = (AlertFeedbackFragment) alertFeedbackView;
                alertFeedbackFragment.hideDialogs();
                ViewUtilsKt.setVisible(alertFeedbackFragment.getBinding().scrollViewContainer, true);
                alertFeedbackFragment.getBinding().nameField.setText(userName);
                alertFeedbackFragment.getBinding().emailField.setText(str);
                return unit;
            default:
                ((Unit) result).getClass();
                BaseActivity baseActivity = ((BaseFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView())).getBaseActivity();
                baseActivity.getClass();
                baseActivity.showToast(alertFeedbackPresenterImpl.getString(com.zaldelin.R.string.toast_message_sent), null, null, null, true, true);
                BaseActivity baseActivity2 = ((BaseFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView())).getBaseActivity();
                baseActivity2.getClass();
                // Navigation back is requested only after the toast. It passes a no-op completion
                // lambda and BackButtonType.Other.
                baseActivity2.back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return unit;
        }
    }
}
