/*
 * Forwards one value from the series list screen to its presenter, and the variant decides how the
 * argument is cast. Variant 0 casts it to String and sets it as the search query. Any other
 * variant casts it to Series and opens that series. The presenter is looked up on each call, so
 * only the fragment is held, and an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Series;
import com.alvatra.presenters.contract.SeriesListPresenter;
import com.alvatra.presenters.impl.SeriesListPresenterImpl;
import com.alvatra.views.composeimpl.fragments.SeriesListComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeriesListCallback implements Function1<Object, Unit> {
    public final byte variant;
    public final SeriesListComposeFragment fragment;

    public SeriesListCallback(SeriesListComposeFragment seriesListComposeFragment, byte variant) {
        this.variant = variant;
        this.fragment = seriesListComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SeriesListComposeFragment seriesListComposeFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ((SeriesListPresenterImpl) ((SeriesListPresenter) seriesListComposeFragment.requirePresenter())).setSearchQuery((String) obj);
                break;
            default:
                ((SeriesListPresenterImpl) ((SeriesListPresenter) seriesListComposeFragment.requirePresenter())).openSeries((Series) obj);
                break;
        }
        return unit;
    }
}
