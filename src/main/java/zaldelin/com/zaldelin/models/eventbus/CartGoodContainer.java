/*
 * Serializable event-bus container for DaoGoodImpl lists. setList stores the given list reference
 * and returns this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.io.Serializable;
import java.util.List;

public class CartGoodContainer extends EventBusContainer<CartGoodContainer, DaoGoodImpl> implements Serializable {
    @Override
    public CartGoodContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }
}
