/*
 * Callback that forwards a chosen BaseRegion to the region settings presenter's selectRegion.
 * Every type value runs the same code, so the type byte does not change the result.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.BaseRegion;
import com.alvatra.presenters.contract.RegionSettingsAreaPresenter;
import com.alvatra.views.impl.fragments.RegionSettingsAreaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class RegionSelectionCallback implements Function1<Object, Unit> {

    public final byte type;
    public final RegionSettingsAreaFragment fragment;

    public RegionSelectionCallback(RegionSettingsAreaFragment regionSettingsAreaFragment, byte b) {
        this.type = b;
        this.fragment = regionSettingsAreaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a BaseRegion or null, or the cast throws
                // ClassCastException. requirePresenter is read at call time, so the fragment's
                // current presenter is used.
                BaseRegion baseRegion = (BaseRegion) obj;
                ((RegionSettingsAreaPresenter) this.fragment.requirePresenter()).selectRegion(baseRegion);
                break;
            case 1:
                BaseRegion baseRegion2 = (BaseRegion) obj;
                ((RegionSettingsAreaPresenter) this.fragment.requirePresenter()).selectRegion(baseRegion2);
                break;
            default:
                BaseRegion baseRegion3 = (BaseRegion) obj;
                ((RegionSettingsAreaPresenter) this.fragment.requirePresenter()).selectRegion(baseRegion3);
                break;
        }
        return Unit.INSTANCE;
    }
}
