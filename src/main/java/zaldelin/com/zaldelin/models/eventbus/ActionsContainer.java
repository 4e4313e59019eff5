/*
 * Event-bus container for DaoAction lists. setList stores the passed list as is and returns this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoAction;

import java.util.List;

public class ActionsContainer extends EventBusContainer<ActionsContainer, DaoAction> {

    @Override
    public ActionsContainer setList(List<DaoAction> list) {
        this.list = list;
        return this;
    }
}
