/*
 * Event-bus container carrying a list of network response Error objects. setList stores the given
 * list itself and returns this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import java.io.Serializable;
import java.util.List;

public class ActionErrorContainer extends EventBusContainer<ActionErrorContainer, zaldelin.com.zaldelin.models.networking.responses.Error> implements Serializable {

    @Override
    public ActionErrorContainer setList(List<zaldelin.com.zaldelin.models.networking.responses.Error> list) {
        this.list = list;
        return this;
    }
}
