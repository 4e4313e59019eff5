/*
 * Event payload holding a list of plain strings, set through a chaining setter.
 */
package zaldelin.com.zaldelin.models.eventbus;

import java.util.List;

public class StartNoticeDataContainer extends EventBusContainer<StartNoticeDataContainer, String> {

    /**
     * Keeps the list by reference; null replaces the default empty list.
     */
    @Override
    public StartNoticeDataContainer setList(List<String> list) {
        this.list = list;
        return this;
    }
}
