/*
 * Serializable event payload holding a DaoFilter list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoFilter;

import java.io.Serializable;
import java.util.List;

public class FiltersContainer extends EventBusContainer<FiltersContainer, DaoFilter> implements Serializable {

    /**
     * Assigns the list directly, not a copy, and returns this for chaining.
     */
    @Override
    public FiltersContainer setList(List<DaoFilter> list) {
        this.list = list;
        return this;
    }

}
