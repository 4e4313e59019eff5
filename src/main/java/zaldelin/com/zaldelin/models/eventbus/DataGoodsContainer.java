/*
 * Event payload holding a DaoGoodImpl list, set through a chaining setter.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.util.List;

public class DataGoodsContainer extends EventBusContainer<DataGoodsContainer, DaoGoodImpl> {

    /**
     * Stores the list by reference; null replaces the default empty list.
     */
    @Override
    public DataGoodsContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
