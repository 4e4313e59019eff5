/*
 * Serializable event-bus container for DatumCatalog, carrying a single item, a list, or both. The
 * setters return this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DatumCatalog;

import java.io.Serializable;
import java.util.List;

public class CatalogsDataContainer extends EventBusContainer<CatalogsDataContainer, DatumCatalog> implements Serializable {

    /**
     * Null until setItem runs; getItem returns it unchanged.
     */
    protected DatumCatalog item = null;

    public CatalogsDataContainer() {
    }

    @Override
    public DatumCatalog getItem() {
        return item;
    }

    @Override
    public CatalogsDataContainer setItem(DatumCatalog item) {
        this.item = item;
        return this;
    }

    @Override
    public CatalogsDataContainer setList(List<DatumCatalog> list) {
        this.list = list;
        return this;
    }
}
