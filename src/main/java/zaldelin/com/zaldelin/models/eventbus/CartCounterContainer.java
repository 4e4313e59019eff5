/*
 * Serializable event-bus container for a String list. setList stores the list and returns this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import java.io.Serializable;
import java.util.List;

public class CartCounterContainer extends EventBusContainer<CartCounterContainer, String> implements Serializable {

    @Override
    public CartCounterContainer setList(List<String> list) {
        this.list = list;
        return this;
    }
}
