/*
 * Serializable event payload holding a DaoGoodImpl list plus the inherited event id, name and
 * item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.io.Serializable;
import java.util.List;

public class PairGoodContainer extends EventBusContainer<PairGoodContainer, DaoGoodImpl> implements Serializable {

    /**
     * Keeps the list by reference, not a copy, and returns this for chaining.
     */
    @Override
    public PairGoodContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
