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
 * Label 0 handles the main action, 1 closes with an animation, and any other value sends the form.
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
                KProperty[] rateProperties = AlertFeedbackFragment.properties;
                AlertFeedbackPresenterImpl alertFeedbackPresenterImpl = (AlertFeedbackPresenterImpl) ((AlertFeedbackPresenter) alertFeedbackFragment.requirePresenter());
                // A counter of 0 opens the rate-app screen, and 5 starts the review flow. Any
                // other value hides the dialogs and shows binding view b.
                int counter = alertFeedbackPresenterImpl.counter;
                if (counter != 0) {
                    if (counter != 5) {
                        AlertFeedbackFragment feedbackFragment = (AlertFeedbackFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView());
                        feedbackFragment.hideDialogs();
                        ViewUtilsKt.setVisible(feedbackFragment.getBinding10().b, true);
                    } else {
                        AlertFeedbackFragment feedbackFragment = (AlertFeedbackFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView());
                        // Without reviewInfo, counter 5 falls back to the same behaviour as other
                        // non-zero counters.
                        if (feedbackFragment.reviewInfo != null) {
                            RuStoreReviewManager ruStoreReviewManager = feedbackFragment.reviewManager;
                            ruStoreReviewManager.getClass();
                            ReviewInfo reviewInfo = feedbackFragment.reviewInfo;
                            reviewInfo.getClass();
                            ru.rustore.sdk.review.x reviewClient = ruStoreReviewManager.a_4;
                            reviewClient.getClass();
                            // The review chain is subscribed on Dispatchers.a(). Listeners tagged
                            // 1 and 2 are registered in separate argument positions of task.a.
                            Task task = ru.rustore.sdk.review.c.a(SingleSubscribeOnKt.a(SingleFlatMapKt.a(new SingleCreate(new ru.rustore.sdk.review.p(reviewClient, reviewInfo)), new ru.rustore.sdk.review.v(reviewClient, reviewInfo)), Dispatchers.a()));
                            task.a(null, new ReviewRequestListener(feedbackFragment, (byte) 1));
                            task.a(new ReviewRequestListener(feedbackFragment, (byte) 2), null);
                        } else {
                            feedbackFragment.hideDialogs();
                            ViewUtilsKt.setVisible(feedbackFragment.getBinding10().b, true);
                        }
                    }
                } else {
                    // Throws NullPointerException if the view's fragment has no activity.
                    BaseActivity baseActivity = ((BaseFragment) ((AlertFeedbackView) alertFeedbackPresenterImpl.getView())).activity;
                    baseActivity.getClass();
                    NavigationPresenter.openWithTitle(baseActivity, alertFeedbackPresenterImpl.getString2(R.string.label_rate_app), null, null, null, false, 62);
                }
                return;
            case 1:
                KProperty[] closeProperties = AlertFeedbackFragment.properties;
                alertFeedbackFragment.animateOut();
                return;
            default:
                KProperty[] sendProperties = AlertFeedbackFragment.properties;
                try {
                    // Lets the checked ValidationResult thrown from Kotlin code be caught here.
                    if (false) {
                        throw (AlertFeedbackPresenter.ValidationResult) null;
                    }
                    ((AlertFeedbackPresenterImpl) ((AlertFeedbackPresenter) alertFeedbackFragment.requirePresenter())).sendFeedback(String.valueOf(alertFeedbackFragment.getBinding10().g.getText()), String.valueOf(alertFeedbackFragment.getBinding10().c.getText()), Integer.valueOf((int) alertFeedbackFragment.getBinding10().i.getRating()), String.valueOf(alertFeedbackFragment.getBinding10().e.getText()));
                    return;
                } catch (AlertFeedbackPresenter.ValidationResult result) {
                    // All three fields are updated on every failure, each marked as an error where
                    // its matching result flag (a, b or c) is false.
                    FormUtils.Companion.setErrorState(alertFeedbackFragment.getBinding10().g, alertFeedbackFragment.getBinding10().h, !result.a);
                    FormUtils.Companion.setErrorState(alertFeedbackFragment.getBinding10().c, alertFeedbackFragment.getBinding10().d, !result.b);
                    FormUtils.Companion.setErrorState(alertFeedbackFragment.getBinding10().e, alertFeedbackFragment.getBinding10().f, !result.c);
                    return;
                }
        }
    }
}
