/*
 * Applies town search responses to a region-cities search presenter and then refreshes its
 * fragment's list. The kind byte selects the response type: 1 appends the towns of a
 * TownTopResponse to the city list, and every other kind replaces the found cities with those of a
 * TownFindResponse. The lists are changed in place, and updateList runs only after the new towns
 * are in them.
 */
package unnamed;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.gate.TownFindResponse;
import com.alvatra.models.contract.data.gate.TownTopResponse;
import com.alvatra.presenters.impl.BaseRegionSettingsCitiesSearchPresenterImpl;
import com.alvatra.views.contract.RegionSettingsCitiesSearchView;
import com.alvatra.views.impl.fragments.HeaderFragment;
import com.alvatra.views.impl.fragments.RegionSettingsCitiesSearchFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegionCitiesCallback implements Function1<Object, Unit> {
    public final BaseRegionSettingsCitiesSearchPresenterImpl presenter;
    public final byte kind;

    public RegionCitiesCallback(BaseRegionSettingsCitiesSearchPresenterImpl baseRegionSettingsCitiesSearchPresenterImpl, byte b) {
        this.kind = b;
        this.presenter = baseRegionSettingsCitiesSearchPresenterImpl;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TownFindResponse townFindResponse = (TownFindResponse) obj;
                // Throws NullPointerException on a null response before the list is touched, so
                // the old results stay in place.
                townFindResponse.getClass();
                BaseRegionSettingsCitiesSearchPresenterImpl baseRegionSettingsCitiesSearchPresenterImpl = this.presenter;
                ArrayList arrayList = baseRegionSettingsCitiesSearchPresenterImpl.foundCities;
                // Clearing first makes the list hold exactly this response's towns; without it,
                // earlier search results would stay ahead of the new ones.
                arrayList.clear();
                arrayList.addAll(townFindResponse.toTown());
                ((RegionSettingsCitiesSearchFragment) ((RegionSettingsCitiesSearchView) baseRegionSettingsCitiesSearchPresenterImpl.getView())).updateList();
                return Unit.INSTANCE;
            case 1:
                TownTopResponse townTopResponse = (TownTopResponse) obj;
                townTopResponse.getClass();
                BaseRegionSettingsCitiesSearchPresenterImpl baseRegionSettingsCitiesSearchPresenterImpl2 = this.presenter;
                // Towns are appended without clearing, so repeated responses accumulate,
                // duplicates included.
                baseRegionSettingsCitiesSearchPresenterImpl2.cities.addAll(townTopResponse.toTown());
                ArrayList arrayList2 = baseRegionSettingsCitiesSearchPresenterImpl2.cities;
                // Checked after the append, so the list is empty only when it was empty before and
                // the response held no towns. In that case the header's search is expanded;
                // otherwise loading is switched on.
                if (arrayList2.isEmpty()) {
                    ((HeaderFragment) ((BaseActivity) baseRegionSettingsCitiesSearchPresenterImpl2.getNavigationPresenter()).getHeader()).expandSearch();
                } else {
                    baseRegionSettingsCitiesSearchPresenterImpl2.setLoading(true);
                }
                ((RegionSettingsCitiesSearchFragment) ((RegionSettingsCitiesSearchView) baseRegionSettingsCitiesSearchPresenterImpl2.getView())).updateList();
                return Unit.INSTANCE;
            default:
                TownFindResponse townFindResponse2 = (TownFindResponse) obj;
                townFindResponse2.getClass();
                BaseRegionSettingsCitiesSearchPresenterImpl baseRegionSettingsCitiesSearchPresenterImpl3 = this.presenter;
                ArrayList arrayList3 = baseRegionSettingsCitiesSearchPresenterImpl3.foundCities;
                arrayList3.clear();
                arrayList3.addAll(townFindResponse2.toTown());
                ((RegionSettingsCitiesSearchFragment) ((RegionSettingsCitiesSearchView) baseRegionSettingsCitiesSearchPresenterImpl3.getView())).updateList();
                return Unit.INSTANCE;
        }
    }
}
