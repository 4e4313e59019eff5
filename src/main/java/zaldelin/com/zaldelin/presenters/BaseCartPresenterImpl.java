/*
 * Adds cart operations to the base presenter by forwarding them to one shared Cart instance, and
 * starts a goods search under the "#SEARCH_IN_CART" category. Methods ending in ViaEventBusM
 * return nothing; their results reach subscribers through the event bus.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.persistent.CartProduct;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.presenters.factories.Cart;
import zaldelin.com.zaldelin.presenters.factories.SearchGoods;
import zaldelin.com.zaldelin.ui.BasePresenter;

import java.util.List;

public class BaseCartPresenterImpl<View> extends BasePresenter<View> {

    private Cart cart = new Cart();

    public void getGoodsInCartViaEventBusM() {
        cart.getDataViaEventBus();
    }

    public void getGoodsInCartViaEventBusM(String orderId) {
        cart.getDataViaEventBus(orderId);
    }

    public void getSumInCartViaEventBusM() {
        cart.getSumViaEventBus();
    }

    /**
     * This is the only synchronous call. It converts the given stored goods into cart products and
     * returns them directly.
     */
    public List<CartProduct> getConvertedCartM(List<DaoGoodImpl> daoGoodList) {
        return cart.getConvertedCart(daoGoodList);
    }

    public void getResultOfSearchViaEventBusM(String goodCode) {
        SimpleRequestBuilderImpl builder = new SimpleRequestBuilderImpl();
        DataManager dataManager = DataManager.getInstance();
        // The current region, store, language and credentials are read from DataManager at call
        // time and combined with the searched code. A new SearchGoods is built for every search.
        SearchGoods search = new SearchGoods(builder.setCategory("#SEARCH_IN_CART").setOutFields(ApiService.OUT_FIELDS)
                .setOrgunit(dataManager.getCurrentRegionId()).setStore(dataManager.getCurrentStoreId())
                .setLang(dataManager.getCurrentLanguageAcronym()).setLogin(dataManager.getUserLogin())
                .setPass(dataManager.getUserPassword()).setSearchText(goodCode).build());
        search.getDataViaEventBus();
    }
}
