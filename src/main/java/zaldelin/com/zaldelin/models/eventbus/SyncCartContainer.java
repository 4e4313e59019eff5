/*
 * Event bus container for DaoCart items; setList stores the caller's list reference in the
 * inherited list field and returns this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoCart;

import java.io.Serializable;
import java.util.List;

public class SyncCartContainer extends EventBusContainer<SyncCartContainer, DaoCart> implements Serializable {
    @Override
    public SyncCartContainer setList(List<DaoCart> list) {
        this.list = list;
        return this;
    }
}
