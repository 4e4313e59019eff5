/*
 * Main-page payload. Besides the inherited list and item, it carries four separate lists:
 * DaoGoodType entries and new, hit and promo goods. Each has a setter that returns this, so a
 * sender can fill them all in one chain.
 */
package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;

import java.util.List;

public class MainpageContainer extends EventBusContainer<MainpageContainer, DaoGoodImpl> {

    /**
     * These four lists start as null, unlike the inherited list, so readers must handle null for
     * any list whose setter was skipped.
     */
    private List<DaoGoodType> mTypes;
    private List<DaoGoodImpl> mNew;
    private List<DaoGoodImpl> mHit;
    private List<DaoGoodImpl> mPromo;


    public List<DaoGoodType> getTypes() {
        return mTypes;
    }

    public MainpageContainer setTypes(List<DaoGoodType> mTypes) {
        this.mTypes = mTypes;
        return this;
    }

    public List<DaoGoodImpl> getNew() {
        return mNew;
    }

    public MainpageContainer setNew(List<DaoGoodImpl> mNew) {
        this.mNew = mNew;
        return this;
    }


    public List<DaoGoodImpl> getHit() {
        return mHit;
    }

    public MainpageContainer setHit(List<DaoGoodImpl> mHit) {
        this.mHit = mHit;
        return this;
    }


    public List<DaoGoodImpl> getPromo() {
        return mPromo;
    }

    public MainpageContainer setPromo(List<DaoGoodImpl> mPromo) {
        this.mPromo = mPromo;
        return this;
    }
    
    /**
     * Sets only the inherited list and leaves the four named lists unchanged.
     */
    @Override
    public MainpageContainer setList(List<DaoGoodImpl> list) {
        this.list = list;
        return this;
    }

}
