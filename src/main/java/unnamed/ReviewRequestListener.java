/*
 * Listener for the RuStore review flow on AlertFeedbackFragment. With switching_field 0, a success
 * hands the received ReviewInfo to the fragment. With any other value, a success marks the
 * feedback as rated and navigates back. Failure is handled the same way in both modes: dialogs
 * close and the feedback form becomes visible again.
 */
package unnamed;

import com.alvatra.presenters.contract.AlertFeedbackPresenter;
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.impl.fragments.AlertFeedbackFragment;

import kotlin.Unit;

import ru.rustore.sdk.core.tasks.OnFailureListener;
import ru.rustore.sdk.core.tasks.OnSuccessListener;
import ru.rustore.sdk.review.model.ReviewInfo;

public final class ReviewRequestListener implements OnSuccessListener, OnFailureListener {
    public final byte switching_field;
    public final AlertFeedbackFragment fragment;

    public ReviewRequestListener(AlertFeedbackFragment fragment, byte switchingField) {
        this.switching_field = switchingField;
        this.fragment = fragment;
    }

    @Override // ru.rustore.sdk.core.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        switch (this.switching_field) {
            case 0:
                ReviewInfo reviewInfo = (ReviewInfo) result;
                // getClass() throws NullPointerException on a null result before the fragment is
                // touched.
                reviewInfo.getClass();
                this.fragment.setReviewInfo(reviewInfo);
                break;
            default:
                Unit unit = (Unit) result;
                unit.getClass();
                ((AlertFeedbackPresenterImpl) this.fragment.getPresenter()).setRated();
                // setRated runs first; back is then called on the base activity with 100L, false,
                // a lambda returning Unit and BackButtonType.Other.
                AlertFeedbackFragment alertFeedbackFragment = this.fragment;
                alertFeedbackFragment.getBaseActivity().back(100L, false, () -> Unit.INSTANCE, com.alvatra.arch.presenters.contract.NavigationPresenter.BackButtonType.Other, null);
                break;
        }
    }

    @Override // ru.rustore.sdk.core.tasks.OnFailureListener
    public void onFailure(Throwable error) {
        AlertFeedbackFragment alertFeedbackFragment = this.fragment;
        // onFailure ignores both switching_field and the Throwable it receives.
        alertFeedbackFragment.hideDialogs();
        ViewUtilsKt.setVisible(alertFeedbackFragment.getBinding().feedbackForm, true);
    }
}
