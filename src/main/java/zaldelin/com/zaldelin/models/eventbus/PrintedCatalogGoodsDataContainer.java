/*
 * Goods payload that pairs a DaoGoodImpl list with an int page type. Both are set through setters
 * that return this, so they can be chained.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;

import java.util.List;

public class PrintedCatalogGoodsDataContainer extends EventBusContainer<PrintedCatalogGoodsDataContainer, DaoGoodImpl> {

    /**
     * Stays 0 when setTypeOfPage is never called.
     */
    private int typeOfPage;

    public int getTypeOfPage() {
        return typeOfPage;
    }

    public PrintedCatalogGoodsDataContainer setTypeOfPage(int typeOfPage) {
        this.typeOfPage = typeOfPage;
        return this;
    }

    /**
     * Stores the list by reference and leaves typeOfPage unchanged.
     */
    @Override
    public PrintedCatalogGoodsDataContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
