/*
 * Click listener that passes its stored Review to the stored callback. Both type branches do
 * exactly the same thing, so the type byte does not change the behaviour, and the clicked view is
 * not used.
 */
package unnamed;

import android.view.View;

import com.alvatra.models.contract.data.gate.Review;
import com.alvatra.views.impl.adapters.ProductReviewsAdapter;

import kotlin.jvm.functions.Function1;

public final class ProductReviewClickListener implements View.OnClickListener {
    public final byte type;
    public final Function1 callback;
    public final Review review;

    public ProductReviewClickListener(Function1 reviewCallback, Review review, byte b) {
        this.type = b;
        this.callback = reviewCallback;
        this.review = review;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.callback;
                Review review = this.review;
                // The review is fixed at construction, so a listener always reports the review it
                // was created with.
                function1.invoke(review);
                return;
            default:
                Function1 function12 = this.callback;
                Review review2 = this.review;
                function12.invoke(review2);
                return;
        }
    }
}
