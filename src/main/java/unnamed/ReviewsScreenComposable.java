/*
 * Holds the arguments of one ReviewsScreen call so Compose can run it again. invoke receives the
 * composer and an Integer, then calls ReviewsScreen with the stored product, review list, review
 * and two callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvatra.models.contract.data.gate.Product;
import com.alvatra.models.contract.data.gate.Review;
import com.alvatra.models.contract.data.gate.ReviewList;
import com.alvatra.views.composeimpl.screens.ReviewsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewsScreenComposable implements Function2 {
	public final Product product;
	public final ReviewList reviewList;
	public final Review review;
	public final Function0 primaryAction;
	public final Function0 secondaryAction;
	/**
	 * Narrowed to a short in the constructor, so only its low 16 bits survive.
	 */
	public final short changed;

	public ReviewsScreenComposable(Product product, ReviewList reviewList, Review review, Function0 function0, Function0 function02, int changed) {
		this.product = product;
		this.reviewList = reviewList;
		this.review = review;
		this.primaryAction = function0;
		this.secondaryAction = function02;
		this.changed = (short) changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Forces the low bit on before updateChangedFlags. For example, a stored mask of 6 becomes
		// 7. The Integer argument is only null-checked.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		ReviewsScreenKt.ReviewsScreen(this.product, this.reviewList, this.review, this.primaryAction, this.secondaryAction, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
