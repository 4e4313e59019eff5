/*
 * Loads product comments. getComments posts rows from the database when the cache strategy is
 * valid; otherwise it sends a comments request with this factory as the receiver. setData stores
 * the returned comments, posts the list as a CommentsListContainer, and then records the new cache
 * metadata.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CommentsDataModelCache;
import zaldelin.com.zaldelin.models.eventbus.CommentsListContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.SimpleRequestBuilderImpl;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.ResultDataList;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.updaters.UpdateCommentsSimple;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CommentsDataModel extends DtoAbstractFactory<ResultResponse<ResultDataList<BaseMetaEtag, DaoComment>>, DaoComment, BaseMetaEtag> {

    private ExecutorService mThreadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();


    /**
     * Builds the request for one product, setting only its code through setGood.
     */
    public static SimpleRequestBuilderImpl getRequest(String productCode) {
        SimpleRequestBuilderImpl builder = new SimpleRequestBuilderImpl();
        builder.setGood(productCode);
        return builder;
    }


    /**
     * A failure creating the cache strategy is logged and posted as ERROR_NO_FREE_SPACE for a full
     * disk, or ERROR_INTERNAL otherwise.
     */
    public CommentsDataModel(RequestGenericBuilder builder){
        try {
            setCacheStrategy( new CommentsDataModelCache(mDb, builder) );
        } catch (SQLiteFullException e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }


    /**
     * This is the entry point for reading comments. Exceptions are only logged, so a caller gets
     * no error event from here.
     */
    public void getComments(){
        try {
            if (mCacheStrategy.isValid()) {
                postDataViaEventBus();
            } else {
                mRequestStrategy.getResultOfRequest(ApiServiceFactory.getInstance().getComments(mCacheStrategy.getRequest()), this);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    /**
     * Left empty; comments are read through getComments instead.
     */
    @Override
    public void getDataViaEventBus() {
    }

    @Override
    public void setData(ResultResponse<ResultDataList<BaseMetaEtag, DaoComment>> result) throws Exception {

        if (null != result.getResult().getDATA() && !result.getResult().getDATA().isEmpty()){
            // updateAndDelete runs on the calling thread while the array argument is built, so the
            // database already holds the new comments before the post below.
            Observable.from(new Boolean[]{
                    UpdateCommentsSimple.updateAndDelete(result.getResult().getDATA(), getDb(), getDeleteStrategy(), getCacheStrategy())})
            .observeOn(Schedulers.from(mThreadPoolExecutor));
        }

        postDataViaEventBus();

        try {
            // updateData is likewise evaluated here as the argument to just(), and its exceptions
            // go to catchError.
            Observable.just(getCacheStrategy().updateData(result.getResult().getMETA().getBASE(), result.getResult().getMETA().getMetaETAG()))
                    .observeOn(Schedulers.from(mThreadPoolExecutor));
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }
    private List<DaoComment> getDaoComments(){
         List<DaoComment> comments = null;
        try {
            // Filters comments by the cache strategy's DATA value, with the string form of
            // Etags.DATA as the second query argument. Returns null if the lookup throws.
            comments = getDataFromDao(getDb().getDaoOfClass(DaoComment.class), DaoQueries.getCommentsForProduct(getCacheStrategy().getValue(Etags.DATA), Etags.DATA.toString()));
        } catch (Exception e){
            Logger.e(TAG, e);
        }
        return comments;
    }

    @Override
    public void postDataViaEventBus() {
        // Posts only when a CommentsListContainer subscriber exists; the list inside may be null
        // after a failed query.
        if (EventBus.getDefault().hasSubscriberForEvent(CommentsListContainer.class)) {
            EventBus.getDefault().post(new CommentsListContainer().setList(getDaoComments()));
        }
    }
}
