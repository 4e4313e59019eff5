/*
 * Event payload holding a DaoGoodImpl list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.util.List;

public class FavouritesServerDataContainer extends EventBusContainer<FavouritesServerDataContainer, DaoGoodImpl> {

    /**
     * Keeps the caller's list by reference; null replaces the default empty list.
     */
    @Override
    public FavouritesServerDataContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
