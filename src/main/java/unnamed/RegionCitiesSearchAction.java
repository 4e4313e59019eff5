package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvatra.views.impl.fragments.RegionSettingsCitiesSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * id 0 hides the titles, and any other value calls H0(0) on the list's layout manager. Both steps
 * need the binding, so each is skipped while the view is detached.
 */
public final class RegionCitiesSearchAction implements Function0<Unit> {
    public final byte id;
    public final RegionSettingsCitiesSearchFragment fragment;

    public RegionCitiesSearchAction(RegionSettingsCitiesSearchFragment regionSettingsCitiesSearchFragment, byte id) {
        this.id = id;
        this.fragment = regionSettingsCitiesSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        RegionSettingsCitiesSearchFragment regionSettingsCitiesSearchFragment = this.fragment;
        switch (b) {
            case 0:
                if (regionSettingsCitiesSearchFragment.isViewAttached()) {
                    regionSettingsCitiesSearchFragment.setTitlesVisible(false);
                }
                return unit;
            default:
                // The list's layout manager must be a LinearLayoutManager, or the cast throws.
                if (regionSettingsCitiesSearchFragment.isViewAttached()) {
                    ((LinearLayoutManager) regionSettingsCitiesSearchFragment.getBinding().recycleView.getLayoutManager()).scrollToPosition(0);
                }
                return unit;
        }
    }
}
