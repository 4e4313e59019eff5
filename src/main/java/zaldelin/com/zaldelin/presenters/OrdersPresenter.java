/*
 * Fetches a page of the logged-in user's orders, filtered by date range, return flags and state,
 * as an Observable of ResultOrdersList.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.OrdersParams;
import zaldelin.com.zaldelin.models.networking.responses.ResultOrdersList;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrdersPresenter {
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

    /**
     * The request is built at once on the caller's thread; the call is subscribed on the shared
     * download pool and observed on the main thread, so the caller only subscribes and can touch
     * the UI in its handlers.
     */
    public Observable<ResultOrdersList> getOrdersList(int offset, String dateFrom, String dateTo, boolean isReturns, boolean isReturned, String state) {
        return ApiServiceFactory.getInstance()
                .getLastOrdersListFull(getRequestPushList(offset, dateFrom, dateTo, isReturns, isReturned, state))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.from(threadPoolExecutor));
    }

    /**
     * Filters are passed through unchanged; offset selects the page, and language and credentials
     * are read from DataManager at call time.
     */
    private RequestGenericBuilder getRequestPushList(int offset, String dateFrom, String dateTo, boolean isReturns, boolean isReturned, String state) {
        DataManager dataManager = DataManager.getInstance();

        OrdersParams params = new OrdersParams()
                .setOffset(offset)
                .setDateFrom(dateFrom)
                .setDateTo(dateTo)
                .setReturns(isReturns)
                .setReturned(isReturned)
                .setState(state)
                .setLang(dataManager.getCurrentLanguageAcronym())
                .setPassword(dataManager.getUserPassword())
                .setLogin(dataManager.getUserLogin());

        return new RequestGenericBuilder().setParams(params);
    }
}
