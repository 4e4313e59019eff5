/*
 * Event payload holding a DaoPhoneCodes list plus the inherited event id, name and item.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;

import java.util.List;

public class PhoneCodesDataContainer extends EventBusContainer<PhoneCodesDataContainer, DaoPhoneCodes> {

    /**
     * Assigns the caller's list directly and returns this for chaining.
     */
    @Override
    public PhoneCodesDataContainer setList(List<DaoPhoneCodes> list) {
        this.list = list;
        return this;
    }
}
