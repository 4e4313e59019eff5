/*
 * Event-bus container for DtoConsData lists. setList stores the given list as is and returns this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DtoConsData;

import java.util.List;

public class ConsDataContainer extends EventBusContainer<ConsDataContainer, DtoConsData> {

    @Override
    public ConsDataContainer setList(List<DtoConsData> list) {
        this.list = list;
        return this;
    }
}
