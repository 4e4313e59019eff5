/*
 * Event payload holding a DataLocalizationsList list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DataLocalizationsList;

import java.util.List;

public class DataLocalizationsListContainer extends EventBusContainer<DataLocalizationsListContainer, DataLocalizationsList> {
    /**
     * Assigns the caller's list directly and returns this so further setters can chain.
     */
    @Override
    public DataLocalizationsListContainer setList(List<DataLocalizationsList> list) {
        this.list = list;
        return this;
    }
}
