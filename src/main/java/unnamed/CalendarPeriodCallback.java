/*
 * Handles either a PeriodsOfYear or a Throwable for CalendarPresenterImpl; type 0 takes the first
 * and any other type the second. Both branches hide the loading indicator on the presenter's view,
 * and that view must be a CalendarFragment or the cast fails.
 */
package unnamed;

import com.alvatra.models.contract.data.gate.PeriodsOfYear;
import com.alvatra.presenters.impl.CalendarPresenterImpl;
import com.alvatra.views.contract.CalendarView;
import com.alvatra.views.impl.fragments.CalendarFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarPeriodCallback implements Function1 {
	public final byte type;
	public final CalendarPresenterImpl presenter;

	public CalendarPeriodCallback(CalendarPresenterImpl calendarPresenterImpl, byte b) {
		this.type = b;
		this.presenter = calendarPresenterImpl;
	}

	@Override
	public final Object invoke(Object p1) {
		PeriodsOfYear periodsOfYear;
		byte b = this.type;
		CalendarPresenterImpl presenter = this.presenter;
		switch (b) {
			case 0:
				periodsOfYear = (PeriodsOfYear) p1;
				Objects.requireNonNull(periodsOfYear);
				presenter.buildMonths(periodsOfYear);
				((CalendarFragment) ((CalendarView) presenter.getView())).showLoading(false);
				((CalendarFragment) ((CalendarView) presenter.getView())).setupRecyclerViews(false);
				return Unit.INSTANCE;
			default:
				// A null error throws here before the view is touched, and this branch returns
				// Boolean false rather than Unit.
				p1 = (Throwable) p1;
				Objects.requireNonNull(p1);
				((CalendarFragment) ((CalendarView) presenter.getView())).showLoading(false);
				return false;
		}
	}
}
