/*
 * Forwards rating changes the user makes on a rating bar to the alert feedback presenter as a
 * whole-number counter.
 */
package unnamed;

import android.widget.RatingBar;

import com.alvatra.presenters.contract.AlertFeedbackPresenter;
import com.alvatra.presenters.impl.AlertFeedbackPresenterImpl;
import com.alvatra.views.impl.fragments.AlertFeedbackFragment;

import kotlin.reflect.KProperty;

public final class AlertFeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final AlertFeedbackFragment fragment;

    public AlertFeedbackRatingListener(AlertFeedbackFragment alertFeedbackFragment) {
        this.fragment = alertFeedbackFragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes set from code pass fromUser as false and are skipped, so only touches reach
        // setCounter. The float is truncated, so 3.5 becomes 3.
        if (fromUser) {
            ((AlertFeedbackPresenterImpl) this.fragment.requirePresenter()).setCounter((int) rating);
        }
    }
}
