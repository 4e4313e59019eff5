/*
 * Serializable event-bus container for DatumConsultant, carrying a single item, a list, or both.
 * The setters return this so calls can chain.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DatumConsultant;

import java.io.Serializable;
import java.util.List;

public class ConsultantsDataContainer extends EventBusContainer<ConsultantsDataContainer, DatumConsultant> implements Serializable{

    /**
     * Null until setItem runs, so getItem returns null on a fresh container; setItem replaces it
     * each time.
     */
    protected DatumConsultant item = null;
    public ConsultantsDataContainer() {
    }

    @Override
    public DatumConsultant getItem() {
        return item;
    }

    @Override
    public ConsultantsDataContainer setItem(DatumConsultant item) {
        this.item = item;
        return this;
    }

    @Override
    public ConsultantsDataContainer setList(List<DatumConsultant> list) {
        this.list = list;
        return this;
    }
}
