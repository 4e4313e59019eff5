/*
 * Event payload holding a DaoStartGood list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoStartGood;

import java.util.List;

public class StartSuperDataContainer extends EventBusContainer<StartSuperDataContainer, DaoStartGood> {

    /**
     * Stores the list by reference and returns this so setters can chain.
     */
    @Override
    public StartSuperDataContainer setList(List<DaoStartGood> list) {
        this.list = list;
        return this;
    }

}
