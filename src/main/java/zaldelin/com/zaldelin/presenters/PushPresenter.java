/*
 * Builds push-message API requests and returns them as Rx observables. Nothing is sent until a
 * caller subscribes. setMessageInfo both runs and delivers its result on the shared download
 * thread pool. getPushList runs on that pool but delivers on the Android main thread.
 */
package zaldelin.com.zaldelin.presenters;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.responses.PushInfo;
import zaldelin.com.zaldelin.models.networking.responses.PushParams;
import zaldelin.com.zaldelin.models.networking.responses.ResultBoolean;
import zaldelin.com.zaldelin.models.networking.responses.ResultPushList;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushPresenter {

    /**
     * Executor taken from the BasicDownloadManager singleton, so these calls share threads with
     * its other work.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

    public Observable<ResultBoolean> setMessageInfo(String messageId, boolean delivered, boolean readed) {
        return ApiServiceFactory.getInstance().setMessageInfo(getRequestMessageInfo(messageId, delivered, readed)).
                observeOn(Schedulers.from(threadPoolExecutor)).subscribeOn(Schedulers.from(threadPoolExecutor));
    }

    public Observable<ResultPushList> getPushList(int offset){
        return ApiServiceFactory.getInstance().getUserMessageList(getRequestPushList(offset)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.from(threadPoolExecutor));
    }

    private RequestGenericBuilder getRequestPushList(int offset){

        DataManager dataManager = DataManager.getInstance();

        // The paging offset is sent with the login and password stored in DataManager.
        RequestGenericBuilder request = new RequestGenericBuilder<>().
                setParams(new PushParams().setOffset(offset).
                        setPassword(dataManager.getUserPassword()).
                        setLogin(dataManager.getUserLogin()));

        return request;
    }

    private RequestGenericBuilder getRequestMessageInfo(String messageId, boolean delivered, boolean readed){

        // Flags are sent as strings, with true as "1" and false as "0"; the negated test for
        // readed gives the same mapping. Unlike the push list request, this one carries no login
        // or password.
        RequestGenericBuilder request = new RequestGenericBuilder<>().
                setParams(new PushInfo().
                        setId(messageId).
                        setDelivered(delivered ? "1" : "0").
                        setReaded(!readed ? "0" : "1"));

        return request;
    }
}
