/*
 * Handles clicks on a StructureSortFragment in three modes, all through its presenter. Modes 0 and
 * 1 set the sort direction to ASK or DESC on the presenter and then update the fragment's
 * direction display. Any other mode takes the first selected sort option and the current
 * direction, wraps them in a SortWrapper, publishes the result as a bundle under "STRUCTURE_SORT",
 * and navigates back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.screenhelper.SortWrapper;
import com.alvatra.models.contract.data.screenhelper.StructureSort;
import com.alvatra.models.contract.data.screenhelper.StructureSortDirectionType;
import com.alvatra.presenters.contract.StructureSortPresenter;
import com.alvatra.presenters.impl.StructureSortPresenterImpl;
import com.alvatra.utils.UtilsKt;
import com.alvatra.views.contract.StructureSortView;
import com.alvatra.views.impl.fragments.StructureSortFragment;

import java.util.Iterator;

import kotlin.reflect.KProperty;

public final class StructureSortClickListener implements View.OnClickListener {
    public final StructureSortFragment fragment;
    public final byte mode;

    public StructureSortClickListener(StructureSortFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        byte mode = this.mode;
        StructureSortFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                StructureSortFragment sortFragment = fragment;
                // Modes 0 and 1 differ only in the enum constant used.
                StructureSortDirectionType type = StructureSortDirectionType.ASK;
                StructureSortPresenter structureSortPresenter = (StructureSortPresenter) sortFragment.requirePresenter();
                // getClass() serves as a null check on the enum constant.
                type.getClass();
                ((StructureSortPresenterImpl) structureSortPresenter).setSortDirection(type);
                sortFragment.updateDirection(type);
                return;
            }
            case 1: {
                StructureSortFragment sortFragment = fragment;
                StructureSortDirectionType type2 = StructureSortDirectionType.DESC;
                StructureSortPresenter structureSortPresenter2 = (StructureSortPresenter) sortFragment.requirePresenter();
                type2.getClass();
                ((StructureSortPresenterImpl) structureSortPresenter2).setSortDirection(type2);
                sortFragment.updateDirection(type2);
                return;
            }
            default: {
                StructureSortFragment sortFragment = fragment;
                StructureSortPresenterImpl structureSortPresenterImpl = (StructureSortPresenterImpl) sortFragment.requirePresenter();
                StructureSortView structureSortView = (StructureSortView) structureSortPresenterImpl.getView();
                StructureSortDirectionType sortDirection = structureSortPresenterImpl.getSortDirection();
                // Scans the sort options in order and stops at the first one marked selected;
                // later selected options are ignored.
                Iterator it = structureSortPresenterImpl.getSortOptions().iterator();
                StructureSort structureSort = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object obj = it.next();
                    if (((StructureSort) obj).isSelected()) {
                        structureSort = (StructureSort) obj;
                        break;
                    }
                }
                // Stays null when no option is selected, and the SortWrapper is built with that
                // null.
                StructureSort sort = structureSort;
                // The direction is the one stored on the presenter, which may have been set by
                // mode 0 or 1 before this click.
                Bundle bundle = UtilsKt.toBundle(new SortWrapper(sort, sortDirection));
                ((BaseFragment) structureSortView).publishResult(bundle, "STRUCTURE_SORT");
                // The result is published before going back, from the fragment that is the
                // presenter's view; the back call uses the same fixed arguments as the other back
                // calls in this code.
                structureSortPresenterImpl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                return;
            }
        }
    }
}
