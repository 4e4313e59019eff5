/*
 * Base class for the presenter factories. It holds the cache, request and delete strategies, the
 * database helper and a stop flag that subclasses consult while loading data and posting it over
 * EventBus. The constructor takes the database helper from DataManager, so subclasses can use mDb
 * in their own constructors. Raw-query helpers turn an SQL string into mapped rows, and the error
 * helpers log any Throwable except ParallelRequestException and then complete the cache strategy's
 * parallel request. Posting methods are no-ops here; postErrorViaEventBus(ErrorCodeMessages)
 * routes through the overridable container variant, so a subclass override decides where errors
 * go.
 */
package zaldelin.com.zaldelin.presenters.factories;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import zaldelin.com.zaldelin.DataManager;
import zaldelin.com.zaldelin.cache.CacheStrategy;
import zaldelin.com.zaldelin.cache.CacheStrategyTypes;
import zaldelin.com.zaldelin.cache.DeleteStrategy;
import zaldelin.com.zaldelin.cache.DeleteStrategyInterface;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.exceptions.ParallelRequestException;
import zaldelin.com.zaldelin.models.networking.DtoAbstractFactoryInterface;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.strategies.RequestStrategy;
import zaldelin.com.zaldelin.models.networking.requests.strategies.RequestStrategyInterface;
import zaldelin.com.zaldelin.persistent.DatabaseHelper;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class DtoAbstractFactory<ResponseClass,
        DtoDataClass, EtagClass> implements DtoAbstractFactoryInterface<ResponseClass> {

    /**
     * getClass() is the runtime subclass, so logs carry names such as Countries rather than this
     * base class.
     */
    protected final String TAG = this.getClass().getSimpleName();

    protected CacheStrategy<EtagClass> mCacheStrategy = null;
    protected RequestStrategyInterface<ResponseClass> mRequestStrategy = new RequestStrategy<ResponseClass>();
    DeleteStrategyInterface mDeleteStrategy = new DeleteStrategy();

    /**
     * Set through setStopEvent; Countries checks it before posting, so true silences data events
     * without stopping loading or cache bookkeeping.
     */
    boolean mStopEvent = false;

    public CacheStrategy<EtagClass> getCacheStrategy() {
        return mCacheStrategy;
    }

    public void setCacheStrategy(CacheStrategy<EtagClass> cacheStrategy) {
        this.mCacheStrategy = cacheStrategy;
    }

    protected DatabaseHelper mDb;

    public void invalidateCache (){
        try{
            // Subclass constructors can leave the strategy null, so each of these wrappers checks
            // before calling it.
            if(mCacheStrategy!=null){
                mCacheStrategy.invalidateCache();
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public void completeParallelRequest (){
        try{
            if(mCacheStrategy!=null){
                mCacheStrategy.completeParallelRequest();
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    protected void completeParallelRequestIfCacheIsInvalid () {
        try {
            // Completes only while the cache type is INVALID; a valid or EXPIRED cache leaves any
            // parallel request as it is.
            if(mCacheStrategy != null && CacheStrategyTypes.INVALID == mCacheStrategy.getCacheStrategyTypes()){
                mCacheStrategy.completeParallelRequest();
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }

    public void setStopEvent (boolean newState){
        mStopEvent = newState;
    }

    public RequestStrategyInterface<ResponseClass> getRequestStrategy() {
        return mRequestStrategy;
    }

    public void setRequestStrategy(RequestStrategyInterface<ResponseClass> requestStrategy) {
        this.mRequestStrategy = requestStrategy;
    }

    public DeleteStrategyInterface getDeleteStrategy() {
        return mDeleteStrategy;
    }

    public void setDeleteStrategy(DeleteStrategyInterface deleteStrategy) {
        this.mDeleteStrategy = deleteStrategy;
    }

    public DatabaseHelper getDb() {
        return mDb;
    }

    public void setDb(DatabaseHelper db) {
        this.mDb = db;
    }

    public DtoAbstractFactory () {
        super();
        mDb = DataManager.getInstance().getPersistentStorage().getDatabaseHelper();
    }

    protected List<DtoDataClass> getDataFromDao(Dao<DtoDataClass, String> dao, String request) throws SQLException {
        // The raw row mapper fills DAO objects from the query's columns; getResults reads every
        // row into a list before close releases the result set.
        GenericRawResults<DtoDataClass> rawResults = dao.queryRaw(request, dao.getRawRowMapper());
        List<DtoDataClass> list = rawResults.getResults();

        rawResults.close();

        return list;
    }

    <DtoDataClassGeneric> List<DtoDataClassGeneric> getDataFromGenericDao(Dao<DtoDataClassGeneric, String> dao, String request) throws SQLException {
        GenericRawResults<DtoDataClassGeneric> rawResults = dao.queryRaw(request, dao.getRawRowMapper());
        List<DtoDataClassGeneric> list = rawResults.getResults();

        rawResults.close();

        return list;
    }

    <DtoDataClassGeneric> DtoDataClassGeneric getDatumFromGenericDao(Dao<DtoDataClassGeneric, String> dao, String request) throws SQLException {
        GenericRawResults<DtoDataClassGeneric> rawResults = dao.queryRaw(request, dao.getRawRowMapper());
        List<DtoDataClassGeneric> list = rawResults.getResults();

        rawResults.close();

        // An empty result gives null; with several rows only the first is returned.
        return list.size()>0?list.get(0): null;
    }

    DtoDataClass getDatumFromDao(Dao<DtoDataClass, String> dao, String request) throws SQLException {
        GenericRawResults<DtoDataClass> rawResults = dao.queryRaw(request, dao.getRawRowMapper());
        List<DtoDataClass> list = rawResults.getResults();

        rawResults.close();
        return list.size()>0?list.get(0): null;
    }

    public void catchError(String TAG, Throwable t) {
        // ParallelRequestException is not logged, but the parallel request is completed for every
        // Throwable, so the cache strategy's request ends on each error path.
        if(!(t instanceof ParallelRequestException)){
            Logger.e(this.TAG, t);
        }

        completeParallelRequest();
    }

    public void catchError(String TAG, Exception e) {
        if(!(e instanceof ParallelRequestException)){
            Logger.e(this.TAG, e);
        }

        completeParallelRequest();
    }

    public List<DtoDataClass> getData() {
        return null;
    }

    public abstract void getDataViaEventBus();

    public void getDataViaEventBusOnlyIfCacheIsInvalid() {
        return;
    }

    public DtoDataClass getDatum() {
        return null;
    }

    protected void postDataOnlyIfCacheWasExpired() {
        // Posts only for an EXPIRED cache; a null type or any other type returns without posting.
        if(mCacheStrategy.getCacheStrategyTypes()!=null){
            switch (mCacheStrategy.getCacheStrategyTypes()){
                case EXPIRED:
                    postDataViaEventBus();
                    break;
            }
        }
    }

    public void postDataViaEventBus (){
        return;
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps messagesContainer) {
        return;
    }

    public void postErrorViaEventBus(ErrorCodeMessages messageCode){
        postErrorViaEventBus(new EventBusMessagesContainer().setMessageCode(messageCode));
        // Completion follows the post, so a subclass that overrides the container variant delivers
        // the error before the parallel request ends.
        completeParallelRequest();
    }

    public <errorType extends Throwable> void setNotifyAboutTheInnerError(errorType error){
        // ParallelRequestException is neither logged nor posted; every other error is logged and
        // becomes ERROR_INTERNAL.
        if(!(error instanceof ParallelRequestException)){
            Logger.e(TAG, error);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }

        return;
    }

    protected <MsgContainer extends EventBusMessagesContainer> void sendErrorViaEventBus (String msg, Integer code, Class clazz){
        try {
            MsgContainer container = null;
            // Nothing is built or posted unless some subscriber listens for clazz; the container
            // is then created reflectively, which needs an accessible no-argument constructor.
            if(EventBus.getDefault().hasSubscriberForEvent(clazz)){
                try{
                    container = (MsgContainer) clazz.newInstance();
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }

                try {
                    // ERROR_NULL is set only for a non-zero code and a message equal to
                    // ERROR_NULL.toString(); a null code fails on unboxing, and the catch below
                    // sets ERROR_INTERNAL on the created container instead.
                    if(code!=0 && container!=null){
                        if(msg!=null && msg.equals(ErrorCodeMessages.ERROR_NULL.toString())){
                            container.setMessageCode(ErrorCodeMessages.ERROR_NULL);
                        }
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e);
                    container.setMessageCode(ErrorCodeMessages.ERROR_INTERNAL);
                }

                if(msg!=null && container!=null) {
                    // The message is trimmed before it is stored; a null message leaves it unset.
                    container.setMessage(msg.trim());
                }

                EventBus.getDefault().post(container);
            }
        } catch (Exception e) {
            Logger.e(TAG, e);
        }
    }
}
