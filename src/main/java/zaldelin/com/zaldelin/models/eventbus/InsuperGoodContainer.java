/*
 * Serializable event payload holding a DaoGoodImpl list plus the inherited event id, name and
 * item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.io.Serializable;
import java.util.List;

public class InsuperGoodContainer extends EventBusContainer<InsuperGoodContainer, DaoGoodImpl> implements Serializable {

    /**
     * Stores the caller's list by reference and returns this so setters can chain.
     */
    @Override
    public InsuperGoodContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
