/*
 * Gives the products list fragment three zero-argument actions chosen by a byte kind. Each looks
 * up the activity or presenter only when invoked, so it acts on the fragment's state at call time
 * rather than at construction.
 */
package unnamed;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.presenters.contract.ProductsListPresenter;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.ProductsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * classId 0 returns whether the user is signed in (MainActivity.isAuthorized()), id 1 loads the
 * next page, and any other id calls onShow. Only id 0 returns a value other than Unit.
 */
public final class ProductsListAction implements Function0 {

    public final byte classId;

    public final ProductsListFragment fragment;

    public ProductsListAction(ProductsListFragment fragment, byte classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        BaseFragment productsListFragment = this.fragment;
        switch (classId) {
            case 0:
                BaseActivity activity = productsListFragment.getBaseActivity();
                // A fragment with no activity throws here, before the cast below.
                activity.getClass();
                // The cast needs the host to be MainActivity; the boolean is boxed to fit the
                // Object return type.
                return ((MainActivity) activity).isAuthorized();
            case 1:
                ((ProductsListPresenter) productsListFragment.requirePresenter()).loadNextPage();
                return unit;
            default:
                ((ProductsListPresenter) productsListFragment.requirePresenter()).onShow();
                return unit;
        }
    }
}
