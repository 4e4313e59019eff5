/*
 * Serializable event payload holding a DaoProperty list plus the inherited event id, name and
 * item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoProperty;

import java.io.Serializable;
import java.util.List;

public class PropertiesContainer extends EventBusContainer<PropertiesContainer, DaoProperty> implements Serializable {

    /**
     * Stores the given list by reference, not a copy, and returns this for chaining.
     */
    @Override
    public PropertiesContainer setList(List<DaoProperty> list) {
        this.list = list;
        return this;
    }

}
