/*
 * Serializable event-bus container for DatumPage values, holding one item and a list. setItem and
 * setList return this for chaining.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DatumPage;

import java.io.Serializable;
import java.util.List;

public class CatalogsPagesDataDownloadProgressContainer extends EventBusContainer<CatalogsPagesDataDownloadProgressContainer, DatumPage> implements Serializable {
    /**
     * Null until setItem is called; getItem returns whatever was last set, including null.
     */
    protected DatumPage item = null;

    public CatalogsPagesDataDownloadProgressContainer() {
    }

    @Override
    public DatumPage getItem() {
        return item;
    }

    @Override
    public CatalogsPagesDataDownloadProgressContainer setItem(DatumPage item) {
        this.item = item;
        return this;
    }

    @Override
    public CatalogsPagesDataDownloadProgressContainer setList(List<DatumPage> list) {
        this.list = list;
        return this;
    }
}
