/*
 * Finishes a country choice in the region settings step, using the presenter and country captured
 * at construction. Action 0 ignores its argument and moves straight on to the next step with that
 * country. Any other action expects a Boolean and first stores the country as selected. It then
 * continues to the next step when the value is false, or asks the navigation presenter for a
 * country-change alert when it is true.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Country;
import com.alvatra.presenters.impl.RegionSettingsStepCountriesPresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback used after a country is picked in the region settings step.
 */
public final class RegionCountrySelectCallback implements Function1<Object, Unit> {
    /**
     * 0 always advances; every other value takes the Boolean-driven branch.
     */
    public final byte action;
    public final RegionSettingsStepCountriesPresenterImpl impl;
    public final Country country;

    public RegionCountrySelectCallback(RegionSettingsStepCountriesPresenterImpl regionSettingsStepCountriesPresenterImpl, Country country, byte action) {
        this.action = action;
        this.impl = regionSettingsStepCountriesPresenterImpl;
        this.country = country;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        Country country = this.country;
        RegionSettingsStepCountriesPresenterImpl regionSettingsStepCountriesPresenterImpl = this.impl;
        switch (action) {
            case 0:
                // The received cart itself is not used
                regionSettingsStepCountriesPresenterImpl.navigateToNextStep(country);
                return unit;
            default:
                // obj must be a non-null Boolean here; anything else fails the cast or the
                // unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The country is recorded as selected before the branch, so it stays selected even
                // when the alert is shown and no navigation happens.
                regionSettingsStepCountriesPresenterImpl.setSelectedCountry(country);
                if (!booleanValue) {
                    regionSettingsStepCountriesPresenterImpl.navigateToNextStep(country);
                } else {
                    ((MainActivity) regionSettingsStepCountriesPresenterImpl.getNavigationPresenter()).showAlertCountryChange();
                }
                return unit;
        }
    }
}
