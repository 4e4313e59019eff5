/*
 * Wraps two actions of a PromoRulesFragment as one Function0 chosen by kind. Kind 0 asks the
 * hosting MainActivity whether the user is authorized, and any other kind asks the presenter to
 * load more.
 */
package unnamed;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.presenters.impl.PromoRulesPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.PromoRulesFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoRulesFragmentAction implements Function0 {
    public final byte kind;
    public final PromoRulesFragment fragment;

    public PromoRulesFragmentAction(PromoRulesFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 returns isAuthorized as a Boolean, while the other kind returns Unit.
            case 0: {
                BaseActivity activity = fragment.getBaseActivity();
                // requireNonNull throws NullPointerException when the fragment has no base
                // activity, and the cast that follows needs that activity to be a MainActivity.
                Objects.requireNonNull(activity);
                return ((MainActivity) activity).isAuthorized();
            }
            default: {
                ((PromoRulesPresenterImpl) fragment.getPresenter()).loadMore();
                return Unit.INSTANCE;
            }
        }
    }
}
