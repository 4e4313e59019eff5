/*
 * Fetches a consultant's data record. getDataViaEventBus posts the stored record when the cache
 * strategy is valid; otherwise it requests the record with this factory as the receiver. setData
 * writes the returned record under the base cache value, posts it as a ConsDataContainer and
 * updates the cache metadata. Each post first completes the parallel request, and stopEvent can
 * suppress the post itself.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.ConsDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.BannerMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.ConsDataContainer;
import zaldelin.com.zaldelin.models.eventbus.ConsDataMessageContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.DtoConsData;
import zaldelin.com.zaldelin.models.persistent.ResultData;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdateConsData;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ConsultantGetDataModel extends DtoAbstractFactory<ResultResponse<ResultData<BaseMetaEtag, DtoConsData>>, ResultResponse<ResultData<BaseMetaEtag, DtoConsData>>,BaseMetaEtag> {

    private final String mLogTag = getClass().getSimpleName();
    /**
     * When true, postDataViaEventBus still completes the parallel request but posts nothing.
     */
    protected  boolean  stopEvent = false;
    private ExecutorService mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();


    /**
     * Builds the request from the DataManager singleton: the current region as orgunit, the user's
     * login and password, and the current language acronym.
     */
    public static SimpleRequestBuilderImpl getRequest() {

        DataManager dataManager = DataManager.getInstance();
        SimpleRequestBuilderImpl builder = new SimpleRequestBuilderImpl();
        builder.setOrgunit(dataManager.getCurrentRegionId()).
                setCategory(dataManager.getUserLogin()).
                setLogin(dataManager.getUserLogin()).
                setPass(dataManager.getUserPassword()).
                setLang(dataManager.getCurrentLanguageAcronym());

        return builder;
    }


    /**
     * Cache strategy failures are logged and posted as ERROR_NO_FREE_SPACE for a full disk,
     * otherwise as ERROR_INTERNAL.
     */
    public ConsultantGetDataModel(RequestGenericBuilder builder){
            try {
                setCacheStrategy( new ConsDataModelCache(mDb, builder) );
            } catch (SQLiteFullException e) {
                Logger.e(mLogTag, e);
                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
            } catch (Exception e) {
                Logger.e(mLogTag, e);
                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
            }

    }

    @Override
    public void setData(ResultResponse<ResultData<BaseMetaEtag, DtoConsData>> result) throws Exception {

        // A server error goes out as a ConsDataMessageContainer and skips the write, the post and
        // the metadata update.
        if (result.getError() != null) {
            sendErrorViaEventBus(result.getError().getMessage(), result.getError().getCode(), ConsDataMessageContainer.class);
            return;
        }

        // updateAndDelete is evaluated on the calling thread as the argument to just(), before the
        // post below. Its exceptions leave setData, because this call is outside the try.
        Observable.just(UpdateConsData.updateAndDelete(result.getResult().getDATA(), mDb, getDeleteStrategy(), getCacheStrategy().getBaseCacheValue()))
                .observeOn(Schedulers.from(mThreadPoolExecutor));

        postDataViaEventBus();

        try {
            // Metadata from the response's META block is stored after the post; failures go to
            // catchError.
            Observable.just(getCacheStrategy().updateData(result.getResult().getMETA().getBASE(), result.getResult().getMETA().getMetaETAG()))
                    .observeOn(Schedulers.from(mThreadPoolExecutor));
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    @Override
    public void postDataViaEventBus() {

        // Completion comes before the stopEvent check and the query, so it happens even when
        // nothing is posted.
        completeParallelRequest();

        if (!stopEvent) {
            // The record is read even when no subscriber exists. It may be null after a failed
            // query, and a null item is still posted.
            final DtoConsData item = getDtoData();
            if (EventBus.getDefault().hasSubscriberForEvent(ConsDataContainer.class)) {
                EventBus.getDefault().post(new ConsDataContainer().setItem(item));
            }
        }
    }

    private DtoConsData getDtoData(){

        DtoConsData item = null;

        try {

            // Selects one record by the cache strategy's base value.
            item =  getDatumFromGenericDao(getDb().getDaoOfClass(DtoConsData.class), DaoQueries.getConsData(getCacheStrategy().getBaseCacheValue()));

        } catch (Exception e){
            // A failure posts ERROR_INTERNAL, carried in a BannerMessageContainer, and the method
            // returns null.
            postErrorViaEventBus(new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }

        return item;
    }

    @Override
    public void getDataViaEventBus() {
        try {
            if (mCacheStrategy.isValid()) {
                postDataViaEventBus();
            } else {
                // An invalid cache sends the consultant-data request built by the cache strategy.
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getConsData(mCacheStrategy.getRequest()), this);
            }
        } catch (Exception e) {
            // On any exception the parallel request is completed before the internal error is
            // posted.
            Logger.e(TAG, e);
            completeParallelRequest();
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }
}
