/*
 * Passes a category row's toggle to the top-categories fragment. One instance is made per row,
 * holding the row position and a byte that chooses which updateCategory flag the toggled state
 * fills. The update happens only while the fragment's view is attached, and Unit is always
 * returned.
 */
package unnamed;

import com.alvatra.views.impl.fragments.TopCategoriesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class TopCategoriesCallback implements Function1<Object, Unit> {
    public final byte actionId;
    public final TopCategoriesFragment fragment;
    public final int position;

    public TopCategoriesCallback(TopCategoriesFragment topCategoriesFragment, int i, byte actionId) {
        this.actionId = actionId;
        this.fragment = topCategoriesFragment;
        this.position = i;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        TopCategoriesFragment topCategoriesFragment = this.fragment;
        // The cast and unboxing run before the attach check. A null argument fails with
        // NullPointerException, and a non-Boolean fails with ClassCastException.
        boolean checked = (Boolean) obj;
        switch (this.actionId) {
            case 0: {
                if (topCategoriesFragment.isViewAttached()) {
                    // Action 0 sends the state as the second argument with the third fixed at
                    // true; every other actionId swaps these two roles.
                    topCategoriesFragment.updateCategory(position, checked, true);
                }
                return unit;
            }
            default: {
                if (topCategoriesFragment.isViewAttached()) {
                    topCategoriesFragment.updateCategory(position, true, checked);
                }
                return unit;
            }
        }
    }
}
