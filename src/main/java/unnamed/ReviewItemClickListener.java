/*
 * Click listener that binds one review and its list position. On click it fetches the adapter's
 * current review click callback and calls it with both values, so each row's listener forwards to
 * one shared callback.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.Review;
import com.alvatra.views.impl.adapters.ReviewsAdapter;

public final class ReviewItemClickListener implements View.OnClickListener {
    public final ReviewsAdapter adapter;
    public final Review review;
    public final int position;

    public ReviewItemClickListener(ReviewsAdapter reviewsAdapter, Review review, int i) {
        this.adapter = reviewsAdapter;
        this.review = review;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback is looked up at click time, not when the listener is built. The position is
        // boxed as an Integer for the Kotlin function.
        adapter.getReviewClickListener().invoke(review, Integer.valueOf(position));
    }
}
