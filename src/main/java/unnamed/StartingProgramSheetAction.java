/*
 * Bundles two actions for the starting program sheet, chosen by kind. Kind 0 hides the sheet
 * through its BottomSheetBehavior. Any other kind logs an event through GAEvents, navigates back
 * twice, and then opens a promotions list built with a fixed id.
 */
package unnamed;

import com.alvatra.GAEvents;
import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.presenters.contract.StartingProgramSheetPresenter;
import com.alvatra.presenters.impl.PromotionsListPresenterImpl;
import com.alvatra.presenters.impl.StartingProgramSheetPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.PromotionsListFragment;
import com.alvatra.views.impl.fragments.StartingProgramSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class StartingProgramSheetAction implements Function0<Unit> {
    public final byte kind;
    public final StartingProgramSheetFragment fragment;

    public StartingProgramSheetAction(StartingProgramSheetFragment startingProgramSheetFragment, byte kind) {
        this.kind = kind;
        this.fragment = startingProgramSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StartingProgramSheetFragment startingProgramSheetFragment = this.fragment;
        switch (kind) {
            case 0: {
                // BottomSheetBehavior.from throws IllegalArgumentException if the view's layout
                // params are not CoordinatorLayout params holding a BottomSheetBehavior.
                BottomSheetBehavior.from(startingProgramSheetFragment.getBinding().bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
                return unit;
            }
            default: {
                // requirePresenter must return a StartingProgramSheetPresenterImpl, or the cast
                // throws.
                StartingProgramSheetPresenterImpl startingProgramSheetPresenterImpl = (StartingProgramSheetPresenterImpl) startingProgramSheetFragment.requirePresenter();
                GAEvents events = GAEvents.INSTANCE;
                GAEvents.INSTANCE.logStartingProgramPromotions();
                // Two back calls run one after the other, each with a delay of 100L, a no-op
                // callback and BackButtonType.Other. Dropping one changes how many back steps are
                // taken.
                startingProgramSheetPresenterImpl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                startingProgramSheetPresenterImpl.getNavigationPresenter().back(100L, false, () -> kotlin.Unit.INSTANCE, NavigationPresenter.BackButtonType.Other, null);
                // The navigation presenter must be a MainActivity, because showFragment is called
                // through this cast.
                MainActivity mainActivity = (MainActivity) startingProgramSheetPresenterImpl.getNavigationPresenter();
                PromotionsListPresenterImpl promotionsListPresenterImpl = new PromotionsListPresenterImpl("1001014590664");
                PromotionsListFragment promotionsListFragment = new PromotionsListFragment();
                // The presenter is attached before showFragment, so the fragment already has it
                // when it is handed over.
                promotionsListFragment.setPresenter(promotionsListPresenterImpl);
                mainActivity.showFragment(promotionsListFragment, true, false);
                return unit;
            }
        }
    }
}
