/*
 * Pairs a DaoGoodImpl list with one DaoSeries object. Both are set through setters that return
 * this.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoSeries;

import java.util.List;

public class SeriesGoodsContainer extends EventBusContainer<SeriesGoodsContainer, DaoGoodImpl> {
    
    /**
     * Null until setSeries is called; getSeries returns that same object, not a copy.
     */
    private DaoSeries mSeries;
    
    
    public DaoSeries getSeries() {
        return mSeries;
    }

    public SeriesGoodsContainer setSeries(DaoSeries series) {
        this.mSeries = series;
        return this;
    }

    /**
     * Replaces only the list, leaving the series as it was.
     */
    @Override
    public SeriesGoodsContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
