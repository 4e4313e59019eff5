/*
 * Event payload holding a DaoGoodImpl list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.util.List;

public class SearchGoodsDataContainer extends EventBusContainer<SearchGoodsDataContainer, DaoGoodImpl> {

    /**
     * Assigns the caller's list directly and returns this for chaining.
     */
    @Override
    public SearchGoodsDataContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
