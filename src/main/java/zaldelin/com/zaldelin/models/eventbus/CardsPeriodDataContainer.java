/*
 * Event-bus container for DatumCardsPeriod lists. setList keeps the caller's list reference, so
 * later changes to that list show through.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DatumCardsPeriod;

import java.util.List;

public class CardsPeriodDataContainer extends EventBusContainer<CardsPeriodDataContainer, DatumCardsPeriod> {

    @Override
    public CardsPeriodDataContainer setList(List<DatumCardsPeriod> list) {
        this.list = list;
        return this;
    }
}
