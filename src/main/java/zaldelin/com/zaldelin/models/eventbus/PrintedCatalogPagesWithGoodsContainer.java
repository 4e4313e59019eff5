/*
 * Carries a DaoDataPage list, an int page type and an optional map from Integer keys to Boolean
 * values. All three are set through setters that return this, so one chain fills the payload.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoDataPage;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

public class PrintedCatalogPagesWithGoodsContainer extends EventBusContainer<PrintedCatalogPagesWithGoodsContainer, DaoDataPage>{
    private int typeOfPage;
    /**
     * Null until set. A ConcurrentSkipListMap keeps its Integer keys in ascending order and allows
     * concurrent access. The getter returns this same map, so changes made by a receiver are
     * visible to the sender.
     */
    private ConcurrentSkipListMap<Integer, Boolean> allPagesWithState = null;

    public ConcurrentSkipListMap<Integer, Boolean> getAllPagesWithState() {
        return allPagesWithState;
    }

    public PrintedCatalogPagesWithGoodsContainer setAllPagesWithState(ConcurrentSkipListMap<Integer, Boolean> allPagesWithState) {
        this.allPagesWithState = allPagesWithState;
        return this;
    }

    public int getTypeOfPage() {
        return typeOfPage;
    }

    public PrintedCatalogPagesWithGoodsContainer setTypeOfPage(int typeOfPage) {
        this.typeOfPage = typeOfPage;
        return this;
    }

    /**
     * Replaces only the list; the map and page type stay as they were.
     */
    @Override
    public PrintedCatalogPagesWithGoodsContainer setList(List<DaoDataPage> list) {
        this.list = list;
        return this;
    }
}
