/*
 * Serializable event-bus container for DaoComment lists. setList keeps the caller's list reference
 * and returns this so calls can chain.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoComment;

import java.io.Serializable;
import java.util.List;

public class CommentsListContainer extends EventBusContainer<CommentsListContainer, DaoComment> implements Serializable {
    @Override
    public CommentsListContainer setList(List<DaoComment> list) {
        this.list = list;
        return this;
    }
}
