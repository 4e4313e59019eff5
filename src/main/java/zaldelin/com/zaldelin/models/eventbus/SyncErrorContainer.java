/*
 * Event bus container of String messages; setList keeps the caller's list reference and returns
 * this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import java.io.Serializable;
import java.util.List;

public class SyncErrorContainer extends EventBusContainer<SyncErrorContainer, String> implements Serializable {

    @Override
    public SyncErrorContainer setList(List<String> list) {
        this.list = list;
        return this;
    }
}
