/*
 * Fetches promotional actions for the current region and language, stores them and then broadcasts
 * the stored rows. getDataViaEventBus sends the request through the request strategy, with this
 * model as the receiver. setData writes the server list into the database. postDataViaEventBus
 * then reads the rows back by region, posts them and completes the parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.models.eventbus.ActionsContainer;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.params.ActionParams;
import zaldelin.com.zaldelin.models.networking.responses.ResultActionList;
import zaldelin.com.zaldelin.models.persistent.DaoAction;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdateActions;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ActionDataModel extends
        DtoAbstractFactory<ResultActionList<DaoAction>, DaoAction, BaseMetaEtag>
{
    /**
     * Shared pool from the download manager, used here only as the observeOn scheduler in setData.
     */
    private ExecutorService mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

    public static RequestGenericBuilder getRequest()
    {
        DataManager dataManager = DataManager.getInstance();

        RequestGenericBuilder<ActionParams> request = new RequestGenericBuilder<>();
        request.setParams(new ActionParams()
                .setLang(dataManager.getCurrentLanguageAcronym())
                .setOrgunit(dataManager.getCurrentRegionId())
        );

        return request;
    }

    /**
     * Returns null when the DAO lookup or query throws, and the exception is only logged, so
     * callers must accept a null list.
     */
    public List<DaoAction> getLocalData(String regionId)
    {
        List<DaoAction> list = null;
        try
        {
            list = getDataFromDao(getDb().getDaoOfClass(DaoAction.class), DaoQueries.getActions(regionId));
        }
        catch (Exception e)
        {
            Logger.e(TAG, e);
        }
        return list;
    }

    @Override
    public void setData(ResultActionList<DaoAction> result) throws Exception {
        // updateAndDelete is evaluated as the argument of Observable.just, so it runs on the
        // calling thread and finishes before postDataViaEventBus reads the table below.
        Observable.just(
                UpdateActions.updateAndDelete(
                        result.getResult(),
                        mDb,
                        getDeleteStrategy(),
                        DataManager.getInstance().getCurrentRegionId()
                                   )
                       ).observeOn(
                Schedulers.from(mThreadPoolExecutor)
                                  );
        postDataViaEventBus();
    }

    @Override
    public void postDataViaEventBus() {
        // Reads back from the database rather than from the response, so subscribers get what was
        // stored, or a null list if the read failed.
        List<DaoAction> list = getLocalData(DataManager.getInstance().getCurrentRegionId());

        if (EventBus.getDefault().hasSubscriberForEvent(ActionsContainer.class))
        {
            EventBus.getDefault().post(new ActionsContainer().setList(list));
        }

        // Runs whether or not anyone received the event.
        completeParallelRequest();
    }

    @Override
    public void getDataViaEventBus() {
        RequestGenericBuilder request = getRequest();
        mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getActionSettings(request), this);
    }
}
