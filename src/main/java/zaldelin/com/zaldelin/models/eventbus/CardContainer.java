/*
 * Event-bus container for a list of String values. setList stores the given list and returns this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import java.util.List;

public class CardContainer extends EventBusContainer<CardContainer, String> {

    @Override
    public CardContainer setList(List<String> list) {
        this.list = list;
        return this;
    }
}
