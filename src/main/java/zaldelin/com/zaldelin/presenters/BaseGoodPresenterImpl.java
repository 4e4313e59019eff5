/*
 * Requests a single good, or a page of goods for a category, and publishes the result through the
 * event bus instead of returning it. Both methods share one request builder filled from
 * DataManager's current store, region, language and login. Any exception is logged and swallowed,
 * so in that case the caller receives no event.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiService;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.presenters.factories.Good;
import zaldelin.com.zaldelin.presenters.factories.Goods;
import zaldelin.com.zaldelin.ui.BasePresenter;
import zaldelin.com.zaldelin.utils.Logger;

public class BaseGoodPresenterImpl<View> extends BasePresenter<View> {

    public void getGoodViaEventBusM(String categoryId, String id) {
        try {
            // Start item 0 and a null filter are passed because a single good is selected by its
            // id rather than by page.
            SimpleRequestBuilderImpl requestBuilder = getRequestForIdCategoryAndIdGoodM(categoryId, id, 0, null);
            Good good = new Good(requestBuilder.build());
            good.getDataViaEventBus();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    public void getGoodsByPageM(String categoryId, int startItem, String filter) {
        try {
            SimpleRequestBuilderImpl requestBuilder = getRequestForIdCategoryAndIdGoodM(categoryId, null, startItem, filter);
            Goods goods = new Goods(requestBuilder.build());
            // The posted result carries the category id as its event name.
            goods.setEventName(categoryId);
            goods.getDataViaEventBus();
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    private SimpleRequestBuilderImpl getRequestForIdCategoryAndIdGoodM(String idCategory, String idProduct, int startItem, String filter) {
        DataManager dataManager = DataManager.getInstance();
        SimpleRequestBuilderImpl builder = new SimpleRequestBuilderImpl();

        builder.setStore(dataManager.getCurrentStoreId()).setOutFields(ApiService.OUT_FIELDS).setOrgunit(dataManager.getCurrentRegionId())
                .setCategory(idCategory).setStartItem(startItem).setProperty(filter).setCommentsNumber(String.valueOf(5))
                .setLang(dataManager.getCurrentLanguageAcronym());

        if (dataManager.getUserPassword() != null)
            builder.setLogin(dataManager.getUserLogin()).setPass(dataManager.getUserPassword());

        // Only a non-null product id turns the request into a single-good lookup. A null keeps it
        // a request for the category.
        if (idProduct != null)
            builder.setSingle(idProduct);
        if (dataManager.getUserLogin() != null && dataManager.getUserPassword() != null)
            builder.setLogin(dataManager.getUserLogin()).setPass(dataManager.getUserPassword());

        return builder;
    }
}
