/*
 * Adapts a one-argument Kotlin function into a setter on a shared OrderFilter. Each call casts its
 * argument to OrderDateFilter and stores it as the filter's start date or end date, chosen by the
 * id given at construction.
 */
package unnamed;

import com.alvatra.models.contract.data.screenhelper.OrderDateFilter;
import com.alvatra.models.contract.data.screenhelper.OrderFilter;
import com.alvatra.views.impl.fragments.OrdersListFiltersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class OrderDateFilterSetter implements Function1<Object, Unit> {
    public final byte id;
    public final OrderFilter orderFilter;

    public OrderDateFilterSetter(OrderFilter orderFilter, byte b) {
        this.id = b;
        this.orderFilter = orderFilter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        OrderFilter orderFilter = this.orderFilter;
        OrderDateFilter filter = (OrderDateFilter) obj;
        // Only id 0 writes the start date, and every other byte, including negatives, writes the
        // end date. A null argument passes the cast and reaches the setter as null, while a
        // non-null value of another type throws ClassCastException.
        switch (b) {
            case 0:
                orderFilter.setDateFrom(filter);
                return unit;
            default:
                orderFilter.setDateTo(filter);
                return unit;
        }
    }
}
