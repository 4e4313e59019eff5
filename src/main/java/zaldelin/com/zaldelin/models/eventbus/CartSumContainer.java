/*
 * Serializable event-bus container for DaoGoodImpl that holds one item alongside the inherited
 * list. setItem and setList each return this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.io.Serializable;
import java.util.List;

public class CartSumContainer extends EventBusContainer<CartSumContainer, DaoGoodImpl> implements Serializable {
    /**
     * Stays null until setItem is called, so getItem can return null.
     */
    protected DaoGoodImpl item = null;

    public CartSumContainer() {
    }

    @Override
    public DaoGoodImpl getItem() {
        return item;
    }

    @Override
    public CartSumContainer setItem(DaoGoodImpl item) {
        this.item = item;
        return this;
    }

    @Override
    public CartSumContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }
}
