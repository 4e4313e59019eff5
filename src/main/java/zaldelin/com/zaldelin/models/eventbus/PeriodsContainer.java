/*
 * Event payload holding a DtoPeriod list, set through a chaining setter.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DtoPeriod;

import java.util.List;

public class PeriodsContainer extends EventBusContainer<PeriodsContainer, DtoPeriod> {

    /**
     * Stores the list by reference; null replaces the default empty list.
     */
    @Override
    public PeriodsContainer setList(List<DtoPeriod> list) {
        this.list = list;
        return this;
    }

}
