/*
 * Opens the next region-settings step from the steps fragment. The action byte picks the step, and
 * the country, region and province are read from the fragment's presenter. Action 0 opens the
 * counties step for the current country, and action 1 opens the provinces step for the current
 * region. Any other action opens the cities step, or calls showCities directly for a country where
 * isTurkey() is false. Every branch casts the presenter's navigation presenter to MainActivity, so
 * it must be one.
 */
package unnamed;

import com.alvatra.arch.presenters.contract.NavigationPresenter;
import com.alvatra.models.contract.data.gate.Country;
import com.alvatra.models.contract.data.gate.Region;
import com.alvatra.presenters.contract.RegionSettingsStepsPresenter;
import com.alvatra.presenters.impl.RegionSettingsStepCitiesPresenterImpl;
import com.alvatra.presenters.impl.RegionSettingsStepCountiesPresenterImpl;
import com.alvatra.presenters.impl.RegionSettingsStepProvincesPresenterImpl;
import com.alvatra.presenters.impl.RegionSettingsStepsPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;
import com.alvatra.views.impl.fragments.RegionSettingsStepsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RegionSettingsStepAction implements Function0<Unit> {
	public final byte action;
	public final RegionSettingsStepsFragment fragment;

	public RegionSettingsStepAction(RegionSettingsStepsFragment regionSettingsStepsFragment, byte b) {
		this.action = b;
		this.fragment = regionSettingsStepsFragment;
	}

	@Override
	public final Unit invoke() {
		byte b = this.action;
		Unit unit = Unit.INSTANCE;
		RegionSettingsStepsFragment regionSettingsStepsFragment = this.fragment;
		switch (b) {
			case 0:
				// The presenter is cast to the concrete implementation to reach its getters. Any
				// other implementation throws ClassCastException here.
				RegionSettingsStepsPresenterImpl regionSettingsStepsPresenterImpl = (RegionSettingsStepsPresenterImpl) ((RegionSettingsStepsPresenter) regionSettingsStepsFragment.requirePresenter());
				NavigationPresenter navigationPresenter = regionSettingsStepsPresenterImpl.getNavigationPresenter();
				Country country = regionSettingsStepsPresenterImpl.getCountry();
				// The counties step needs a country. A null country throws here, before any
				// navigation happens.
				country.getClass();
				MainActivity mainActivity = (MainActivity) navigationPresenter;
				// A new counties presenter is built for the country on each click and opens its
				// fragment through the activity.
				new RegionSettingsStepCountiesPresenterImpl(country).openAreaFragment(mainActivity);
				break;
			case 1:
				RegionSettingsStepsPresenterImpl regionSettingsStepsPresenterImpl2 = (RegionSettingsStepsPresenterImpl) ((RegionSettingsStepsPresenter) regionSettingsStepsFragment.requirePresenter());
				Region region = regionSettingsStepsPresenterImpl2.getRegion();
				// Without a region, this click does nothing.
				if (region != null) {
					MainActivity mainActivity2 = (MainActivity) regionSettingsStepsPresenterImpl2.getNavigationPresenter();
					// The provinces presenter is built from the region alone and opens through
					// MainActivity.
					new RegionSettingsStepProvincesPresenterImpl(region).openAreaFragment(mainActivity2);
				}
				break;
			default:
				RegionSettingsStepsPresenterImpl regionSettingsStepsPresenterImpl3 = (RegionSettingsStepsPresenterImpl) ((RegionSettingsStepsPresenter) regionSettingsStepsFragment.requirePresenter());
				Country country2 = regionSettingsStepsPresenterImpl3.getCountry();
				// Does nothing when no country is chosen. When isTurkey() is false, the city step
				// is skipped and MainActivity.showCities gets the country with false and two nulls.
				if (country2 != null) {
					if (country2.isTurkey()) {
						NavigationPresenter navigationPresenter3 = regionSettingsStepsPresenterImpl3.getNavigationPresenter();
						Country country3 = regionSettingsStepsPresenterImpl3.getCountry();
						country3.getClass();
						Region region2 = regionSettingsStepsPresenterImpl3.getRegion();
						// The city step requires a region and does nothing without one. The
						// province may be null and is passed as is.
						if (region2 == null) {
							break;
						}
						Region province = regionSettingsStepsPresenterImpl3.getProvince();
						MainActivity mainActivity3 = (MainActivity) navigationPresenter3;
						// Country, region and the possibly-null province are handed to a new
						// cities presenter, which opens its fragment through MainActivity.
						new RegionSettingsStepCitiesPresenterImpl(country3, region2, province).openAreaFragment(mainActivity3);
					} else {
						((MainActivity) regionSettingsStepsPresenterImpl3.getNavigationPresenter()).showCities(false, country2, null, null);
					}
				}
				break;
		}
		return unit;
	}
}
