/*
 * Handles two results for a delivery types presenter, selected by kind: kind 0 takes a chosen
 * Country, and any other kind takes the loaded AvailablePointTypes. Each stores the value on the
 * presenter and then redraws the view. The view must be a DeliveryTypesFragment, or the cast
 * fails.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.AvailablePointTypes;
import com.alvatra.models.contract.data.gate.Country;
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown;
import com.alvatra.presenters.impl.DeliveryTypesPresenterImpl;
import com.alvatra.views.contract.DeliveryTypesView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeliveryTypesCallback implements Function1<Object, Unit> {
    // Selects which result is handled.
    public final byte kind;
    public final DeliveryTypesPresenterImpl presenter;

    public DeliveryTypesCallback(DeliveryTypesPresenterImpl deliveryTypesPresenterImpl, byte b) {
        this.kind = b;
        this.presenter = deliveryTypesPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DeliveryTypesPresenterImpl deliveryTypesPresenterImpl = this.presenter;
        switch (b) {
            case 0:
                Country country = (Country) obj;
                // getClass() throws NullPointerException on a null result before any presenter
                // state changes.
                country.getClass();
                deliveryTypesPresenterImpl.setCountry(country);
                // Choosing a country replaces the whole country-region-town value, so region and
                // town are cleared to null.
                deliveryTypesPresenterImpl.setCountryRegionTown(new CountryRegionTown(country, null, null, null));
                ((com.alvatra.views.impl.fragments.DeliveryTypesFragment) deliveryTypesPresenterImpl.getView()).updateViews(false);
                return unit;
            default:
                AvailablePointTypes availablePointTypes = (AvailablePointTypes) obj;
                availablePointTypes.getClass();
                deliveryTypesPresenterImpl.setAvailablePointTypes(availablePointTypes);
                // The pending flag is cleared only after the new types are stored, so the view
                // redraws with the data in place.
                deliveryTypesPresenterImpl.setPendingLoad(false);
                ((com.alvatra.views.impl.fragments.DeliveryTypesFragment) deliveryTypesPresenterImpl.getView()).updateViews(false);
                return unit;
        }
    }
}
