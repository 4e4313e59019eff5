/*
 * Event payload holding a DataCategories list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DataCategories;

import java.util.List;

public class DataCategoriesContainer extends EventBusContainer<DataCategoriesContainer, DataCategories> {

    /**
     * Keeps the caller's list by reference; passing null replaces the default empty list.
     */
    @Override
    public DataCategoriesContainer setList(List<DataCategories> list) {
        this.list = list;
        return this;
    }

}
