/*
 * Gives deferred callers access to the webinars fragment's presenter: kind 0 returns the
 * presenter's items, and any other kind asks it to load more and returns Unit.
 */
package unnamed;

import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.WebinarsPresenter;
import com.alvatra.presenters.impl.WebinarsPresenterImpl;
import com.alvatra.views.impl.fragments.WebinarsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class WebinarsFragmentLambda implements Function0 {
    public final byte kind;
    public final WebinarsFragment fragment;

    public WebinarsFragmentLambda(WebinarsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // The presenter is cast to WebinarsPresenterImpl on every call, so a presenter of another
        // class throws ClassCastException.
        BaseFragment baseFragment = this.fragment;
        switch (b) {
            case 0:
                return ((WebinarsPresenterImpl) baseFragment.requirePresenter()).getItems();
            default:
                ((WebinarsPresenterImpl) baseFragment.requirePresenter()).loadMore();
                return Unit.INSTANCE;
        }
    }
}
