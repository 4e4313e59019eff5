/*
 * Event payload holding a DatumPayment list, set through a chaining setter.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.responses.DatumPayment;

import java.util.List;

public class SberContainer extends EventBusContainer<SberContainer, DatumPayment> {

    /**
     * Keeps the list by reference; null replaces the default empty list.
     */
    @Override
    public SberContainer setList(List<DatumPayment> list) {
        this.list = list;
        return this;
    }

}
