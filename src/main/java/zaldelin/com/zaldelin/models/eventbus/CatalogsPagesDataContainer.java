/*
 * Serializable event-bus container for catalog pages. Besides the inherited DatumPage list and a
 * single item, it carries a map of DatumPageOps keyed by integer, and each setter returns this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DatumPage;
import zaldelin.com.zaldelin.models.persistent.DatumPageOps;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class CatalogsPagesDataContainer extends EventBusContainer<CatalogsPagesDataContainer, DatumPage> implements Serializable {


    protected DatumPage item = null;
    /**
     * Starts as an empty concurrent map, so getPages returns non-null until setPages replaces it.
     * The map is shared, so callers' writes go straight into it.
     */
    private ConcurrentMap<Integer, DatumPageOps> mPages = new ConcurrentHashMap<>();

    public CatalogsPagesDataContainer() {
    }

    public ConcurrentMap<Integer, DatumPageOps> getPages() {
        return mPages;
    }

    public CatalogsPagesDataContainer setPages(ConcurrentMap<Integer, DatumPageOps> pages) {
        this.mPages = pages;
        return this;
    }

    @Override
    public DatumPage getItem() {
        return item;
    }

    @Override
    public CatalogsPagesDataContainer setItem(DatumPage item) {
        this.item = item;
        return this;
    }

    @Override
    public CatalogsPagesDataContainer setList(List<DatumPage> list) {
        this.list = list;
        return this;
    }
}
