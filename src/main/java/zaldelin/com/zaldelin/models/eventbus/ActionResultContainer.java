/*
 * Event-bus container for a list of ResultActions. setList keeps the caller's list reference and
 * returns this container so calls can chain.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.responses.ResultActions;

import java.io.Serializable;
import java.util.List;

public class ActionResultContainer extends EventBusContainer<ActionResultContainer, ResultActions> implements Serializable{
    @Override
    public ActionResultContainer setList(List<ResultActions> list) {
        this.list = list;
        return this;
    }
}
