/*
 * Event payload holding a DaoStartProgram list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoStartProgram;

import java.util.List;

public class StartProgramDataContainer extends EventBusContainer<StartProgramDataContainer, DaoStartProgram> {

    /**
     * Assigns the given list directly, not a copy, and returns this for chaining.
     */
    @Override
    public StartProgramDataContainer setList(List<DaoStartProgram> list) {
        this.list = list;
        return this;
    }

}
