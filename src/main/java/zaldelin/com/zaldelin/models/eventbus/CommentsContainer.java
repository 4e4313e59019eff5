/*
 * Serializable event-bus container for DaoComment lists. setList stores the passed list reference
 * and returns this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoComment;

import java.io.Serializable;
import java.util.List;

public class CommentsContainer extends EventBusContainer<CommentsContainer, DaoComment> implements Serializable {

    @Override
    public CommentsContainer setList(List<DaoComment> list) {
        this.list = list;
        return this;
    }
}
