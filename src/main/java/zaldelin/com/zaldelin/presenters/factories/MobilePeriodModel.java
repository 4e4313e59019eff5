/*
 * Loads period records for the current language, serving them from the local database when the
 * cache strategy reports valid data and otherwise requesting them from the API by interval. A
 * network response is written into the database and the cache metadata is refreshed. Readers are
 * then notified by a PeriodsContainer posted on the default EventBus, carrying the full period
 * list and the current period. Failures in cache setup, requests and database reads are logged and
 * posted as error codes instead of being thrown.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.MobilePeriodModelCache;
import zaldelin.com.zaldelin.models.eventbus.BannerMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.ConsDataMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.PeriodsContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DtoPeriod;
import zaldelin.com.zaldelin.models.persistent.ResultDataList;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdatePeriods;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MobilePeriodModel extends DtoAbstractFactory<ResultResponse<ResultDataList<BaseMetaEtag, DtoPeriod>>, DtoPeriod, BaseMetaEtag> {

    private final String mLogTag = getClass().getSimpleName();

    /**
     * When true, postDataViaEventBus still completes the parallel request but posts no
     * PeriodsContainer; it starts false and no code in this class sets it.
     */
    protected boolean stopEvent = false;

    /**
     * Executor shared through the BasicDownloadManager singleton, used only as the scheduler
     * passed to observeOn in setData.
     */
    private ExecutorService mThreadPoolExecutor;

    /**
     * Interval value sent with every request built by getRequest.
     */
    private static final String PARAM_INTERVAL = "0";

    public MobilePeriodModel(RequestGenericBuilder requestGenericBuilder) {
        super();
        this.mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
        try {
            // The more specific SQLiteFullException is caught first so a full disk is reported as
            // ERROR_NO_FREE_SPACE; any other failure becomes ERROR_INTERNAL, and construction
            // still returns without a cache strategy.
            setCacheStrategy(new MobilePeriodModelCache(mDb, requestGenericBuilder));
        } catch (SQLiteFullException e) {
            Logger.e(mLogTag, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(mLogTag, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }


    /**
     * Не требует авторизации.
     */
    public static SimpleRequestBuilderImpl getRequest() {

        DataManager manager = DataManager.getInstance();
        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();
        // The language is read from DataManager when the request is built, so a request keeps the
        // language that was current at that moment.
        request.setLang(manager.getCurrentLanguageAcronym()).setInterval(PARAM_INTERVAL);
        return request;
    }

    @Override
    public void getDataViaEventBus() {
        try {
            // Valid cache means the data is posted straight from the database with no network
            // call; otherwise this object is passed as the callback that later receives the
            // response in setData.
            if (mCacheStrategy.isValid()) {
                postDataViaEventBus();
            } else {
                mRequestStrategy.getResultOfRequest(
                        ApiServiceFactory.getInstance().getByInterval(mCacheStrategy.getRequest()), this);
            }
        } catch (Exception e) {
            // Failures are logged, reported as ERROR_INTERNAL and the parallel request is completed.
            Logger.e(TAG, e);
            // The parallel request is completed before the error is posted, so the waiting side is
            // released even on failure.
            completeParallelRequest();
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }
    @Override
    public void setData(ResultResponse<ResultDataList<BaseMetaEtag, DtoPeriod>> input) throws Exception {

        // A server error is forwarded with its message and code, tagged with
        // ConsDataMessageContainer; nothing is stored and no period data is posted.
        if (input.getError() != null) {
            sendErrorViaEventBus(input.getError().getMessage(), input.getError().getCode(), ConsDataMessageContainer.class);
            return;
        }

        // The argument to Observable.just is evaluated before just is called, so the insert and
        // delete of periods finish on the calling thread before postDataViaEventBus below reads
        // them back.
        Observable.just(UpdatePeriods.updateAndDelete(input.getResult().getDATA(), mDb, getDeleteStrategy(),
                        getCacheStrategy().getBaseCacheValue()))
                .observeOn(Schedulers.from(mThreadPoolExecutor));

        postDataViaEventBus();

        try {
            // Data has already been posted by this point, so a failure while updating the cache
            // metadata goes to catchError without withdrawing the posted event.
            Observable.just(getCacheStrategy().updateData(input.getResult().getMETA().getBASE(), input.getResult().getMETA().getMetaETAG()))
                    .observeOn(Schedulers.from(mThreadPoolExecutor));

        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    @Override
    public void postDataViaEventBus() {

        // Completed first and regardless of stopEvent, so a pending parallel request is released
        // even when no event is posted.
        completeParallelRequest();

        if (!stopEvent) {
            List<DtoPeriod> dtoPeriods = getDtoData();
            DtoPeriod dtoPeriod = getDtoSingle();

            // Both database queries above run even when nobody subscribes; only the post depends
            // on a subscriber.
            if (EventBus.getDefault().hasSubscriberForEvent(PeriodsContainer.class)) {
                EventBus.getDefault().post(new PeriodsContainer().setList(dtoPeriods).setItem(dtoPeriod));
            }
        }

    }

    private List<DtoPeriod> getDtoData() {

        // Stays null when the query fails, so the posted container can carry a null list after an
        // internal-error banner.
        List<DtoPeriod> list = null;
        try {
            list = getDataFromDao(getDb().getDaoOfClass(DtoPeriod.class),
                    DaoQueries.getPeriods(getCacheStrategy().getBaseCacheValue()));
        } catch (Exception e) {
            postErrorViaEventBus(new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }

        return list;
    }

    private DtoPeriod getDtoSingle() {

        DtoPeriod datum = null;
        try {
            // The current period is looked up with the same base cache value as the full list,
            // keeping both in one data set.
            datum = getDatumFromGenericDao(getDb().getDaoOfClass(DtoPeriod.class),
                    DaoQueries.getCurrentPeriod(getCacheStrategy().getBaseCacheValue()));
        } catch (Exception e) {
            postErrorViaEventBus(new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));

            Logger.e(TAG, e);
        }

        return datum;
    }
}
