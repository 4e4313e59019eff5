package zaldelin.com.zaldelin.models.eventbus;

import zaldelin.com.zaldelin.models.persistent.DaoBanner;

import java.util.List;

/**
 * Event payload carrying DaoBanner items.
 */
public class BannerDataContainer extends EventBusContainer<BannerDataContainer, DaoBanner> {
    /**
     * Keeps the given list reference and returns this.
     */
    @Override
    public BannerDataContainer setList(List<DaoBanner> list) {
        this.list = list;
        return this;
    }
}
