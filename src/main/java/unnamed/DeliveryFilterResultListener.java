/*
 * Reacts to results delivered to a delivery pick-point map fragment. As an activity-result
 * callback, it receives a map of booleans and enables the user's location once any entry is true.
 * As a fragment-result listener, kind 1 rechecks the location permission. Any other kind reads a
 * FiltersWrapper from the bundle, refills the presenter's filtered type-code list and filter
 * flags, updates the header and reapplies the filters.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.alvatra.arch.views.impl.activities.BaseActivity;
import com.alvatra.models.contract.data.DeliveryPickPointType;
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper;
import com.alvatra.presenters.contract.BaseDeliveryPickPointsPresenter;
import com.alvatra.presenters.contract.DeliveryPointsPresenter;
import com.alvatra.presenters.impl.BaseDeliveryPickPointsPresenterImpl;
import com.alvatra.views.contract.HeaderView;
import com.alvatra.views.impl.fragments.BaseDeliveryPickPointsMapFragment;
import com.alvatra.views.impl.fragments.HeaderFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class DeliveryFilterResultListener implements ActivityResultCallback, FragmentResultListener {
    /**
     * Used only by onFragmentResult; the activity-result path ignores it.
     */
    public final byte kind;

    public final BaseDeliveryPickPointsMapFragment fragment;

    public DeliveryFilterResultListener(final BaseDeliveryPickPointsMapFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object result) {
        final Iterator iterator = ((Map)result).entrySet().iterator();
        Object next;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            // next is reset before each check, so it ends non-null only when the loop broke on a
            // true value; an empty map leaves it null.
            next = null;
            if (!hasNext) {
                break;
            }
            next = iterator.next();
            // A null value in the map fails at this unboxing with a NullPointerException.
            if ((boolean)((Map.Entry)next).getValue()) {
                break;
            }
        }
        if (next != null) {
            this.fragment.enableMyLocationIfReady();
        }
    }

    @Override
    public final void onFragmentResult(final String requestKey, Bundle bundle) {
        switch (this.kind) {
            default: {
                BaseDeliveryPickPointsMapFragment.Companion.getClass();
                requestKey.getClass();
                bundle.getClass();
                FiltersWrapper filtersWrapper;
                // From Android 13 the wrapper comes from Api33Compat.getFiltersResult. Earlier
                // versions read the raw result value and keep it only if it is a FiltersWrapper,
                // so a missing or wrongly typed value becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    filtersWrapper = (FiltersWrapper)Api33Compat.getFiltersResult(bundle);
                }
                else {
                    final Object value = bundle.get("result");
                    FiltersWrapper filtersResult;
                    if (!(value instanceof FiltersWrapper)) {
                        filtersResult = null;
                    }
                    else {
                        filtersResult = (FiltersWrapper)value;
                    }
                    filtersWrapper = filtersResult;
                }
                final FiltersWrapper filtersWrapper2 = filtersWrapper;
                // With no wrapper, the method returns without touching the presenter.
                if (filtersWrapper2 == null) {
                    break;
                }
                final DeliveryPointsPresenter deliveryPointsPresenter = (DeliveryPointsPresenter)this.fragment.requirePresenter();
                final BaseDeliveryPickPointsPresenterImpl baseDeliveryPickPointsPresenterImpl = (BaseDeliveryPickPointsPresenterImpl)deliveryPointsPresenter;
                final ArrayList typeCodes = baseDeliveryPickPointsPresenterImpl.getFilteredPoints();
                // The list is cleared and then refilled in place, so it holds only codes from this
                // result. Only types whose isChecked is false are added: for example, type A
                // (checked) with B and C (unchecked) leaves the codes of B and C in the list.
                typeCodes.clear();
                final Iterable<DeliveryPickPointType> iterable = filtersWrapper2.getTypes();
                final ArrayList list = new ArrayList();
                for (final Object next : iterable) {
                    if (!((DeliveryPickPointType)next).isChecked()) {
                        list.add(next);
                    }
                }
                final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)list, 10));
                final Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    list2.add(typeCodes.add(((DeliveryPickPointType)iterator2.next()).getTypeCode()));
                }
                // The flag and page are set before the header and applyFilters calls, so
                // hasActiveFilters and applyFilters both see the new list, the new flag and page
                // number 0.
                baseDeliveryPickPointsPresenterImpl.setFiltersApplied(filtersWrapper2.isOnlyAvailable());
                baseDeliveryPickPointsPresenterImpl.setPageNumber(0);
                com.alvatra.views.contract.HeaderViewKt.setFiltersActive(((BaseActivity)baseDeliveryPickPointsPresenterImpl.getNavigationPresenter()).getHeader());
                ((HeaderFragment)((BaseActivity)baseDeliveryPickPointsPresenterImpl.getNavigationPresenter()).getHeader()).setFilterDotVisible(baseDeliveryPickPointsPresenterImpl.hasActiveFilters());
                BaseDeliveryPickPointsPresenter.applyFilters(baseDeliveryPickPointsPresenterImpl, 2);
                break;
            }
            case 1: {
                BaseDeliveryPickPointsMapFragment.Companion.getClass();
                requestKey.getClass();
                bundle.getClass();
                this.fragment.checkLocationPermission();
                break;
            }
        }
    }
}
