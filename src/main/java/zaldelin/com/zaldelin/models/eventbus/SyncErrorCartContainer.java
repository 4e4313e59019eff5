/*
 * Event bus container for Error items from network responses; setList stores the given list
 * reference in the inherited field and returns this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.networking.responses.Error;

import java.io.Serializable;
import java.util.List;

public class SyncErrorCartContainer extends EventBusContainer<SyncErrorCartContainer, Error> implements Serializable {
    @Override
    public SyncErrorCartContainer setList(List<Error> list) {
        this.list = list;
        return this;
    }
}
