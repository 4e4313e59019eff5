/*
 * Loads one good's details from a local SQLite cache through ORMLite raw queries, posts them to an
 * EventBus, and refreshes them from the network when the cache strategy asks for it.
 * getDataViaEventBus may post the cached sections and then start a request with this factory as
 * the receiver of the result. setData fans the response out to one updater per metadata etag,
 * waits for all of them through zip, then reposts the cache and stores the new metadata.
 * postDataViaEventBus posts the sections as a chain on a shared thread pool, and a failed raw
 * query leads to one try per instance at creating the missing tables. Failures are logged and
 * passed to postErrorViaEventBus.
 */
package zaldelin.com.zaldelin.presenters.factories;

import android.database.sqlite.SQLiteFullException;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import zaldelin.com.zaldelin.ApiServiceFactory;
import zaldelin.com.zaldelin.cache.strategies.CacheGood;
import zaldelin.com.zaldelin.models.eventbus.CommentsContainer;
import zaldelin.com.zaldelin.models.eventbus.DataGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainer;
import zaldelin.com.zaldelin.models.eventbus.EventBusMessagesContainerOps;
import zaldelin.com.zaldelin.models.eventbus.GoodMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.GoodsMessageContainer;
import zaldelin.com.zaldelin.models.eventbus.InsuperGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.PairGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.TypesGoodContainer;
import zaldelin.com.zaldelin.models.eventbus.UseGoodContainer;
import zaldelin.com.zaldelin.models.networking.ErrorCodeMessages;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestGenericParamsBuilder;
import zaldelin.com.zaldelin.models.networking.requests.RequestOptionsBuilder;
import zaldelin.com.zaldelin.models.networking.responses.DtoGoodData;
import zaldelin.com.zaldelin.models.networking.responses.DtoResultGood;
import zaldelin.com.zaldelin.models.networking.responses.ResultResponse;
import zaldelin.com.zaldelin.models.persistent.DaoCart;
import zaldelin.com.zaldelin.models.persistent.DaoComment;
import zaldelin.com.zaldelin.models.persistent.DaoFavourites;
import zaldelin.com.zaldelin.models.persistent.DaoFilter;
import zaldelin.com.zaldelin.models.persistent.DaoGoodImpl;
import zaldelin.com.zaldelin.models.persistent.DaoGoodType;
import zaldelin.com.zaldelin.models.persistent.DaoProperty;
import zaldelin.com.zaldelin.models.persistent.DaoQueries;
import zaldelin.com.zaldelin.models.persistent.etags.BaseMetaEtag;
import zaldelin.com.zaldelin.models.persistent.etags.Etags;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodComments;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodFilters;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodGood;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodImages;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodLang;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodPages;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodPrices;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodPromo;
import zaldelin.com.zaldelin.persistent.updaters.UpdateGoodProperties;
import zaldelin.com.zaldelin.persistent.updaters.UpdatePaths;
import zaldelin.com.zaldelin.persistent.updaters.UpdateSeries;
import zaldelin.com.zaldelin.utils.BasicDownloadManager;
import zaldelin.com.zaldelin.utils.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The generic parameters fix the response wrapper, the payload DTO and the etag metadata type.
 * mDb, mCacheStrategy, mDeleteStrategy, getDb, getRequestStrategy, catchError and
 * sendErrorViaEventBus are not declared here, so they are inherited.
 */
public class Good extends DtoAbstractFactory<ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>>, DtoGoodData, BaseMetaEtag> {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Passed as the third argument of DaoQueries.getCommentsForProduct in getComments; nothing
     * else in this class reads it.
     */
    public static final int MAX_COMMENT = 5;

    /**
     * Taken from the BasicDownloadManager singleton when the instance is created; every
     * Schedulers.from call in this class wraps this one executor.
     */
    public ExecutorService threadPoolExecutor = BasicDownloadManager.getInstance().getThreadPoolExecutor();

    //When true, cached data is not posted to the event bus
    protected boolean stopEvent = false;

    /**
     * Set on the first SQLException that createTablesIfThereIsAnError sees, whether or not table
     * creation works, so each instance calls createTables at most once.
     */
    private boolean mTablesWereCreatedFlag = false;

    /**
     * Read once in the constructor and attached to every data container this class posts; error
     * containers do not carry it.
     */
    private final String mEventName;

