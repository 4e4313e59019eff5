/*
 * A one-argument callback that returns Unit and whose kind decides how the value is handled. Kinds
 * 0 and 1 treat the value as a Homepage and show it through the presenter, passing true for 0 and
 * false for 1. Any other kind treats it as PeriodsOfYear and opens the year-periods screen.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.Homepage;
import com.alvatra.models.contract.data.gate.PeriodsOfYear;
import com.alvatra.presenters.impl.HomepagePresenterImpl;
import com.alvatra.views.impl.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomepageCallback implements Function1<Object, Unit> {
    public final byte kind;
    public final HomepagePresenterImpl presenter;

    public HomepageCallback(final HomepagePresenterImpl presenter, final byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(final Object o) {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final HomepagePresenterImpl presenter = this.presenter;
        switch (kind) {
            case 0: {
                ((Homepage) o).getClass();
                presenter.showHomepage((Homepage) o, true);
                return unit;
            }
            case 1: {
                ((Homepage) o).getClass();
                presenter.showHomepage((Homepage) o, false);
                return unit;
            }
            default: {
                ((PeriodsOfYear) o).getClass();
                ((MainActivity) presenter.getNavigationPresenter()).showScreenYearPeriods((PeriodsOfYear) o);
                return unit;
            }
        }
    }
}
