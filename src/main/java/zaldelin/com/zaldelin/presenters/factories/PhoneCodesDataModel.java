/*
 * Provides the list of phone country codes, serving it from the local database when the cache is
 * valid and otherwise fetching it from the API in the current language. A response is stored
 * through UpdatePhoneCodes, the cache metadata is updated, and a PhoneCodesDataContainer with the
 * stored list is posted on the default EventBus. The fetch is started by getPhoneCodes, since
 * getDataViaEventBus is empty. Errors posted through postErrorViaEventBus become a
 * BannerMessageContainer and also complete the parallel request.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.strategies.PhoneCodesDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.BannerMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.PhoneCodesDataContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoPhoneCodes;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.ResultDataList;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.persistent.updaters.UpdatePhoneCodes;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PhoneCodesDataModel extends DtoAbstractFactory<ResultResponse<ResultDataList<BaseMetaEtag, DaoPhoneCodes>>, DaoPhoneCodes, BaseMetaEtag> {


    /**
     * When true, postDataViaEventBus posts nothing; it starts false and no code in this class sets
     * it.
     */
    protected boolean stopEvent = false;

    private ExecutorService mThreadPoolExecutor;

    public PhoneCodesDataModel(RequestGenericBuilder requestGenericBuilder) {
        super();
        this.mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();
        try {
            // Setup failures are logged, then reported as ERROR_NO_FREE_SPACE for a full database
            // or ERROR_INTERNAL otherwise; the constructor still returns.
            setCacheStrategy(new PhoneCodesDataModelCache(mDb, requestGenericBuilder));
        } catch (SQLiteFullException e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    public static SimpleRequestBuilderImpl getRequest() {

        DataManager manager = DataManager.getInstance();
        SimpleRequestBuilderImpl request = new SimpleRequestBuilderImpl();
        // Only the language is set, with no interval parameter.
        request.setLang(manager.getCurrentLanguageAcronym());

        return request;
    }

    public void getPhoneCodes() {

        try {
            // Valid cache means the list is posted from the database with no network call;
            // otherwise this object receives the response in setData.
            if (mCacheStrategy.isValid()) {
                postDataViaEventBus();
            } else {
                mRequestStrategy.getResultOfRequest(
                        ApiServiceFactory.getInstance().getPhoneCodeCountry(mCacheStrategy.getRequest()), this);
            }
        } catch (Exception e) {
            // Exceptions here are only logged: no error is posted and no parallel request is
            // completed.
            Logger.e(TAG, e);
        }
    }

    @Override
    public void getDataViaEventBus() {
    }

    @Override
    public void postDataViaEventBus() {

        // The database query runs only when both conditions hold, because getDaoPhoneCodes is
        // called inside the post.
        if (!stopEvent && EventBus.getDefault().hasSubscriberForEvent(PhoneCodesDataContainer.class))
            EventBus.getDefault().post(new PhoneCodesDataContainer()
                    .setList(getDaoPhoneCodes()));
    }

    private List<DaoPhoneCodes> getDaoPhoneCodes() {

        // Stays null when the query fails, so the posted container can carry a null list after an
        // internal-error banner.
        List<DaoPhoneCodes> list = null;
        try {
            list = getDataFromDao(getDb().getDaoOfClass(DaoPhoneCodes.class),
                    DaoQueries.getPhoneCodes(getCacheStrategy().getBaseCacheValue()));
        } catch (Exception e) {
            postErrorViaEventBus(new BannerMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }

        return list;
    }
    @Override
    public void setData(ResultResponse<ResultDataList<BaseMetaEtag, DaoPhoneCodes>> input) throws Exception {

        // A server error is dropped: nothing is stored, posted or completed.
        if (input.getError() != null) {
            return;
        }

        // The whole cache strategy is passed to the updater, and the argument is evaluated before
        // Observable.just runs, so the codes are stored before the post below.
        Observable.just(UpdatePhoneCodes.updateAndDelete(input.getResult().getDATA(), getDb(), getDeleteStrategy(),
                        getCacheStrategy()))
                .observeOn(Schedulers.from(mThreadPoolExecutor));

        postDataViaEventBus();

        try {
            Observable.just(getCacheStrategy().updateData(input.getResult().getMETA().getBASE(), input.getResult().getMETA().getMetaETAG()))
                    .observeOn(Schedulers.from(mThreadPoolExecutor));

        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps eventBusMessage) {
        // The message code is cast to ErrorCodeMessages, so a container holding any other code
        // type throws ClassCastException.
        if (EventBus.getDefault().hasSubscriberForEvent(BannerMessageContainer.class)) {
            EventBus.getDefault().post(new BannerMessageContainer()
                    .setMessageCode((ErrorCodeMessages) eventBusMessage.getMessageCode()));
        }
        // Completed even when no banner subscriber exists, so a waiting parallel request is always
        // released here.
        completeParallelRequest();
    }
}
