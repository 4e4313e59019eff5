/*
 * Single-argument callback for GuidesFragment whose variant sets how the argument is read. Variant
 * 0 takes a ProductGuide and opens its link through the navigation presenter. Variant 1 passes a
 * ChipHelper to the presenter's selectChip. Any other value hands a ScrollWrapper to
 * setScrollState. It always returns Unit.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.arch.presenters.impl.BasePresenterImpl;
import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.arch.views.impl.fragments.BaseFragment;
import com.alvatra.models.contract.data.gate.education.ProductGuide;
import com.alvatra.models.contract.data.screenhelper.ChipHelper;
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper;
import com.alvatra.presenters.contract.GuidesPresenter;
import com.alvatra.presenters.impl.GuidesPresenterImpl;
import com.alvatra.views.impl.fragments.GuidesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class GuidesActions implements Function1<Object, Unit> {
    // Selects which of the bundled actions this instance runs.
    public final byte variant;
    public final GuidesFragment guidesFragment;

    public GuidesActions(GuidesFragment fragment, byte variant) {
        this.variant = variant;
        this.guidesFragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        GuidesFragment fragment = guidesFragment;
        switch (variant) {
            case 0: {
                ProductGuide guide = (ProductGuide) value;
                // A null guide throws NullPointerException here, before the presenter is fetched.
                guide.getClass();
                GuidesPresenter presenter = (GuidesPresenter) ((BaseFragment) fragment).requirePresenter();
                String link = guide.getLink();
                BasePresenterImpl presenterImpl = (GuidesPresenterImpl) presenter;
                // A guide without a link fails here rather than inside openLink.
                link.getClass();
                ((BaseActivity) presenterImpl.getNavigationPresenter()).openLink(link, null);
                break;
            }
            case 1: {
                // The argument's type must match the variant, otherwise the cast throws
                // ClassCastException.
                ChipHelper chip = (ChipHelper) value;
                chip.getClass();
                ((GuidesPresenterImpl) ((BaseFragment) fragment).requirePresenter()).selectChip(chip);
                break;
            }
            default: {
                ScrollWrapper scrollWrapper = (ScrollWrapper) value;
                scrollWrapper.getClass();
                ((GuidesPresenterImpl) ((BaseFragment) fragment).requirePresenter()).setScrollState(scrollWrapper);
                break;
            }
        }
        return unit;
    }
}
