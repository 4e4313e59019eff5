/*
 * Event payload holding a DaoStartGood list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoStartGood;

import java.util.List;

public class StartGoodsDataContainer extends EventBusContainer<StartGoodsDataContainer, DaoStartGood> {

    /**
     * Stores the caller's list by reference and returns this for chaining.
     */
    @Override
    public StartGoodsDataContainer setList(List<DaoStartGood> list) {
        this.list = list;
        return this;
    }

}
