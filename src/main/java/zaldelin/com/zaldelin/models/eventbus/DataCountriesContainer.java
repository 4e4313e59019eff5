/*
 * Event payload holding a DataCountries list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DataCountries;

import java.util.List;

public class DataCountriesContainer extends EventBusContainer<DataCountriesContainer, DataCountries> {

    /**
     * Stores the given list itself, not a copy, and returns this for chaining.
     */
    @Override
    public DataCountriesContainer setList(List<DataCountries> list) {
        this.list = list;
        return this;
    }

}
