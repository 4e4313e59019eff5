/*
 * Asks the user for a star rating and routes them onward. A zero rating is rejected with a toast,
 * a rating of 5 opens FeedbackRateThanks, and any other rating opens FeedbackRateMessageForm with
 * the value passed as its "rating" argument.
 */
package zaldelin.com.zaldelin.ui.fragments.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.R;
import zaldelin.com.zaldelin.ui.BaseDialogFragment;

public class FeedbackRateDialog extends BaseDialogFragment {

    private RatingBar ratingBar;
    private View next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_feedback_rate, container, false);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        next = view.findViewById(R.id.next);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        next.setOnClickListener(view -> {

            // getProgress is 0 until the user picks a value, and a zero stops the flow before
            // anything is recorded.
            int rating = ratingBar.getProgress();

            if (rating == 0) {
                Toast.makeText(getActivity(), "Выберите оценку", Toast.LENGTH_SHORT).show();
                return;
            }

            // The app is marked as rated for every nonzero rating, before either follow-up dialog
            // opens.
            DataManager.getInstance().setAppRated(true);

            if (rating == 5) {
                new FeedbackRateThanks().show(getActivity().getSupportFragmentManager(), null);
            } else {
                new FeedbackRateMessageForm().setArgument("rating", rating).show(getActivity().getSupportFragmentManager(), null);
            }

            dismiss();
        });
    }
}
