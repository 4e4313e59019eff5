/*
 * Serializable event payload holding a DaoGoodImpl list plus the inherited event id, name and
 * item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.io.Serializable;
import java.util.List;

public class DataGoodContainer extends EventBusContainer<DataGoodContainer, DaoGoodImpl> implements Serializable {

    /**
     * Keeps the list by reference; later changes by the sender show up here.
     */
    @Override
    public DataGoodContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
