/*
 * Clears one date bound of an order filter when invoked. Action 0 sets the start date to null, any
 * other action byte sets the end date to null, and both return Unit.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.OrderFilter;
import com.alvatra.views.impl.fragments.OrdersListFiltersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OrderFilterClearAction implements Function0<Unit> {
	public final byte action;
	public final OrderFilter orderFilter;

	public OrderFilterClearAction(OrderFilter orderFilter, byte b) {
		this.action = b;
		this.orderFilter = orderFilter;
	}

	@Override
	public final Unit invoke() {
		switch (this.action) {
			case 0:
				this.orderFilter.setDateFrom(null);
				return Unit.INSTANCE;
			default:
				this.orderFilter.setDateTo(null);
				return Unit.INSTANCE;
		}
	}
}