    public Good(RequestGenericBuilder builder) {
        // The nested casts assume the builder's params are a RequestGenericParamsBuilder whose
        // options are a RequestOptionsBuilder. Any other type throws ClassCastException here,
        // before the try block, so construction itself fails.
        mEventName = ((RequestOptionsBuilder)((RequestGenericParamsBuilder)builder.getParams()).getOptions()).getIdpsingle();

        try {
            // CacheGood receives both the database and the builder. If building it throws, the
            // error is logged and posted, and no cache strategy is set by this constructor.
            setCacheStrategy(new CacheGood(mDb, builder));
        } catch (Exception e) {
            Logger.e(TAG, e);
            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
        }
    }

    @Override
    public void getDataViaEventBus() {
        try {
            // A valid cache only posts the stored data and makes no network call.
            if (getCacheStrategy().isValid()) {
                postDataViaEventBus();
            } else {
                // An EXPIRED cache still posts its stored data before the request is made. Any
                // other invalid type skips posting and only requests.
                switch (getCacheStrategy().getCacheStrategyTypes()) {
                    case EXPIRED:
                        postDataViaEventBus();
                        break;
                    default:
                        break;
                }
                // The request is built by the cache strategy and sent to the good endpoint, with
                // this factory passed to the request strategy as the receiver of the result.
                getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getGood(getCacheStrategy().getRequest()), this);
            }
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    @Override
    public void getDataViaEventBusOnlyIfCacheIsInvalid() {
        try {
            // Same network path as getDataViaEventBus, but nothing is posted from the cache,
            // whether it is valid or not.
            if (!getCacheStrategy().isValid()) {
                getRequestStrategy().getResultOfRequest(ApiServiceFactory.getInstance().getGood(getCacheStrategy().getRequest()), this);
            }
        } catch (Exception e) {
            catchError(TAG, e);
        }
    }

    /**
     * Runs a raw query on the DAO of the given class. If the query fails with an SQLException,
     * the missing tables are created once and the query is retried.
     */
    protected <DaoType> List<DaoType> getDataFromDao(Class clazz, String sql) throws Exception {
        GenericRawResults results;
        // The DAO is looked up for the class on every call. Its raw row mapper turns each row into
        // that DAO's entity, and the unchecked List is returned under the caller's element type.
        Dao dao = getDb().getDaoOfClassForRequest(clazz);
        try {
            results = dao.queryRaw(sql, dao.getRawRowMapper());
        } catch (Exception e) {
            // Only the first SQLException for this instance leads to table creation and one retry.
            // A failed retry, a later SQLException, a failed creation or any other exception is
            // rethrown to the caller.
            if (createTablesIfThereIsAnError(e)) {
                try {
                    results = dao.queryRaw(sql, dao.getRawRowMapper());
                } catch (Exception e2) {
                    throw e2;
                }
            } else {
                throw e;
            }
        }
        // getResults reads every row into a list before the raw results are closed, so the
        // returned list stays usable after close.
        List data = results.getResults();
        results.close();
        return data;
    }

    /**
     * Loads one section of cached data and posts it in its own container type, tagged with
     * mEventName. The database query runs even when nobody subscribes to that container, and etags
     * other than the five handled here do nothing. The method always returns true, so callers can
     * use it to chain steps but not to detect a failure.
     */
    private boolean getPostDaoGoodViaEventBus(Etags etag) {
        switch (etag) {
            case INSUPER:
                List<DaoGoodImpl> listInSuperGood = getDaoGood(etag);
                if (EventBus.getDefault().hasSubscriberForEvent(InsuperGoodContainer.class)) {
                    // INSUPER is the only case that checks for a null or empty list; it then posts
                    // a container holding only the event name. The other cases pass the list as it
                    // is, null included.
                    if (listInSuperGood != null && listInSuperGood.size() > 0) {
                        EventBus.getDefault().post(new InsuperGoodContainer()
                                .setList(listInSuperGood).setEventName(mEventName));
                    } else {
                        EventBus.getDefault().post(new InsuperGoodContainer().setEventName(mEventName));
                    }
                }
                break;
            case DATA:
                List<DaoGoodImpl> list = getDaoGood(etag);
                if (EventBus.getDefault().hasSubscriberForEvent(DataGoodContainer.class)) {
                    // A null list from a failed read is still posted here, after getDaoGood has
                    // already posted its error.
                    EventBus.getDefault().post(new DataGoodContainer().setList(list).setEventName(mEventName));
                }
                break;
            case USE:
                List<DaoGoodImpl> listUse = getDaoGood(etag);
                if (EventBus.getDefault().hasSubscriberForEvent(UseGoodContainer.class)) {
                    EventBus.getDefault().post(new UseGoodContainer().setList(listUse).setEventName(mEventName));
                }
                break;
            case COMMENTS:
                // Comments use their own query and are not filtered by the DATA, LANG and PRICE
                // cache values.
                List<DaoComment> listComment = getComments();
                if (EventBus.getDefault().hasSubscriberForEvent(CommentsContainer.class)) {
                    EventBus.getDefault().post(new CommentsContainer().setList(listComment).setEventName(mEventName));
                }
                break;
            case PAIR:
                List<DaoGoodImpl> listPair = getDaoGood(etag);
                if (EventBus.getDefault().hasSubscriberForEvent(PairGoodContainer.class)) {
                    EventBus.getDefault().post(new PairGoodContainer().setList(listPair).setEventName(mEventName));
                }
                break;
        }
        return true;
    }

    private List<DaoComment> getComments(){
        List<DaoComment> data = null;
        try {
            // Reads comments for the cache value stored under COMMENTS, passing the etag name and
            // MAX_COMMENT to the query builder.
            data = getDataFromDao(DaoComment.class,
                    DaoQueries.getCommentsForProduct(
                            getCacheStrategy().getValue(Etags.COMMENTS),
                            Etags.COMMENTS.toString(),
                            MAX_COMMENT)
            );
        } catch (Exception e) {
            // The query is not retried here, whether or not tables get created. data stays null on
            // any failure, and the COMMENTS section is then posted with that null list.
            if (!createTablesIfThereIsAnError(e)) {
                Logger.e(TAG, e);
            }
        }

        return data;
    }


    /**
     * Reads one etag's goods using the cache values for DATA, LANG and PRICE plus the etag name.
     * Only DATA uses the variant of the query that also covers images.
     */
    private List<DaoGoodImpl> getDaoGood(Etags etag) {
        List<DaoGoodImpl> data = null;
        try {
            if (etag == Etags.DATA) {
                data = getDataFromDao(DaoGoodImpl.class,
                    DaoQueries.getGoodsAndTheirImages(
                        getCacheStrategy().getValue(Etags.DATA),
                                getCacheStrategy().getValue(Etags.LANG),
                                getCacheStrategy().getValue(Etags.PRICE),
                        etag.toString()));
            } else {
                // USE, PAIR and INSUPER all share this query and differ only in the etag name
                // passed last.
                data = getDataFromDao(DaoGoodImpl.class,
                        DaoQueries.getGoods(
                                getCacheStrategy().getValue(Etags.DATA),
                                getCacheStrategy().getValue(Etags.LANG),
                                getCacheStrategy().getValue(Etags.PRICE),
                                etag.toString()));
            }
            // An empty DATA result deletes CacheGood's good metadata and logs that the cache is
            // invalid; the empty list is still returned and posted. The cast works because the
            // constructor sets a CacheGood.
            if (data.size() == 0 && etag == Etags.DATA) {
                ((CacheGood) mCacheStrategy).deleteGoodMetadata();
                Logger.e(TAG, "data: the cache is invalid ");
            }
        } catch (Exception e) {
            // data stays null when the query fails, or keeps the list when the failure comes after
            // it. ERROR_INTERNAL is posted in both cases.
            postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }
        return data;
    }

    /**
     * Returns the good types stored for the DATA cache value, or null after posting
     * ERROR_INTERNAL. postDataViaEventBus loops over this list without a null check, so a null
     * result ends that step in its error handler.
     */
    public List<DaoGoodType> getDaoGoodTypes() {
        List<DaoGoodType> data = null;
        try {
            data = getDataFromDao(DaoGoodType.class,
                    DaoQueries.getGoodTypes(
                            getCacheStrategy().getValue(Etags.DATA)));
        } catch (Exception e) {
            postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
            Logger.e(TAG, e);
        }
        return data;
    }

    /**
     * Returns true only when e is an SQLException, this is the first one for this instance and
     * createTables succeeds. Later SQLExceptions are only logged, and other exception types return
     * false without logging.
     */
    private boolean createTablesIfThereIsAnError(Exception e) {
        boolean isSQLException = false;
        if (e instanceof SQLException) {
            if (!mTablesWereCreatedFlag) {
                isSQLException = createTables();
                // The flag is set even when createTables fails, so a broken schema is not retried
                // on every query.
                mTablesWereCreatedFlag = true;
            } else {
                Logger.e(TAG, e);
            }
        }
        return isSQLException;
    }

    /**
     * Creates the tables for DaoCart, DaoFavourites, DaoProperty, DaoFilter and DaoComment in that
     * order. The first failure stops the rest, is logged and returns false, and tables already
     * created stay in place.
     */
    private boolean createTables() {
        try {
            getDb().getDaoOfClassAndCreateTable(DaoCart.class, true);
            getDb().getDaoOfClassAndCreateTable(DaoFavourites.class, true);
            getDb().getDaoOfClassAndCreateTable(DaoProperty.class, true);
            getDb().getDaoOfClassAndCreateTable(DaoFilter.class, true);
            getDb().getDaoOfClassAndCreateTable(DaoComment.class, true);
            return true;
        } catch (Exception e) {
            Logger.e(TAG, e);
            return false;
        }
    }

    /*
    * 1. Send data about the items
    * 2. Then send the INSUPER items
    * 3. Send comments and the USE / PAIR items present for the current good
    * 4. Send the list of available types
    */
    @Override
    public void postDataViaEventBus() {
        if (!stopEvent) {
            // Each stage is deferred and subscribed on the pool, and its success handler starts
            // the next stage. INSUPER is posted only after the DATA stage has emitted, and the
            // comments, USE, PAIR and type stage only after INSUPER.
            Observable.defer(() -> Observable.just(getPostDaoGoodViaEventBus(Etags.DATA)))
                    .observeOn(Schedulers.from(threadPoolExecutor)).subscribeOn(Schedulers.from(threadPoolExecutor))
                    .subscribe(aBoolean -> Observable.defer(() -> Observable.just(getPostDaoGoodViaEventBus(Etags.INSUPER)))
                                    .observeOn(Schedulers.from(threadPoolExecutor)).subscribeOn(Schedulers.from(threadPoolExecutor))
                                    .subscribe(aBoolean1 -> {
                                        // getPostDaoGoodViaEventBus runs as soon as each
                                        // Observable.just argument is built. COMMENTS is therefore
                                        // posted here, and USE and PAIR inside the loop, all
                                        // before zip is called.
                                        List<DaoGoodType> goodTypes = getDaoGoodTypes();
                                        // zip1 and zip2 default to false, so a good without PAIR
                                        // or USE types still gives zip all three values, and the
                                        // type list leaves those sections out.
                                        Observable<Boolean> zip1 = Observable.just(false);
                                        Observable<Boolean> zip2 = Observable.just(false);
                                        Observable<Boolean> zip3 = Observable.just(getPostDaoGoodViaEventBus(Etags.COMMENTS));
                                        for (DaoGoodType type : goodTypes) {
                                            // Etags.valueOf throws IllegalArgumentException for a
                                            // type string that is not an Etags name, which sends
                                            // this stage to its error handler and skips the type
                                            // list. Duplicate USE or PAIR entries post that
                                            // section again.
                                            switch (Etags.valueOf(type.getType())) {
                                                case USE:
                                                    zip2 = Observable.just(getPostDaoGoodViaEventBus(Etags.USE));
                                                    break;
                                                case PAIR:
                                                    zip1 = Observable.just(getPostDaoGoodViaEventBus(Etags.PAIR));
                                                    break;
                                            }
                                        }
                                        // Builds the list of posted sections in the order
                                        // COMMENTS, USE, PAIR. Since getPostDaoGoodViaEventBus
                                        // always returns true, COMMENTS is always included; for
                                        // example, stored types [USE] give [COMMENTS, USE].
                                        Observable.zip(zip1, zip2, zip3, (aBoolean2, aBoolean3, aBoolean4) -> {
                                            ArrayList<DaoGoodType> types = new ArrayList<>();

                                            if (aBoolean4) {
                                                types.add(new DaoGoodType().setType(Etags.COMMENTS.toString()));
                                            }
                                            if (aBoolean3) {
                                                types.add(new DaoGoodType().setType(Etags.USE.toString()));
                                            }
                                            if (aBoolean2) {
                                                types.add(new DaoGoodType().setType(Etags.PAIR.toString()));
                                            }

                                            // The type list is built even when no subscriber
                                            // exists; only the post is skipped.
                                            if (EventBus.getDefault().hasSubscriberForEvent(TypesGoodContainer.class)) {
                                                EventBus.getDefault().post(new TypesGoodContainer().setList(types).setEventName(mEventName));
                                            }

                                            // The empty success handler ignores this value; only
                                            // an exception thrown inside the function reaches the
                                            // error handler after it.
                                            return Observable.just(true);
                                        }).subscribe(aBoolean2 -> {

                                        }, throwable -> {
                                            Logger.e(TAG, throwable);
                                            postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                                        });
                                    }, e -> {
                                        // Failures in the types stage, including a null type list
                                        // or an unknown type name, end here as ERROR_INTERNAL.
                                        Logger.e(TAG, e);
                                        postErrorViaEventBus(new GoodsMessageContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                                    })
                            , e -> {
                                Logger.e(TAG, e);
                                // Only this outer handler, for the DATA stage, tells a full SQLite
                                // database apart from other failures.
                                if (e instanceof SQLiteFullException) {
                                    postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                                } else {
                                    postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                                }
                            });

        } else {
            Logger.d("postDataViaEventBus", "Event is stopped");
        }
        // Runs right after the chain is subscribed and does not wait for the posts on the pool. It
        // also runs when stopEvent suppresses posting.
        completeParallelRequestIfCacheIsInvalid();
    }

    @Override
    public void postErrorViaEventBus(EventBusMessagesContainerOps postHotModel) {
        // Only the message code of the passed container is kept and reposted as a
        // GoodMessageContainer, so the cast fails if that code is not an ErrorCodeMessages. The
        // parallel request is then completed after every error.
        EventBus.getDefault().post(new GoodMessageContainer().setMessageCode((ErrorCodeMessages) postHotModel.getMessageCode()));
        completeParallelRequest();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setData(ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>> data) throws Exception {
        // A server-side error is forwarded with its message and code as a GoodMessageContainer,
        // and nothing is written to the cache.
        if (data.getError() != null) {
            sendErrorViaEventBus(data.getError().getMessage(), data.getError().getCode(), GoodMessageContainer.class);
            return;
        }

        // keys lists the optional sections present in the response and is handed to each updater
        // below.
        ArrayList<Etags> keys = getArrayKeysToStore(data);

        // Each slot stands for one updater and starts as just(false). zip therefore still gets one
        // item from every source and fires even when the response has no matching etag.
        Observable<Boolean> zip1 = Observable.just(false);
        Observable<Boolean> zip2 = Observable.just(false);
        Observable<Boolean> zip3 = Observable.just(false);
        Observable<Boolean> zip4 = Observable.just(false);
        Observable<Boolean> zip5 = Observable.just(false);
        Observable<Boolean> zip6 = Observable.just(false);
        Observable<Boolean> zip7 = Observable.just(false);
        Observable<Boolean> zip8 = Observable.just(false);
        Observable<Boolean> zip9 = Observable.just(false);
        Observable<Boolean> zip10 = Observable.just(false);

        DtoResultGood result = data.getResult();
        // Only etags listed in the response metadata are updated. An ID that is not an Etags name
        // makes valueOf throw straight out of setData, and etags without a case here are skipped.
        for (BaseMetaEtag baseMetaEtag : data.getResult().getMETA().getMetaETAG()) {
            switch (Etags.valueOf(baseMetaEtag.getID())) {
                case GOOD:
                    // defer delays the update until zip subscribes. With no subscribeOn, the
                    // update runs on the subscribing thread, and observeOn only moves its result
                    // onto the pool. A failed update posts an error and still emits false, so the
                    // zip completes.
                    zip1 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodGood().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case IMG:
                    // Unlike the other updaters, a failed image update is reported as
                    // ERROR_INTERNAL even when the database is full.
                    zip2 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodImages().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case PROMOTXT:
                    zip5 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodPromo().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case LANG:
                    zip3 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodLang().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case PRICE:
                    zip4 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodPrices().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case PATH:
                    zip6 = Observable.defer(() -> {
                        try {
                            // Paths are written straight from the response's PATH list and do not
                            // get the cache strategy or keys.
                            return Observable.just(UpdatePaths.updateAndDeletePaths(data.getResult().getPATH(), getDb(), mDeleteStrategy));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case SERIES:
                    // SERIES runs at once inside this loop, before any deferred update, and is not
                    // part of the zip. Its failure is posted but not logged, and the other
                    // sections still go ahead.
                    try {
                        UpdateSeries.updateOrCreate(data.getResult().getSERIES(), getDb(), mDeleteStrategy, mCacheStrategy);
                    } catch (Exception e) {
                        if (e instanceof SQLiteFullException) {
                            postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                        } else {
                            postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                        }
                    }
                    break;
                case COMMENTS:
                    zip7 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodComments().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case PROPERTIES:
                    zip8 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodProperties().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case FILTERS:
                    zip9 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodFilters().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
                case PAGES:
                    zip10 = Observable.defer(() -> {
                        try {
                            return Observable.just(new UpdateGoodPages().update(result, getDb(), mDeleteStrategy, mCacheStrategy, keys));
                        } catch (Exception e) {
                            Logger.e(TAG, e);
                            if (e instanceof SQLiteFullException) {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_NO_FREE_SPACE);
                            } else {
                                postErrorViaEventBus(ErrorCodeMessages.ERROR_INTERNAL);
                            }
                            return Observable.just(false);
                        }
                    }).observeOn(Schedulers.from(threadPoolExecutor));
                    break;
            }
        }

        // Ten sources are more than the nine that RxJava 1's widest zip overload takes, so they
        // are combined through nested zips. The final function runs once every slot has emitted,
        // but it does not read the combined booleans, so the cache is reposted and the metadata
        // stored even after an updater returned false.
        Observable.zip(zip1, zip2,
                Observable.zip(
                        Observable.zip(zip3, zip10, zip5, (aBoolean, aBoolean2, aBoolean3) -> aBoolean & aBoolean2 & aBoolean3),
                        Observable.zip(
                                zip7, zip4, zip6,
                                zip8, zip9,
                                (aBoolean, aBoolean3, aBoolean2, aBoolean4, aBoolean5) -> aBoolean & aBoolean3 & aBoolean2 & aBoolean4 & aBoolean5),
                        (aBoolean, aBoolean2) -> aBoolean & aBoolean2
                ),
                (aBoolean, aBoolean2, aBoolean3) -> {
                    try {
                        // Posting starts before the metadata update; postDataViaEventBus only
                        // subscribes its chain and returns.
                        postDataViaEventBus();
                        // updateData runs here, synchronously, as the argument to just; observeOn
                        // only moves its boolean onto the pool for the empty success handler.
                        Observable.just(getCacheStrategy().updateData(data.getResult().getMETA().getBASE(), data.getResult().getMETA().getMetaETAG()))
                                .observeOn(Schedulers.from(threadPoolExecutor))
                                .subscribe(aBoolean4 -> {

                                }, e -> {
                                    postErrorViaEventBus((EventBusMessagesContainerOps) new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                                    Logger.e(TAG, e);
                                }, () -> Logger.d(TAG, "Meta goods | complete"));
                    } catch (SQLException e) {
                        // An SQLException from updateData is only logged and the function still
                        // returns true. Any other exception posts ERROR_INTERNAL and returns
                        // false.
                        Logger.e(TAG, e);
                    } catch (Exception e) {
                        Logger.e(TAG, e);
                        postErrorViaEventBus((EventBusMessagesContainerOps) new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                        return false;
                    }

                    return true;
                }).observeOn(Schedulers.from(threadPoolExecutor))
                .subscribe(aBoolean -> {
                }, e -> {
                    // Catches errors that escape the sources or the zip itself; the combining
                    // function already catches every Exception thrown inside it.
                    postErrorViaEventBus((EventBusMessagesContainerOps) new EventBusMessagesContainer().setMessageCode(ErrorCodeMessages.ERROR_INTERNAL));
                    Logger.e(TAG, e);
                }, () -> Logger.d(TAG, "ZIP | complete"));
    }

    /**
     * Collects the etags whose sections are non-null in the response, in the fixed order USE,
     * DATA, PAIR, HIT, NEW, PROMO, INSUPER, COMMENTS. For example, a response with only DATA and
     * COMMENTS gives [DATA, COMMENTS]. getResult() must be non-null or this throws.
     */
    private ArrayList<Etags> getArrayKeysToStore(ResultResponse<DtoResultGood<BaseMetaEtag, DtoGoodData>> data) {
        ArrayList<Etags> keys = new ArrayList<>();
        if (data.getResult().getUSE() != null) {
            keys.add(Etags.USE);
        }
        if (data.getResult().getDATA() != null) {
            keys.add(Etags.DATA);
        }
        if (data.getResult().getPAIR() != null) {
            keys.add(Etags.PAIR);
        }
        if (data.getResult().getHit() != null) {
            keys.add(Etags.HIT);
        }
        if (data.getResult().getNew() != null) {
            keys.add(Etags.NEW);
        }
        if (data.getResult().getPromo() != null) {
            keys.add(Etags.PROMO);
        }
        if (data.getResult().getINSUPER() != null) {
            keys.add(Etags.INSUPER);
        }
        if (data.getResult().getCOMMENTS() != null) {
            keys.add(Etags.COMMENTS);
        }
        return keys;
    }

}
