/*
 * Handles clicks on the feedback dialog's buttons, with one listener class serving every button
 * and the byte label choosing the action. Label 0 reads the presenter's counter to choose between
 * a toast, the in-store review flow and the feedback form. Label 1 navigates back, and any other
 * label sends the form's contents to the presenter. A failed validation comes back as a thrown
 * AlertFeedbackPresenter.ValidationResult, which is caught to mark the invalid form fields. The
 * fragment must already hold a presenter, because requirePresenter is called and its result is
 * cast to AlertFeedbackPresenterImpl.
 */
package unnamed;

import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.AlertFeedbackPresenter;
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl;
import com.alvatra.utils.FormUtils;
import com.alvatra.utils.ViewUtilsKt;
import com.alvatra.views.contract.AlertFeedbackView;
import com.alvatra.views.impl.fragments.AlertFeedbackFragment;
import com.zaldelin.R;

import kotlin.reflect.KProperty;

import ru.rustore.sdk.core.tasks.Task;
import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.single.SingleCreate;
import ru.rustore.sdk.reactive.single.SingleFlatMapKt;
import ru.rustore.sdk.reactive.single.SingleSubscribeOnKt;
import ru.rustore.sdk.review.RuStoreReviewManager;
import ru.rustore.sdk.review.model.ReviewInfo;

/**
 * One instance is created per button, holding the fragment and the label that onClick switches on.
 */
public final class AlertFeedbackClickListener implements View.OnClickListener {
    public final AlertFeedbackFragment fragment;
    // Selects which button of the feedback dialog this listener handles.
    public final byte label;

    public AlertFeedbackClickListener(AlertFeedbackFragment fragment, byte label) {
        this.label = label;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.label;
        AlertFeedbackFragment alertFeedbackFragment = this.fragment;
        switch (kind) {
            case 0:
                AlertFeedbackPresenterImpl alertFeedbackPresenterImpl = (AlertFeedbackPresenterImpl) alertFeedbackFragment.requirePresenter();
                // The counter picks the branch: 0 shows a toast with the rate-app text, and 5
                // starts the review flow when review info is loaded. Any other value hides the
                // dialogs and shows the feedback form, so a counter of 3 goes straight to the
                // form.
                int counter = alertFeedbackPresenterImpl.getCounter();
                if (counter != 0) {
                    if (counter != 5) {
                        AlertFeedbackFragment feedbackFragment = (AlertFeedbackFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView());
                        feedbackFragment.hideDialogs();
                        ViewUtilsKt.setVisible(feedbackFragment.getBinding().feedbackForm, true);
                    } else {
                        AlertFeedbackFragment feedbackFragment = (AlertFeedbackFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView());
                        // Without review info the review flow cannot start, so this falls back to
                        // the same feedback form as the other non-zero counters.
                        if (feedbackFragment.getReviewInfo() != null) {
                            RuStoreReviewManager ruStoreReviewManager = feedbackFragment.reviewManager;
                            // These getClass calls act as null checks: a null manager, review info
                            // or client throws NullPointerException here rather than deeper inside
                            // the review call chain.
                            ruStoreReviewManager.getClass();
                            ReviewInfo reviewInfo = feedbackFragment.getReviewInfo();
                            reviewInfo.getClass();
                            ru.rustore.sdk.review.x reviewClient = ruStoreReviewManager.a_4;
                            reviewClient.getClass();
                            // Chains two steps over the same client and review info, the second
                            // flat-mapped from the first, moves the subscription onto
                            // Dispatchers.a() and wraps the chain in a Task.
                            Task task = ru.rustore.sdk.review.c.a(SingleSubscribeOnKt.a(SingleFlatMapKt.a(new SingleCreate(new ru.rustore.sdk.review.p(reviewClient, reviewInfo)), new ru.rustore.sdk.review.v(reviewClient, reviewInfo)), Dispatchers.a()));
                            // Two listeners for the same fragment are attached, tag 1 passed as
                            // the second argument of a and tag 2 as the first, so each is
                            // registered in a different slot.
                            task.a(null, new ReviewRequestListener(feedbackFragment, (byte) 1));
                            task.a(new ReviewRequestListener(feedbackFragment, (byte) 2), null);
                        } else {
                            feedbackFragment.hideDialogs();
                            ViewUtilsKt.setVisible(feedbackFragment.getBinding().feedbackForm, true);
                        }
                    }
                } else {
                    BaseActivity baseActivity = ((BaseFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView())).getBaseActivity();
                    baseActivity.getClass();
                    baseActivity.showToast(alertFeedbackPresenterImpl.getString(R.string.label_rate_app), null, null, null, true, true);
                }
                return;
            case 1:
                // Back navigation is requested with a callback that does nothing but return Unit,
                // and with the button type Other.
                alertFeedbackFragment.getBaseActivity().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            default:
                try {
                    // Lets the checked ValidationResult thrown from Kotlin code be caught here.
                    if (false) {
                        throw (AlertFeedbackPresenter.ValidationResult) null;
                    }
                    ((AlertFeedbackPresenterImpl) alertFeedbackFragment.requirePresenter()).sendFeedback(String.valueOf(alertFeedbackFragment.getBinding().inputName.getText()), String.valueOf(alertFeedbackFragment.getBinding().inputEmail.getText()), Integer.valueOf((int) alertFeedbackFragment.getBinding().rate.getRating()), String.valueOf(alertFeedbackFragment.getBinding().inputMessage.getText()));
                    return;
                } catch (AlertFeedbackPresenter.ValidationResult result) {
                    // Each field's error state is the negation of one validity flag from the
                    // result, so a field is marked when its flag is false and cleared when it is
                    // true. All three fields are updated on every failed send.
                    FormUtils.Companion.setErrorState(alertFeedbackFragment.getBinding().inputName, alertFeedbackFragment.getBinding().inputNameError, !result.getTextValid());
                    FormUtils.Companion.setErrorState(alertFeedbackFragment.getBinding().inputEmail, alertFeedbackFragment.getBinding().inputEmailError, !result.getUrlValid());
                    FormUtils.Companion.setErrorState(alertFeedbackFragment.getBinding().inputMessage, alertFeedbackFragment.getBinding().inputMessageError, !result.getEmailValid());
                    return;
                }
        }
    }
}
