/*
 * Zero-argument callback for the add-review fragment, where the type byte picks the action. Type 0
 * sends the presenter home. Any other value checks the trimmed review text and then either shows a
 * toast or posts the review.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.contract.AddReviewPresenter;
import com.alvatra.presenters.impl.AddReviewPresenterImpl;
import com.alvatra.views.composeimpl.fragments.AddReviewComposeFragment;
import com.zaldelin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AddReviewAction implements Function0<Unit> {

    /**
     * Picks the branch in invoke: 0 goes home, and every other value runs the review submit path.
     */
    public final byte type;
    public final AddReviewComposeFragment fragment;

    public AddReviewAction(AddReviewComposeFragment addReviewComposeFragment, byte b) {
        this.type = b;
        this.fragment = addReviewComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                ((BasePresenterImpl) ((AddReviewPresenter) this.fragment.requirePresenter())).navigateHome();
                break;
            default:
                // Leading and trailing whitespace is removed before the length checks. A text made
                // only of spaces therefore counts as empty and gets the fill-in message, not the
                // minimum-length one.
                String obj = StringsKt.trim(((AddReviewPresenterImpl) this.fragment.requirePresenter()).getReviewText()).toString();
                if (obj.length() == 0) {
                    BaseActivity baseActivity = this.fragment.getBaseActivity();
                    String string = this.fragment.getString(R.string.message_need_fill_comment);
                    baseActivity.showToast(string, null, null, null, true, true);
                    break;
                } else if (obj.length() < 5) {
                    BaseActivity baseActivity2 = this.fragment.getBaseActivity();
                    String string2 = this.fragment.getString(R.string.message_minimal_comment_length);
                    baseActivity2.showToast(string2, null, null, null, true, true);
                    break;
                } else {
                    ((AddReviewPresenterImpl) this.fragment.requirePresenter()).postReview();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
