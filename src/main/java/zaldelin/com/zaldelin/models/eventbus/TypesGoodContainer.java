/*
 * Event bus container for DaoGoodType items; setList stores the caller's list reference in the
 * inherited field and returns this so calls chain.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodType;

import java.io.Serializable;
import java.util.List;

public class TypesGoodContainer extends EventBusContainer<TypesGoodContainer, DaoGoodType> implements Serializable {
    @Override
    public TypesGoodContainer setList(List<DaoGoodType> list) {
        this.list = list;
        return this;
    }
}
