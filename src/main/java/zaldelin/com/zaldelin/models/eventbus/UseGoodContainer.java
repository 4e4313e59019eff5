/*
 * Event bus container for DaoGoodImpl items; setList keeps the given list reference in the
 * inherited field and returns this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.io.Serializable;
import java.util.List;

public class UseGoodContainer extends EventBusContainer<UseGoodContainer, DaoGoodImpl> implements Serializable {
    @Override
    public UseGoodContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }
}
