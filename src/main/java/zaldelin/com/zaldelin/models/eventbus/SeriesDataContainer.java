/*
 * Event payload holding a DaoSeries list, set through a chaining setter.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoSeries;

import java.util.List;

public class SeriesDataContainer extends EventBusContainer<SeriesDataContainer, DaoSeries> {
    
    /**
     * Stores the list by reference; null replaces the default empty list.
     */
    @Override
    public SeriesDataContainer setList(List<DaoSeries> list) {
        this.list = list;
        return this;
    }

}
